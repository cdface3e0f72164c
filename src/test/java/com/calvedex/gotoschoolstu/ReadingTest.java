/*
 * Robolectric tests that drive the reading and music screens through real views and view models,
 * with the app talking to TestServer. setUp gives every test a Wi-Fi connection, a fresh
 * MusicService static state, playable song sources, a started server and a saved class id. Each
 * test then logs in and opens a screen in one of two ways: inside a ContainerActivity through
 * open(), or by building the activity directly. It reads that screen's view model through
 * AppStart.vm. Screens the app starts are followed with next(), which takes the intent off the
 * application's started-activity queue and builds that activity, so each call consumes one start.
 * Finger taps go through tap(), and settle() advances the main looper so that posted clicks,
 * bindings and layouts run before the next assertion.
 */
package com.calvedex.gotoschoolstu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.app.App;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.entity.PointReadDetailEntity;
import com.calvedex.gotoschoolstu.ui.huiben.fragment.HuiBenListFragment;
import com.calvedex.gotoschoolstu.ui.huiben.vm.HuiBenListFragmentVM;
import com.calvedex.gotoschoolstu.ui.login.AccountManagementActivity;
import com.calvedex.gotoschoolstu.ui.main.MainActivity;
import com.calvedex.gotoschoolstu.ui.main.fragment.ReadFragment;
import com.calvedex.gotoschoolstu.ui.moerduo.fragment.MEDFragment;
import com.calvedex.gotoschoolstu.ui.music.fragment.SXTHomeFragment;
import com.calvedex.gotoschoolstu.ui.music.fragment.SXTKeBenJCFragment;
import com.calvedex.gotoschoolstu.ui.music.fragment.SXTQuanBuKBFragment;
import com.calvedex.gotoschoolstu.ui.music.fragment.ZJDetailsFragment;
import com.calvedex.gotoschoolstu.ui.music.service.MusicService;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTHomeFragmentVM;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTKeBenJCFragmentVM;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTQuanBuKBFragmentVM;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTWodeZJFragmentVM;
import com.calvedex.gotoschoolstu.ui.music.vm.ZJDetailsFragmentVM;
import com.calvedex.gotoschoolstu.ui.pointreading.activity.PointReadDetailsActivity;
import com.calvedex.gotoschoolstu.ui.pointreading.fragment.BookDaoDuFragment;
import com.calvedex.gotoschoolstu.ui.pointreading.fragment.BookReadFragment;
import com.calvedex.gotoschoolstu.ui.pointreading.fragment.BookTableFragment;
import com.calvedex.gotoschoolstu.ui.pointreading.fragment.PointReadingListFragment;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookDaoDuFragmentVM;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookReadFinishFragmentVM;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookReadFragmentVM;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookTableFragmentVM;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.PointReadDetailsActivityVM;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.PointReadingFragmentVM;
import com.calvedex.gotoschoolstu.ui.task.activity.ADDPreviewActivity;
import com.calvedex.gotoschoolstu.ui.task.vm.ADDPreviewActivityVM;
import com.calvedex.gotoschoolstu.ui.task.vm.ADDScoreActivityVM;
import com.calvedex.gotoschoolstu.view.widget.StrokeBrownTextViewFont;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Function;

import me.goldze.mvvmhabit.base.ContainerActivity;
import student.gotoschool.com.gotoschool.IMusicPlayerListener;
import unnamed.NewbieGuide;

