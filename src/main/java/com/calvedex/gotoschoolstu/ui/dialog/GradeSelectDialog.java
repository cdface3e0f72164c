package com.calvedex.gotoschoolstu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.AlbumLevelEntity;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTKeBenJCFragmentVM;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.List;

import unnamed.GradeAdapter;

/**
 * 年级选择侧边弹窗：列出 view model 中的年级，选中的高亮；点击一个年级后关闭，并通过 gradeSelectEvent 通知页面。
 */
public class GradeSelectDialog extends DrawerPopupView {

    private SXTKeBenJCFragmentVM viewModel;
    private RecyclerView gradeList;

    public GradeSelectDialog(@NonNull Context context, SXTKeBenJCFragmentVM viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_grade_select_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        gradeList = (RecyclerView) findViewById(R.id.rv_grade);
        gradeList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * The fragment builds this dialog once, before the grades have loaded, and requestLevel
     * replaces albumLevel, so the list is read again every time the dialog opens.
     */
    @Override
    protected void onShow() {
        super.onShow();
        final List<AlbumLevelEntity.Grade> grades = viewModel.albumLevel.getGrade();
        if (grades != null && grades.size() > 0 && !hasSelection(grades)) {
            // Before any pick the view model shows the first grade, so that one is highlighted.
            grades.get(0).setSelected(true);
        }
        final GradeAdapter adapter = new GradeAdapter(getContext(), grades);
        adapter.setOnItemClickListener(new GradeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                for (int i = 0; i < grades.size(); i++) {
                    grades.get(i).setSelected(i == position);
                }
                adapter.notifyDataSetChanged();
                dismiss();
                viewModel.gradeSelectEvent.setValue(grades.get(position));
            }
        });
        gradeList.setAdapter(adapter);
    }

    private static boolean hasSelection(List<AlbumLevelEntity.Grade> grades) {
        for (AlbumLevelEntity.Grade grade : grades) {
            if (grade.isSelected()) {
                return true;
            }
        }
        return false;
    }
}
