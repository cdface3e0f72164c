/*
 * Binds one question per item: a position counter, the stem's text, picture and sound button, then
 * one inflated row per option. Choices live in answers, keyed by question id and holding the
 * upper-case option letter; the caller reads them back through getAnswers. Every sound, whether
 * from the stem or an option, goes through the one shared player, so starting one stops whatever
 * was playing; getPlayer exposes that player to the caller.
 */
package student.gotoschool.com.gotoschool.ui.task.adapter;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.api.model.QuestionModel;

/**
 * One question a page: the stem (text, picture, sound) and its options. Tapping an option chooses
 * it (and plays its sound, if it has one); the choices are kept as question id -> option letter.
 */
public class TaskQuestionAdapter extends RecyclerView.Adapter<TaskQuestionAdapter.Holder> {
    private final Context context;
    private final List<QuestionModel> data;
    /**
     * Maps question id to chosen letter. LinkedHashMap keeps questions in the order they were
     * first answered, and a new choice for the same question replaces the old one without moving
     * it.
     */
    private final Map<String, String> answers = new LinkedHashMap<>();
    private final MediaPlayer player = new MediaPlayer();

    public TaskQuestionAdapter(Context context, boolean isExam, List<QuestionModel> data) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and binding never see null.
        this.data = data == null ? new ArrayList<QuestionModel>() : data;
    }

    public List<QuestionModel> getData() {
        return data;
    }

    public Map<String, String> getAnswers() {
        return answers;
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.main_task_question_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final QuestionModel question = data.get(position);
        QuestionModel.Content stem = question.getTitle();
        // The counter is 1-based: the third of ten questions reads "3/10".
        holder.number.setText((position + 1) + "/" + data.size());
        holder.stem.setText(stem == null ? "" : stem.getTitle());
        show(holder.stemImage, stem == null ? null : stem.getImg());
        final String stemSound = stem == null ? null : stem.getMusic();
        // The play button shows only when the stem has a sound; the listener is set either way,
        // and play ignores an empty address.
        holder.stemPlay.setVisibility(TextUtils.isEmpty(stemSound) ? View.GONE : View.VISIBLE);
        holder.stemPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(stemSound);
            }
        });
        // Recycled holders keep their old option rows, so these are cleared before the new
        // question's rows go in; a question without options ends with none.
        holder.options.removeAllViews();
        if (question.getOptions() == null) {
            return;
        }
        for (Map.Entry<String, QuestionModel.Content> entry : question.getOptions().entrySet()) {
            // Keys are upper-cased with Locale.ROOT, so "a" becomes "A" whatever the device
            // language; this letter is what answers stores and compares.
            final String letter = entry.getKey().toUpperCase(Locale.ROOT);
            final QuestionModel.Content option = entry.getValue();
            View row = LayoutInflater.from(context).inflate(R.layout.main_task_option_item, holder.options, false);
            ((TextView) row.findViewById(R.id.tv_option_letter)).setText(letter);
            ((TextView) row.findViewById(R.id.tv_option_text)).setText(option.getTitle());
            show((ImageView) row.findViewById(R.id.iv_option), option.getImg());
            // Rebinding restores the mark from answers, so a choice survives scrolling away and
            // back.
            row.setSelected(letter.equals(answers.get(question.getId())));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    answers.put(question.getId(), letter);
                    // Only the tapped row stays marked; every other option row of this question is
                    // unmarked.
                    for (int i = 0; i < holder.options.getChildCount(); i++) {
                        holder.options.getChildAt(i).setSelected(holder.options.getChildAt(i) == v);
                    }
                    play(option.getMusic());
                }
            });
            holder.options.addView(row);
        }
    }

    private void show(ImageView view, String url) {
        view.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).into(view);
        }
    }

    /**
     * Plays an address on the shared player: reset drops any current playback, a data source that
     * throws gives up silently, and prepareAsync starts playback once preparation finishes without
     * blocking the UI thread.
     */
    private void play(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // reset returns a used player to its idle state, which setDataSource needs before it can
        // be called again.
        player.reset();
        try {
            player.setDataSource(url);
        } catch (IOException e) {
            return;
        }
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        player.prepareAsync();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView stem;
        final ImageView stemImage;
        final View stemPlay;
        final LinearLayout options;

        Holder(View itemView) {
            super(itemView);
            number = (TextView) itemView.findViewById(R.id.tv_question_no);
            stem = (TextView) itemView.findViewById(R.id.tv_question);
            stemImage = (ImageView) itemView.findViewById(R.id.iv_question);
            stemPlay = itemView.findViewById(R.id.iv_question_play);
            options = (LinearLayout) itemView.findViewById(R.id.ll_options);
        }
    }
}
