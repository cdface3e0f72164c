// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), a plain stand-in: only what this app calls.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
