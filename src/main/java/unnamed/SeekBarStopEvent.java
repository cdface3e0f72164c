/*
 * Immutable event holding one non-null SeekBar, with equality, hash code and string form based
 * only on that view.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.SeekBar;

final class SeekBarStopEvent extends SeekBarEvent2 {

    private final SeekBar view;

    SeekBarStopEvent(SeekBar view) {
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.view = view;
    }

    @Override @NonNull
    public SeekBar view() {
        return view;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SeekBarEvent2 for the same view compares equal, not only instances of this class.
        if (o instanceof SeekBarEvent2) {
            SeekBarEvent2 that = (SeekBarEvent2) o;
            return (this.view.equals(that.view()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Starting from 1, this gives 1000003 XOR the view's hash code.
        h *= 1000003;
        h ^= this.view.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SeekBarStopChangeEvent{"
                + "view=" + view
                + "}";
    }

}
