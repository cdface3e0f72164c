/*
 * A feedback fragment that lets the user attach up to three photos, taken with the camera or
 * picked from the album. Each image becomes a rounded 70dp thumbnail in rightLayout, and its path
 * is appended to list, the same ArrayList the view-model reads as imagePaths. Tapping a thumbnail
 * opens a viewer whose delete removes both the view and the path. The camera starts only after the
 * CAMERA permission flow run by FeedBackPermissionHelper and the annotated callbacks. Both sources
 * return through onActivityResult with request codes 768 and 769.
 */
package com.calvedex.gotoschoolstu.ui.usercenter.fragment;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.dialog.BottomListDialog;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.MyFeedBackFragmentVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.KeyboardUtils;
import com.calvedex.gotoschoolstu.utils.PhotoUtils;
import com.calvedex.gotoschoolstu.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lanrazo.weixinrecorded.pickvideo.ImagePickActivity;
import com.lanrazo.weixinrecorded.pickvideo.beans.ImageFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.ImageLoader;
import unnamed.ItemSelectListener;
import unnamed.MyFeedBackFragmentBinding;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

@RuntimePermissions
public class MyFeedBackFragment extends BaseFragment<MyFeedBackFragmentBinding, MyFeedBackFragmentVM> {
    /**
     * Paths of attached images in the order added; its size is what the limit of three is checked
     * against.
     */
    public ArrayList<String> list = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // Hands over the list object itself, not a copy, so paths added or removed later are seen
        // by the view-model with no extra step.
        this.viewModel.imagePaths = this.list;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        this.viewModel.submitSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object t) {
                // After a successful submit every thumbnail is taken off the screen.
                MyFeedBackFragment.this.binding.rightLayout.removeAllViews();
            }
        });
        // This event opens the photo source sheet, where position 0 is the camera and position 1
        // the album.
        this.viewModel.closeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object t) {
                // The keyboard is hidden first and moveUpToKeyboard is off, so the sheet stays at
                // the bottom of the screen.
                KeyboardUtils.hideKeyboard(binding.feedbackEdit);
                (new XPopup.Builder(MyFeedBackFragment.this.getContext())).moveUpToKeyboard(false).asCustom((new BottomListDialog(MyFeedBackFragment.this.getActivity())).bindLayout(R.layout.dialog_bottom_list_selected_layout).bindItemLayout(R.layout.dialog_item_layout).setStringData("", new String[]{"拍照", "从相册选择"}, null).setOnSelectListener(new ItemSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // With three paths already attached, a toast is shown and neither source
                        // is opened.
                        if (MyFeedBackFragment.this.list.size() >= 3) {
                            ToastUtils.showShort("照片数量已达上限");
                        } else {
                            if (position == 0) {
                                FeedBackPermissionHelper.takePhotoWithCheck(MyFeedBackFragment.this);
                            } else if (position == 1) {
                                Intent intent = new Intent(MyFeedBackFragment.this.getActivity(), ImagePickActivity.class);
                                intent.putExtra("IsNeedCamera", false);
                                // Lets the album return only the free slots; one attached photo
                                // leaves 3 - 1 = 2.
                                intent.putExtra("MaxNumber", 3 - MyFeedBackFragment.this.list.size());
                                intent.putExtra("isNeedFolderList", true);
                                MyFeedBackFragment.this.startActivityForResult(intent, 768);
                            }

                        }
                    }
                })).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 768: 从相册选择的图片；769: 拍照返回
        if (requestCode == 768) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<ImageFile> images = data.getParcelableArrayListExtra("ResultPickImage");
                // A missing or empty result adds nothing.
                if (images != null && images.size() > 0) {
                    for (ImageFile item : images) {
                        // Before each add the loop stops once rightLayout holds more than three
                        // children; the album's MaxNumber already caps how many images come back.
                        if (this.binding.rightLayout.getChildCount() > 3) {
                            return;
                        }

                        this.createImageView(item);
                    }
                }
                // For an album result that is not OK, the method falls through to its end and does
                // nothing.
                return;
            }
        } else if (requestCode == 769 && resultCode == Activity.RESULT_OK && PhotoUtils.getCurrentPhotoPath() != null) {
            PhotoUtils.galleryAddPic(this.getActivity());
            String photoPath = PhotoUtils.getCurrentPhotoPath();
            ImageFile imageFile = new ImageFile();
            imageFile.setPath(photoPath);
            this.createImageView(imageFile);
        }

    }

    /**
     * Keeps list and the thumbnails in step: the path is added first, then a 70dp square view with
     * a 15dp right margin is appended to rightLayout. Glide loads the bitmap that
     * ImageUtils.zoomBitmap makes for that pixel size, with 20px rounded corners and a
     * placeholder. The click listener keeps this view and file, so a later delete removes the
     * matching pair.
     */
    private void createImageView(ImageFile imageFile) {
        this.list.add(imageFile.getPath());
        ImageView imageView = new ImageView(this.getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dip2px(this.getActivity(), 70.0F), ScreenUtils.dip2px(this.getActivity(), 70.0F));
        params.rightMargin = ScreenUtils.dip2px(this.getActivity(), 15.0F);
        this.binding.rightLayout.addView(imageView, params);
        RequestOptions requestOptions = (new RequestOptions()).placeholder(R.drawable.default_error_img).transform(new RoundedCorners(20));
        Glide.with(this.getActivity()).asBitmap().load(ImageUtils.zoomBitmap(imageFile.getPath(), ScreenUtils.dip2px(this.getActivity(), 70.0F), ScreenUtils.dip2px(this.getActivity(), 70.0F))).apply(requestOptions).into(imageView);
        imageView.setOnClickListener(new ImageClickListener(this, imageView, imageFile));
    }

    /**
     * Runs only after CAMERA is granted. If the file cannot be created or no camera app exists,
     * the error is logged and a short toast is shown.
     */
    @NeedsPermission("android.permission.CAMERA")
    void takePhoto() {
        try {
            Intent takePictureIntent = PhotoUtils.dispatchTakePictureIntent(this.getActivity());
            this.startActivityForResult(takePictureIntent, 769);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("无法启动相机");
        } catch (ActivityNotFoundException e) {
            Log.e("PhotoPickerFragment", "No Activity Found to handle Intent", e);
            ToastUtils.showShort("无法启动相机");
        }

    }

    /**
     * Runs when the user denies CAMERA; only a toast is shown and no photo is taken.
     */
    @OnPermissionDenied({"android.permission.CAMERA"})
    void showDeniedForCamera() {
        ToastUtils.showShort("请开启相机权限");
    }

    /**
     * Runs when CAMERA is denied with "don't ask again"; the toast sends the user to the system
     * settings.
     */
    @OnNeverAskAgain({"android.permission.CAMERA"})
    void showNeverAskForCamera() {
        ToastUtils.showShort("如需拍照请前往设置开启相机");
    }

    /**
     * Shown before CAMERA is asked for again: confirm calls request.proceed() to continue the
     * request, and cancel calls request.cancel() to end it.
     */
    @OnShowRationale({"android.permission.CAMERA"})
    void showRationale(final PermissionRequest request) {
        (new android.app.AlertDialog.Builder(this.getActivity())).setMessage("请开启相机权限").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.proceed();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FeedBackPermissionHelper.handleCameraPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_feedback;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public MyFeedBackFragmentVM initViewModel() {
        // Gets the view-model through the app's ViewModelFactory, scoped to this fragment.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(this.getActivity().getApplication())).get(MyFeedBackFragmentVM.class);
    }

    /**
     * Glide-backed image loader used by the thumbnail viewer popup.
     */
    public static class GlideImageLoader implements ImageLoader {
        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            try {
                // Blocks until Glide has downloaded the file. Any failure, including a call on the
                // main thread, where Glide refuses to block, is printed and returns null.
                return (File) Glide.with(context).downloadOnly().load(uri).submit().get();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            // Uses the same placeholder as the thumbnails; position is not used.
            Glide.with(imageView).load(uri).apply((new RequestOptions()).placeholder(R.drawable.default_error_img)).into(imageView);
        }
    }
}
