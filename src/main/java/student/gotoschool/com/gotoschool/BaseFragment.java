/*
 * Base for data-bound fragments. onCreateView inflates the subclass layout without attaching it,
 * because the fragment manager adds the returned root to container itself. It then calls init once
 * the binding is set.
 */
package student.gotoschool.com.gotoschool;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseFragment<T extends ViewDataBinding> extends RxFragment {
    T mBinding;
    View mRootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,getLayout(),container,false);
        mRootView = mBinding.getRoot();
        init();
        return mRootView;
    }

    /**
     * Reads the root through mBinding, so calling this before onCreateView has run throws a
     * NullPointerException.
     */
    public View getRootView(){
        return mBinding.getRoot();
    }
    public T getBinding(){
        return mBinding;
    }
    public abstract void init();

    @LayoutRes
    public abstract int getLayout();
}
