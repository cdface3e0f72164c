// Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk), a plain stand-in: only what this app calls.
package com.tencent.taisdk;

public interface TAIOralEvaluationCallback {
    void onResult(TAIError error);
}
