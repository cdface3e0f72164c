/*
 * Shows a month calendar that marks a fixed set of days, with two arrow buttons that page between
 * months. A year-and-month heading is kept in step with the calendar. Each arrow calls the
 * calendar's month change and then updateDateText, which reads the year and month back from the
 * calendar, so the heading always matches the month on display.
 */
package student.gotoschool.com.gotoschool.ui.task.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.airsaid.calendarview.widget.CalendarView;

import java.util.ArrayList;
import java.util.List;

import student.gotoschool.com.gotoschool.R;

public class TaskSingnInActivity extends AppCompatActivity implements View.OnClickListener{
    private  CalendarView calendarView;
    private ImageView lastMonthButton;
    private ImageView nextMonthButton;
    private TextView dateText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sing);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        calendarView = (CalendarView) findViewById(R.id.calendarView);
        lastMonthButton = (ImageView) findViewById(R.id.last_month);
        nextMonthButton = (ImageView) findViewById(R.id.next_month);
        dateText = (TextView) findViewById(R.id.text_date);
        // The marked days are a fixed list of strings handed to setSelectDate, and clicking is
        // then turned off on the calendar view.
        List<String> dateList = new ArrayList<>();
        dateList.add("20180422");
        dateList.add("20180426");
        dateList.add("20180427");
        dateList.add("20180501");
        dateList.add("20180502");
        dateList.add("20180504");
        // The heading is filled before any paging so it shows the calendar's starting month.
        updateDateText();
        calendarView.setSelectDate(dateList);
        calendarView.setClickable(false);
        lastMonthButton.setOnClickListener(this);
        nextMonthButton.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        // Each arrow maps to one month step; both paths refresh the heading afterwards.
        switch (view.getId()) {
            case R.id.last_month: {
                last(view);
                break;
            }
            case R.id.next_month: {
                next(view);
                break;
            }
        }
    }
    public void next(View v) {
        calendarView.nextMonth();
        updateDateText();
    }
    public void last(View v) {
        calendarView.lastMonth();
        updateDateText();
    }
    private void updateDateText() {
        // getMonth() is shown plus one, so a value of 4 is displayed as "5月", after the year and
        // "年".
        dateText.setText(calendarView.getYear() + "年" + (calendarView.getMonth() + 1) + "月");
    }
}
