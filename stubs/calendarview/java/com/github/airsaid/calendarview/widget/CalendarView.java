// Stand-in for the calendar view library (com.github.airsaid.calendarview), written for this app:
// only what it calls. A month grid that marks the selected dates and steps between months.
package com.github.airsaid.calendarview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Shows one month as a week-day header and up to six rows of seven days, Sunday first. Dates
 * given to setSelectDate (as yyyyMMdd) are drawn on a filled circle when their month is shown.
 */
public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED = 0xFF3DB46D;
    private static final int TEXT = 0xFF333333;
    private static final int WEEK_TEXT = 0xFF999999;

    private final Calendar month = Calendar.getInstance();
    private final List<String> selected = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        month.set(Calendar.DAY_OF_MONTH, 1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        markPaint.setColor(SELECTED);
    }

    /** Marks these dates (yyyyMMdd), replacing any marked before. */
    public void setSelectDate(List<String> dates) {
        selected.clear();
        selected.addAll(dates);
        invalidate();
    }

    public void nextMonth() {
        month.add(Calendar.MONTH, 1);
        invalidate();
    }

    public void lastMonth() {
        month.add(Calendar.MONTH, -1);
        invalidate();
    }

    public int getYear() {
        return month.get(Calendar.YEAR);
    }

    /** The month shown, 0 for January. */
    public int getMonth() {
        return month.get(Calendar.MONTH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Seven rows (header and six weeks) of square-ish cells.
        int height = resolveSize(width / 7 * 7, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / 7f;
        float baseline = (textPaint.descent() + textPaint.ascent()) / 2;
        textPaint.setColor(WEEK_TEXT);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], cellW * (i + 0.5f), cellH / 2 - baseline, textPaint);
        }
        int firstColumn = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        float radius = Math.min(cellW, cellH) * 0.4f;
        for (int day = 1; day <= days; day++) {
            int cell = firstColumn + day - 1;
            float cx = cellW * (cell % 7 + 0.5f);
            float cy = cellH * (cell / 7 + 1.5f);
            String date = String.format(Locale.ROOT, "%04d%02d%02d", getYear(), getMonth() + 1, day);
            boolean marked = selected.contains(date);
            if (marked) {
                canvas.drawCircle(cx, cy, radius, markPaint);
            }
            textPaint.setColor(marked ? Color.WHITE : TEXT);
            canvas.drawText(String.valueOf(day), cx, cy - baseline, textPaint);
        }
    }
}
