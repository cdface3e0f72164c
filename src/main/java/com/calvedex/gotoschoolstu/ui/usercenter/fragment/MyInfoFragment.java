/*
 * A profile fragment that requests the user's data on start and opens a dialog for each event its
 * view-model posts. classDialogEvent opens a birthday date picker, tabEvent opens a field input
 * dialog keyed by the posted integer, and finishEvent slides an add-class panel in from the right.
 * A picked date is written to viewModel.birthday and then saved with modBirthday.
 */
package com.calvedex.gotoschoolstu.ui.usercenter.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.dialog.AddClassDialog;
import com.calvedex.gotoschoolstu.ui.dialog.UserInfoInputDialog;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.DatePickerDialog;
import unnamed.FragmentMyInfoBinding;

//个人信息
public class MyInfoFragment extends BaseFragment<FragmentMyInfoBinding, MyInfoFragmentVM> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_info;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public MyInfoFragmentVM initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(MyInfoFragmentVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        viewModel.requestNetWork();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.classDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onDatePicker();
            }
        });
        // The posted integer is passed unchanged to UserInfoInputDialog, together with the
        // view-model.
        viewModel.tabEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                new XPopup.Builder(getActivity())
                        .autoOpenSoftInput(false) //自动弹出键盘
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new UserInfoInputDialog(getActivity(), viewModel, integer))
                        .show();
            }
        });
        viewModel.finishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Right)//右边
                        .hasStatusBarShadow(false)
                        .asCustom(new AddClassDialog(getActivity(), viewModel))
                        .show();
            }
        });
    }

    /**
     * Builds and shows a birthday picker whose range runs from the start of 1900 to the last day
     * of the current year, opened on today.
     */
    public void onDatePicker() {
        // 获取Calendar实例
        Calendar instance = Calendar.getInstance();
        final DatePickerDialog datePicker = new DatePickerDialog(getActivity());
        //设置循环滚动
        datePicker.setCanLoop(true);
        //设置日期可滑动
        datePicker.setWheelModeEnable(true);
        //设置上下文内容间隙
        datePicker.setTopPadding(15);
        // 获取当前年份
        int year = instance.get(Calendar.YEAR);
        //设置开始年份
        datePicker.setRangeStart(1900, 1, 1);
        //设置结束年份
        datePicker.setRangeEnd(year, 12, 31);
        //设置默认值为今日
        datePicker.setSelectedItem(year, instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));

        // The title starts as year-month-day built from ints, so there is no zero padding: month 3
        // shows as 3, not 03.
        datePicker.setTitleText((instance.get(Calendar.YEAR)) + "-" + (instance.get(Calendar.MONTH) + 1) + "-" + (instance.get(Calendar.DAY_OF_MONTH)));
        datePicker.setWeightEnable(true);
        //设置分割线颜色
        datePicker.setLineColor(getResources().getColor(R.color.text_blue_2));

        //设置选中文字的颜色
        datePicker.setSelectedTextColor(getResources().getColor(R.color.text_blue_2));
        datePicker.setOnDatePickListener(new DatePickerDialog.OnDatePickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                datePicker.setTitleText(year + "-" + month + "-" + day);
                viewModel.birthday.set(year + "-" + month + "-" + day);
                viewModel.modBirthday();

            }
        });
        datePicker.setOnWheelListener(new DatePickerDialog.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                Integer.parseInt(year);
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                // The title is rebuilt from the newly wheeled month and the currently selected
                // year and day, so it follows the wheels before a date is picked.
                datePicker.setTitleText(datePicker.getSelectedYear() + "-" + month + "-" + datePicker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                // Same rebuild for the day wheel, using the selected year and month.
                datePicker.setTitleText(datePicker.getSelectedYear() + "-" + datePicker.getSelectedMonth() + "-" + day);
            }
        });
        datePicker.show();
    }
}
