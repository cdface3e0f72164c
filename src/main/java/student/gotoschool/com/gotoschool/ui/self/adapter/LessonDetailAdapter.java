/*
 * Shows books as cells with a cover image and a title. The adapter owns the book list: setData
 * replaces it without notifying, while clearData empties it and refreshes at once. With
 * opensLessons set, each cell starts the container activity that hosts the lesson table for its
 * book; otherwise cells get no tap action.
 */
package student.gotoschool.com.gotoschool.ui.self.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvedex.gotoschoolstu.ui.pointreading.fragment.BookTableFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;
import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.api.model.BookModel;

/**
 * The book grid: each cell shows a cover and its title. With opensLessons, a tap opens the book's
 * lesson list (the app's own lesson table, which leads on to reading).
 */
public class LessonDetailAdapter extends RecyclerView.Adapter<LessonDetailAdapter.Holder> {
    private final Context context;
    private final boolean opensLessons;
    private final List<BookModel> books = new ArrayList<>();

    public LessonDetailAdapter(Context context, boolean opensLessons) {
        this.context = context;
        this.opensLessons = opensLessons;
    }

    /** Replaces the books; the caller refreshes the grid. */
    public void setData(List<BookModel> data) {
        books.clear();
        // The list passed in must not be null. Its books are copied, so later changes to the
        // caller's list do not show.
        books.addAll(data);
    }

    /** Empties the grid at once. */
    public void clearData() {
        books.clear();
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.main_self_book_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final BookModel book = books.get(position);
        holder.title.setText(book.getTitle());
        // For a reused cell, Glide replaces the previous book's request on the same ImageView, so
        // an old cover does not land late.
        Glide.with(context).load(book.getImg()).into(holder.cover);
        // Set or cleared on every bind because cells are reused. The book is captured at each
        // bind, so a tap opens the book the cell shows now.
        holder.itemView.setOnClickListener(!opensLessons ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", book.getId());
                bundle.putString("book_name", book.getTitle());
                // The fragment's class name goes under "fragment" and its arguments under
                // "bundle", the keys ContainerActivity reads. The lesson table gets the book's id
                // under "id" and its name under "book_name".
                Intent intent = new Intent(context, ContainerActivity.class);
                intent.putExtra("fragment", BookTableFragment.class.getCanonicalName());
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.iv_book);
            title = (TextView) itemView.findViewById(R.id.tv_book_title);
        }
    }
}
