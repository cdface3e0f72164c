package unnamed;

import android.content.Context;

import com.calvedex.gotoschoolstu.ui.task.vm.ZYXRecordItemVM;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * ViewPager adapter of the preview-before-class questions. ZYXDetailsActivity sets it on the pager
 * once the questions have loaded; the layout binding then finds it on the pager and hands it the
 * item binding and the question list, one page per ZYXRecordItemVM.
 */
public class PageAdapter extends BindingViewPagerAdapter<ZYXRecordItemVM> {

    /**
     * The pages are inflated from the pager's own context, so the context passed here is not kept.
     */
    public PageAdapter(Context context) {
        super();
    }
}
