// Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk), a plain stand-in: only what this app calls.
package com.tencent.taisdk;

import android.content.Context;

public class TAIOralEvaluationParam {
    /** Gives the cache folder the recording is written to. */
    public Context context;
    /** The text the learner reads aloud. */
    public String refText;
}
