/*
 * Abstract data-binding class for the item_opt_spell_words_layout layout; it carries one bindable
 * ZLXOptionItemVM and no view fields. Overloads without a component argument forward to their
 * siblings with DataBindingUtil.getDefaultComponent(). Those siblings pass the fixed layout id to
 * the ViewDataBinding base and cast the result to this type. setViewModel is abstract, and
 * getViewModel reads the field named viewModel.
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

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM;

public abstract class OptSpellWordsItemBinding extends ViewDataBinding {
  /**
   * Unlike the m-prefixed fields in similar bindings, this one is named viewModel; it stays null
   * until a subclass stores a model.
   */
  @Bindable
  protected ZLXOptionItemVM viewModel;

  /**
   * _localFieldCount is passed through as the base's count of observable slots.
   */
  protected OptSpellWordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ZLXOptionItemVM viewModel);

  @Nullable
  public ZLXOptionItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static OptSpellWordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptSpellWordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return (OptSpellWordsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_opt_spell_words_layout, null, false, component);
  }

  @NonNull
  public static OptSpellWordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptSpellWordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller supplies the parent and the attach choice; the layout id stays fixed.
    return (OptSpellWordsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_opt_spell_words_layout, root, attachToRoot, component);
  }

  public static OptSpellWordsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptSpellWordsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base looks up the binding for this layout id on an inflated view, and the cast expects
    // this type.
    return (OptSpellWordsItemBinding)bind(component, view, R.layout.item_opt_spell_words_layout);
  }
}
