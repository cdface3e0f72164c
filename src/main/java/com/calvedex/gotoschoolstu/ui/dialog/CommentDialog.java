package com.calvedex.gotoschoolstu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.GrowthShowEntity;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.ShowListActivityVM;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.StringUtils;

/**
 * 底部评论输入框。commentInfo 为 null 时评论这条成长秀（itemId），否则回复这条评论；发送后关闭。
 */
public class CommentDialog extends BottomPopupView {

    private ShowListActivityVM viewModel;
    private int position;
    private String itemId;
    private GrowthShowEntity.CommentInfo commentInfo;
    private EditText commentInput;
    private TextView sendButton;

    /**
     * @param position    list position of the post, so the view model can replace that row
     * @param itemId      id of the post being commented on
     * @param commentInfo the comment being replied to, or null for a comment on the post itself
     */
    public CommentDialog(@NonNull Context context, ShowListActivityVM viewModel, int position, String itemId, GrowthShowEntity.CommentInfo commentInfo) {
        super(context);
        this.viewModel = viewModel;
        this.position = position;
        this.itemId = itemId;
        this.commentInfo = commentInfo;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comment_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        commentInput = (EditText) findViewById(R.id.et_comment);
        sendButton = (TextView) findViewById(R.id.tv_send);

        // getUser is the replied comment's author, the name shown first in the comment row.
        if (commentInfo != null) {
            commentInput.setHint(getResources().getString(R.string.dialog_comment_reply_hint, commentInfo.getUser()));
        }

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = commentInput.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(getResources().getString(R.string.dialog_comment_empty));
                    return;
                }
                // Comment texts travel URL-encoded (the rows decode them with utf8ToString). The
                // last argument is the id of the replied comment, empty for a plain comment.
                String replyId = commentInfo == null ? "" : commentInfo.getComment_id();
                viewModel.comment(position, itemId, StringUtils.stringToUtf8(content), replyId);
                dismiss();
            }
        });
    }
}
