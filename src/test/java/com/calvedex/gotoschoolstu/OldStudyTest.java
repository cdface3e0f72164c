/*
 * Works the older app's self-study and task screens through their views. Each test builds a screen
 * with open() from a class and string extras, usually after login(), then clicks, waits on
 * TestServer.waitFor, and checks toasts, labels, started intents and list contents. show()
 * advances the main looper's clock and sleeps before writing a PNG. layout() forces a measure and
 * layout pass so RecyclerView children exist before getChildAt. read() gives the audio recorder a
 * synthetic signal for one reading and returns the score label, and nextPage() delivers a start of
 * the same activity as the system would.
 */
package com.calvedex.gotoschoolstu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.ui.task.vm.TaskUnfinishedFragmentVM;
import com.calvedex.gotoschoolstu.ui.task.vm.UnfinishedTaskItemVM;

import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.util.AppUtils;
import student.gotoschool.com.gotoschool.util.PrefsHelper;
import student.gotoschool.com.gotoschool.ui.self.view.SelfBooksListActivity;
import student.gotoschool.com.gotoschool.ui.account.view.LoginActivity;
import student.gotoschool.com.gotoschool.ui.self.view.ScoreActivity;
import student.gotoschool.com.gotoschool.ui.self.view.SelfLessonTaskActivity;
import student.gotoschool.com.gotoschool.ui.task.view.TaskBookActivity;
import student.gotoschool.com.gotoschool.ui.task.view.TaskBookMoreActivity;
import student.gotoschool.com.gotoschool.ui.task.view.TaskDetailActivity;
import student.gotoschool.com.gotoschool.ui.task.view.TaskRankActivity;
import student.gotoschool.com.gotoschool.ui.task.view.TaskSingnInActivity;

