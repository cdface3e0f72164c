/*
 * A bottom-sheet version of the share popup, with two platform buttons and a cancel button. Unlike
 * the URL-based dialog, it builds the shared URL only at click time, from the user_id and task_id
 * of the GrowthShowEntity plus a fixed type value of 7. The title and description both come from
 * the kcz_share_title string resource. Each share goes through a Umeng ShareAction with the shared
 * toast listener, and the sheet closes right after the share starts. The cancel button only
 * dismisses.
 */
package com.calvedex.gotoschoolstu.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.GrowthShowEntity;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class SharePopDialog extends BottomPopupView {

    private Context context;
    private TextView wxCircleView;
    private TextView wxFriendsView;
    private TextView cancelView;

    /**
     * The entity is read only inside the click handlers, so its ids are taken when a button is
     * pressed, not when the dialog is built.
     */
    private GrowthShowEntity growthShowEntity;

    public SharePopDialog(@NonNull Context context, GrowthShowEntity growthShowEntity) {
        super(context);
        this.context = context;
        this.growthShowEntity = growthShowEntity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wxCircleView = findViewById(R.id.tv_wx_circle);
        wxFriendsView = findViewById(R.id.tv_wx_friends);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        wxCircleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String shareTitle = getResources().getString(R.string.kcz_share_title);
                // For example, user_id 12 and task_id 34 give the query
                // "?user_id=12&task_id=34&type=7" on the fixed share path. Because the values are
                // concatenated as they are, a null id appears as the text "null".
                String shareUrl = "http://share.example/shareNew?user_id="+growthShowEntity.getUser_id()+"&task_id="+growthShowEntity.getTask_id()+"&type="+7;
                UMWeb web = new UMWeb(shareUrl);
                web.setTitle(shareTitle);
                web.setThumb(new UMImage(context, R.mipmap.ic_launcher));
                web.setDescription(shareTitle);
                // The context is cast to Activity here, so the dialog must be built with an
                // Activity context.
                new ShareAction((Activity) context).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                dismiss();
            }
        });

        wxFriendsView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                String shareTitle = getResources().getString(R.string.kcz_share_title);
                String shareUrl = "http://share.example/shareNew?user_id="+growthShowEntity.getUser_id()+"&task_id="+growthShowEntity.getTask_id()+"&type="+7;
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


    /**
     * Field initializers run during construction, before onCreate, so this listener already exists
     * when the click handlers use it even though it is declared below them.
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

    /**
     * Always passes true to the parent, whatever argument is given.
     */
    @Override
    protected void a(boolean bindLayout) {
        super.a(true);
    }

    /**
     * Supplies the content layout that the bottom popup places inside its own container.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_pop_layout;
    }
}
