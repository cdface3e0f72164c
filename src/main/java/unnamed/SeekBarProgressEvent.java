/*
 * Immutable value holding a seek bar, its progress and whether the change came from the user.
 * equals and hashCode are defined over those three values.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.SeekBar;

final class SeekBarProgressEvent extends SeekBarProgressChangeEvent {
    private final SeekBar view;
    private final int progress;
    private final boolean fromUser;

    SeekBarProgressEvent(SeekBar view, int progress, boolean fromUser) {
        // Null views are rejected here, so equals and hashCode can call view methods without a
        // null check.
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.view = view;
        this.progress = progress;
        this.fromUser = fromUser;
    }

    @Override
    @NonNull
    public SeekBar view() {
        return view;
    }

    @Override
    public int progress() {
        return progress;
    }

    @Override
    public boolean fromUser() {
        return fromUser;
    }

    @Override
    public String toString() {
        return "SeekBarProgressChangeEvent{"
                + "view=" + view + ", "
                + "progress=" + progress + ", "
                + "fromUser=" + fromUser
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any SeekBarProgressChangeEvent through its accessors, not only against
        // this class. An instance of another subclass with the same view, progress and flag
        // therefore compares equal.
        if (o instanceof SeekBarProgressChangeEvent) {
            SeekBarProgressChangeEvent that = (SeekBarProgressChangeEvent) o;
            return (this.view.equals(that.view()))
                    && (this.progress == that.progress())
                    && (this.fromUser == that.fromUser());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing. 1231 and 1237 are the
        // values Boolean.hashCode uses for true and false.
        int h = 1;
        h *= 1000003;
        h ^= view.hashCode();
        h *= 1000003;
        h ^= progress;
        h *= 1000003;
        h ^= fromUser ? 1231 : 1237;
        return h;
    }
}
