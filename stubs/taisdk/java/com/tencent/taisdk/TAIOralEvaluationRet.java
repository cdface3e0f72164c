// Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk), a plain stand-in: only what this app calls.
package com.tencent.taisdk;

import java.util.ArrayList;
import java.util.List;

public class TAIOralEvaluationRet {
    /** 0..100 */
    public double pronAccuracy;
    /** Path of the recorded WAV file (there is no upload in this stand-in). */
    public String audioUrl;
    /** One entry per word of the reference text; empty when no voice was heard. */
    public List<TAIOralEvaluationWord> words = new ArrayList<>();
}
