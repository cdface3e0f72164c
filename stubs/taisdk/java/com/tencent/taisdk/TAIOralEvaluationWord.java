// Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk), a plain stand-in: only what this app calls.
package com.tencent.taisdk;

public class TAIOralEvaluationWord {
    public String word;
    /** 0..100 */
    public double pronAccuracy;
}
