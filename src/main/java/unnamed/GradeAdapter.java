/*
 * RecyclerView adapter that shows grade entries as text rows. Rows whose grade is selected are
 * highlighted, and taps are reported by position to an optional listener. The adapter keeps the
 * caller's list rather than copying it, so edits to that list or to a grade's selection appear
 * once the adapter is notified. A null list is replaced by an empty one.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.AlbumLevelEntity;

import java.util.ArrayList;
import java.util.List;

public class GradeAdapter extends RecyclerView.Adapter<GradeAdapter.GradeViewHolder> {
    private Context context;
    private final List<AlbumLevelEntity.Grade> grades;

    private OnItemClickListener itemClickListener;

    public GradeAdapter(Context context, List<AlbumLevelEntity.Grade> grades){
        this.context=context;
        if (grades==null){
            this.grades=new ArrayList<>();
        }else {
            this.grades=grades;
        }
    }

    @Override
    public int getItemCount() {
        return grades.size();
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final GradeViewHolder gradeViewHolder, final int position) {

        AlbumLevelEntity.Grade grade = grades.get(position);

        // Both branches set background and text colour, so a recycled holder never keeps the look
        // of the grade it showed before.
        if (grade.isSelected()){

            gradeViewHolder.gradeName.setBackground(context.getResources().getDrawable(R.drawable.radius_white_bg));
            gradeViewHolder.gradeName.setTextColor(context.getResources().getColor(R.color.text_green));
        }else {
            gradeViewHolder.gradeName.setBackground(null);
            gradeViewHolder.gradeName.setTextColor(context.getResources().getColor(R.color.text_gray_1));
        }
        gradeViewHolder.gradeName.setText(grade.getGrade_name());
        // The handler reports the position this holder was bound with. It reads the listener at
        // click time, so a listener set after binding still receives taps.
        gradeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    itemClickListener.onItemClick(position);
                }
            }
        });

    }

    @NonNull
    @Override
    public GradeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_grade_item_layout, viewGroup, false);
        GradeViewHolder gradeViewHolder = new GradeViewHolder(inflate);
        return gradeViewHolder;
    }

    public class GradeViewHolder extends RecyclerView.ViewHolder{

        private TextView gradeName;

        public GradeViewHolder(@NonNull View itemView) {
            super(itemView);
            // The text view is looked up once per holder, so onBindViewHolder needs no further
            // lookups.
            gradeName = itemView.findViewById(R.id.tv_grade);
        }

    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
