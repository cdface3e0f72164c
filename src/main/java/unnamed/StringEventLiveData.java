/*
 * Carries string resource ids as Integer events. observe adapts an OnNewMessageListener to a
 * lifecycle-bound Observer and drops null values, so the listener only ever receives an int.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

public class StringEventLiveData extends SingleLiveEvent<Integer> {

    public void observe(LifecycleOwner owner, final OnNewMessageListener onNewMessageListener) {
        super.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // A null value would fail when unboxed to int, so it is skipped.
                if (integer == null)
                    return;
                onNewMessageListener.onNewMessage(integer);
            }
        });
    }

    public interface OnNewMessageListener {
        void onNewMessage(@StringRes int messageRes);
    }
}
