/*
 * Data-binding adapters for a Switch. One forwards each checked-state change to a BindingCommand
 * as a Boolean, and the other sets the checked state from a bound boolean.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.widget.CompoundButton;
import android.widget.Switch;

public class BindingAdapters {

    @BindingAdapter("onCheckedChangeCommand")
    public static void onCheckedChangeCommand(Switch mSwitch, final BindingCommand<Boolean> bindingCommand) {
        // A null command installs nothing, so any listener already on the switch stays in place.
        if (bindingCommand!=null){
            mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    bindingCommand.execute(isChecked);
                }
            });
        }
    }
    @BindingAdapter("switchState")
    public static void setSwitchState(Switch mSwitch ,boolean isOpen){
        mSwitch.setChecked(isOpen);
    }
}
