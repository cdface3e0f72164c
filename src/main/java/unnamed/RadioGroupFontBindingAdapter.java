package unnamed;

import android.databinding.BindingAdapter;
import android.support.annotation.IdRes;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calvedex.gotoschoolstu.view.widget.RadioGroupFont;

public class RadioGroupFontBindingAdapter {
    /**
     * requireAll false lets a layout set this attribute on its own. Each call replaces the group's
     * earlier listener.
     */
    @BindingAdapter(value = {"onRGFontCheckedChangedCommand"}, requireAll = false)
    public static void onRGFontCheckedChangedCommand(RadioGroupFont radioGroupFont, final BindingCommand<Integer> onCheckedChangeListener) {
        radioGroupFont.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton view = (RadioButton) group.findViewById(checkedId);
                // The raw checked id is passed on, and RadioGroup reports -1 when the check is
                // cleared.
                onCheckedChangeListener.execute(checkedId);
            }
        });
    }
}
