/*
 * Loads every image path from the MediaStore on a background thread, grouped by bucket name, and
 * hands both the full list and the groups to the main thread. The grid adapter shows either all
 * images or one folder's list, depending on the choice made in showFolderList. Taps go through
 * toggle, which edits mSelected; the adapter reads mSelected to draw check marks and the done
 * button reads it for the count and the result. Loading starts only once read-storage permission
 * is held, either right away or after the permission prompt grants it.
 */
package com.lanrazo.weixinrecorded.pickvideo;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lanrazo.weixinrecorded.R;
import com.lanrazo.weixinrecorded.pickvideo.beans.ImageFile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 从相册选择图片: shows the device's images (newest first) in a grid, lets the user tick up to
 * "MaxNumber" of them, and returns them as an ArrayList of ImageFile under "ResultPickImage".
 * With "isNeedFolderList" the title opens a list of the image folders to filter the grid.
 */
public class ImagePickActivity extends AppCompatActivity {

    /**
     * These extra keys must match what callers put in the intent and read from the result.
     */
    private static final String MAX_NUMBER = "MaxNumber";
    private static final String IS_NEED_FOLDER_LIST = "isNeedFolderList";
    private static final String RESULT_PICK_IMAGE = "ResultPickImage";
    /**
     * The request code lets onRequestPermissionsResult recognise the reply to this page's storage
     * request.
     */
    private static final int REQUEST_READ_STORAGE = 1;
    /**
     * SPAN_COUNT also sets the height of each cell in onCreateViewHolder.
     */
    private static final int SPAN_COUNT = 4;

    private int mMaxNumber;
    private boolean mNeedFolderList;
    private TextView mTvFolder;
    private TextView mTvDone;
    private ImageAdapter mAdapter;
    //全部图片，以及按文件夹分组的图片
    private final List<ImageFile> mAllImages = new ArrayList<>();
    /**
     * LinkedHashMap keeps folders in the order they first appear, so with newest-first rows the
     * folder holding the newest image comes first.
     */
    private final Map<String, List<ImageFile>> mFolders = new LinkedHashMap<>();
    /**
     * An ArrayList because putParcelableArrayListExtra requires one; it stays the same while the
     * user switches folders, so selections survive filtering.
     */
    private final ArrayList<ImageFile> mSelected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wr_activity_image_pick);
        // Without the extra, only one image can be picked.
        mMaxNumber = getIntent().getIntExtra(MAX_NUMBER, 1);
        mNeedFolderList = getIntent().getBooleanExtra(IS_NEED_FOLDER_LIST, false);

        mTvFolder = (TextView) findViewById(R.id.tv_folder);
        mTvDone = (TextView) findViewById(R.id.tv_done);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_images);
        recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mAdapter = new ImageAdapter();
        recyclerView.setAdapter(mAdapter);

        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra(RESULT_PICK_IMAGE, mSelected);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Without the flag the title gets no listener, so the grid always shows all images.
        if (mNeedFolderList) {
            mTvFolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFolderList();
                }
            });
        }
        // Shows 0 of the maximum before any images have loaded.
        updateDoneText();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_STORAGE) {
            // An empty result, as when the prompt is interrupted, counts as denied and closes the
            // page.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            } else {
                Toast.makeText(this, R.string.wr_pick_need_storage, Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    //在子线程里查询媒体库，结果回到主线程显示
    private void loadImages() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Results are built in local collections so that the activity's fields are touched
                // only on the main thread.
                final List<ImageFile> all = new ArrayList<>();
                final Map<String, List<ImageFile>> folders = new LinkedHashMap<>();
                Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                        null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                if (cursor != null) {
                    // Column 0 is DATA and column 1 is BUCKET_DISPLAY_NAME, following the order of
                    // the projection.
                    while (cursor.moveToNext()) {
                        ImageFile file = new ImageFile();
                        file.setPath(cursor.getString(0));
                        all.add(file);
                        String folder = cursor.getString(1);
                        List<ImageFile> list = folders.get(folder);
                        if (list == null) {
                            list = new ArrayList<>();
                            folders.put(folder, list);
                        }
                        // The same ImageFile object goes into both the full list and its folder
                        // list, so a tick made under a folder shows up under 全部 too.
                        list.add(file);
                    }
                    cursor.close();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAllImages.addAll(all);
                        mFolders.putAll(folders);
                        // The adapter holds mAllImages itself, not a copy, so later changes to
                        // that list change the grid's data.
                        mAdapter.setData(mAllImages);
                    }
                });
            }
        }).start();
    }

    private void showFolderList() {
        final List<String> names = new ArrayList<>(mFolders.keySet());
        // Entry 0 is 全部 and the folder names follow, hence the which - 1 below; for example, which
        // 2 is names.get(1).
        String[] items = new String[names.size() + 1];
        items[0] = getString(R.string.wr_pick_all_images);
        for (int i = 0; i < names.size(); i++) {
            items[i + 1] = names.get(i);
        }
        new AlertDialog.Builder(this)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            mTvFolder.setText(R.string.wr_pick_all_images);
                            mAdapter.setData(mAllImages);
                        } else {
                            mTvFolder.setText(names.get(which - 1));
                            mAdapter.setData(mFolders.get(names.get(which - 1)));
                        }
                    }
                })
                .show();
    }

    private void updateDoneText() {
        // The format string receives the current count and the maximum, e.g. 2 of 9.
        mTvDone.setText(getString(R.string.wr_pick_done, mSelected.size(), mMaxNumber));
    }

    private void toggle(ImageFile file, int position) {
        // A second tap on a ticked image unticks it; when the list is already full, e.g. 3 of 3, a
        // new tick is refused with a toast and nothing changes.
        if (mSelected.contains(file)) {
            mSelected.remove(file);
        } else if (mSelected.size() >= mMaxNumber) {
            Toast.makeText(this, getString(R.string.wr_pick_max, mMaxNumber), Toast.LENGTH_SHORT).show();
            return;
        } else {
            mSelected.add(file);
        }
        // Only the tapped cell is rebound, and the done text shows the new count.
        mAdapter.notifyItemChanged(position);
        updateDoneText();
    }

    private class ImageAdapter extends RecyclerView.Adapter<ImageHolder> {

        /**
         * The list starts empty, so the grid shows nothing until loading finishes.
         */
        private List<ImageFile> mData = new ArrayList<>();

        void setData(List<ImageFile> data) {
            mData = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wr_item_image_pick, parent, false);
            //每格为正方形
            view.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
            return new ImageHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ImageHolder holder, int position) {
            final ImageFile file = mData.get(position);
            // Glide loads the thumbnail from the file path off the main thread.
            Glide.with(ImagePickActivity.this).load(file.getPath()).into(holder.image);
            // The mark is set on every bind, because recycled cells still carry the previous
            // image's state.
            holder.check.setBackgroundResource(mSelected.contains(file) ? R.drawable.wr_pick_checked : R.drawable.wr_pick_unchecked);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, because the bound position may
                    // have changed since the cell was bound.
                    toggle(file, holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }

    /**
     * Keeps the cell's image and check views so that binding does not look them up again.
     */
    private static class ImageHolder extends RecyclerView.ViewHolder {

        final ImageView image;
        final View check;

        ImageHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_image);
            check = itemView.findViewById(R.id.iv_check);
        }
    }
}
