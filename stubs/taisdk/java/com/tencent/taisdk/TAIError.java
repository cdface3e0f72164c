// Stand-in for the Tencent TAI oral evaluation SDK (com.tencent.taisdk), a plain stand-in: only what this app calls.
package com.tencent.taisdk;

/** code 0 means success. */
public class TAIError {
    public int code;
    public String desc;

    public TAIError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "TAIError{code=" + code + ", desc=" + desc + "}";
    }
}
