/*
 * Lists classes by name so the user can pick one. The adapter keeps the list it is given, not a
 * copy, so if the caller changes that list and then notifies, the rows follow. A null list becomes
 * a private empty list that stays empty.
 */
package student.gotoschool.com.gotoschool.ui.self.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.api.model.ClassModel;

/**
 * The class picker: one row a class; a tap hands the class id and name to the listener.
 */
public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.Holder> {

    public interface OnClassClickListener {
        void onClick(String classId, String title);
    }

    private final Context context;
    private final List<ClassModel> classes;
    private OnClassClickListener listener;

    public ClassListAdapter(Context context, List<ClassModel> classes) {
        this.context = context;
        this.classes = classes == null ? new ArrayList<ClassModel>() : classes;
    }

    public void setOnClassClickListener(OnClassClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.main_self_class_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ClassModel model = classes.get(position);
        holder.name.setText(model.getName());
        // The listener is set on every bind, so a reused row reports the class it now shows. The
        // listener field is read at tap time, so a listener set after binding still gets the tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The class name goes out as the title. With no listener set, a tap does
                    // nothing.
                    listener.onClick(model.getId(), model.getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_class_name);
        }
    }
}
