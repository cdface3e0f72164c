// Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk), a plain stand-in: only what this app calls.
package com.tencent.taisdk;

public interface TAIOralEvaluationListener {
    /** Called once per recording, on a background thread: result is null when error.code is not 0. */
    void onEvaluationData(TAIOralEvaluationRet result, TAIError error);
}
