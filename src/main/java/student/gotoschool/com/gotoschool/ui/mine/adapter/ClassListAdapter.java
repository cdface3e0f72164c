/*
 * Shows the profile's classes as rows of class name and school name. setData copies the given
 * schools into the adapter's own list, so later changes to the caller's list do not show. It does
 * not notify, so the caller refreshes the list afterwards.
 */
package student.gotoschool.com.gotoschool.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.api.result.PersonInfoQuestResult;

/** The profile's classes, one row each: the class and its school. */
public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.Holder> {

    private final Context context;
    /**
     * The adapter owns this list and it is never null, so counting and binding need no null
     * checks.
     */
    private final List<PersonInfoQuestResult.School> data = new ArrayList<>();

    public ClassListAdapter(Context context) {
        this.context = context;
    }

    /** A null list shows no rows. */
    public void setData(List<PersonInfoQuestResult.School> schools) {
        // Clearing first makes each call replace the rows rather than append to them.
        data.clear();
        if (schools != null) {
            data.addAll(schools);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_old_class, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Holders are reused, so both texts are set on every bind to overwrite the previous row's
        // values.
        PersonInfoQuestResult.School school = data.get(position);
        holder.className.setText(school.getClassName());
        holder.schoolName.setText(school.getSchoolName());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView className;
        final TextView schoolName;

        Holder(View itemView) {
            super(itemView);
            className = itemView.findViewById(R.id.tv_class_name);
            schoolName = itemView.findViewById(R.id.tv_school_name);
        }
    }
}
