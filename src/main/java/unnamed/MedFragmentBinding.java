/*
 * Abstract data-binding class for the fragment_med_layout layout: it exposes eighteen of that
 * layout's views as final fields, each assigned once in the constructor, and two bindable
 * variables, an adapter and an MEDFragmentVM, whose setters are left to a subclass. The static
 * bind and inflate overloads all target the same layout; those without a component fill in
 * DataBindingUtil's default one and delegate to the overloads that take one explicitly.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDFragmentVM;

public abstract class MedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final ImageView eighthImage;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PlayingIndicatorBinder mAdapter;

  /**
   * Backing field read by getViewModel; it stays null unless a subclass assigns it.
   */
  @Bindable
  protected MEDFragmentVM mViewModel;

  /**
   * Views arrive in the order the subclass looked them up; _localFieldCount goes to the base
   * class, which keeps that many observable slots.
   */
  protected MedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      LinearLayout contentLayout, ImageView fifthImage, TextView titleText, View divider,
      ImageView sixthImage, ImageView seventhImage, ImageView eighthImage,
      RelativeLayout controlLayout, SeekBar progressBar, TextView firstText, TextView secondText,
      RecyclerView recyclerView, RelativeLayout footerLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.contentLayout = contentLayout;
    this.fifthImage = fifthImage;
    this.titleText = titleText;
    this.divider = divider;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.eighthImage = eighthImage;
    this.controlLayout = controlLayout;
    this.progressBar = progressBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so storing the adapter and scheduling a rebind are up to the concrete subclass;
   * getAdapter only returns the field.
   */
  public abstract void setAdapter(@Nullable PlayingIndicatorBinder adapter);

  @Nullable
  public PlayingIndicatorBinder getAdapter() {
    return mAdapter;
  }

  /**
   * Same split as the adapter: the subclass stores the view model, getViewModel only reads
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable MEDFragmentVM viewModel);

  @Nullable
  public MEDFragmentVM getViewModel() {
    return mViewModel;
  }

  public static MedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast assumes it is a
    // MedFragmentBinding.
    return (MedFragmentBinding)bind(component, view, R.layout.fragment_med_layout);
  }

  @NonNull
  public static MedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MedFragmentBinding)inflateInternal(inflater, R.layout.fragment_med_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from one.
    return (MedFragmentBinding)inflateInternal(inflater, R.layout.fragment_med_layout, null, false, component);
  }
}
