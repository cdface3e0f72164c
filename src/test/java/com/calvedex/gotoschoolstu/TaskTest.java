/*
 * Drives the homework screens end to end under Robolectric on a 360 by 640 dp screen. Each test
 * logs an account in, reaches a screen the way the app does (home cards, menu icons, class picker,
 * pager dialog), and then works it by executing view-model commands and clicking views. It then
 * checks view-model fields, drawn geometry, toasts, and the tasks the repository reports
 * afterwards. The helpers at the bottom share the application's started-activity queue. Each call
 * to started consumes intents from it, so screens must be fetched in the order the app started
 * them.
 */
package com.calvedex.gotoschoolstu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.entity.ADDTaskAnswerEntity;
import com.calvedex.gotoschoolstu.entity.TaskDetailEntity;
import com.calvedex.gotoschoolstu.ui.dialog.PagerTaskListDialog;
import com.calvedex.gotoschoolstu.ui.dialog.QsxTipDialog;
import com.calvedex.gotoschoolstu.ui.dialog.TaskDetailDialog;
import com.calvedex.gotoschoolstu.ui.dialog.TaskTypeSelectDialog;
import com.calvedex.gotoschoolstu.ui.errorbook.activity.ErrorBookQuestionActivity;
import com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookFragmentVM;
import com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookQuestionActivityVM;
import com.calvedex.gotoschoolstu.ui.main.MainActivity;
import com.calvedex.gotoschoolstu.ui.main.TestDetailsWebActivity;
import com.calvedex.gotoschoolstu.ui.main.fragment.TaskFragment;
import com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM;
import com.calvedex.gotoschoolstu.ui.task.activity.ADDPreviewActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ADDScoreActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZLXDetailsActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZLXItemListActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZLXScoreActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZYXDetailsActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZYXScoreActivity;
import com.calvedex.gotoschoolstu.ui.task.fragment.TaskListFragment;
import com.calvedex.gotoschoolstu.ui.task.vm.ADDPreviewActivityVM;
import com.calvedex.gotoschoolstu.ui.task.vm.ADDScoreActivityVM;
import com.calvedex.gotoschoolstu.ui.task.vm.MEDDetailsFragmentVM;
import com.calvedex.gotoschoolstu.ui.task.vm.TaskListFragmentVM;
import com.calvedex.gotoschoolstu.ui.task.vm.TaskUnfinishedFragmentVM;
import com.calvedex.gotoschoolstu.ui.task.vm.ZLXDetailsActivityVM;
import com.calvedex.gotoschoolstu.ui.task.vm.ZLXItemListActivityVM;
import com.calvedex.gotoschoolstu.ui.task.vm.ZLXScoreActivityVM;
import com.calvedex.gotoschoolstu.ui.task.vm.ZYXDetailsActivityVM;
import com.calvedex.gotoschoolstu.ui.task.vm.ZYXRecordItemVM;
import com.calvedex.gotoschoolstu.ui.task.vm.ZYXScoreActivityVM;
import com.calvedex.gotoschoolstu.ui.works.vm.MyWorksFragmentVM;
import com.calvedex.gotoschoolstu.ui.works.vm.MyWorksItemVM;
import com.lxj.xpopup.core.AttachListPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.BindingCommand;
import unnamed.PreviewBeforeClassItemBinding;