/** The reading and music jobs: picture books, point reading, albums and the music player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReadingTest {

    /**
     * Tests that hand in scores or change My textbooks log in as TWO; most of the other tests log
     * in as ONE, and the expired-login test logs in as neither.
     */
    private static final String ONE = "13800000001";
    private static final String TWO = "13800000002";

    @Before
    public void setUp() {
        // What the device and the system give the app: Wi-Fi, the bound MusicService (a fresh
        // process: nothing played yet), the song files the player can open, and the class the
        // task screen picked.
        Application app = RuntimeEnvironment.getApplication();
        // A connected Wi-Fi network is the default here, so songs play without the mobile-data
        // question; the mobile-data test replaces this with a mobile network to bring that
        // question up.
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        // These MusicService fields are static and are not reset by building new activities, so
        // every test sets them again: no song played yet, and list-loop mode, which the player
        // test relies on to wrap from the last song back to the first.
        MusicService.playState = -1;
        MusicService.playMode = MusicService.PLAY_MODE_LIST_LOOP;
        AppStart.asOnADevice();
        // ShadowMediaPlayer only prepares data sources it has MediaInfo for, so each song URL the
        // app can build from the API base URL is registered here.
        for (String song : new String[]{"song_abc", "song_chant", "song_rainbow", "song_ten"}) {
            // Each song is given a duration of 60000 ms and no preparation delay, so a chosen song
            // is playing as soon as it is prepared and is still playing when a test checks it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty("gotoschool.api.url") + "files/" + song + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        // The server must be running before any login or repository call a test makes.
        TestServer.ensureStarted();
        // This is the class id the task screen would have stored; later requests read it from the
        // repository rather than from the test.
        RepositoryProvider.provideDemoRepository().saveClassId("101");
    }

    @Test
    public void readMenuOpensTheSectionItPointsAt() {
        // Login comes first because the read tab's menu and sections fetch their content with the
        // saved token.
        TestServer.login(ONE, "123456");
        // The task home's guide was seen on an earlier start, so nothing lies over the screen.
        RuntimeEnvironment.getApplication().getSharedPreferences(NewbieGuide.SHARED_PREFERENCES_NAME, 0).edit()
                .putInt("fragment_task", NewbieGuide.FLAG_TRUE).commit();
        // setup() takes MainActivity through create, start and resume, so its TabHost and
        // fragments exist.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabHost tabs = main.findViewById(R.id.tabhost);
        tabs.setCurrentTab(1);
        // Switching to tab 1 adds ReadFragment through the fragment manager, which may finish
        // after setCurrentTab returns, so the test waits for it.
        TestServer.waitFor(() -> fragmentOf(main, ReadFragment.class) != null);
        ReadFragment read = fragmentOf(main, ReadFragment.class);
        tapMenu(main, read);
        // The first menu tap opens the section whose fragment receives type_id 51, the
        // point-reading shelf.
        assertArgument(PointReadingListFragment.class, "type_id", "51");
        // The menu also turns to what other screens post on the bus.
        unnamed.RxBus.getDefault().post(1);
        // 读物, 测评, 读物: the read tab's view is made again, its menu turned as it was left.
        tabs.setCurrentTab(2);
        // Leaving for tab 2 destroys the read fragment's view but keeps the fragment itself, so
        // the same reference can be checked once the view is made again.
        TestServer.waitFor(() -> read.getView() == null);
        tabs.setCurrentTab(1);
        TestServer.waitFor(() -> read.getView() != null);
        // The wheel's rotation of -90 degrees set by the bus post survives the view being rebuilt,
        // and the next tap opens the section matching that rotation (type_id 52).
        assertEquals(-90f, read.binding.imageViewA.getRotation(), 0f);
        tapMenu(main, read);
        assertArgument(HuiBenListFragment.class, "type_id", "52");
        // Two clicks on imageViewB move the menu on to the section that opens with type_id 54, the
        // music home.
        read.binding.imageViewB.performClick();
        read.binding.imageViewB.performClick();
        tapMenu(main, read);
        assertArgument(SXTHomeFragment.class, "type_id", "54");
        // Tab 2 of the fragment's tab layout changes the menu so that the same tap opens a
        // MEDFragment instead of a type_id screen.
        read.binding.tabLayout.getTabAt(2).performClick();
        tapMenu(main, read);
        // MEDFragment is checked only by type, since assertArgument compares a type_id argument
        // this screen is not opened with.
        assertTrue(fragment(next()) instanceof MEDFragment);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureBooksListTheLevelsAndTheBooksOfTheChosenOne() {
        TestServer.login(ONE, "123456");
        // shelf() returns only once the first level's covers are laid out, so the level tabs and
        // books below are already loaded.
        HuiBenListFragment shelf = shelf();
        HuiBenListFragmentVM vm = AppStart.vm(shelf, HuiBenListFragmentVM.class);
        // texts() keeps only tabs lying wholly inside the list's width, so this also proves both
        // level names fit on screen at 360dp.
        assertEquals(Arrays.asList("A级", "B级"), texts(shelf.binding.categoryList)); // both tabs on the screen
        // The first level starts selected, and its books are the ones listed in the first row.
        assertTrue(vm.levelItems.get(0).selected.get());
        assertEquals(Arrays.asList("The Little Cat", "Red Apple"), map(vm.bookItems.get(0).books, b -> b.book.get().getTitle()));
        Rect first = new Rect(), second = new Rect(); // both covers side by side on the screen
        // getGlobalVisibleRect returns false for a view with no visible part, so both covers must
        // be on screen before their edges are compared.
        assertTrue(cover(shelf, 0).getGlobalVisibleRect(first) && cover(shelf, 1).getGlobalVisibleRect(second));
        // The first cover must end at or before the second begins, on the same top edge, which
        // means the two are in one row and do not overlap.
        assertTrue(first.right <= second.left && first.top == second.top);
        // Choosing level 1 must move the selection away from level 0 and load that level's books,
        // starting with "My Family".
        level(shelf, 1, "My Family");
        assertFalse(vm.levelItems.get(0).selected.get());
        cover(shelf, 0).performClick();
        // The cover opens the book's intro page through a started activity, whose fragment is
        // taken from next().
        BookDaoDuFragment page = (BookDaoDuFragment) fragment(next());
        BookDaoDuFragmentVM intro = AppStart.vm(page, BookDaoDuFragmentVM.class);
        assertEquals("711", intro.bookId);
        assertEquals("适合年龄：生活", intro.detail.get());
        // The intro's buttons are bound after the detail arrives, so the looper is idled before
        // the tap.
        settle();
        // For a book that only supports listening, the follow button shows the refusal toast and
        // starts nothing, which the null next-started-activity check confirms.
        page.binding.titleText.performClick(); // 跟读, refused to a listen-only book
        assertEquals("该书籍不支持跟读", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anExpiredLoginOnTheBookshelfLeadsBackToTheAccountScreen() {
        // A token the server rejects must send the student back to the account screen and clear
        // the stored token.
        RepositoryProvider.provideDemoRepository().saveToken("expired");
        open(HuiBenListFragment.class, args("type_id", "52"));
        assertTrue(next() instanceof AccountManagementActivity);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", RepositoryProvider.provideDemoRepository().getToken());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureBookIsReadInBothModes() {
        TestServer.login(ONE, "123456");
        cover(shelf(), 0).performClick(); // The Little Cat
        BookDaoDuFragment intro = (BookDaoDuFragment) fragment(next());
        settle();
        intro.binding.titleText.performClick(); // 跟读
        // Tapping 跟读 opens the reader in follow mode, where isSubmittable is true from the start.
        BookReadFragmentVM following = AppStart.vm(fragment(next()), BookReadFragmentVM.class);
        assertEquals("701", following.bookId);
        assertTrue(following.isSubmittable.get());
        // The intro fragment is still usable after next() built the follow screen, so its 听读
        // button can open a second reader in listening mode.
        intro.binding.contentText.performClick(); // 听读
        BookReadFragment listening = (BookReadFragment) fragment(next());
        settle();
        BookReadFragmentVM reader = AppStart.vm(listening, BookReadFragmentVM.class);
        // The hint is built from the book's word count, 16.
        assertEquals("words 16", reader.hintText.get());
        assertFalse(reader.isSubmittable.get());
        tap(listening.getActivity(), listening.getActivity().getWindow().getDecorView()); // the guide over the screen goes first
        tap(listening.getActivity(), listening.binding.imageView3); // 播放 beside 翻译 plays the page
        // Playing all audio switches the same button to its pause art; AppStart.art is how the
        // test checks which drawable is shown.
        assertEquals(Boolean.TRUE, reader.isAllAudioPlaying.getValue());
        assertEquals("btn_pause_1", AppStart.art(listening.binding.imageView3));
        // 1.1 s is slightly over the one-second limit the button puts between taps, so the next
        // tap is not ignored.
        LockSupport.parkNanos(1_100_000_000L); // the button takes one tap a second
        tap(listening.getActivity(), listening.binding.imageView3); // 暂停
        assertEquals(Boolean.FALSE, reader.isAllAudioPlaying.getValue());
        assertEquals("btn_yuanyin_1", AppStart.art(listening.binding.imageView3));
        // No toast means the page had an audio file to play; an empty one would have raised the
        // 音频文件为空 toast.
        assertNull(ShadowToast.getTextOfLatestToast()); // no 音频文件为空
        assertEquals(View.VISIBLE, listening.binding.btnFollowRead.getVisibility());
        listening.binding.btnFollowRead.performClick(); // from listening on to following
        // The btnFollowRead button turns the same reader into follow mode without opening a new
        // screen.
        assertTrue(reader.isSubmittable.get());
        settle();
        for (ImageView button : new ImageView[]{listening.binding.imageView8, listening.binding.imageView3, listening.binding.imageView6}) {
            AppStart.assertWordReadable(button); // 录音 and both 播放
        }
        // The recorder only runs once these permissions are granted; without them recordCommand
        // would not start a recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The test keeps the int[] that AppStart.microphone returns and watches its first cell as
        // the recording goes on.
        int[] reads = AppStart.microphone();
        reader.recordCommand.execute();
        // The first cell must rise past 40 before the recording is stopped, so the recording has
        // audio in it rather than ending empty.
        TestServer.waitFor(() -> reads[0] > 40);
        reader.recordCommand.execute();
        // The page's voice path is set only once the stopped recording has been saved, which is
        // the sign that the evaluation has finished.
        TestServer.waitFor(() -> reader.currentPage.get().getVoice_path() != null);
        // Four seconds of looper time let the automatic replay of the recording run to its end, so
        // isVoicePlaying is false again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the recording plays once by itself
        assertFalse(reader.isVoicePlaying.get());
        tap(listening.getActivity(), listening.binding.imageView6); // the follow bar's 播放
        assertTrue(reader.isVoicePlaying.get());
        assertEquals("btn_pause_1", AppStart.art(listening.binding.imageView6));
        // The stars are drawn at their intrinsic width, within 1 px, so they are not cropped or
        // squeezed.
        assertEquals(listening.binding.imageView5.getDrawable().getIntrinsicWidth(), AppStart.drawn(listening.binding.imageView5).width(), 1f); // the score's stars drawn whole
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void readerShowsThePagesAndListeningEndsWithFullMarksWithoutSending() {
        TestServer.login(ONE, "123456");
        // The "yuedu" flag opens the reader in listening mode, and openReader returns once the
        // first page and its spots are drawn.
        BookReadFragment page = openReader("yuedu");
        BookReadFragmentVM reader = AppStart.vm(page, BookReadFragmentVM.class);
        View picture = page.binding.pagerLayout.getChildAt(0);
        View spot = page.binding.pagerLayout.getChildAt(1);
        // The sentence spot, child 1 of the pager, must lie within the right and bottom edges of
        // the page picture, child 0.
        assertTrue(spot.getRight() <= picture.getRight() && spot.getBottom() <= picture.getBottom());
        // The counter reads page 1 of the book's 2 pages.
        assertEquals("<1/2>", reader.pageCounterText.get());
        assertEquals("I am a little cat.", reader.currentPage.get().getAll_audio_english());
        // In listening mode, submit goes straight to the finish screen with full marks and sends
        // no scores, which is why the result is not passed.
        reader.submitCommand.execute();
        BookReadFinishFragmentVM finish = AppStart.vm(fragment(next()), BookReadFinishFragmentVM.class);
        assertEquals("5", finish.title.get());
        assertEquals("100分", finish.content.get());
        assertFalse(finish.isPassed.get());
    }

    @Test
    public void followReadingNeedsEveryPageThenSendsTheScoresAndShowsTheResult() {
        TestServer.login(TWO, "123456");
        // The "gendu" flag opens follow mode, where submit first checks that every page has a
        // score.
        BookReadFragmentVM reader = AppStart.vm(openReader("gendu"), BookReadFragmentVM.class);
        reader.submitCommand.execute();
        // With no page scored, submit names page 1 as the first unread one and starts no screen.
        assertEquals("小朋友你还有第1页的句子未成功点读哦！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // What BookReadFragment stores on each page when the evaluator scores its recording.
        for (int i = 0; i < reader.pageList.size(); i++) {
            reader.pageList.get(i).setAll_audio_score(80 + 10 * i);
            reader.pageList.get(i).setAll_voice_url("http://rec/" + i + ".mp3");
        }
        reader.submitCommand.execute();
        BookReadFinishFragmentVM finish = AppStart.vm(fragment(next()), BookReadFinishFragmentVM.class);
        // With two pages, the loop gives scores 80 and 90; their mean is 85, shown as 85分, which
        // counts as passed, and the title is 4.25.
        assertEquals("4.25", finish.title.get());
        assertEquals("85分", finish.content.get());
        assertTrue(finish.isPassed.get());
        // Opened again, the book shows the scores the server kept.
        assertEquals(90, AppStart.vm(openReader("gendu"), BookReadFragmentVM.class).pageList.get(1).getAll_audio_score());
    }

    @Test
    public void pointReadingShelfChainsCategoryLevelAndBooks() {
        TestServer.login(ONE, "123456");
        PointReadingFragmentVM vm = AppStart.vm(open(PointReadingListFragment.class, args("type_id", "51")), PointReadingFragmentVM.class);
        // The category, level and book lists load one after another, so the test waits for the
        // last of them, the book groups.
        TestServer.waitFor(() -> !vm.bookGroupItems.isEmpty());
        assertEquals(Arrays.asList("人教版", "外研版"), map(vm.categoryItems, c -> c.title.get()));
        assertTrue(vm.categoryItems.get(0).selected.get());
        assertEquals(Arrays.asList("一年级上册", "一年级下册"), map(vm.levelItems, l -> l.level.get().getTitle()));
        assertEquals("English 1A", vm.bookGroupItems.get(0).bookItems.get(0).book.get().getTitle());
        // Choosing the second level reloads the books, and the wait lasts until the first one is
        // English 1B.
        vm.levelItems.get(1).clickCommand.execute();
        TestServer.waitFor(() -> !vm.bookGroupItems.isEmpty() && "English 1B".equals(vm.bookGroupItems.get(0).bookItems.get(0).book.get().getTitle()));
        vm.bookGroupItems.get(0).bookItems.get(0).clickCommand.execute();
        // The book opens its catalog with the book's id 602 and its title as the subject.
        BookTableFragmentVM table = AppStart.vm(fragment(next()), BookTableFragmentVM.class);
        assertEquals("602", table.bookId);
        assertEquals("English 1B", table.subject);
        vm.categoryItems.get(1).clickCommand.execute();
        // The second category, 外研版, has a single level and no books, so the empty state must be
        // shown for it.
        TestServer.waitFor(() -> vm.isEmpty.get() && map(vm.levelItems, l -> l.level.get().getTitle()).equals(Arrays.asList("三年级起点")));
        assertFalse(vm.categoryItems.get(0).selected.get());
    }

    @Test
    public void bookCatalogListsTheLessonsAndOpensOneForPointReading() {
        TestServer.login(ONE, "123456");
        // The book id 601 gives a catalog whose first lesson is entry 6011.
        BookTableFragmentVM table = AppStart.vm(open(BookTableFragment.class, args("id", "601", "book_name", "English 1A")), BookTableFragmentVM.class);
        TestServer.waitFor(() -> !table.lessons.isEmpty());
        assertEquals(Arrays.asList("Unit 1 Hello!", "Unit 2 Colours"), map(table.lessons, l -> l.lesson.get().getTitle()));
        table.lessons.get(0).clickCommand.execute();
        // A lesson opens PointReadDetailsActivity directly rather than a fragment in a container,
        // so its activity goes to AppStart.vm.
        PointReadDetailsActivityVM details = AppStart.vm(next(), PointReadDetailsActivityVM.class);
        assertEquals("6011", details.tableItemId);
        assertEquals("English 1A", details.bookName);
        // Task type 10 and mode 2 are the extras pointReading() also puts in, so the helper opens
        // the lesson just as this catalog does.
        assertEquals(10, details.taskType);
        assertEquals(2, details.mode);
    }

    @Test
    public void pointReadingPlaysTheSentencesOfThePageOneAfterAnother() {
        TestServer.login(ONE, "123456");
        String files = System.getProperty("gotoschool.api.url") + "files/";
        for (String sentence : new String[]{"s_hello", "s_hi"}) {
            // Each sentence lasts 1000 ms. At 500 ms the first is playing. At 1500 ms the first
            // has ended at 1000 and the second has started. At 2500 ms the second has ended at
            // 2000 and playback has stopped.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(files + sentence + ".wav"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        PointReadDetailsActivityVM details = openPointReading(2);
        details.playCommand.execute();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The player's current data source shows which sentence is loaded; it is compared with the
        // source registered above for that sentence.
        assertEquals(DataSource.toDataSource(files + "s_hello.wav"), shadowOf(details.audioPlayer.getPlayer()).getDataSource());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(DataSource.toDataSource(files + "s_hi.wav"), shadowOf(details.audioPlayer.getPlayer()).getDataSource());
        assertTrue(details.isPlaying.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(details.isPlaying.get());
        // When the last sentence ends, both isPlaying and playbackStarted are cleared, rather than
        // only the playing flag.
        assertFalse(details.playbackStarted.get());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pointReadingTurnsPagesBothWaysIsRecordedThroughTheDialogAndHandedIn() throws Exception {
        TestServer.login(TWO, "123456");
        // Granted before the activity is built, so the recorder dialog can record as soon as it
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = Robolectric.buildActivity(PointReadDetailsActivity.class, pointReading(2)).setup().get();
        PointReadDetailsActivityVM details = AppStart.vm((FragmentActivity) screen, PointReadDetailsActivityVM.class);
        TestServer.waitFor(() -> details.currentDetail.get() != null);
        // The back button is expected as child 0 of the toolbar and the page counter as child 1.
        View back = ((ViewGroup) screen.findViewById(R.id.top)).getChildAt(0);
        assertEquals("btn_back", AppStart.art(back)); // it draws, at the toolbar's start
        assertTrue(back.isShown() && back.getWidth() > 0);
        assertEquals("1/2", details.pageIndicator.get());
        TextView counter = (TextView) ((ViewGroup) screen.findViewById(R.id.top)).getChildAt(1);
        // The counter's text colour against the toolbar's plain colour background must have a
        // contrast ratio of at least 3.
        assertTrue(ColorUtils.calculateContrast(counter.getCurrentTextColor(), ((ColorDrawable) screen.findViewById(R.id.top).getBackground()).getColor()) >= 3); // 1/2 on the toolbar
        // shown() asserts that at most one view matches each label, so these also prove the labels
        // are not duplicated.
        assertNull(shown(screen, "上一页"));
        assertNull(shown(screen, "提交"));
        // The views found here are kept and reused after page turns, since the same buttons only
        // change visibility.
        View next = shown(screen, "下一页");
        next.performClick();
        settle();
        assertEquals("2/2", details.pageIndicator.get());
        View previous = shown(screen, "上一页");
        View submit = shown(screen, "提交");
        assertNull(shown(screen, "下一页"));
        submit.performClick();
        // On the last page, submit names the first sentence of page 1 as unread and starts
        // nothing.
        assertEquals("小朋友你还有第1页中第1个句子未成功点读哦！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        previous.performClick();
        settle();
        assertEquals("1/2", details.pageIndicator.get());
        // Back on page 1, only 下一页 is visible; 上一页 and 提交 are gone.
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.GONE), visibility(previous, next, submit));
        // Each sentence read into the recorder the page's buttons open: 0.4 s of voice for
        // four, three and two words.
        shown(screen, "录音").performClick();
        settle();
        AppStart.assertWordReadable(screen.findViewById(R.id.play));
        AppStart.assertWordReadable(screen.findViewById(R.id.speak)); // 播放 and 录音 in the recorder
        // Sentences read with four, three and two words score 55, 60 and 70 respectively.
        assertEquals("55", readAloud(screen, details));
        screen.findViewById(R.id.iv_next_sentence).performClick();
        assertEquals("60", readAloud(screen, details));
        screen.findViewById(R.id.iv_dismiss).performClick();
        Thread.sleep(1000); // a page button takes one tap a second
        next.performClick();
        settle();
        // On page 2 the recorder is opened through the view labelled 暂停.
        shown(screen, "暂停").performClick();
        assertEquals("70", readAloud(screen, details));
        screen.findViewById(R.id.iv_dismiss).performClick();
        submit.performClick();
        FragmentActivity preview = next();
        assertTrue(preview instanceof ADDPreviewActivity);
        ADDPreviewActivityVM sent = AppStart.vm(preview, ADDPreviewActivityVM.class);
        // 55, 60 and 70 add up to 185, and 185/3 is 61.67; the preview shows 61, so the fraction
        // is dropped and not rounded up.
        assertEquals("61", sent.averageScore.get());
        sent.submitCommand.execute();
        ADDScoreActivityVM score = AppStart.vm(next(), ADDScoreActivityVM.class);
        // The score screen fills scoreText only after the server answers the hand-in.
        TestServer.waitFor(() -> score.scoreText.get() != null);
        assertEquals("61分", score.scoreText.get()); // the server takes the mean as the app does
        // The lesson's answers come back with the recordings sent.
        PointReadDetailsActivityVM answers = openPointReading(1);
        assertTrue(answers.hasAnswers.get());
        // Entry 1 of the answers is checked for the URL of the sent recording.
        assertTrue(answers.currentDetail.get().getAnswer().get(1).getInfo().get(0).getAnswer_url().endsWith(".wav"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textbookTabsFollowTheGradesAndSendTheChosenGradeToAllTextbooks() {
        TestServer.login(ONE, "123456");
        SXTKeBenJCFragment page = (SXTKeBenJCFragment) open(SXTKeBenJCFragment.class, args("id", ""));
        SXTKeBenJCFragmentVM vm = AppStart.vm(page, SXTKeBenJCFragmentVM.class);
        TestServer.waitFor(() -> !vm.tabTitles.isEmpty());
        // The grade shown first is 一年级, and both tabs are titled from the loaded data.
        assertEquals("一年级", vm.gradeName.get());
        assertEquals(Arrays.asList("我的课本", "全部课本"), vm.tabTitles);
        assertEquals("全部课本", page.binding.rightTabText.getText().toString());
        page.binding.rightTabText.performClick();
        // The right tab moves the pager to page 1, and the left tab moves it back to 0.
        assertEquals(1, page.binding.pager.getCurrentItem());
        int chosen = AppStart.plainColour(page.binding.rightTabText.getBackground()), other = AppStart.plainColour(page.binding.leftTabText.getBackground());
        // Both tab backgrounds must be plain non-zero colours, and the chosen tab's colour must
        // differ from the other's.
        assertTrue(chosen != 0 && other != 0 && chosen != other); // wordless art under the names, the chosen tab's its own
        page.binding.leftTabText.performClick();
        assertEquals(0, page.binding.pager.getCurrentItem());
        page.binding.rightTabText.performClick();
        SXTQuanBuKBFragmentVM all = AppStart.vm(vm.allBookFragment, SXTQuanBuKBFragmentVM.class);
        TestServer.waitFor(() -> !all.bookItems.isEmpty());
        // Posting grade 1 of the album level does what choosing a grade does: the name becomes 二年级
        // and All textbooks reloads.
        vm.gradeSelectEvent.setValue(vm.albumLevel.getGrade().get(1));
        assertEquals("二年级", vm.gradeName.get());
        // All textbooks reloads for the new grade, and the wait lasts until its first album is
        // 数字歌.
        TestServer.waitFor(() -> !all.bookItems.isEmpty() && "数字歌".equals(all.bookItems.get(0).albums.get(0).album.get().getTitle()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void allTextbooksFilterByVersionAndOpenAnAlbum() {
        TestServer.login(ONE, "123456");
        SXTKeBenJCFragment page = (SXTKeBenJCFragment) open(SXTKeBenJCFragment.class, args("id", ""));
        SXTKeBenJCFragmentVM tabs = AppStart.vm(page, SXTKeBenJCFragmentVM.class);
        // The All textbooks fragment is made asynchronously, so its field is null until the tabs
        // are set up.
        TestServer.waitFor(() -> tabs.allBookFragment != null);
        SXTQuanBuKBFragmentVM all = AppStart.vm(tabs.allBookFragment, SXTQuanBuKBFragmentVM.class);
        TestServer.waitFor(() -> !all.bookItems.isEmpty());
        page.binding.rightTabText.performClick();
        SXTQuanBuKBFragment shown = (SXTQuanBuKBFragment) tabs.allBookFragment;
        // album(shown, 1) is checked to tell when both albums of the first row have been laid out.
        TestServer.waitFor(() -> album(shown, 1) != null);
        assertEquals(Arrays.asList("人教版", "外研版"), texts(shown.binding.levelRecyclerView)); // both tabs on the screen
        assertEquals(Arrays.asList("字母歌", "颜色歌"), map(all.bookItems.get(0).albums, a -> a.album.get().getTitle()));
        // Choosing version 1 keeps only 颜色歌, and the wait ends when the first row has one album.
        all.levelItems.get(1).selectCommand.execute();
        TestServer.waitFor(() -> !all.bookItems.isEmpty() && all.bookItems.get(0).albums.size() == 1);
        assertEquals("颜色歌", all.bookItems.get(0).albums.get(0).album.get().getTitle());
        assertTrue(all.levelItems.get(1).selected.get());
        // Once the filtered list is laid out, the row shows one album and no second one.
        TestServer.waitFor(() -> album(shown, 0) != null && album(shown, 1) == null);
        int row = ((ColorDrawable) shown.binding.levelRecyclerView.getBackground()).getColor();
        List<Integer> outlines = new ArrayList<>();
        for (int i = 0; i < 2; i++) { // each name reads on the row, the chosen tab outlined in a colour of its own
            TextView tab = find(shown.binding.levelRecyclerView.getChildAt(i), TextView.class);
            Bitmap art = ((BitmapDrawable) tab.getBackground()).getBitmap();
            // The pixel in the middle column, row 1, is taken as the tab's outline colour.
            outlines.add(art.getPixel(art.getWidth() / 2, 1));
            // Shifting the pixel right by 24 bits leaves its alpha, and 0 means the centre of the
            // art is transparent.
            assertTrue(art.getPixel(art.getWidth() / 2, art.getHeight() / 2) >>> 24 == 0 // the row shows through
                    && ColorUtils.calculateContrast(tab.getCurrentTextColor(), row) >= 3);
        }
        // The chosen and unchosen tabs must use different outline colours.
        assertFalse(outlines.get(0).equals(outlines.get(1)));
        // Child 0 of an album item is its cover, which opens the album's details with id 402.
        album(shown, 0).getChildAt(0).performClick(); // the cover
        assertEquals("402", AppStart.vm(fragment(next()), ZJDetailsFragmentVM.class).albumId);
        // Opening an album does not add it to My textbooks.
        assertFalse(all.bookItems.get(0).albums.get(0).joined.get());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myTextbooksTakeAnAlbumAddedFromAllTextbooksAndGiveItBack() {
        TestServer.login(TWO, "123456");
        SXTKeBenJCFragmentVM tabs = AppStart.vm(open(SXTKeBenJCFragment.class, args("id", "")), SXTKeBenJCFragmentVM.class);
        TestServer.waitFor(() -> tabs.allBookFragment != null);
        // Both tab fragments are created with the tabs, so My textbooks is ready as soon as All
        // textbooks is.
        SXTWodeZJFragmentVM mine = AppStart.vm(tabs.myBookFragment, SXTWodeZJFragmentVM.class);
        SXTQuanBuKBFragmentVM all = AppStart.vm(tabs.allBookFragment, SXTQuanBuKBFragmentVM.class);
        TestServer.waitFor(() -> !all.bookItems.isEmpty() && !mine.albumRows.isEmpty());
        // myAlbums lists the album ids in order, and the last entry is the one whose id is "add".
        assertEquals(Arrays.asList("401", "add"), myAlbums(mine));
        TestServer.waitFor(() -> album((SXTQuanBuKBFragment) tabs.allBookFragment, 1) != null);
        // Child 1 of the second album in All textbooks is its add button.
        ImageView add = (ImageView) album((SXTQuanBuKBFragment) tabs.allBookFragment, 1).getChildAt(1);
        // The first album of My textbooks lies inside a nested list: the outer list's first row
        // holds an inner list, and its child 0 is taken.
        ViewGroup mineFirst = (ViewGroup) find(find(tabs.myBookFragment.getView(), RecyclerView.class).getChildAt(0), RecyclerView.class).getChildAt(0);
        AppStart.assertWordReadable(add); // 加入
        AppStart.assertWordReadable((ImageView) ((ViewGroup) mineFirst.getChildAt(0)).getChildAt(2)); // 移除
        add.performClick();
        settle();
        // After being added, the same button shows the 已加入 art.
        assertEquals("icon_yijiaru", AppStart.art(add));
        AppStart.assertWordReadable(add); // 已加入
        TestServer.waitFor(() -> myAlbums(mine).equals(Arrays.asList("401", "402", "add")));
        // The success toast arrives after the server answers, so the test waits for it instead of
        // asserting it at once.
        TestServer.waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.tip_add_success).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Album 1 of row 0 is 402; its joinCommand removes it again, and the list shrinks right
        // away.
        mine.albumRows.get(0).albums.get(1).joinCommand.execute();
        assertEquals(Arrays.asList("401", "add"), myAlbums(mine));
        TestServer.waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.tip_del_success).equals(ShadowToast.getTextOfLatestToast()));
        // All textbooks then shows 402 as not joined, so the two tabs stay in step.
        TestServer.waitFor(() -> all.bookItems.size() == 1 && !all.bookItems.get(0).albums.get(1).joined.get());
    }

    @Test
    public void albumDetailsListUnitsAndTheirSongsAndPlayTheOneChosen() {
        TestServer.login(ONE, "123456");
        ZJDetailsFragmentVM album = AppStart.vm(open(ZJDetailsFragment.class, args("album_id", "401", "status", "0")), ZJDetailsFragmentVM.class);
        TestServer.waitFor(() -> !album.musicItems.isEmpty());
        // The album's two units are listed, and unit 0 starts selected with its songs loaded.
        assertEquals(Arrays.asList("Unit 1 A-M", "Unit 2 N-Z"), map(album.unitItems, u -> u.unit.get().getUnit_name()));
        assertTrue(album.unitItems.get(0).selected.get());
        assertEquals("ABC Song", album.musicItems.get(0).music.get().getTitle());
        album.unitItems.get(1).selectCommand.execute();
        // Choosing unit 1 loads its songs, and the wait lasts until the first one is Alphabet
        // Chant.
        TestServer.waitFor(() -> !album.musicItems.isEmpty() && "Alphabet Chant".equals(album.musicItems.get(0).music.get().getTitle()));
        album.musicItems.get(0).selectCommand.execute();
        // AppStart.nowPlaying reports the chosen song, and MusicService's static playState shows
        // it is playing.
        assertEquals("Alphabet Chant", AppStart.nowPlaying());
        assertEquals(MusicService.PLAY_SONG, MusicService.playState);
    }

    @Test
    public void albumDetailsLeftAndComeBackToPlayTheSongChosenOnMobileDataOnceAllowed() {
        TestServer.login(ONE, "123456");
        // A mobile network makes song selection ask first whether to use mobile data.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, true));
        // The screen is built the way open() builds one, but its controller is kept so that it can
        // be paused and resumed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", ZJDetailsFragment.class.getCanonicalName()).putExtra("bundle", args("album_id", "401", "status", "0"));
        ActivityController<ContainerActivity> screen = Robolectric.buildActivity(ContainerActivity.class, intent).setup();
        ZJDetailsFragmentVM album = AppStart.vm(fragment(screen.get()), ZJDetailsFragmentVM.class);
        TestServer.waitFor(() -> !album.musicItems.isEmpty());
        // Pause and resume happen before the song is chosen, so the question must still appear and
        // work after the screen comes back.
        screen.pause().resume(); // the student switches to another app and back
        album.musicItems.get(0).selectCommand.execute();
        settle();
        // iv_yes is the continue button of the question; the song only plays after it is tapped.
        screen.get().findViewById(R.id.iv_yes).performClick(); // 继续 on the mobile-data question
        settle();
        assertEquals("ABC Song", AppStart.nowPlaying());
        assertEquals(MusicService.PLAY_SONG, MusicService.playState);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void musicHomeListsTheAlbumsAndPlaysTheOneChosen() {
        TestServer.login(ONE, "123456");
        SXTHomeFragment page = (SXTHomeFragment) open(SXTHomeFragment.class, args("type_id", "54"));
        SXTHomeFragmentVM home = AppStart.vm(page, SXTHomeFragmentVM.class);
        TestServer.waitFor(() -> !home.albumItems.isEmpty());
        // The first album row of the home lists three albums in this order.
        assertEquals(Arrays.asList("字母歌", "颜色歌", "数字歌"), map(home.albumItems.get(0).items, a -> a.album.get().getTitle()));
        AppStart.assertWordReadable(page.binding.ivPlay); // 分享
        page.binding.ivPlay.performClick();
        // The play button with no album chosen only shows a toast.
        assertEquals("请先选择一张专辑", ShadowToast.getTextOfLatestToast());
        home.albumItems.get(0).items.get(0).clickCommand.execute();
        // Choosing an album loads its two songs and plays the first.
        TestServer.waitFor(() -> home.musicList.size() == 2);
        assertEquals("ABC Song", AppStart.nowPlaying());
    }

    @Test
    public void playerGoesToTheNextSongAroundTheListAndPauses() throws Exception {
        TestServer.login(ONE, "123456");
        SXTHomeFragment page = (SXTHomeFragment) open(SXTHomeFragment.class, args("type_id", "54"));
        SXTHomeFragmentVM home = AppStart.vm(page, SXTHomeFragmentVM.class);
        List<Integer> heard = java.util.Collections.synchronizedList(new ArrayList<>());
        // The listener collects each message kind MusicService sends. The list is synchronized
        // because the listener may be called on a thread other than the test's.
        App.instance.getMusicPlayerService().registerListener(new IMusicPlayerListener.Stub() {
            @Override
            public void action(int what, android.os.Message message) {
                // Progress messages repeat while a song plays, so they are left out to keep the
                // expected list free of timing.
                if (what != MusicService.MSG_PROGRESS) {
                    heard.add(what);
                }
            }
        });
        TestServer.waitFor(() -> !home.albumItems.isEmpty());
        home.albumItems.get(0).items.get(0).clickCommand.execute();
        TestServer.waitFor(() -> "ABC Song".equals(AppStart.nowPlaying()));
        page.binding.nextButton.performClick();
        assertEquals("Alphabet Chant", AppStart.nowPlaying());
        page.binding.nextButton.performClick();
        // With two songs in list-loop mode, the second next wraps from Alphabet Chant back to ABC
        // Song.
        assertEquals("ABC Song", AppStart.nowPlaying());
        page.binding.playButton.performClick();
        assertEquals(MusicService.PAUSE_SONG, MusicService.playState);
        // The three plays come from the album click and the two nexts, and the pause comes from
        // the play button.
        assertEquals(Arrays.asList(MusicService.PLAY_SONG, MusicService.PLAY_SONG, MusicService.PLAY_SONG, MusicService.PAUSE_SONG), heard);
    }

    // ---------------------------------------------------------------- helpers

    private static Bundle args(String... keyValues) {
        // Keys and values alternate, and every value is stored as a string. An odd count fails
        // when reading i + 1: args("a", "1", "b") looks for index 3 and throws
        // ArrayIndexOutOfBoundsException.
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            b.putString(keyValues[i], keyValues[i + 1]);
        }
        return b;
    }

    /** Opens the fragment the way startContainerActivity does and returns it. */
    private static Fragment open(Class<? extends Fragment> type, Bundle args) {
        // The fragment's class name and the bundle go in as the extras ContainerActivity reads,
        // named "fragment" and "bundle".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", type.getCanonicalName()).putExtra("bundle", args);
        return fragment(Robolectric.buildActivity(ContainerActivity.class, intent).setup().get());
    }

    /** Opens the next screen the app starts. */
    private static FragmentActivity next() {
        // The wait uses peek, which leaves the queue alone; the get below then removes the intent,
        // so each started screen is built only once.
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // The class named in the intent's component is loaded by name and cast unchecked. A
            // name that cannot be loaded becomes an AssertionError and fails the test.
            Class<FragmentActivity> type = (Class<FragmentActivity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment fragment(FragmentActivity activity) {
        // Takes the first fragment the manager reports, which is the container's single screen;
        // with no fragments this throws IndexOutOfBoundsException.
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static <T extends Fragment> T fragmentOf(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the given type, or null if none has been added yet, which
        // lets waitFor poll it.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static <T> List<String> map(List<T> items, Function<T, String> f) {
        List<String> out = new ArrayList<>();
        for (T item : items) {
            out.add(f.apply(item));
        }
        return out;
    }

    /** A tap on the middle of the menu's wheel, given to the screen as a finger gives it. */
    private static void tapMenu(MainActivity main, ReadFragment read) {
        // imageViewA is the wheel; tap() hits the middle of its visible area.
        tap(main, read.binding.imageViewA);
    }

    /** A tap on the middle of what the screen shows there, given to the screen as a finger gives it. */
    private static void tap(Activity activity, View shown) {
        // The rectangle is in the window's coordinates, which matches events sent to the decor
        // view. A view with no visible part gives a rectangle that is not on it.
        Rect place = new Rect();
        shown.getGlobalVisibleRect(place);
        View screen = activity.getWindow().getDecorView();
        // The press and release come 10 ms apart, at the same point, so views see a tap rather
        // than a long press or a move.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, place.exactCenterX(), place.exactCenterY(), 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, place.exactCenterX(), place.exactCenterY(), 0));
        settle(); // the view runs its click after the finger is up
    }

    private static void assertArgument(Class<? extends Fragment> type, String key, String value) {
        // Each call consumes the next started activity, so calls must follow the same order the
        // app starts screens in.
        Fragment shown = fragment(next());
        assertTrue(shown.getClass().getName(), type.isInstance(shown));
        // The fragment's class name is the failure message when it is of the wrong type.
        assertEquals(value, shown.getArguments().getString(key));
    }

    private static BookReadFragment openReader(String flag) {
        // The reader is always opened on book 701 with these extras; only the mode flag changes
        // between calls.
        Bundle book = args("book_id", "701", "flag", flag, "title", "The Little Cat", "word_num", "16", "nature", "故事");
        BookReadFragment page = (BookReadFragment) open(BookReadFragment.class, book);
        // Ready once the first page is drawn with its sentence spots on it (the first picture
        // fetched in a test JVM can take long).
        TestServer.waitFor(() -> page.binding.pagerLayout.getChildCount() > 1, 30);
        return page;
    }

    /**
     * Ready once the lesson's current detail has loaded, which every caller needs before reading
     * pages or answers.
     */
    private static PointReadDetailsActivityVM openPointReading(int mode) {
        PointReadDetailsActivityVM details = AppStart.vm(Robolectric.buildActivity(PointReadDetailsActivity.class, pointReading(mode)).setup().get(),
                PointReadDetailsActivityVM.class);
        TestServer.waitFor(() -> details.currentDetail.get() != null);
        return details;
    }

    /** What BookTableFragment starts the first lesson of English 1A with. */
    private static Intent pointReading(int mode) {
        // The lesson id, titles, flag 10 and mode match what the catalog test sees the lesson
        // screen get.
        return new Intent(RuntimeEnvironment.getApplication(), PointReadDetailsActivity.class)
                .putExtras(args("table_item_id", "6011", "title", "Unit 1 Hello!", "book_name", "English 1A"))
                .putExtra("flag", 10).putExtra("is_answer", mode);
    }

    /**
     * Reads the recorder dialog's sentence: a tap on its microphone starts the recording, 0.4 s of
     * voice and some silence later a second tap stops it; returns the score the dialog shows.
     */
    private static String readAloud(Activity screen, PointReadDetailsActivityVM details) {
        // The sentence is taken before recording, from the answer at answerIndex, so the wait
        // below watches the sentence being read and not whichever one the dialog moves to.
        PointReadDetailEntity.ItemPointReadEntity sentence = details.currentDetail.get().getAnswer().get(details.answerIndex).getInfo().get(0);
        int[] reads = AppStart.microphone();
        screen.findViewById(R.id.speak).performClick();
        // The recording is stopped only after the microphone count passes 40, so it contains
        // audio.
        TestServer.waitFor(() -> reads[0] > 40);
        screen.findViewById(R.id.speak).performClick();
        // The voice URL is set once the recording is scored; only then does tv_score hold the new
        // score.
        TestServer.waitFor(() -> sentence.getVoice_path_url() != null);
        return ((TextView) screen.findViewById(R.id.tv_score)).getText().toString();
    }

    /** The shown view that bears the text or the description given, or null. */
    private static View shown(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches both visible text and content descriptions, so icon buttons labelled only by a
        // description are found too.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // More than one match fails the test, with the text as the message.
        assertTrue(text, found.size() <= 1);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Lets the screen bind and lay out what changed. */
    private static void settle() {
        // Runs the main-looper tasks due within the next 100 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static List<Integer> visibility(View... views) {
        List<Integer> out = new ArrayList<>();
        for (View v : views) {
            out.add(v.getVisibility());
        }
        return out;
    }

    /** The picture-book shelf, once the covers of its first level are laid out. */
    private static HuiBenListFragment shelf() {
        HuiBenListFragment shelf = (HuiBenListFragment) open(HuiBenListFragment.class, args("type_id", "52"));
        // cover() is null until the first row and its first cover exist.
        TestServer.waitFor(() -> cover(shelf, 0) != null);
        return shelf;
    }

    /** Taps the shelf's i-th level tab and waits until its books, the given one first, are laid out. */
    private static void level(HuiBenListFragment shelf, int i, String firstBook) {
        HuiBenListFragmentVM vm = AppStart.vm(shelf, HuiBenListFragmentVM.class);
        // The click goes to the tab's StrokeBrownTextViewFont, the view inside the tab that
        // handles it.
        find(shelf.binding.categoryList.getChildAt(i), StrokeBrownTextViewFont.class).performClick();
        // The wait lasts until the first book of the new level is the one expected, so stale books
        // of the old level do not pass.
        TestServer.waitFor(() -> !vm.bookItems.isEmpty() && firstBook.equals(vm.bookItems.get(0).books.get(0).book.get().getTitle()));
        // The new books are laid out before the caller reads covers from the screen.
        settle();
    }

    /** The i-th book cover of the shelf's first row, or null while it is not laid out. */
    private static View cover(HuiBenListFragment shelf, int i) {
        View row = shelf.binding.levelList.getChildAt(0);
        // Null at either step, the row or the book, means the list has not laid it out yet.
        View book = row == null ? null : find(row, RecyclerView.class).getChildAt(i);
        return book == null ? null : find(book, CardView.class);
    }

    /** The i-th album of the first row of all textbooks, or null while it is not laid out. */
    private static ViewGroup album(SXTQuanBuKBFragment all, int i) {
        View row = all.binding.recyclerView.getChildAt(0);
        // The same two-level lookup as cover(): the outer list's first row, then the i-th child of
        // its inner list.
        return row == null ? null : (ViewGroup) find(row, RecyclerView.class).getChildAt(i);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // The view itself is returned when it matches, before any children are searched.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // A depth-first search in child order, stopping at the first match; a view that is not a
        // ViewGroup has no children to look through.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the items a sideways list shows whole. */
    private static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Items partly scrolled off either edge are left out, so a result with every name
            // means all of them fit.
            if (list.getChildAt(i).getLeft() >= 0 && list.getChildAt(i).getRight() <= list.getWidth()) {
                out.add(find(list.getChildAt(i), TextView.class).getText().toString());
            }
        }
        return out;
    }

    private static List<String> myAlbums(SXTWodeZJFragmentVM mine) {
        List<String> ids = new ArrayList<>();
        for (com.calvedex.gotoschoolstu.ui.music.vm.WodeAlbumRowVM row : mine.albumRows) {
            // Each row's album ids are appended in the order shown, giving a single list across
            // all rows.
            ids.addAll(map(row.albums, a -> a.album.get().getAlbum_id()));
        }
        return ids;
    }

}
