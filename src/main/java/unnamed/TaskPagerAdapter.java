/*
 * Shows one page per task in a ViewPager, pairing each prebuilt view with the task entity at the
 * same index. Each time a page is instantiated it is rebound: title, demand text, audio button,
 * genre icon, and a go button whose click picks a destination screen from the genre and the answer
 * state. The hosting view model supplies the shared audio player and container navigation. An
 * optional DismissListener is told before each navigation.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.entity.TaskDetailEntity;
import com.calvedex.gotoschoolstu.ui.growthshow.activity.PublishShowActivity;
import com.calvedex.gotoschoolstu.ui.growthshow.activity.ShowDetailActivity;
import com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM;
import com.calvedex.gotoschoolstu.ui.pointreading.activity.PointReadDetailsActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ADDScoreActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZLXDetailsActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZLXScoreActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZLXWebDetailsActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZYXDetailsActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZYXScoreActivity;
import com.calvedex.gotoschoolstu.ui.task.fragment.MEDDetailsFragment;
import com.calvedex.gotoschoolstu.utils.AudioPlayer;

import java.util.List;

/**
 *
 * 我的任务viewpager adapter
 */

public class TaskPagerAdapter extends PagerAdapter{
    /**
     * Page views are reused across instantiations, so every text, image and listener set in
     * instantiateItem overwrites what the previous binding left.
     */
    private List<View> views;
    /**
     * Matched to views by index; it must hold at least as many entries as views, because getCount
     * counts views only.
     */
    private List<TaskDetailEntity> entities;
    private DismissListener dismissListener;
    private TaskFragmentVM viewModel;
    private Context context;

