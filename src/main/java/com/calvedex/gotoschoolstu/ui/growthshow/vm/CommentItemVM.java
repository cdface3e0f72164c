/*
 * Backs one comment row under a growth-show post and turns its two taps into events on the parent
 * list view model, which carries out the comment or deletion. The post position and item id are
 * fixed when the row is built and are sent with every event.
 */
package com.calvedex.gotoschoolstu.ui.growthshow.vm;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.calvedex.gotoschoolstu.entity.GrowthShowEntity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingCommand;
import unnamed.VoidAction;

public class CommentItemVM extends ItemViewModel<ShowListActivityVM> {
    //实体
    public ObservableField<GrowthShowEntity.CommentInfo> commentInfo = new ObservableField<>();
    public ObservableField<String> replyText = new ObservableField<>();
    private ShowListActivityVM viewModel;
    private int position;
    private String itemId;

    public CommentItemVM(@NonNull ShowListActivityVM viewModel, GrowthShowEntity.CommentInfo commentInfo, int position, String itemId) {
        super(viewModel);
        this.viewModel = viewModel;
        this.commentInfo.set(commentInfo);
        this.position = position;
        this.itemId = itemId;

    }

    //评论
    public BindingCommand commentClickCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // The keys position, item_id and commentInfo are what the observer of commentEvent
            // receives. The whole comment object is passed, not just its id.
            Map<Object, Object> map = new HashMap<>();
            map.put("position", position);
            map.put("item_id", itemId);
            map.put("commentInfo", commentInfo.get());
            viewModel.commentEvent.setValue(map);
        }
    });

    //删除评论
    public BindingCommand deleteCommentCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            Map<Object, Object> map = new HashMap<>();
            map.put("position", position);
            // Requires commentInfo to be set. Only the comment id travels here, together with the
            // post position, not the whole comment.
            map.put("comment_id", commentInfo.get().getComment_id());
            viewModel.deleteCommentEvent.setValue(map);
        }
    });
}
