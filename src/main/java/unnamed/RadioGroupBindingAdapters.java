/*
 * Binding adapter for the onRGCheckedChangedCommand attribute. It gives the RadioGroup a
 * checked-change listener that passes each new checked id to the BindingCommand.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.support.annotation.IdRes;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class RadioGroupBindingAdapters {
    /**
     * Radio Group屏蔽单个监听设置监听
     * 例子：
     app:onRGCheckedChangedCommand="@{viewModel.onCheckedChangeCommand}"
     */
    @BindingAdapter(value = {"onRGCheckedChangedCommand"}, requireAll = false)
    public static void onCheckedChangedCommand(RadioGroup radioGroup, final BindingCommand<Integer> bindingCommand) {
        // Setting this listener drops any listener set earlier, so this command becomes the
        // group's only checked-change handler.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                bindingCommand.execute(checkedId);
            }
        });
    }
}
