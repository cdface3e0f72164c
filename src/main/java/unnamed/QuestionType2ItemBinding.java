/*
 * Abstract binding that holds the picture and letter views of an image option and the
 * ZLXOptionItemVM they show. A concrete subclass builds the view objects and passes them to the
 * constructor.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM;

/**
 * Abstract binding for item_opt_img_layout: the option picture and its letter.
 * TaskOptionItemBinding implements setViewModel.
 */
public abstract class QuestionType2ItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    @Bindable
    protected ZLXOptionItemVM viewModel;

    protected QuestionType2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable ZLXOptionItemVM viewModel);
}
