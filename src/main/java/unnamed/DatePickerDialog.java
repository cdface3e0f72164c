package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.calvedex.gotoschoolstu.R;

import java.util.Calendar;

/**
 * 年 / 月 / 日三个滚轮的日期选择对话框，带标题和"确定 / 取消"。滚轮是 android.widget.NumberPicker，
 * 可选范围由 setRangeStart / setRangeEnd 给出（月、日的滚轮随所选年、月收窄到范围内），"确定"时把所选日期交给
 * OnDatePickListener。年份原样给出，月、日补足两位，例如 "2012"、"03"、"05"。
 *
 * <p>Set the range and the selected date before show(); settings made after show() only take
 * effect on the next show(), except the title.
 */
public class DatePickerDialog {

    private final Activity activity;
    private boolean canLoop = true;
    private boolean wheelModeEnable = true;
    private int topPadding;
    private boolean weightEnable;
    private int selectedTextColor;
    private boolean hasSelectedTextColor;
    private String titleText;
    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;
    private int selectedYear, selectedMonth, selectedDay;
    private OnDatePickListener datePickListener;
    private OnWheelListener wheelListener;

    private AlertDialog dialog;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public DatePickerDialog(Activity activity) {
        this.activity = activity;
    }

    /** Whether each wheel runs on past its last value back to its first. */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** Whether the wheels can be turned; false shows the selected date only. */
    public void setWheelModeEnable(boolean wheelModeEnable) {
        this.wheelModeEnable = wheelModeEnable;
    }

    /** Gap in dp above and below the wheels. */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /** true: the three wheels share the width equally; false: each is as wide as its values. */
    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    /**
     * Colour for the lines around the selected row. NumberPicker has no public setter for them, so
     * the lines keep the theme's colour and this has no effect.
     */
    public void setLineColor(int lineColor) {
    }

    /** Colour of the wheels' text; NumberPicker can take it from Android 10 (API 29) on. */
    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        this.hasSelectedTextColor = true;
    }

    /** Month and day are 1-based: (1900, 1, 1) is 1 January 1900. */
    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /** The date the wheels start on; a date outside the range is moved to its nearest end. */
    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    /** Shown as the dialog's title, also while it is open. */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        if (dialog != null) {
            dialog.setTitle(titleText);
        }
    }

    public void setOnDatePickListener(OnDatePickListener datePickListener) {
        this.datePickListener = datePickListener;
    }

    public void setOnWheelListener(OnWheelListener wheelListener) {
        this.wheelListener = wheelListener;
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return twoDigits(selectedMonth);
    }

    public String getSelectedDay() {
        return twoDigits(selectedDay);
    }

    public void show() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_date_picker_layout, null);
        LinearLayout wheels = (LinearLayout) view.findViewById(R.id.ll_wheels);
        yearPicker = (NumberPicker) view.findViewById(R.id.np_year);
        monthPicker = (NumberPicker) view.findViewById(R.id.np_month);
        dayPicker = (NumberPicker) view.findViewById(R.id.np_day);

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topPadding, activity.getResources().getDisplayMetrics());
        wheels.setPadding(wheels.getPaddingLeft(), padding, wheels.getPaddingRight(), padding);
        for (NumberPicker picker : new NumberPicker[]{yearPicker, monthPicker, dayPicker}) {
            if (weightEnable) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) picker.getLayoutParams();
                params.width = 0;
                params.weight = 1;
            }
            picker.setEnabled(wheelModeEnable);
            if (hasSelectedTextColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                picker.setTextColor(selectedTextColor);
            }
        }

        selectedYear = clamp(selectedYear, startYear, endYear);
        setRange(yearPicker, startYear, endYear, selectedYear, false);
        updateMonthWheel();

        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedYear = newVal;
                updateMonthWheel();
                if (wheelListener != null) {
                    wheelListener.onYearWheeled(newVal - picker.getMinValue(), getSelectedYear());
                }
            }
        });
        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedMonth = newVal;
                updateDayWheel();
                if (wheelListener != null) {
                    wheelListener.onMonthWheeled(newVal - picker.getMinValue(), getSelectedMonth());
                }
            }
        });
        dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedDay = newVal;
                if (wheelListener != null) {
                    wheelListener.onDayWheeled(newVal - picker.getMinValue(), getSelectedDay());
                }
            }
        });

        dialog = new AlertDialog.Builder(activity)
                .setTitle(titleText)
                .setView(view)
                .setPositiveButton(R.string.dialog_date_picker_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (datePickListener != null) {
                            datePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
                        }
                    }
                })
                .setNegativeButton(R.string.dialog_date_picker_cancel, null)
                .create();
        dialog.show();
    }

    /** Narrows the month wheel to the months of the selected year that lie in the range. */
    private void updateMonthWheel() {
        int min = selectedYear == startYear ? startMonth : 1;
        int max = selectedYear == endYear ? endMonth : 12;
        selectedMonth = clamp(selectedMonth, min, max);
        setRange(monthPicker, min, max, selectedMonth, true);
        updateDayWheel();
    }

    /** Narrows the day wheel to the days of the selected month that lie in the range. */
    private void updateDayWheel() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (selectedYear == endYear && selectedMonth == endMonth) {
            max = Math.min(max, endDay);
        }
        int min = selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
        selectedDay = clamp(selectedDay, min, max);
        setRange(dayPicker, min, max, selectedDay, true);
    }

    private void setRange(NumberPicker picker, int min, int max, int value, boolean padded) {
        // The old labels must go first: NumberPicker checks them against each new bound.
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = padded ? twoDigits(min + i) : String.valueOf(min + i);
        }
        picker.setDisplayedValues(labels);
        picker.setValue(value);
        picker.setWrapSelectorWheel(canLoop);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** Called on 确定 with the selected date. */
    public interface OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    /**
     * Called while a wheel is turned by the user. index is the value's position on its wheel
     * (0 for the wheel's first value); the values are formatted as in OnDatePickListener.
     */
    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
