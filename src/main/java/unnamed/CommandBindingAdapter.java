package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

/**
 * Binds a view's click, long click and focus changes to view model commands. The generated binding
 * classes call these methods directly. As in BindingAdapters, a null command (the binding has no
 * view model yet) sets no listener.
 */
public class CommandBindingAdapter {

    /**
     * A click runs clickCommand. With isThrottleFirst only the first click of each second gets
     * through, so a quick double tap runs the command once.
     * <p>
     * The binding classes pass a second flag after isThrottleFirst (true on back buttons and on
     * the icons that open other screens). Nothing in the sources says what it does, so it has no
     * effect here.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, boolean isThrottleFirst, boolean flag) {
        if (clickCommand == null) {
            return;
        }
        if (isThrottleFirst) {
            RxView.clicks(view)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            clickCommand.execute();
                        }
                    });
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickCommand.execute();
                }
            });
        }
    }

    /**
     * A long press runs the command and is consumed, so the view's click does not follow it.
     */
    public static void onLongClickCommand(View view, final BindingCommand longClickCommand) {
        if (longClickCommand == null) {
            return;
        }
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longClickCommand.execute();
                return true;
            }
        });
    }

    /**
     * Each focus change passes hasFocus to the command.
     */
    public static void onFocusChangeCommand(View view, final BindingCommand<Boolean> focusChangeCommand) {
        if (focusChangeCommand == null) {
            return;
        }
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                focusChangeCommand.execute(hasFocus);
            }
        });
    }
}
