/*
 * Shows a centered popup whose two buttons share one web link, built from the constructor's title
 * and URL, through the Umeng ShareAction API. Each click builds a UMWeb that uses the title as
 * both its title and its description and the launcher icon as its thumbnail. It sends this to the
 * WEIXIN_CIRCLE or the WEIXIN platform and then closes the popup straight away. The outcome
 * arrives later through the shared listener as a toast. The context must be an Activity, because
 * both handlers cast it for ShareAction.
 */
package com.calvedex.gotoschoolstu.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareDialog extends BasePopupView {
    /**
     * The context is used to load the thumbnail and is cast to Activity on every share click, so a
     * non-Activity context fails with a ClassCastException when a button is pressed.
     */
    private Context context;
    private String shareTitle;
    private String shareUrl;
    private TextView wxCircleButton;
    private TextView wxFriendsButton;

    public ShareDialog(Context context,String shareTitle,String shareUrl) {
        super(context);
        this.context = context;
        this.shareTitle = shareTitle;
        this.shareUrl = shareUrl;
    }

    /**
     * One listener instance serves both buttons. It only shows toasts for success, failure or
     * cancel and ignores start, so it never touches this popup's views after dismissal.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.toastMessage("成功了");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.toastMessage("失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.toastMessage("取消了");
        }
    };

    @Override
    protected void onCreate() {
        super.onCreate();
        wxCircleButton = (TextView) findViewById(R.id.tv_wx_circle);
        wxFriendsButton = (TextView) findViewById(R.id.tv_wx_friends);
        wxCircleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(shareTitle);
                web.setThumb(new UMImage(context, R.mipmap.ic_launcher));
                web.setDescription(shareTitle);
                new ShareAction((Activity) context).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                // The popup is dismissed as soon as share() is called, without waiting for the
                // callback.
                dismiss();
            }
        });

        wxFriendsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(shareTitle);
                web.setThumb(new UMImage(context, R.mipmap.ic_launcher));
                web.setDescription(shareTitle);
                new ShareAction((Activity) context).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                dismiss();
            }
        });
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_share_layout;
    }


}