    /**
     * The context starts every task activity, and the view model supplies the audio player and
     * container-fragment navigation.
     */
    public TaskPagerAdapter(Context context, List<View> views, List<TaskDetailEntity>entities, TaskFragmentVM viewModel) {
        this.context = context;
        this.views = views;
        this.entities = entities;
        this.viewModel = viewModel;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
    {
        // Removes by position rather than by the passed object; both are the same view because
        // instantiateItem returns views.get(position).
        container.removeView(views.get(position));
    }

    @Override
    public int getCount()
    {
        return views.size();

    }

    public DismissListener getDismissListener() {
        return dismissListener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {
        // Binding runs on every instantiation of a position, since the pager may destroy and
        // recreate pages as the user swipes.
        View view = views.get(position);
        final TaskDetailEntity entity = entities.get(position);
        container.addView(view);

        TextView tvTaskTitle = view.findViewById(R.id.tv_task_title);
        TextView tvTaskDemand = view.findViewById(R.id.tv_task_demand);
        ImageView taskImg = view.findViewById(R.id.iv_task_type);
        final ImageView ivGo = view.findViewById(R.id.btn_go);
        ImageView sound = view.findViewById(R.id.iv_sound_demand);

        tvTaskTitle.setText(entity.getTitle());

        //作业要求
        String job_demand;
        // is_redo 1 makes the redo fields drive both the demand text and the audio. Any other
        // value uses the original job demand and the teacher message.
        if (entity.getIs_redo() == 1){//重做
            job_demand = entities.get(position).getRedo_demand();
        }else {
            job_demand = entities.get(position).getJob_demand();
        }
        // An empty or null demand falls back to a fixed encouragement message, so the label always
        // shows the prefix followed by some text.
        tvTaskDemand.setText("作业要求："+(TextUtils.isEmpty(job_demand)?"请小朋友们认真完成作业哦！~":job_demand));

        //听音频
        String audio_url;
        if (entity.getIs_redo() == 1){//重做
            audio_url = entities.get(position).getRedo_audio();
        }else {
            audio_url = entities.get(position).getTeacher_message();
        }

        // With no audio address the speaker icon is hidden; its click listener is still installed
        // but checks the address again and does nothing.
        if (TextUtils.isEmpty(audio_url)){
            sound.setVisibility(View.GONE);
        }else {
            sound.setVisibility(View.VISIBLE);
            // Each page with audio installs, on the view model's one audio player, a listener
            // whose callbacks are all empty.
            viewModel.audioPlayer.setListener(new AudioPlayer.PlayerListener() {
                @Override
                public void onCompletion(MediaPlayer mp, int percent) {

                }

                @Override
                public void onError(MediaPlayer mp, int what) {

                }

                @Override
                public void onPrepared(MediaPlayer mp) {

                }
            });
        }
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(audio_url)){
                    // Plays the address chosen above for this page: the redo audio or the teacher
                    // message.
                    viewModel.audioPlayer.setMedia(audio_url,true,0);
                }
            }
        });

        //根据不同类型显示不同的图标
        switch (entity.getGenre()){
            // Genres 14 and 5 get different icons yet open the same screens below, and 15 and 2
            // share one icon; an unlisted genre keeps whatever image the view already has.
            case 3:
                taskImg.setImageResource(R.mipmap.icon_aidiandu_sm);
                break;
            case 9:
                taskImg.setImageResource(R.mipmap.icon_moerduo_sm);
                break;
            case 14:
                taskImg.setImageResource(R.mipmap.icon_qinfuxi_sm);
                break;
            case 5:
                taskImg.setImageResource(R.mipmap.icon_zaoyuxi_sm);
                break;
            case 7:
                taskImg.setImageResource(R.mipmap.icon_kuchuangz_sm);
                break;
            case 15:
                taskImg.setImageResource(R.mipmap.icon_zuolianxi_sm);
                break;
            case 2:
                taskImg.setImageResource(R.mipmap.icon_zuolianxi_sm);
                break;
        }

        //已完成的任务数与未完成任务的图标控制
        if (entity.getIs_answer() == 1 || entity.getIs_answer() == 4) {
            // is_answer 1 or 4 counts as finished. The button then shows the details image, and
            // the click handler uses the same test to open score or detail screens instead of
            // working screens.
            ivGo.setImageResource(R.mipmap.btn_zuoyexiangq);
        } else {
            ivGo.setImageResource(R.mipmap.btn_go);
        }

        ivGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss callback runs before the genre switch, so it fires even for genres
                // with no case, where nothing else happens.
                if(dismissListener!=null){
                    dismissListener.dialogDismiss();
                }
                switch (entity.getGenre()){
                    case 3://点读阅读
                        // Genre 3: a finished task opens the score screen, otherwise the reading
                        // screen. Both get the task id under table_item_id, the answer state, a
                        // flag of 3 and the title.
                        Intent intent02;
                        if (entity.getIs_answer() == 1 || entity.getIs_answer() == 4) {
                            intent02 = new Intent(context, ADDScoreActivity.class);
                        } else {
                            intent02 = new Intent(context, PointReadDetailsActivity.class);
                        }
                        Bundle bundle02 = new Bundle();
                        bundle02.putString("table_item_id", entity.getId());
                        bundle02.putInt("is_answer", entity.getIs_answer());
                        bundle02.putInt("flag", 3);
                        bundle02.putString("title", entity.getTitle());
                        intent02.putExtras(bundle02);
                        context.startActivity(intent02);
                        break;
                    case 9:
                        // Genre 9 has no finished branch. The details fragment opens in a
                        // container through the view model and is only handed the answer state as
                        // is_answer.
                        Bundle bundle04 = new Bundle();
                        bundle04.putString("test_id", entity.getId());
                        bundle04.putInt("is_answer", entity.getIs_answer());
                        viewModel.startContainerActivity(MEDDetailsFragment.class.getCanonicalName(), bundle04);
                        break;
                    case 5:
                    case 14:
                        // Genres 5 and 14 share this path and pass the genre as task_type,
                        // together with the teacher's remark and message and the student's score.
                        Intent intent11;
                        if (entity.getIs_answer() == 1 || entity.getIs_answer() == 4) {
                            intent11 = new Intent(context, ZYXScoreActivity.class);
                        } else {
                            intent11 = new Intent(context, ZYXDetailsActivity.class);
                        }
                        Bundle bundle11 = new Bundle();
                        bundle11.putString("task_id", entity.getId());
                        bundle11.putString("title", entity.getTitle());
                        bundle11.putInt("is_answer", entity.getIs_answer());
                        bundle11.putString("teacher_remark", entity.getTeacher_remark());
                        bundle11.putString("teacher_message", entity.getTeacher_message());
                        bundle11.putInt("student_score", entity.getStudent_score());
                        bundle11.putInt("task_type", entity.getGenre());
                        intent11.putExtras(bundle11);
                        context.startActivity(intent11);
                        break;
                    case 2:
                        // Genre 2 sends the id under the key id rather than task_id, plus the
                        // title, answer state and genre.
                        Intent intent05;
                        if (entity.getIs_answer() == 1 || entity.getIs_answer() == 4) {
                            intent05 = new Intent(context, ZLXScoreActivity.class);
                        } else {
                            intent05 = new Intent(context, ZLXDetailsActivity.class);
                        }
                        Bundle bundle05 = new Bundle();
                        bundle05.putString("id", entity.getId());
                        bundle05.putString("title", entity.getTitle());
                        bundle05.putInt("is_answer", entity.getIs_answer());
                        bundle05.putInt("task_type", entity.getGenre());
                        intent05.putExtras(bundle05);
                        context.startActivity(intent05);
                        break;
                    case 7:
                        // Genre 7 opens the show detail screen when finished and the publish
                        // screen otherwise, passing the task id and the current user id from the
                        // repository.
                        Intent intent07;
                        if (entity.getIs_answer() == 1 || entity.getIs_answer() == 4) {
                            intent07 = new Intent(context, ShowDetailActivity.class);
                        } else {
                            intent07 = new Intent(context, PublishShowActivity.class);
                        }
                        Bundle bundle07 = new Bundle();
                        bundle07.putString("test_id", entity.getId());
                        bundle07.putString("user_id", RepositoryProvider.provideDemoRepository().getUserId());
                        intent07.putExtras(bundle07);
                        context.startActivity(intent07);
                        break;
                    case 15:
                        Bundle bundleH5 = new Bundle();
                        Intent intent16 = new Intent(context, ZLXWebDetailsActivity.class);
                        // Genre 15 opens a web screen with a built page address: type=4 and
                        // mryl_type 4 when finished, type=2 and mryl_type 2 otherwise. Only the
                        // title is URI-encoded, so spaces or Chinese text survive the query; the
                        // other values are appended as they are.
                        String url16;
                        if (entity.getIs_answer() == 1 || entity.getIs_answer() == 4) {
                            url16 = "https://school.example/SchoolApi/V2/Practice/choose?id=" + entity.getBook_id() + "&catid=" + entity.getBook_classification_id()
                                    + "&type=4&user_id=" + RepositoryProvider.provideDemoRepository().getUserId() + "&test_id=" + entity.getId() + "&title=" + Uri.encode(entity.getTitle());
                            bundleH5.putInt("mryl_type", 4);
                        } else {
                            url16 = "https://school.example/SchoolApi/V2/Practice/choose?id=" + entity.getBook_id() + "&catid=" + entity.getBook_classification_id()
                                    + "&type=2&user_id=" + RepositoryProvider.provideDemoRepository().getUserId() + "&test_id=" + entity.getId() + "&title=" + Uri.encode(entity.getTitle());
                            bundleH5.putInt("mryl_type", 2);
                        }
                        bundleH5.putString("url", url16);
                        intent16.putExtras(bundleH5);
                        // The bundle is passed twice, as intent extras and as the start-options
                        // argument.
                        context.startActivity(intent16, bundleH5);
                        break;
                }
            }
        });

        // The view itself is the page key that isViewFromObject compares by identity.
        return views.get(position);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
    {
        return view==object;
    }

    /**
     * Implemented by whoever shows these pages; called at the start of every go-button click,
     * before any screen is launched.
     */
    public interface DismissListener {//对话框消失监听
        void dialogDismiss();
    }
}
