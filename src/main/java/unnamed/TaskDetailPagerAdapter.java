/*
 * Shows a fixed list of pre-built task pages in a pager, pairing each view with the task entity at
 * the same index. instantiateItem attaches the view and fills its title, requirement, optional
 * audio button, type icon and action button. The action button first notifies the DismissListener,
 * then opens a screen chosen by the task's genre and whether it counts as answered (is_answer 1 or
 * 4). Audio plays through the view model's shared player. Views are reused, so each instantiate
 * sets text and listeners on the same views again.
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
import com.calvedex.gotoschoolstu.ui.pointreading.activity.PointReadDetailsActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ADDScoreActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZLXDetailsActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZLXScoreActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZLXWebDetailsActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZYXDetailsActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZYXScoreActivity;
import com.calvedex.gotoschoolstu.ui.task.fragment.MEDDetailsFragment;
import com.calvedex.gotoschoolstu.ui.task.vm.TaskUnfinishedFragmentVM;
import com.calvedex.gotoschoolstu.utils.AudioPlayer;

import java.util.List;

public class TaskDetailPagerAdapter extends PagerAdapter {
    /**
     * Indexed in step with views; it needs an entry for every view index or instantiateItem fails
     * on get.
     */
    private List<TaskDetailEntity> entities;
    private Context context;
    /**
     * Pages reused as they are; their count is the page count returned by getCount.
     */
    private List<View> views;
    private TaskUnfinishedFragmentVM viewModel;
    /**
     * Optional; while null a click navigates without notifying anyone.
     */
    private DismissListener dismissListener;

    public TaskDetailPagerAdapter(Context context, List<View> views, List<TaskDetailEntity> entities, TaskUnfinishedFragmentVM viewModel) {
        this.context = context;
        this.views = views;
        this.entities = entities;
        this.viewModel = viewModel;
    }


    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison
        // suffices.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        TaskDetailEntity entity = entities.get(position);
        // The view is attached before being filled; destroyItem removes this same view.
        container.addView(view);
        TextView tvTask = view.findViewById(R.id.tv_task_title);
        TextView tvDemand = view.findViewById(R.id.tv_task_demand);
        ImageView ivType = view.findViewById(R.id.iv_task_type);
        ImageView ivGo = view.findViewById(R.id.btn_go);
        ImageView ivSound = view.findViewById(R.id.iv_sound_demand);
        tvTask.setText(entity.getTitle());
        // is_redo 1 switches both the requirement and the audio to the redo fields; any other
        // value uses the original job fields.
        String requirement = entity.getIs_redo() == 1 ? entities.get(position).getRedo_demand() : entities.get(position).getJob_demand();
        // A null or empty requirement falls back to a fixed default text.
        requirement = TextUtils.isEmpty(requirement) ? "请小朋友们认真完成作业哦！~" : requirement;
        tvDemand.setText("作业要求：" + requirement);

        String voice = entity.getIs_redo() == 1 ? entities.get(position).getRedo_audio() : entities.get(position).getTeacher_message();
        // Without audio the sound icon is hidden; the click handler checks for empty again, so an
        // empty url never reaches the player.
        if (TextUtils.isEmpty(voice)) {
            ivSound.setVisibility(View.GONE);
        } else {
            ivSound.setVisibility(View.VISIBLE);
            // Gives the shared player a listener whose callbacks are empty, each time a page with
            // audio is built.
            viewModel.audioPlayer.setListener(new AudioPlayer.PlayerListener() {
                @Override
                public void onPrepared(MediaPlayer player) {

                }

                @Override
                public void onCompletion(MediaPlayer player, int complate) {

                }

                @Override
                public void onError(MediaPlayer mp, int what) {

                }
            });
        }
        // Final copy so the anonymous click listener can capture it.
        final String audioUrl = voice;
        ivSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(audioUrl)) {
                    viewModel.audioPlayer.setMedia(audioUrl, true, 0);
                }

            }
        });
        // Genres 2 and 15 share one icon; a genre not listed keeps whatever image the layout gave
        // the view.
        switch (entity.getGenre()) {
            case 5:
                ivType.setImageResource(R.mipmap.icon_zaoyuxi_sm);
                break;
            case 2:
                ivType.setImageResource(R.mipmap.icon_zuolianxi_sm);
                break;
            case 3:
                ivType.setImageResource(R.mipmap.icon_aidiandu_sm);
                break;
            case 9:
                ivType.setImageResource(R.mipmap.icon_moerduo_sm);
                break;
            case 15:
                ivType.setImageResource(R.mipmap.icon_zuolianxi_sm);
                break;
            case 7:
                ivType.setImageResource(R.mipmap.icon_kuchuangz_sm);
                break;
            case 14:
                ivType.setImageResource(R.mipmap.icon_qinfuxi_sm);
                break;
        }
        // is_answer 1 or 4 counts as answered here and in every branch of the click handler:
        // answered tasks get the details image and open result screens, others the go image and
        // the task screens.
        if (entity.getIs_answer() == 1 || entity.getIs_answer() == 4) {
            ivGo.setImageResource(R.mipmap.btn_zuoyexiangq);
        } else {
            ivGo.setImageResource(R.mipmap.btn_go);
        }

        ivGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before navigating for every genre.
                if (dismissListener != null) {
                    dismissListener.dialogDismiss();
                }

                // A genre not listed below, for example 1, only triggers the dismissal and opens
                // nothing.
                switch (entity.getGenre()) {
                    case 2:
                        Intent intent;
                        if (entity.getIs_answer() == 1 || entity.getIs_answer() == 4) {
                            intent = new Intent(context, ZLXScoreActivity.class);
                        } else {
                            intent = new Intent(context, ZLXDetailsActivity.class);
                        }

                        Bundle bundle = new Bundle();
                        // Genre 2 passes the id under "id", while the other branches use
                        // "task_id", "table_item_id" or "test_id".
                        bundle.putString("id", entity.getId());
                        bundle.putString("title", entity.getTitle());
                        bundle.putInt("is_answer", entity.getIs_answer());
                        bundle.putInt("task_type", entity.getGenre());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        break;
                    case 14:
                    // 14 falls through to 5, so both open the same screens with the teacher's
                    // remark, message and score.
                    case 5:
                        Intent intent2;
                        if (entity.getIs_answer() == 1 || entity.getIs_answer() == 4) {
                            intent2 = new Intent(context, ZYXScoreActivity.class);
                        } else {
                            intent2 = new Intent(context, ZYXDetailsActivity.class);
                        }

                        Bundle bundle2 = new Bundle();
                        bundle2.putString("task_id", entity.getId());
                        bundle2.putString("title", entity.getTitle());
                        bundle2.putInt("is_answer", entity.getIs_answer());
                        bundle2.putString("teacher_remark", entity.getTeacher_remark());
                        bundle2.putString("teacher_message", entity.getTeacher_message());
                        bundle2.putInt("student_score", entity.getStudent_score());
                        bundle2.putInt("task_type", entity.getGenre());
                        intent2.putExtras(bundle2);
                        context.startActivity(intent2);
                        break;
                    case 3:
                        Intent intent3;
                        if (entity.getIs_answer() == 1 || entity.getIs_answer() == 4) {
                            intent3 = new Intent(context, ADDScoreActivity.class);
                        } else {
                            intent3 = new Intent(context, PointReadDetailsActivity.class);
                        }


                        Bundle bundle3 = new Bundle();
                        bundle3.putString("table_item_id", entity.getId());
                        bundle3.putInt("is_answer", entity.getIs_answer());
                        bundle3.putInt("flag", 3);
                        bundle3.putString("title", entity.getTitle());
                        intent3.putExtras(bundle3);
                        context.startActivity(intent3);
                        break;
                    case 9:
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("test_id", entity.getId());
                        bundle5.putInt("is_answer", entity.getIs_answer());
                        // Genre 9 starts no activity here; the view model hosts the fragment named
                        // by its canonical class name, with this bundle.
                        viewModel.startContainerActivity(MEDDetailsFragment.class.getCanonicalName(), bundle5);
                        break;
                    case 7:


                        Intent intent7;
                        if (entity.getIs_answer() == 1 || entity.getIs_answer() == 4) {
                            intent7 = new Intent(context, ShowDetailActivity.class);
                        } else {
                            intent7 = new Intent(context, PublishShowActivity.class);
                        }

                        Bundle bundle7 = new Bundle();
                        bundle7.putString("test_id", entity.getId());
                        // Genre 7 takes the user id from the repository, not from the entity.
                        bundle7.putString("user_id", RepositoryProvider.provideDemoRepository().getUserId());
                        intent7.putExtras(bundle7);
                        context.startActivity(intent7);
                        break;

                    case 15:
                        Bundle bundle4 = new Bundle();
                        Intent intent4 = new Intent(context, ZLXWebDetailsActivity.class);
                        String url4;
                        // Answered tasks request type 4 and others type 2, and mryl_type carries
                        // the same number. Only the title is URI-encoded, so a title like A&B
                        // becomes A%26B and cannot split the query; the ids are appended as they
                        // are.
                        if (entity.getIs_answer() == 1 || entity.getIs_answer() == 4) {
                            url4 = "https://app.example/SchoolApi/V2/Practice/choose?id=" + entity.getBook_id() + "&catid=" + entity.getBook_classification_id() + "&type=4&user_id=" +
                                    RepositoryProvider.provideDemoRepository().getUserId() + "&test_id=" + entity.getId()
                                    + "&title=" + Uri.encode(entity.getTitle());
                            bundle4.putInt("mryl_type", 4);
                        } else {
                            url4 = "https://app.example/SchoolApi/V2/Practice/choose?id=" + entity.getBook_id() + "&catid=" + entity.getBook_classification_id() + "&type=2&user_id=" +
                                    RepositoryProvider.provideDemoRepository().getUserId() + "&test_id=" + entity.getId()
                                    + "&title=" + Uri.encode(entity.getTitle());
                            bundle4.putInt("mryl_type", 2);
                        }
                        bundle4.putString("url", url4);
                        intent4.putExtras(bundle4);
                        context.startActivity(intent4, bundle4);
                        break;
                }
            }
        });
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes by position rather than by the given object; both are the same view, since
        // instantiateItem returns views.get(position).
        container.removeView(views.get(position));
    }

    /**
     * Read when the click happens, so it can be set, replaced or cleared at any time after the
     * pages are built.
     */
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public DismissListener getDismissListener() {
        return dismissListener;
    }

    public interface DismissListener {
        void dialogDismiss();
    }


}
