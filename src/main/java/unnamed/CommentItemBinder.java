/*
 * Renders each comment row of a recycler list as styled text. After the base adapter binds the
 * row, it reads the comment record from the item's view model and builds the text "group + user +
 * [回复 + target] + ： + content", with the user name and any reply target colored. When a group
 * label is present, the finished text is wrapped once more and a rounded background is painted
 * over the leading group label.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.GrowthShowEntity;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.CommentItemVM;
import com.calvedex.gotoschoolstu.view.widget.RoundBackgroundSpan;

public class CommentItemBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<CommentItemVM> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, CommentItemVM item) {
        // The base binding runs first, so the text set below on commentText is applied after it.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        ShowCommentItemBinding binding1 = (ShowCommentItemBinding) binding;
        GrowthShowEntity.CommentInfo commentInfo = item.commentInfo.get();
        // Absent group or user fall back to empty strings rather than null, so the span offsets
        // below shrink to zero; with no group, the name span starts at index 0.
        String group = "";
        String name = "";
        String anotherName;
        String commentStr;
        if (!TextUtils.isEmpty(commentInfo.getGroup_id())) {
            group = commentInfo.getGroup_id();
        }
        if (!TextUtils.isEmpty(commentInfo.getUser())) {
            name = commentInfo.getUser();
        }
        anotherName = commentInfo.getMade_user();
        commentStr = StringUtils.utf8ToString(commentInfo.getComment_content());
        // A non-empty target user chooses the reply form; otherwise the plain "name：content" form
        // is used.
        if (!TextUtils.isEmpty(anotherName)) {
            String mUesrCommitInfoStr = group + name + "回复" + anotherName + "：" + commentStr;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(mUesrCommitInfoStr);
            ForegroundColorSpan colorSpanBlue = new ForegroundColorSpan(AppUtils.getContext().getResources().getColor(R.color.text_blue_2));
            // The name span covers [group length, group length + name length); with group "A1" and
            // name "Li" that is [2, 4).
            spannableString.setSpan(colorSpanBlue, group.length(), group.length() + name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ForegroundColorSpan replyColorSpanBlue = new ForegroundColorSpan(AppUtils.getContext().getResources().getColor(R.color.text_blue_2));
            // The target span starts after group, name and the two-character reply word; for "A1",
            // "Li" and target "Wang" that is [6, 10).
            spannableString.setSpan(replyColorSpanBlue, (group + name + "回复").length(), (group + name + "回复" + anotherName).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding1.commentText.setText(spannableString);
        } else {
            String mUesrCommitInfoStr = group + name + "：" + commentStr;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(mUesrCommitInfoStr);
            ForegroundColorSpan colorSpanBlue = new ForegroundColorSpan(AppUtils.getContext().getResources().getColor(R.color.text_blue_2));
            spannableString.setSpan(colorSpanBlue, group.length(), group.length() + name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding1.commentText.setText(spannableString);
        }
        if (!TextUtils.isEmpty(group)) {
            // Copying the current text into a SpannableString keeps the blue spans already set on
            // it, so the group background is added on top of them.
            Spannable spannable = new SpannableString(binding1.commentText.getText());
            // The background covers only [0, group length), and exclusive bounds keep text at
            // either edge out of it.
            spannable.setSpan(new RoundBackgroundSpan(AppUtils.getContext().getResources().getColor(R.color.note_tellow), AppUtils.getContext().getResources().getColor(R.color.text_black), 3, AppUtils.getContext()), 0, group.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding1.commentText.setText(spannable);
        }
    }
}
