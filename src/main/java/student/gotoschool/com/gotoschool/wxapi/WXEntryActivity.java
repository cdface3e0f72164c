/*
 * Activity that takes all its behaviour from Umeng's WXCallbackActivity; its onCreate only calls
 * the parent.
 */
package student.gotoschool.com.gotoschool.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
