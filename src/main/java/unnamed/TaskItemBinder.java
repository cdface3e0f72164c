/*
 * A RecyclerView adapter for UnfinishedTaskItemVM rows that, after the default data binding,
 * styles each row's icon and status text from the task's remaining_time string. That string is
 * compared with four localized strings loaded into static fields when the class is initialized.
 * Each of the three timed-out strings gives a red timed_out label with the icon_buzuo icon and the
 * icon_unfinish drawable. already_complete gives gray text showing the string itself with the
 * icon_go and icon_finish images. Any other non-empty value gives gray p1_times_left text with the
 * icon_time drawable. A null task or an empty remaining_time leaves the views untouched.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.TaskDetailEntity;
import com.calvedex.gotoschoolstu.ui.task.vm.UnfinishedTaskItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TaskItemBinder extends BindingRecyclerViewAdapter<UnfinishedTaskItemVM> {
    /**
     * The comparison strings are resolved through AppUtils once, when the class is initialized.
     * All four static fields, including those declared at the bottom, are set before onBindBinding
     * can run.
     */
    private static final String timedOut = AppUtils.getString(R.string.timed_out);

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, UnfinishedTaskItemVM item) {
        // The library binding runs first, so the manual styling below is applied on top of it.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // The cast assumes every layout this adapter binds produces a TaskDetailBindingBase.
        TaskDetailBindingBase viewDataBinding = (TaskDetailBindingBase) binding;
        TaskDetailEntity entity = item.task.get();
        // A null task returns early, and the icon and status text keep whatever they already show.
        if (entity == null) return;
        String remainTime = entity.getRemaining_time();

        if (!TextUtils.isEmpty(remainTime)) {
            // has_timed_out, timed_out and timed_out_complete lead to the same appearance, and all
            // three display the timed_out string rather than the matched one.
            if (hasTimedOut.equals(remainTime)) {
                viewDataBinding.icon.setImageDrawable(AppUtils.getContext().getResources().getDrawable(R.mipmap.icon_buzuo));
                viewDataBinding.statusText.setText(R.string.timed_out);
                viewDataBinding.statusText.setTextColor(AppUtils.getContext().getResources().getColor(R.color.text_red));
                viewDataBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getContext().getResources()
                    .getDrawable(R.mipmap.icon_unfinish), null, null, null);
            } else if (timedOut.equals(remainTime)) {
                viewDataBinding.icon.setImageDrawable(AppUtils.getContext().getResources().getDrawable(R.mipmap.icon_buzuo));
                viewDataBinding.statusText.setText(R.string.timed_out);
                viewDataBinding.statusText.setTextColor(AppUtils.getContext().getResources().getColor(R.color.text_red));
                viewDataBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getContext().getResources()
                    .getDrawable(R.mipmap.icon_unfinish), null, null, null);
            } else if (timedOutComplete.equals(remainTime)) {
                viewDataBinding.icon.setImageDrawable(AppUtils.getContext().getResources().getDrawable(R.mipmap.icon_buzuo));
                viewDataBinding.statusText.setText(R.string.timed_out);
                viewDataBinding.statusText.setTextColor(AppUtils.getContext().getResources().getColor(R.color.text_red));
                viewDataBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getContext().getResources()
                    .getDrawable(R.mipmap.icon_unfinish), null, null, null);
            } else if (alreadyComplete.equals(remainTime)) {
                viewDataBinding.icon.setImageDrawable(AppUtils.getContext().getResources().getDrawable(R.mipmap.icon_go));
                // Unlike the timed-out cases, the matched string is shown as is.
                viewDataBinding.statusText.setText(remainTime);
                viewDataBinding.statusText.setTextColor(AppUtils.getContext().getResources().getColor(R.color.text_gray));
                viewDataBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getContext().getResources()
                    .getDrawable(R.mipmap.icon_finish), null, null, null);
            } else {
                viewDataBinding.icon.setImageDrawable(AppUtils.getContext().getResources().getDrawable(R.mipmap.icon_go));
                // Any other value, such as a remaining count, is passed as the format argument of
                // p1_times_left.
                viewDataBinding.statusText.setText(AppUtils.getString(R.string.p1_times_left, remainTime));
                viewDataBinding.statusText.setTextColor(AppUtils.getContext().getResources().getColor(R.color.text_gray));
                viewDataBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getContext().getResources()
                    .getDrawable(R.mipmap.icon_time), null, null, null);
            }
        }
    }


    private static final String hasTimedOut = AppUtils.getString(R.string.has_timed_out);
    private static final String timedOutComplete = AppUtils.getString(R.string.timed_out_complete);
    private static final String alreadyComplete = AppUtils.getString(R.string.already_complete);
}
