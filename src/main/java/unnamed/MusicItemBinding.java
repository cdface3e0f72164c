/*
 * Data-binding class for the music item layout. It exposes that layout's image and text views and
 * holds the bound MusicItemVM. Subclasses implement setViewModel. The short static inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated overloads. Those take
 * an explicit component and either inflate item_med_details_music_layout or bind an existing view
 * to it.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.task.vm.MusicItemVM;

public abstract class MusicItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * Marked bindable, so changes to the view model can be announced to observers. It is read
     * through getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    protected MusicItemVM mViewModel;

    protected MusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , TextView textView
    ) {
        // The base class receives the root view and the number of observable fields the concrete
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable MusicItemVM viewModel);

    @Nullable
    public MusicItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MusicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the fixed music item layout, attaching to root only when attachToRoot is true.
        return ViewDataBinding.<MusicItemBinding>inflateInternal(inflater, R.layout.item_med_details_music_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MusicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and no attach, so the caller must add the returned root view to a
        // container itself.
        return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    public static MusicItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from the music item layout; the base bind matches
        // the view against that layout id.
        return (MusicItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_med_details_music_layout);
    }
}
