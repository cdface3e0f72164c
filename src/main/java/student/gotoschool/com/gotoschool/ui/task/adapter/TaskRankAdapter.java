/*
 * Binds each ranking entry to an item_rank row, taking the text fields straight from the entry's
 * strings and the sign-in days through a format string. Portraits load through Glide, with
 * pic_head shown both while loading and on failure. A null list becomes an empty one, so the
 * adapter then shows no rows.
 */
package student.gotoschool.com.gotoschool.ui.task.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.ui.task.model.TaskRankResult;

/**
 * The ranking rows: rank, portrait, English and Chinese names, days signed in and likes.
 */
public class TaskRankAdapter extends RecyclerView.Adapter<TaskRankAdapter.Holder> {
    private final Context context;
    private final List<TaskRankResult.RankItem> items;

    public TaskRankAdapter(Context context, List<TaskRankResult.RankItem> items) {
        this.context = context;
        this.items = items == null ? new ArrayList<TaskRankResult.RankItem>() : items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TaskRankResult.RankItem item = items.get(position);
        // rankNum and supportNum are Strings, so setText shows them as given rather than treating
        // them as resource ids.
        holder.rank.setText(item.getRankNum());
        holder.enName.setText(item.getEnName());
        holder.cnName.setText(item.getCnName());
        // The day count is the format argument of old_rank_sign_days; "12" fills that string's
        // placeholder with 12.
        holder.signDays.setText(context.getString(R.string.old_rank_sign_days, item.getSignDays()));
        holder.support.setText(item.getSupportNum());
        // A portrait that is not an address leaves the placeholder.
        Glide.with(context).load(item.getHeadUrl())
                .apply(RequestOptions.placeholderOf(R.mipmap.pic_head).error(R.mipmap.pic_head))
                .into(holder.head);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding does no findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView rank;
        final ImageView head;
        final TextView enName;
        final TextView cnName;
        final TextView signDays;
        final TextView support;

        Holder(View itemView) {
            super(itemView);
            rank = (TextView) itemView.findViewById(R.id.tv_rank);
            head = (ImageView) itemView.findViewById(R.id.iv_head);
            enName = (TextView) itemView.findViewById(R.id.tv_en_name);
            cnName = (TextView) itemView.findViewById(R.id.tv_cn_name);
            signDays = (TextView) itemView.findViewById(R.id.tv_sign_days);
            support = (TextView) itemView.findViewById(R.id.tv_support);
        }
    }
}
