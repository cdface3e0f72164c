/*
 * RecyclerView adapter for WodeAlbumItemVM rows that binds them normally and also shows a newbie
 * guide over the row whose album id is "add". onBindBinding lets the superclass bind first. It
 * then posts a call to showGuideView on that row's root, and showGuideView builds the guide with
 * the activity passed to the constructor.
 */
package unnamed;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.view.Gravity;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.music.vm.WodeAlbumItemVM;
import com.calvedex.gotoschoolstu.view.guide.model.GuideHighLight;
import com.calvedex.gotoschoolstu.view.guide.model.GuidePage;

//选择专辑的引导页
public class SelectedBookGuideAdapter  extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<WodeAlbumItemVM> {

    /**
     * Used only as the host activity for the guide built in showGuideView.
     */
    private Activity activity;

    public SelectedBookGuideAdapter(Activity context) {
        activity = context;
    }


    //在指定视图上显示引导视图
    public void showGuideView(View view){
        // A background color of 0 makes the layer fully transparent; the highlight shows
        // layer_guide_wodezj_add_layout with Gravity.BOTTOM against the given view.
        NewbieGuide.with(activity)
                .setLabel("fragment_med_selected_book_wd")//设置引导层标示
                .alwaysShow(false)//不始终显示引导层
                .addGuidePage(GuidePage.newInstance()
                        .setBackgroundColor(0)//layer颜色
                        .addHighLight(view, new GuideHighLight (
                                        R.layout.layer_guide_wodezj_add_layout,
                                        Gravity.BOTTOM
                                        ,0
                                ,2
                                )))
                .show();
    }

    /**
     * 绑定“添加”项后在其上显示引导视图
     */
    @Override
    public void onBindBinding(ViewDataBinding binding, int itemType, int position, int variableId, WodeAlbumItemVM data) {
        super.onBindBinding(binding, itemType, position, variableId, data);
        // Every item binding from this adapter is assumed to be an AlbumItemBinding. Any other
        // layout throws ClassCastException here.
        final AlbumItemBinding itemBinding = (AlbumItemBinding) binding;
        // Calling equals on the literal tolerates a null album id, but album.get() must not return
        // null. Each rebind of this row posts the guide request again.
        if("add".equals(data.album.get().getAlbum_id())){
            // post defers the guide until binding has returned and the row has had a chance to be
            // laid out.
            itemBinding.getRoot().post(new Runnable() {
                @Override
                public void run() {
                    showGuideView(itemBinding.getRoot());
                }
            });
        }

    }



}