/**
 * The homework jobs, each reached the way the app reaches it and run against the school server
 * stand-in: task home and test page, task list, the task kinds, error book and my works. Tests
 * that hand in work use the second account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TaskTest {

    @Test
    public void homeLoadsTheClassAndGroupsItsTasksByKind() {
        // home returns only once the first class's genre 5 list is filled, so every genre list
        // read below has already arrived for this account.
        TaskFragment home = home("13800000001");
        TaskFragmentVM vm = AppStart.vm(home, TaskFragmentVM.class);
        assertEquals("一年级(1)班", vm.className.get());
        assertTrue(vm.hasNotice.get());
        // Each genre list holds the ids of the chosen class's tasks of one kind; genre 7 holds
        // two, 205 then 209, in that order.
        assertEquals(Arrays.asList("201"), ids(vm.genre5Tasks));
        assertEquals(Arrays.asList("203"), ids(vm.genre3Tasks));
        assertEquals(Arrays.asList("206"), ids(vm.genre14Tasks));
        assertEquals(Arrays.asList("202"), ids(vm.genre2Or15Tasks));
        assertEquals(Arrays.asList("205", "209"), ids(vm.genre7Tasks));
        assertEquals(Arrays.asList("204"), ids(vm.genre9Tasks));
        assertEquals(View.VISIBLE, vm.emptyViewVisibility.get());
        // No task of this account is done: no card shows a star.
        for (int star : new int[]{R.id.iv_star_zyx, R.id.iv_star_add, R.id.iv_star_qfx, R.id.iv_star_zlx, R.id.iv_star_kcz, R.id.iv_star_med}) {
            // Comparing with != VISIBLE accepts both INVISIBLE and GONE, so the check holds
            // however a card hides its star.
            assertTrue(home.getView().findViewById(star).getVisibility() != View.VISIBLE);
        }
        // The preview card shows the time left until the task closes, and so does the 磨耳朵 card.
        assertTrue(home.binding.statusText.getText().toString().matches(home.getString(R.string.p1_times_left, "\\d+天")));
        // The format argument is the regex \d+天, so matches accepts any whole number of days in
        // its place, for example 3天 filled into the string.
        assertTrue(home.binding.timeText.getText().toString().matches(home.getString(R.string.p1_times_left, "\\d+天")));
        // popup returns null when no PagerTaskListDialog is in the decor view, so assertNotNull
        // proves the kind's command showed its pager.
        vm.genre7Command.execute();
        assertNotNull(popup(home.getActivity(), PagerTaskListDialog.class));
    }

    @Test
    public void classPickerShowsTheTasksOfTheChosenClass() {
        // The second account has more than one class; pickClass with index 1 chooses the second
        // row of the class list popup.
        TaskFragment home = home("13800000002");
        TaskFragmentVM vm = AppStart.vm(home, TaskFragmentVM.class);
        pickClass(home, 1);
        // The genre 3 list empties only once the second class's tasks replace the first's;
        // asserting before that would read the first class's lists.
        TestServer.waitFor(() -> vm.genre3Tasks.isEmpty());
        assertEquals("一年级(2)班", vm.className.get());
        assertEquals(Arrays.asList("207"), ids(vm.genre5Tasks));
        // The cards of kinds the second class has no task of keep nothing of the first class's.
        assertEquals("", home.binding.subtitleText.getText().toString());
        assertEquals("", home.binding.timeText.getText().toString());
        vm.genre3Command.execute();
        // With no task of the kind in this class, the card's command toasts instead of opening a
        // pager.
        assertEquals("暂无作业", ShadowToast.getTextOfLatestToast());
        pickClass(home, 0);
        // Picking index 0 again refills genre 3, showing the reload works in both directions.
        TestServer.waitFor(() -> !vm.genre3Tasks.isEmpty());
    }

    @Test
    public void testPageOpensOnlyItsFourthEntry() {
        Activity main = home("13800000001").getActivity();
        ((FragmentTabHost) main.findViewById(R.id.tabhost)).setCurrentTab(2);
        TestServer.waitFor(() -> main.findViewById(R.id.iv_yueduccep_test) != null);
        main.findViewById(R.id.iv_jianqiao_test).performClick();
        // An entry with no content toasts and starts nothing, so the started call below finds the
        // later click's intent.
        assertEquals("暂无测试内容", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.iv_yueduccep_test).performClick();
        Intent test = started("TestDetailsWebActivity");
        // The URL ends with the logged-in account's user id, 1001 here.
        assertTrue(test.getStringExtra("url").endsWith("userid=1001"));
        // A link to the test's own site loads in place; one to another site stays away from the bridge.
        WebView web = open(TestDetailsWebActivity.class, test.getExtras()).findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://share-test.example/report");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://elsewhere.example/");
        // The last loaded URL stays on the first link only if the second call loaded nothing in
        // the view.
        assertEquals("http://share-test.example/report", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void taskListSplitsUnfinishedFromFinishedAndFiltersByKind() {
        // The command starts a ContainerActivity; open rebuilds it from the started intent's
        // extras, so the same fragment comes up.
        AppStart.vm(home("13800000001"), TaskFragmentVM.class).taskListCommand.execute();
        ContainerActivity host = open(ContainerActivity.class, started(ContainerActivity.class).getExtras());
        // The container holds a single fragment, at index 0, whose view model holds both tab
        // fragments.
        TaskListFragmentVM list = AppStart.vm(host.getSupportFragmentManager().getFragments().get(0), TaskListFragmentVM.class);
        TaskUnfinishedFragmentVM unfinished = AppStart.vm(list.unfinishedFragment, TaskUnfinishedFragmentVM.class);
        TaskUnfinishedFragmentVM finished = AppStart.vm(list.finishedFragment, TaskUnfinishedFragmentVM.class);
        // Seven unfinished tasks are the ones the home showed for this account: 201 to 206 and
        // 209; none is finished yet.
        TestServer.waitFor(() -> unfinished.items.size() == 7 && finished.isEmpty.get());
        // 206 leads the list ahead of lower ids, so the list order is not by id.
        assertEquals("206", unfinished.items.get(0).task.get().getId());
        assertEquals("勤复习", unfinished.items.get(0).genreLabel.get());
        assertEquals("2024-09-07 08:00:00 发布", unfinished.items.get(0).publishTime.get());
        // Tapping a row shows a TaskDetailDialog rather than starting a screen.
        unfinished.items.get(0).clickCommand.execute();
        assertNotNull(popup(host, TaskDetailDialog.class));
        // At 360dp each row shows its title and time left, more than a letter a line.
        View row = list.unfinishedFragment.binding.recyclerView.getChildAt(0);
        for (TextView text : new TextView[]{withText(row, "Unit 1 勤复习"), row.findViewById(R.id.tv_limit_time)}) {
            // getLineEnd(0) > 1 means the first line holds at least two characters, so text
            // squeezed into one letter a line fails; the text is the failure message.
            assertTrue(text.getText().toString(), text.getLayout().getLineEnd(0) > 1);
        }
        assertEquals(1, ((TextView) row.findViewById(R.id.tv_limit_time)).getLineCount()); // the time left on one line
        // The kind picked in the task type drawer titles and filters the list.
        list.refreshCommand.execute();
        popup(host, TaskTypeSelectDialog.class).findViewById(R.id.tv_qfx).performClick();
        assertEquals("勤复习", list.title.get());
        // The filter leaves one unfinished task, 206, the same one the home listed under genre 14.
        TestServer.waitFor(() -> unfinished.items.size() == 1);
        assertEquals("206", unfinished.items.get(0).task.get().getId());
        TaskListFragment page = (TaskListFragment) host.getSupportFragmentManager().getFragments().get(0);
        page.binding.leftTabTitle.performClick();
        // Clicking left and then right leaves the right tab chosen when the backgrounds are read.
        page.binding.rightTabTitle.performClick();
        int left = AppStart.plainColour(page.binding.leftTabTitle.getBackground()), right = AppStart.plainColour(page.binding.rightTabTitle.getBackground());
        // plainColour must give nonzero for both and differ between them, so the chosen tab is
        // drawn apart from the other.
        assertTrue(left != 0 && right != 0 && left != right); // wordless art under the names, the chosen tab's its own
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewBeforeClassIsRecordedScoredAndReviewed() {
        // Granting audio and storage up front lets the recorder start without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TaskFragment home = home("13800000002");
        // go opens the first preview task through the pager dialog's go button.
        go(home, AppStart.vm(home, TaskFragmentVM.class).genre5Command);
        ZYXDetailsActivity details = open(ZYXDetailsActivity.class, started(ZYXDetailsActivity.class).getExtras());
        ZYXDetailsActivityVM vm = AppStart.vm(details, ZYXDetailsActivityVM.class);
        // The preview has three questions: a video first, then two sentences to record.
        TestServer.waitFor(() -> vm.questionItems.size() == 3);
        vm.nextCommand.execute();                   // past the video, which needs no recording
        // The page's record button is on screen, above the 上一题/下一题 bar, without dragging.
        ViewGroup pager = find(details.getWindow().getDecorView(), ViewPager.class);
        PreviewBeforeClassItemBinding current = null;
        // The pager keeps neighbouring pages as children too; only the binding whose view model is
        // the current item is the page in view. If none matches, current stays null and onPage
        // fails.
        for (int i = 0; i < pager.getChildCount(); i++) {
            PreviewBeforeClassItemBinding page = DataBindingUtil.getBinding(pager.getChildAt(i));
            current = page.getViewModel() == vm.currentItem ? page : current;
        }
        assertTrue(onPage(pager, current.moreIcon));
        // "hello", read in the usual 400 ms; the student moves on before the score comes, and it
        // stays with "hello", not the next question.
        ZYXRecordItemVM first = vm.currentItem;
        int[] reads = AppStart.microphone();
        first.recordCommand.execute();
        // More than 40 reads is twice the 20 voiced frames, so by then the whole word has been
        // heard and silence has followed.
        TestServer.waitFor(() -> reads[0] > 40);
        vm.nextCommand.execute();                   // the page change stops the recording
        // Waiting for a score on either item makes a score landing on the wrong question fail the
        // asserts below rather than hang.
        TestServer.waitFor(() -> first.scoreText.get() != null || vm.currentItem.scoreText.get() != null);
        assertEquals("100分", first.scoreText.get());
        assertNull(vm.currentItem.scoreText.get());
        vm.previousCommand.execute();
        // So is its score, under the translation shown after recording.
        PreviewBeforeClassItemBinding page = current;
        // isLayoutRequested false means layout has caught up with the new text, so the positions
        // read next are current.
        TestServer.waitFor(() -> "100分".contentEquals(page.timeText.getText()) && !pager.isLayoutRequested());
        assertTrue(page.countText.isShown() && onPage(pager, page.timeText));
        vm.nextCommand.execute();
        // The third question is still unrecorded, so submitting only toasts the tip naming its
        // sentence.
        vm.submitCommand.execute();
        assertEquals(details.getString(R.string.zyx_submit_tip, "Good morning, Miss Wang."),
                ShadowToast.getTextOfLatestToast());
        // record presses twice and returns 55分 for this sentence.
        assertEquals("55分", record(vm.currentItem));  // four words in 400 ms: too fast
        vm.submitCommand.execute();
        // An accepted submit finishes the details screen.
        TestServer.waitFor(details::isFinishing);
        // The home hears of it and shows the preview card done.
        TestServer.waitFor(() -> home.getString(R.string.already_complete).equals(home.binding.statusText.getText().toString()));
        // Its stars show whole beside the time, and are gone in the second class, whose preview is not done.
        ImageView star = home.getView().findViewById(R.id.iv_star_zyx);
        // The wait holds until the star view is shown with art wider than it is high.
        TestServer.waitFor(() -> star.isShown() && star.getDrawable().getIntrinsicWidth() > star.getDrawable().getIntrinsicHeight());
        RectF drawn = AppStart.drawn(star);
        // At xhdpi 10dp is 20px, so the drawn art must be at least 20px high and at least five
        // times that wide.
        assertTrue(drawn + "", drawn.height() >= 20 && drawn.width() >= 5 * drawn.height()); // 10dp high
        // Both rectangles are in window coordinates, so overlap is tested across different
        // parents.
        assertTrue(star.getRight() <= ((View) star.getParent()).getWidth() && !Rect.intersects(AppStart.onWindow(star), AppStart.onWindow(home.binding.statusText)));
        pickClass(home, 1);
        // In the second class the status text returns to time left, which is when the star must be
        // hidden.
        TestServer.waitFor(() -> home.binding.statusText.getText().toString().matches(home.getString(R.string.p1_times_left, "\\d+天")));
        assertFalse(star.isShown());

        // task reads class 101's list again from the repository, so these values come from what
        // the server stored on submit.
        TaskDetailEntity done = task("101", "201");
        assertEquals(1, done.getIs_answer());
        assertEquals(85, done.getStudent_score());   // (100 + 100 + 55) / 3
        AppStart.asOnADevice();
        ZYXScoreActivityVM score = AppStart.vm(open(ZYXScoreActivity.class, taskExtras(done)), ZYXScoreActivityVM.class);
        assertEquals("85分", score.scoreText.get());
        // The star count is the score over 20: 85 / 20 = 4.25.
        assertEquals("4.25", score.starNumber.get());
        // detailCommand starts the details screen again, read here in review.
        score.detailCommand.execute();
        ZYXDetailsActivityVM review = AppStart.vm(open(ZYXDetailsActivity.class, started(ZYXDetailsActivity.class).getExtras()),
                ZYXDetailsActivityVM.class);
        TestServer.waitFor(() -> review.questionItems.size() == 3);
        assertEquals("55分", review.questionItems.get(2).scoreText.get());
        // The stored answer for the recorded question is a .wav file.
        assertTrue(review.questionItems.get(2).question.get().getAnswer_url().endsWith(".wav"));
        assertFalse(review.showSubmitButton.get());
    }

    @Test
    public void pointReadingPreviewHandsInTheAverageAndShowsTheScore() {
        // Only a login is needed; the preview is opened directly with the extras the reading
        // screen would pass.
        TestServer.login("13800000002", "123456");
        // (80 + 90 + 72) / 3 is 80.67: the preview and the server both drop the fraction.
        ADDPreviewActivity preview = open(ADDPreviewActivity.class,
                readingExtras("203", 3, "{\"60111\":\"80,90;a.wav,b.wav\",\"60112\":\"72;c.wav\"}", 80, 90, 72));
        ADDPreviewActivityVM vm = AppStart.vm(preview, ADDPreviewActivityVM.class);
        // 80 + 90 + 72 = 242, and 242 / 3 = 80.67, kept as 80.
        assertEquals("80", vm.averageScore.get());
        // 80 / 20 gives 4.0 stars, kept with one decimal.
        assertEquals("4.0", vm.starNum.get());
        assertEquals(3, vm.items.size());
        vm.submitCommand.execute();
        TestServer.waitFor(preview::isFinishing);
        ADDScoreActivityVM score = AppStart.vm(open(ADDScoreActivity.class, started(ADDScoreActivity.class).getExtras()),
                ADDScoreActivityVM.class);
        TestServer.waitFor(() -> score.scoreText.get() != null);
        assertEquals("80分", score.scoreText.get());
        // highScore is expected true at 80.
        assertTrue(score.highScore.get());
        // Submitting marks the task answered (is_answer 1) in class 101's list.
        assertEquals(1, task("101", "203").getIs_answer());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void practiceIsAnsweredHandedInAndScoredAgainstThePaper() {
        TaskFragment home = home("13800000002");
        go(home, AppStart.vm(home, TaskFragmentVM.class).genre2Or15Command);
        ZLXDetailsActivity details = open(ZLXDetailsActivity.class, started(ZLXDetailsActivity.class).getExtras());
        ZLXDetailsActivityVM vm = AppStart.vm(details, ZLXDetailsActivityVM.class);
        // The first question is ready once its four text options are loaded.
        TestServer.waitFor(() -> vm.textOptions.size() == 4);
        vm.nextCommand.execute();
        assertEquals("请选择一个正确的选项", ShadowToast.getTextOfLatestToast());
        // With no option chosen, next toasts and the progress stays at 1/3.
        assertEquals("1/3", vm.progressText.get());
        // How far in the paper shows as a filled bar, not an endless spinner over the options.
        ProgressBar bar = details.findViewById(R.id.progressBar);
        assertFalse(bar.isIndeterminate());
        // 1 of 3 as a whole percent is 33.
        assertEquals(33, bar.getProgress());
        View screen = details.getWindow().getDecorView();
        // The option row must have a plain colour background, not art carrying a word.
        assertTrue(AppStart.plainColour(((View) withText(screen, "hello").getParent()).getBackground()) != 0); // no word behind the option's
        vm.textOptions.get(0).onClickOptionA.execute();     // A, right
        vm.nextCommand.execute();
        vm.imgOptions.get(2).onClickOptionB.execute();      // C, the paper says B
        vm.nextCommand.execute();
        vm.voiceOptions.get(0).onClickOptionC.execute();    // A, right
        // The submit control appears once the third, last question is answered.
        assertTrue(vm.showSubmit.get());
        // 提交, the question's 播放 and each voice option's 播放 read as large as the small text.
        TestServer.waitFor(() -> showing(screen, R.mipmap.btn_play).size() == 5 && showing(screen, R.mipmap.btn_submit).size() == 1);
        for (ImageView control : showing(screen, R.mipmap.btn_play, R.mipmap.btn_submit)) {
            AppStart.assertWordReadable(control);
        }
        vm.submitCommand.execute();
        TestServer.waitFor(details::isFinishing);
        // Two of three right is 66.67, reported as 67.
        assertEquals("提交成功，得分67分", ShadowToast.getTextOfLatestToast());

        ZLXScoreActivityVM score = AppStart.vm(open(ZLXScoreActivity.class, started(ZLXScoreActivity.class).getExtras()),
                ZLXScoreActivityVM.class);
        TestServer.waitFor(() -> score.scoreText.get() != null);
        assertEquals("67分", score.scoreText.get());
        // 67 / 20 = 3.35 stars.
        assertEquals("3.35", score.starNum.get());
        score.detailCommand.execute();
        ZLXItemListActivity listScreen = open(ZLXItemListActivity.class, started(ZLXItemListActivity.class).getExtras());
        ZLXItemListActivityVM list = AppStart.vm(listScreen, ZLXItemListActivityVM.class);
        TestServer.waitFor(() -> list.items.size() == 3);
        assertEquals("共3题", list.scoreText.get());
        // The visible flags follow the answers: first and third right, second wrong.
        assertEquals(Arrays.asList(true, false, true), Arrays.asList(list.items.get(0).visible.get(),
                list.items.get(1).visible.get(), list.items.get(2).visible.get()));
        // The right mark is green and the wrong one red.
        TestServer.waitFor(() -> withText(listScreen.getWindow().getDecorView(), "2") != null);
        int right = AppStart.plainColour(withText(listScreen.getWindow().getDecorView(), "1").getBackground());
        int wrong = AppStart.plainColour(withText(listScreen.getWindow().getDecorView(), "2").getBackground());
        // Comparing green against red channels checks the hue without pinning exact colours.
        assertTrue(Color.green(right) > Color.red(right) && Color.red(wrong) > Color.green(wrong));
        // The questions again, read-only: the answer given shows and taps change nothing.
        list.openDetailsCommand.execute();
        ZLXDetailsActivityVM review = AppStart.vm(open(ZLXDetailsActivity.class, started(ZLXDetailsActivity.class).getExtras()),
                ZLXDetailsActivityVM.class);
        TestServer.waitFor(() -> review.textOptions.size() == 4);
        // In review the first question's answer given, A, shows as selected.
        assertTrue(review.textOptions.get(0).selected.get());
        review.textOptions.get(1).onClickOptionA.execute();
        // A tap on another option in review leaves it unselected.
        assertFalse(review.textOptions.get(1).selected.get());
    }

    @Test
    public void errorBookQuestionsAreAnsweredAgainAndStarredAway() {
        // The first account's book holds questions 2022 (answer B) and 2023 (answer A); only this
        // test reads or changes it.
        AppStart.vm(home("13800000001"), TaskFragmentVM.class).errorBookCommand.execute();
        ContainerActivity host = open(ContainerActivity.class, started(ContainerActivity.class).getExtras());
        ErrorBookFragmentVM book = AppStart.vm(host.getSupportFragmentManager().getFragments().get(0), ErrorBookFragmentVM.class);
        // The count 1/2 says the book holds two questions and the first is current.
        TestServer.waitFor(() -> "1/2".equals(book.numberText.get()));
        book.itemClickCommand.execute();
        ErrorBookQuestionActivity question = open(ErrorBookQuestionActivity.class,
                started(ErrorBookQuestionActivity.class).getExtras());
        ErrorBookQuestionActivityVM vm = AppStart.vm(question, ErrorBookQuestionActivityVM.class);
        TestServer.waitFor(() -> vm.imageOptionItems.size() == 4);
        assertFalse(vm.isAnswered.get());
        // Index 1 is option B, the right answer to 2022.
        vm.imageOptionItems.get(1).chooseCommand.execute();     // B, right: the student may star it
        // Confirming the tip dialog stars the question away, after which the book reads 0/1.
        popup(question, QsxTipDialog.class).findViewById(R.id.iv_yes).performClick();
        TestServer.waitFor(() -> "0/1".equals(book.numberText.get()));
        vm.nextCommand.execute();
        // Index 3 is option D, wrong for 2023, so the question is kept.
        vm.voiceOptionItems.get(3).chooseCommand.execute();     // D, wrong: handed in as is, it stays
        TestServer.waitFor(vm.lastAnsweredAfterSubmit::get);
        // The error view stays visible because a question remains in the book.
        assertEquals(View.VISIBLE, book.errorVisibility.get());
    }

    @Test
    public void musicTaskIsHandedInOnceEverySongIsHeard() {
        AppStart.asOnADevice();
        TaskFragment home = home("13800000002");
        // genre9Command opens the music task, 204 on the home.
        go(home, AppStart.vm(home, TaskFragmentVM.class).genre9Command);
        ContainerActivity host = open(ContainerActivity.class, started(ContainerActivity.class).getExtras());
        MEDDetailsFragmentVM vm = AppStart.vm(host.getSupportFragmentManager().getFragments().get(0), MEDDetailsFragmentVM.class);
        // The task has two songs to hear.
        TestServer.waitFor(() -> vm.musicItems.size() == 2);
        host.onBackPressed();
        // Leaving with songs unheard asks first through a QsxTipDialog.
        assertNotNull(popup(host, QsxTipDialog.class));
        // What the screen does when the player reports a song heard to the end.
        vm.updateMEDTaskStatus("204", "3011", 0);
        // After the first song the item is marked finished, but the task stays at is_answer 2
        // until every song is heard.
        TestServer.waitFor(() -> vm.musicItems.get(0).finished.get());
        assertEquals(2, task("101", "204").getIs_answer());
        vm.updateMEDTaskStatus("204", "3012", 1);
        // Reporting the second song completes the task: is_answer becomes 1 and the score 100.
        TestServer.waitFor(() -> task("101", "204").getIs_answer() == 1);
        assertEquals(100, task("101", "204").getStudent_score());
        // The home's music card text changes to the done string once the task is complete.
        TestServer.waitFor(() -> home.getString(R.string.already_complete).equals(home.binding.timeText.getText().toString()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myWorksListsAReadingAndDeletesIt() {
        // home logs the second account in and opens the main screen the my works command runs
        // from.
        TaskFragment home = home("13800000002");
        ADDPreviewActivity preview = open(ADDPreviewActivity.class,
                readingExtras("6011", 10, "{\"60111\":\"90,100;a.wav,b.wav\",\"60112\":\"80;c.wav\"}", 90, 100, 80));
        AppStart.vm(preview, ADDPreviewActivityVM.class).submitCommand.execute();
        TestServer.waitFor(preview::isFinishing);
        // Handing in the reading is what puts it in my works.
        AppStart.vm(home, TaskFragmentVM.class).myWorksCommand.execute();
        ContainerActivity host = open(ContainerActivity.class, started(ContainerActivity.class).getExtras());
        MyWorksFragmentVM vm = AppStart.vm(host.getSupportFragmentManager().getFragments().get(0), MyWorksFragmentVM.class);
        TestServer.waitFor(() -> !vm.items.isEmpty());
        MyWorksItemVM work = vm.items.get(0);
        assertEquals("English 1A Unit 1 Hello!", work.entity.get().getTitle());
        assertEquals("90分", work.scoreText.get());
        // 90 / 20 = 4.5 stars.
        assertEquals("4.5", work.starNum.get());
        View screen = host.getWindow().getDecorView();
        TestServer.waitFor(() -> withText(screen, "90分") != null);
        TextView score = withText(screen, "90分");
        View card = score;
        // Climbing to the child of the RecyclerView finds the item card holding the score.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        // The card's window rectangle must hold the score's, and the view must be as wide as the
        // measured text, so nothing is clipped.
        assertTrue(score.isShown() && AppStart.onWindow(card).contains(AppStart.onWindow(score)) // whole on its card, under the stars
                && score.getWidth() >= score.getPaint().measureText("90分"));
        work.deleteCommand.execute();
        TestServer.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The deleted item leaves the view model's list after the success toast.
        assertFalse(vm.items.contains(work));
    }

    @Test
    public void eachIconOfTheHomeOpensWhatItsGuideNames() {
        TaskFragment home = home("13800000001");
        ViewGroup screen = (ViewGroup) home.getActivity().getWindow().getDecorView();
        // The icon's grandparent is the menu row; each of its children is an icon column.
        ViewGroup menu = (ViewGroup) home.binding.topIcon.getParent().getParent();
        // The guide's pages after its welcome: the icon each names, and what that icon opens.
        Object[][] pages = {{R.string.guide_task_qbzy, "TaskListFragment"}, {R.string.guide_task_czx, "ShowListActivity"},
                {R.string.guide_task_ctb, "ErrorBookFragment"}, {R.string.guide_task_zpj, "MyWorksFragment"}};
        for (Object[] page : pages) {
            // The guide is the decor view's last child; clicking it moves to the next page.
            screen.getChildAt(screen.getChildCount() - 1).performClick(); // on to the guide's next page
            String name = home.getString((int) page[0]);
            TestServer.waitFor(() -> withText(screen, name) != null && withText(screen, name).isLaidOut());
            // The guide lays its text out from the left edge of the icon it names (over the whole screen).
            int guide = withText(screen, name).getLeft();
            // Clearing the queue first makes the next started intent the one the icon click
            // started.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            for (int i = 0; i < menu.getChildCount(); i++) {
                Rect column = AppStart.onWindow(menu.getChildAt(i));
                // The column whose window x range holds the text's left edge is the icon named;
                // its first child is clicked.
                if (guide >= column.left && guide < column.right) {
                    ((ViewGroup) menu.getChildAt(i)).getChildAt(0).performClick();
                }
            }
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Container screens carry their fragment name in the fragment extra; other screens are
            // matched by component class.
            assertTrue(name, (opened.hasExtra("fragment") ? opened.getStringExtra("fragment")
                    : opened.getComponent().getClassName()).endsWith((String) page[1]));
        }
    }

    // ---------------------------------------------------------------- helpers

    /** The text view showing the given text, or null. */
    private static TextView withText(View view, String text) {
        // contentEquals compares the characters, so styled text equal to the string matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // The walk is depth-first in child order and returns the first match; a view that is not a
        // group skips the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The image views shown on the screen with any of the given art. */
    private static List<ImageView> showing(View view, int... art) {
        List<ImageView> out = new ArrayList<>();
        // Only shown image views with a drawable count; isShown also checks every ancestor.
        if (view instanceof ImageView && view.isShown() && ((ImageView) view).getDrawable() != null) {
            for (int a : art) {
                // The shadow drawable records the resource it was loaded from; a view matching two
                // given ids is added once for each.
                if (shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == a) {
                    out.add((ImageView) view);
                }
            }
        }
        // Children are walked even under a hidden parent, but isShown then excludes them.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(showing(((ViewGroup) view).getChildAt(i), art));
        }
        return out;
    }

    /** Whether the view shows whole on the pager's page as it stands, without dragging. */
    private static boolean onPage(ViewGroup pager, View view) {
        // The rectangle starts in the view's own coordinates and is moved into the pager's, so its
        // top and bottom can be compared with the pager's height; left and right are not checked.
        Rect onPage = new Rect(0, 0, view.getWidth(), view.getHeight());
        pager.offsetDescendantRectToMyCoords(view, onPage);
        return view.isShown() && onPage.top >= 0 && onPage.bottom <= pager.getHeight();
    }

    /** Logs in, opens the main screen and waits until the home has the first class's tasks. */
    private static TaskFragment home(String mobile) {
        TestServer.login(mobile, "123456");
        // No class is chosen yet after a login, as logging out leaves it.
        RepositoryProvider.provideDemoRepository().saveClassId("");
        RepositoryProvider.provideDemoRepository().saveClassName("");
        MainActivity main = open(MainActivity.class, null);
        // The home fragment is looked up by its tab tag.
        TaskFragment home = (TaskFragment) main.getSupportFragmentManager().findFragmentByTag("作业");
        TaskFragmentVM vm = AppStart.vm(home, TaskFragmentVM.class);
        // The wait ends only once the first class has a genre 5 task; an account whose first class
        // has none would never return.
        TestServer.waitFor(() -> !vm.genre5Tasks.isEmpty());
        return home;
    }

    /** Opens the first task of a kind from the home's task cards, as the student does. */
    private static void go(TaskFragment home, BindingCommand kind) {
        kind.execute();
        // The pager builds its go button after showing, so the wait comes before the click.
        TestServer.waitFor(() -> popup(home.getActivity(), PagerTaskListDialog.class).findViewById(R.id.btn_go) != null);
        popup(home.getActivity(), PagerTaskListDialog.class).findViewById(R.id.btn_go).performClick();
    }

    private static void pickClass(TaskFragment home, int index) {
        AppStart.vm(home, TaskFragmentVM.class).classNamesCommand.execute();
        // The popup's first child is the list of class names; its children are the classes in
        // order.
        ViewGroup list = (ViewGroup) popup(home.getActivity(), AttachListPopupView.class).getChildAt(0);
        list.getChildAt(index).performClick();
    }

    /**
     * Records the item through its record button, twice pressed: the microphone hears 20 frames
     * (400 ms) of voice, then silence. Returns the score shown.
     */
    private static String record(ZYXRecordItemVM item) {
        int[] reads = AppStart.microphone();
        item.recordCommand.execute();
        // The second press after more than 40 reads stops a recording that holds the 20 voiced
        // frames and then silence.
        TestServer.waitFor(() -> reads[0] > 40);
        item.recordCommand.execute();
        // The score arrives after the stop, so it is waited on rather than read at once.
        TestServer.waitFor(() -> item.scoreText.get() != null);
        return item.scoreText.get();
    }

    /** The extras TaskPagerAdapter gives the preview screens of a task. */
    private static Bundle taskExtras(TaskDetailEntity t) {
        // The keys must match what the score screens read; task_type carries the genre.
        Bundle b = new Bundle();
        b.putString("task_id", t.getId());
        b.putString("title", t.getTitle());
        b.putInt("is_answer", t.getIs_answer());
        b.putString("teacher_remark", t.getTeacher_remark());
        b.putString("teacher_message", t.getTeacher_message());
        b.putInt("student_score", t.getStudent_score());
        b.putInt("task_type", t.getGenre());
        return b;
    }

    /** The extras PointReadDetailsActivityVM gives the preview after three sentences are read. */
    private static Bundle readingExtras(String id, int flag, String answerInfo, int... scores) {
        ArrayList<ADDTaskAnswerEntity> answers = new ArrayList<>();
        for (int i = 0; i < scores.length; i++) {
            ADDTaskAnswerEntity a = new ADDTaskAnswerEntity();
            // The first two answers go to page 1 as sentences 1 and 2; every later one to page 2
            // as sentence 1. Three scores give (1,1), (1,2), (2,1).
            a.setPage_num(i < 2 ? 1 : 2);
            a.setSentence_num(i < 2 ? i + 1 : 1);
            a.setScore(scores[i]);
            // Each answer gets its own file name: s0.wav, s1.wav, s2.wav.
            a.setUrl("s" + i + ".wav");
            answers.add(a);
        }
        Bundle b = new Bundle();
        b.putString("table_item_id", id);
        b.putParcelableArrayList("add_answer_list", answers);
        b.putString("title", "Unit 1 Hello!");
        b.putString("book_name", "English 1A");
        // ans_info is passed as given, so it must hold the same scores as the answer list.
        b.putString("ans_info", answerInfo);
        b.putInt("flag", flag);
        return b;
    }

    /** The student's task as the task list reports it now. */
    private static TaskDetailEntity task(String classId, String id) {
        // blockingFirst waits for the repository's first emission, so the list is what the server
        // reports at this moment.
        for (TaskDetailEntity t : RepositoryProvider.provideDemoRepository()
                .homeTaskList(classId, "0", "0", "1").blockingFirst().getData().getPaper_list()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        // An id missing from the list fails the test here instead of returning null.
        throw new AssertionError("no task " + id);
    }

    private static List<String> ids(List<TaskDetailEntity> tasks) {
        List<String> out = new ArrayList<>();
        for (TaskDetailEntity t : tasks) {
            out.add(t.getId());
        }
        return out;
    }

    private static <T extends Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup runs the activity through create, start and resume and makes it visible before it
        // is returned.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestServer.waitFor(() -> true);
        return activity;
    }

    /** The next activity the app started of the given kind; others started before it are passed. */
    private static Intent started(Class<? extends Activity> type) {
        return started(type.getSimpleName());
    }

    private static Intent started(String simpleName) {
        // getNextStartedActivity removes each intent it returns, so intents of other kinds passed
        // on the way are lost to later calls.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // The leading dot keeps a search for ScoreActivity from matching ZYXScoreActivity.
            if (i.getComponent() != null && i.getComponent().getClassName().endsWith("." + simpleName)) {
                return i;
            }
        }
        // The queue emptied without a match, so the screen was never started.
        throw new AssertionError(simpleName + " was not started");
    }

    /** The popup of the given kind showing on the screen, or null. */
    private static <T extends View> T popup(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // The root itself is tested first, so a decor view of the type returns itself.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
