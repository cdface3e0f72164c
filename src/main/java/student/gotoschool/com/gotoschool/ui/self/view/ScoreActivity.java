/*
 * Shows a finished lesson's or task's title and result from the launching intent's extras; the
 * toolbar's back arrow and the done button both close the screen.
 */
package student.gotoschool.com.gotoschool.ui.self.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import student.gotoschool.com.gotoschool.R;

/**
 * The end of a lesson (type 1) or a task (type 0): its title and, where the caller hands one, the
 * score it got.
 */
public class ScoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_score_activity);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(close);
        findViewById(R.id.btn_done).setOnClickListener(close);
        Bundle extras = getIntent().getExtras();
        // With no extras the close listeners are already set, and the title and score keep the
        // layout's own text.
        if (extras == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(extras.getString("title"));
        TextView score = (TextView) findViewById(R.id.tv_score);
        // A "score" extra such as 80 fills the points string with 80; without the key, the
        // submitted text shows instead.
        if (extras.containsKey("score")) {
            score.setText(getString(R.string.old_score_points, extras.getInt("score")));
        } else {
            score.setText(R.string.old_score_submitted);
        }
    }
}
