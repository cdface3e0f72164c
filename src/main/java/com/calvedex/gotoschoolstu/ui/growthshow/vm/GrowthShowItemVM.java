/*
 * Builds the display state for one growth-show post from a GrowthShowEntity: the date parts, the
 * like count and liker names, the like icon, the lesson text, the comment count and one
 * CommentItemVM per comment. Everything is worked out once in the constructor, so later changes to
 * the entity are not reflected unless a new item is built. Each tap command forwards to the owning
 * ShowListActivityVM, either by calling laud or by posting on one of its events. The position and
 * post id captured here tell the activity view model which post the tap belongs to.
 */
package com.calvedex.gotoschoolstu.ui.growthshow.vm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.entity.GrowthShowEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppUtils;
import unnamed.BindingCommand;
import unnamed.CommentItemBinder;
import unnamed.StringUtils;
import unnamed.VoidAction;

public class GrowthShowItemVM extends ItemViewModel<ShowListActivityVM> {
    //圈子的Item
    public ObservableField<GrowthShowEntity> growthEntity = new ObservableField<>();
    //课程
    public ObservableField<String> lessonText = new ObservableField<>();
    public ObservableInt lessonVisibility = new ObservableInt(View.GONE);
    //点赞
    public ObservableInt laudVisibility = new ObservableInt(View.GONE);
    public ObservableField<String> laudUsers = new ObservableField<>();
    //评论
    public CommentItemBinder commandHelper = new CommentItemBinder();
    public ObservableInt commentVisibility = new ObservableInt(View.VISIBLE);
    public ObservableBoolean isShown = new ObservableBoolean(false);
    public ObservableField<String> year = new ObservableField<>();
    public ObservableField<String> month = new ObservableField<>();
    public ObservableField<String> day = new ObservableField<>();
    public ObservableField<String> commentCountText = new ObservableField<>();
    public ObservableField<String> laudCountText = new ObservableField<>();
    //评论
    public ObservableList<CommentItemVM> comments = new ObservableArrayList<>();
    public ItemBinding<CommentItemVM> commentItemBinding = ItemBinding.of(7, R.layout.item_show_comment_layout);
    public ShowListActivityVM activityVM;
    /**
     * List index of this post, passed unchanged to laud calls, reply events and every child
     * CommentItemVM.
     */
    public int position;
    /**
     * Starts as the normal icon and switches to the pressed icon only if the current user appears
     * among the likers.
     */
    public Drawable laudIcon;
    public ObservableInt parentVisibility;
    public GrowthShowItemVM(@NonNull ShowListActivityVM viewModel, GrowthShowEntity entity, int position, ObservableInt parentVisibility) {
        super(viewModel);
        growthEntity.set(entity);
        this.activityVM = viewModel;
        this.position = position;
        this.parentVisibility = parentVisibility;
        laudIcon = AppUtils.getContext().getResources().getDrawable(R.mipmap.btn_zan);
        year.set(entity.getYear());
        month.set(entity.getMouth());
        day.set(entity.getDay());
        // isShown copies parentVisibility only at construction time; the item keeps this value
        // even if the shared ObservableInt changes later.
        if(this.parentVisibility.get() == View.GONE){
            isShown.set(false);
        }else {
            isShown.set(true);
        }

        ArrayList<GrowthShowEntity.LaudInfo> laudInfos = entity.getLaud();
        // The count text is blank rather than "0" when there are no likes, e.g. three LaudInfo
        // entries give "3" and an empty or null list gives "".
        if (laudInfos != null && laudInfos.size() > 0) {
            laudCountText.set(laudInfos.size()+"");
        }else {
            laudCountText.set("");
        }
        // Liker names are joined with commas in list order, e.g. users "Ann" and "Bo" give
        // "Ann,Bo".
        StringBuilder stringBuilder = new StringBuilder();
        boolean selfLauded = false;
        if (laudInfos != null) {
            for (GrowthShowEntity.LaudInfo laudInfo : laudInfos) {
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append(laudInfo.getUser());
                }else {
                    stringBuilder.append(",").append(laudInfo.getUser());
                }
                // Once the current user's id matches, selfLauded stays true, so a later
                // non-matching entry cannot reset the icon back to normal.
                if(RepositoryProvider.provideDemoRepository().getUserId().equals(laudInfo.getUser_id())){
                    laudIcon = AppUtils.getContext().getResources().getDrawable(R.mipmap.btn_zan_pressed);
                    selfLauded = true;
                }else if (!selfLauded) {
                    laudIcon = AppUtils.getContext().getResources().getDrawable(R.mipmap.btn_zan);
                }
            }
        }

        // The liker row is shown only when at least one like exists, and laudUsers is cleared
        // otherwise.
        if (laudInfos != null && laudInfos.size() > 0) {
            laudVisibility.set(View.VISIBLE);
            laudUsers.set(stringBuilder.toString());
        }else {
            laudVisibility.set(View.GONE);
            laudUsers.set("");
        }

        //课程
        if (!TextUtils.isEmpty(entity.getLesson_node()) && !TextUtils.isEmpty(entity.getLesson_title())) {
            String lessonTitle = entity.getLesson_node()+"#"+ StringUtils.utf8ToString(entity.getLesson_title());
            SpannableStringBuilder spannableString = new SpannableStringBuilder(lessonTitle);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(AppUtils.getContext().getResources().getColor(R.color.text_black));
            spannableString.setSpan(foregroundColorSpan, 0, (entity.getLesson_node() +"#").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            lessonText.set(spannableString.toString());
        }

        //评论
        List<GrowthShowEntity.CommentInfo> comment = entity.getComment();
        // The comment count follows the same rule as the like count and is blank when there are no
        // comments.
        if (comment != null && comment.size() > 0) {

            commentCountText.set(comment.size()+"");
        }else {
            commentCountText.set("");
        }
        // Each CommentItemVM receives this post's position and id so its own actions can refer
        // back to the parent post.
        for (int i = 0; comment != null && i < comment.size(); i++) {
            CommentItemVM itemVM = new CommentItemVM(viewModel, comment.get(i), position, entity.getId());
            comments.add(itemVM);
        }
    }

    //自己的点赞操作
    public BindingCommand laudCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            activityVM.laud(position, growthEntity.get().getId());
        }
    });

    //回复操作
    public BindingCommand replyCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            Map<String, Object> param = new HashMap<>();
            param.put("position", position);
            param.put("item_id", growthEntity.get().getId());
            activityVM.commentEvent.setValue(param);
        }
    });

    /**
     * Posts the whole entity so the observer can open the detail view for this post.
     */
    public BindingCommand detailCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            activityVM.showEntityEvent.setValue(growthEntity.get());
        }
    });

    /**
     * Posts this item view model itself, not the entity, so the observer can reach its observable
     * fields.
     */
    public BindingCommand selectCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            activityVM.itemEvent.setValue(GrowthShowItemVM.this);
        }
    });
}
