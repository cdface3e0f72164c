/*
 * Shows a ranking list in a vertical RecyclerView. The list comes from parsing the JSON string in
 * the rankJson field with Gson into a TaskRankResult and passing its rank list to TaskRankAdapter.
 * No request is made, so the entries always come from rankJson. The toolbar arrow closes the
 * screen, and tapping the sign layout opens TaskSingnInActivity.
 */
package student.gotoschool.com.gotoschool.ui.task.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.ui.task.adapter.TaskRankAdapter;
import student.gotoschool.com.gotoschool.ui.task.model.TaskRankResult;

public class TaskRankActivity extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    /**
     * Starts as an empty list and is replaced by the parsed list in setupViews.
     */
    private List<TaskRankResult.RankItem> rankList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        setupViews();
    }


    private void setupViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recy_task);
        LinearLayout signLayout = (LinearLayout) findViewById(R.id.ll_sign);
        signLayout.setOnClickListener(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        Gson gson = new Gson();
        // Field initialisers run when the activity is constructed, so rankJson is already set here
        // even though it is declared further down.
        TaskRankResult rankResult = gson.fromJson(rankJson, TaskRankResult.class);
        rankList = rankResult.getRankList();
        TaskRankAdapter adapter = new TaskRankAdapter(this, rankList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fixed JSON with a code, a message and an array of four rank entries, each holding a rank
     * number, an avatar value, two names, sign days and a support count, all given as strings.
     */
    private String rankJson = "{\n" +
            "    \"cede\":1,\n" +
            "    \"message\":\"测试\",\n" +
            "    \"ranklist\":[\n" +
            "        {\n" +
            "            \"rankNum\":\"1\",\n" +
            "            \"headUrl\":\"1\",\n" +
            "            \"enName\":\"Baby One\",\n" +
            "            \"cnName\":\"小雯子\",\n" +
            "            \"signDays\":\"22\",\n" +
            "            \"supportNum\":\"2\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"rankNum\":\"2\",\n" +
            "            \"headUrl\":\"1\",\n" +
            "            \"enName\":\"Mandy\",\n" +
            "            \"cnName\":\"小洋\",\n" +
            "            \"signDays\":\"19\",\n" +
            "            \"supportNum\":\"2\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"rankNum\":\"3\",\n" +
            "            \"headUrl\":\"1\",\n" +
            "            \"enName\":\"CoCo\",\n" +
            "            \"cnName\":\"阳阳\",\n" +
            "            \"signDays\":\"16\",\n" +
            "            \"supportNum\":\"2\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"rankNum\":\"4\",\n" +
            "            \"headUrl\":\"1\",\n" +
            "            \"enName\":\"Wenny\",\n" +
            "            \"cnName\":\"蕾蕾\",\n" +
            "            \"signDays\":\"15\",\n" +
            "            \"supportNum\":\"2\"\n" +
            "        }\n" +
            "    ]\n" +
            "}";

    @Override
    public void onClick(View v) {
        // Only the sign layout is registered with this listener, and it opens the sign-in
        // calendar.
        switch (v.getId()) {
            case R.id.ll_sign:
                startActivity(new Intent(this, TaskSingnInActivity.class));
                break;
        }
    }
}