/**
 * The older version's self-study and task screens, worked through their views against the school
 * server stand-in with the fifth account (in both classes; only these tests use it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OldStudyTest {

    @Test
    public void schoolBooksAreListedByTheClassPicked() throws Exception {
        login();
        Activity books = open(SelfBooksListActivity.class, extras("id", "51", "title", "学校课本")).get();
        RecyclerView grid = books.findViewById(R.id.book_list);
        TestServer.waitFor(() -> grid.getAdapter().getItemCount() == 2); // 一年级(1)班: English 1A and 1B
        show(books);
        TextView title = books.findViewById(R.id.tv_title);
        // Clicking the title opens the class list.
        title.performClick();
        RecyclerView classes = books.findViewById(R.id.class_list);
        assertEquals(View.VISIBLE, classes.getVisibility());
        // The class list is laid out by hand so its rows exist before child 1 is clicked.
        layout(books);
        // Picking the second class must change the title, hide the list and reload the grid for
        // that class.
        classes.getChildAt(1).performClick();
        assertEquals("一年级(2)班", title.getText().toString());
        assertEquals(View.GONE, classes.getVisibility());
        TestServer.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        // Laid out again because the grid's contents changed and its first child is read next.
        layout(books);
        assertEquals("English 1B", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_book_title)).getText().toString());
        show(books);
    }

    @Test
    public void anExpiredLoginLeavesTheBookListForLogin() throws Exception {
        login();
        // The expired token goes into both the old preferences and the repository, so no valid
        // copy is left for the request.
        new PrefsHelper(RuntimeEnvironment.getApplication()).put("token", "expired");
        RepositoryProvider.provideDemoRepository().saveToken("expired"); // one store on a device, see login()
        Activity books = open(SelfBooksListActivity.class, extras("id", "51", "title", "学校课本")).get();
        // The screen finishes on the server's refusal; the toast and the login start are checked
        // afterwards.
        TestServer.waitFor(books::isFinishing);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The login start is taken from the application's shadow.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("exit", false));
        // The token read back through AppUtils must be empty.
        assertEquals("", AppUtils.getToken(books));
    }

    @Test
    public void lessonIsReadAloudScoredAndSubmitted() throws Exception {
        // Recording permission is granted before the lesson opens, because the lesson records.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        login();
        // The controller is kept, not only its activity, so the test can pause and resume the
        // lesson and hand it a new intent in nextPage.
        ActivityController<SelfLessonTaskActivity> c = open(SelfLessonTaskActivity.class,
                extras("id", "6011", "title", "Unit 1 Hello!", "type", "1"));
        Activity lesson = c.get();
        TextView page = lesson.findViewById(R.id.tv_page_title);
        TestServer.waitFor(() -> "Page 1".equals(page.getText().toString()));
        show(lesson);
        AppStart.assertWordReadable(lesson.findViewById(R.id.iv_record)); // 跟读, between 原音 and 点读
        lesson.findViewById(R.id.btn_next).performClick();   // nothing read yet
        assertEquals("请做完当前试题才能进行下一题或提交。", ShadowToast.getTextOfLatestToast());
        lesson.findViewById(R.id.iv_record).performClick();  // opens the sheet
        // The sheet's behavior is taken from its view so its state can be polled until expanded.
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(lesson.findViewById(R.id.bottom_sheet));
        TestServer.waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        TextView score = lesson.findViewById(R.id.tv_score);
        lesson.findViewById(R.id.iv_record).performClick();  // reading starts, and the screen is left before a score
        c.pause().resume();                                  // back, the sentence can be read again
        // After resuming, the play box must be enabled again.
        assertTrue(lesson.findViewById(R.id.cb_play).isEnabled());
        assertEquals("100", read(lesson, score));   // "Hello! I'm Miss Wang.": four words in 1.6 s
        lesson.findViewById(R.id.iv_next).performClick();
        assertEquals("Hi! I'm Tom.", ((TextView) lesson.findViewById(R.id.tv_english)).getText().toString());
        assertEquals("85", read(lesson, score));    // three words in 1.6 s: slow
        // The button goes to the next page by starting the same activity, which nextPage delivers.
        lesson.findViewById(R.id.btn_next).performClick();
        nextPage(c);                                // the same screen, on the next page
        assertEquals("Page 2", page.getText().toString());
        TextView next = lesson.findViewById(R.id.btn_next);
        // On the last page, the button reads submit.
        assertEquals("提交", next.getText().toString());
        show(lesson);
        assertEquals("70", read(lesson, score));    // two words in 1.6 s: slower
        next.performClick();
        // Submitting finishes the lesson and starts ScoreActivity with the mean of the three
        // scores.
        TestServer.waitFor(lesson::isFinishing);
        Intent scored = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), scored.getComponent().getClassName());
        assertEquals(85, scored.getIntExtra("score", 0));    // (100 + 85 + 70) / 3
        // The score screen is built from the started intent itself, so it gets the same extras.
        Activity end = Robolectric.buildActivity(ScoreActivity.class, scored).setup().get();
        show(end);
    }

    @Test
    public void taskQuestionsAreAnsweredAndSubmittedOnlyWhenAllAre() throws Exception {
        login();
        Activity paper = open(TaskDetailActivity.class, extras("id", "202", "title", "Unit 1 单元测评")).get();
        RecyclerView questions = paper.findViewById(R.id.recycler_view);
        // The adapter may still be null at first, so both conditions are polled.
        TestServer.waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 3);
        TextView next = paper.findViewById(R.id.next_button);
        // choose waits until each question is laid out at the list's left edge before tapping.
        choose(questions, 0, 0);                    // A: hello
        next.performClick();
        choose(questions, 1, 1);                    // B: the apple
        show(paper);
        next.performClick();
        // The label changes to submit on the last question; it is waited for rather than read at
        // once.
        TestServer.waitFor(() -> "提交".equals(next.getText().toString()));
        next.performClick();                        // the third is not answered yet
        assertEquals("答完所有题才可以提交", ShadowToast.getTextOfLatestToast());
        choose(questions, 2, 0);                    // A: cat
        next.performClick();
        // Full answers finish the paper with a toast naming the score and start ScoreActivity with
        // the paper's title.
        TestServer.waitFor(paper::isFinishing);
        assertEquals("提交成功，得分100分", ShadowToast.getTextOfLatestToast());
        Intent scored = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), scored.getComponent().getClassName());
        assertEquals("Unit 1 单元测评", scored.getStringExtra("title"));
    }

    @Test
    public void taskBookShowsItsTabsAndACategory() throws Exception {
        login();
        RepositoryProvider.provideDemoRepository().saveClassId("101"); // the class the home screen is on
        FragmentActivity book = open(TaskBookActivity.class, new Bundle()).get();
        SmartTabLayout tabs = book.findViewById(R.id.tab_layout);
        ViewPager pages = book.findViewById(R.id.view_pager);
        assertEquals("待完成", ((TextView) tabs.getTabAt(0)).getText().toString());
        // Fragments 0 and 1 are the pending and done lists; both use the same view model class,
        // reached through AppStart.vm.
        TaskUnfinishedFragmentVM pending = AppStart.vm(book.getSupportFragmentManager().getFragments().get(0), TaskUnfinishedFragmentVM.class);
        TaskUnfinishedFragmentVM done = AppStart.vm(book.getSupportFragmentManager().getFragments().get(1), TaskUnfinishedFragmentVM.class);
        TestServer.waitFor(() -> titles(pending).contains("Unit 1 Hello 早预习"));  // never handed in
        show(book);
        // Tab 1 must move the pager to page 1, and the pending task must be absent from that list.
        tabs.getTabAt(1).performClick();
        assertEquals(1, pages.getCurrentItem());
        assertFalse(titles(done).contains("Unit 1 Hello 早预习"));
        TextView button = book.findViewById(R.id.expand_button);
        AppStart.assertWordReadable(button); // 搜索
        // Clicking opens the search, and waitFor polls until the edit box is visible.
        button.performClick();
        TestServer.waitFor(() -> book.findViewById(R.id.search_edit).getVisibility() == View.VISIBLE);
        show(book);
        assertEquals("取消", button.getText().toString());
        assertNull(AppStart.picture(button)); // no 搜索 beside it
        // With the panel open, every pixel below the toolbar and outside the panel must be white.
        assertEquals(0, shownBesidePanel(book));
        // A second click closes the search, and the button's text is empty again.
        button.performClick();
        show(book);
        assertEquals("", button.getText().toString());
        AppStart.assertWordReadable(button);

        // A category screen opened with its id and title must show that title and the same two
        // tabs.
        Activity category = open(TaskBookMoreActivity.class, extras("cid", "2", "title", "单元测评")).get();
        assertEquals("单元测评", ((TextView) category.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("已完成", ((TextView) ((SmartTabLayout) category.findViewById(R.id.tab_layout)).getTabAt(1)).getText().toString());
        show(category);
    }

    @Test
    public void rankingLeadsToTheSignInCalendar() throws Exception {
        // Opened without login(); the ranking is laid out and counted at once, with no waiting.
        Activity rank = open(TaskRankActivity.class, new Bundle()).get();
        RecyclerView rows = rank.findViewById(R.id.recy_task);
        layout(rank);
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("Baby One", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_en_name)).getText().toString());
        show(rank);
        rank.findViewById(R.id.ll_sign).performClick();
        // The sign-in screen is built from the intent the ranking started.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity sign = Robolectric.buildActivity(TaskSingnInActivity.class, started).setup().get();
        TextView month = sign.findViewById(R.id.text_date);
        Calendar now = Calendar.getInstance();
        // Calendar months count from zero, so one is added for the label; for May, the label ends
        // in 5月.
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", month.getText().toString());
        // The next-month button is matched by adding a month to the same Calendar, which rolls
        // December into January of the next year.
        sign.findViewById(R.id.next_month).performClick();
        now.add(Calendar.MONTH, 1);
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", month.getText().toString());
        // Clicks back one month at a time until the label shows the month given here.
        while (!"2018年4月".equals(month.getText().toString())) {   // back to the days signed in
            sign.findViewById(R.id.last_month).performClick();
        }
        show(sign);
    }

    /**
     * Collects each item's task title in list order, for the contains checks.
     */
    private static List<String> titles(TaskUnfinishedFragmentVM list) {
        List<String> out = new ArrayList<>();
        for (UnfinishedTaskItemVM item : list.items) {
            out.add(item.task.get().getTitle());
        }
        return out;
    }

    /** Taps the option (0 for A) of the question at that position once it is on screen. */
    private static void choose(RecyclerView questions, int position, int option) {
        // Lays out inside the check so each poll lays the list out again: a holder exists only
        // once its position is laid out, and a left of 0 means it sits at the list's left edge
        // rather than part-way across.
        TestServer.waitFor(() -> {
            layout((Activity) questions.getContext());
            RecyclerView.ViewHolder h = questions.findViewHolderForAdapterPosition(position);
            return h != null && h.itemView.getLeft() == 0;
        });
        // The options container's children are in option order, so child 0 is A.
        ViewGroup options = questions.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_options);
        options.getChildAt(option).performClick();
        // Tapping must leave the option selected.
        assertTrue(options.getChildAt(option).isSelected());
    }

    /** As the system does: an activity declared single-top gets a start of itself as a new intent. */
    private static void nextPage(ActivityController<? extends Activity> c) throws Exception {
        // The intent is taken from the application and must target the lesson's own class.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        assertEquals(c.get().getClass().getName(), intent.getComponent().getClassName());
        // The manifest's launch mode decides: single-top gets the intent on the same controller,
        // and anything else gets a new activity built and set up from it.
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP) {
            c.newIntent(intent);
        } else {
            Robolectric.buildActivity(c.get().getClass(), intent).setup();
        }
    }

    /** Reads the current sentence aloud for 1.6 s through the recorder and returns the score shown. */
    private static String read(Activity lesson, TextView score) {
        // A one-element array, so the anonymous source can count its calls.
        int[] reads = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    // The first 80 buffers carry a square wave alternating between +3000 and -3000
                    // sample by sample; every buffer after that is silence.
                    data[offset + i] = (short) (reads[0] < 80 ? (i % 2 == 0 ? 3000 : -3000) : 0);
                }
                reads[0]++;
                // Each read sleeps 2 ms on SystemClock and reports the full size as read.
                SystemClock.sleep(2);
                return size;
            }
        });
        // Cleared first, so the wait below passes only on a newly written score and not on the
        // previous sentence's.
        score.setText("");
        // This click starts recording with the source just set.
        lesson.findViewById(R.id.iv_record).performClick();
        TestServer.waitFor(() -> score.getText().length() > 0);
        return score.getText().toString();
    }

    /**
     * Logs the fifth account in. The new app's stored values are one instance for the JVM, made on
     * the first test's application; the old screens read the current application's preferences,
     * so the token is put there too, as on a device where both are one store.
     */
    private static void login() {
        TestServer.login("13800000005", "123456");
        new PrefsHelper(RuntimeEnvironment.getApplication()).put("token", RepositoryProvider.provideDemoRepository().getToken());
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Bundle extras) {
        // AppStart.asOnADevice runs before every build; setup takes the activity through create,
        // start and resume.
        AppStart.asOnADevice();
        ActivityController<T> c = Robolectric.buildActivity(type,
                new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras)).setup();
        return c;
    }

    /** Lets the pictures arrive and the layout settle, then writes the PNG. */
    private static void show(Activity a) throws Exception {
        // Ten rounds advance the main looper's clock by 100 ms each, one second in all, with 50 ms
        // of real sleep in each round so other threads can post their results.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        AppStart.show(a);
    }

    /** Pixels under the task book's bar, off its open search panel, that are not the panel's white list. */
    private static int shownBesidePanel(Activity a) {
        // The window is drawn to a bitmap; the panel and toolbar rectangles come from
        // AppStart.onWindow.
        Bitmap screen = AppStart.drawing(a.getWindow().getDecorView());
        Rect open = AppStart.onWindow(a.findViewById(R.id.panel));
        int shown = 0;
        // Rows start at the toolbar's bottom edge. Rect.contains excludes the right and bottom
        // edges, so pixels on those panel edges are counted unless they are white.
        for (int y = AppStart.onWindow(a.findViewById(R.id.toolbar)).bottom; y < screen.getHeight(); y++) {
            for (int x = 0; x < screen.getWidth(); x++) {
                shown += open.contains(x, y) || screen.getPixel(x, y) == Color.WHITE ? 0 : 1;
            }
        }
        return shown;
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        // Measures the decor view EXACTLY at its current size and lays it out at the origin,
        // forcing a pass without the looper; a view not yet sized measures at zero.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    private static Bundle extras(String... kv) {
        Bundle b = new Bundle();
        // Keys and values alternate, and every value is put as a string, ids included; an odd
        // count throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < kv.length; i += 2) {
            b.putString(kv[i], kv[i + 1]);
        }
        return b;
    }
}
