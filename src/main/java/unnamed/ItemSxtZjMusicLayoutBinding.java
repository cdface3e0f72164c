/*
 * Data binding class for the item_sxt_zj_music_layout layout: it exposes an image view and a text
 * view and holds a MusicItemVM variable. The static inflate methods build the views, and the bind
 * methods wrap views that already exist. The shorter overloads supply the default binding
 * component and forward to the deprecated overloads that accept one explicitly. setViewModel is
 * abstract, so a generated subclass decides how the model reaches the views.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.music.vm.MusicItemVM;

public abstract class ItemSxtZjMusicLayoutBinding extends ViewDataBinding {

    /**
     * Null until a view model is set; getViewModel returns it unchanged.
     */
    @Bindable
    protected MusicItemVM mViewModel;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;


    /**
     * _localFieldCount is the count of observable fields tracked by the subclass; the image and
     * text views are handed in already found.
     */
    protected ItemSxtZjMusicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount


        , ImageView imageView
        , TextView textView
        ) {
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
    public static ItemSxtZjMusicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps root and attachToRoot for LayoutInflater.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSxtZjMusicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload, which inflates without a parent and does not attach.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSxtZjMusicLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSxtZjMusicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attach false gives a detached root view that the caller must add
        // somewhere.
        return (ItemSxtZjMusicLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sxt_zj_music_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemSxtZjMusicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSxtZjMusicLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sxt_zj_music_layout, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemSxtZjMusicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Only a root view inflated from item_sxt_zj_music_layout works here, since the binding
        // maps that layout's views.
        return (ItemSxtZjMusicLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_sxt_zj_music_layout);
    }
}
