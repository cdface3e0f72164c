/*
 * Feeds a RecyclerView with music items and marks the one whose audio id matches the current
 * playing item. Each row shows a title and either a playing indicator or a delete button. Row
 * clicks and delete clicks go to the optional listener with the position and the item. The list is
 * held by reference, and setCurrentPlayingMusic only swaps the marker without refreshing any rows
 * itself.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvedex.gotoschoolstu.R;

import java.util.List;

import student.gotoschool.com.gotoschool.MusicBean;

public class MusicListAdapter extends RecyclerView.Adapter<MusicListAdapter.MusicViewHolder>{

    private Context                mContext;
    private List<MusicBean>        mMusicList;
    private OnItemClickListener    mListener;
    private MusicBean              mMusicBean;

    public MusicListAdapter(Context context, List<MusicBean> list, MusicBean currentPlayingMusic) {
        mContext = context;
        mMusicList = list;
        mMusicBean = currentPlayingMusic;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, MusicBean bean);
        void onItemDeleteClick(int position, MusicBean bean);
    }

    @Override
    public int getItemCount() {
        return mMusicList.size();
    }

    public void setCurrentPlayingMusic(MusicBean currentPlayingMusic) {
        mMusicBean = currentPlayingMusic;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MusicViewHolder holder, int position) {
        final MusicBean bean = mMusicList.get(position);
        // Matching uses getAudio_id with equals, so when no current item is set, no row is marked.
        // The playing row hides its delete button; every other row shows it.
        if (mMusicBean != null && bean.getAudio_id().equals(mMusicBean.getAudio_id())) {
            holder.playingView.setVisibility(View.VISIBLE);
            holder.deleteView.setVisibility(View.GONE);
            // Glide loads the playing image into the indicator each time this row is bound as the
            // playing one.
            Glide.with(mContext).load(R.mipmap.iv_music_playing).into(holder.playingView);
        } else {
            holder.playingView.setVisibility(View.GONE);
            holder.deleteView.setVisibility(View.VISIBLE);
        }
        holder.titleView.setText(bean.getTitle());
        // Listeners are set again on every bind and capture this bind's position and bean.
        // mListener is read at click time, so a listener set after binding still receives the
        // click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position, bean);
                }
            }
        });
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemDeleteClick(position, bean);
                }
            }
        });
    }

    @NonNull
    @Override
    public MusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; the row is not attached, because
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_music_item_layout, parent, false);
        return new MusicViewHolder(view);
    }

    public class MusicViewHolder extends RecyclerView.ViewHolder {

        private TextView    titleView;
        private ImageView   deleteView;
        private ImageView   playingView;

        public MusicViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each holder looks up its views once, and they are reused for every bind.
            titleView = itemView.findViewById(R.id.tv_music_title);
            deleteView = itemView.findViewById(R.id.iv_delete);
            playingView = itemView.findViewById(R.id.iv_playing);
        }
    }
}
