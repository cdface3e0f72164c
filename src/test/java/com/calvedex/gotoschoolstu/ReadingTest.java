package com.calvedex.gotoschoolstu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TabHost;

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
import com.calvedex.gotoschoolstu.ui.task.activity.ADDScoreActivity;
import com.calvedex.gotoschoolstu.ui.task.vm.ADDPreviewActivityVM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import me.goldze.mvvmhabit.base.ContainerActivity;
import student.gotoschool.com.gotoschool.IMusicPlayerListener;
import unnamed.NewbieGuide;

/** The reading and music jobs: picture books, point reading, albums and the music player. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReadingTest {

    private static final String ONE = "13800000001";
    private static final String TWO = "13800000002";

    @Before
    public void setUp() {
        // What the device and the system give the app: Wi-Fi, the bound MusicService (a fresh
        // process: nothing played yet), the song files the player can open, and the class the
        // task screen picked.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        MusicService.playState = -1;
        MusicService.playMode = MusicService.PLAY_MODE_LIST_LOOP;
        AppStart.asOnADevice();
        for (String song : new String[]{"song_abc", "song_chant", "song_rainbow", "song_ten"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty("gotoschool.api.url") + "files/" + song + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        TestServer.ensureStarted();
        RepositoryProvider.provideDemoRepository().saveClassId("101");
    }

    @Test
    public void readMenuOpensTheSectionItPointsAt() {
        TestServer.login(ONE, "123456");
        // The task home's guide was seen on an earlier start, so nothing lies over the screen.
        RuntimeEnvironment.getApplication().getSharedPreferences(NewbieGuide.SHARED_PREFERENCES_NAME, 0).edit()
                .putInt("fragment_task", NewbieGuide.FLAG_TRUE).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabHost tabs = main.findViewById(R.id.tabhost);
        tabs.setCurrentTab(1);
        TestServer.waitFor(() -> fragmentOf(main, ReadFragment.class) != null);
        ReadFragment read = fragmentOf(main, ReadFragment.class);
        tapMenu(main, read);
        assertArgument(PointReadingListFragment.class, "type_id", "51");
        // The menu also turns to what other screens post on the bus.
        unnamed.RxBus.getDefault().post(1);
        // 读物, 测评, 读物: the read tab's view is made again, its menu turned as it was left.
        tabs.setCurrentTab(2);
        TestServer.waitFor(() -> read.getView() == null);
        tabs.setCurrentTab(1);
        TestServer.waitFor(() -> read.getView() != null);
        assertEquals(-90f, read.binding.imageViewA.getRotation(), 0f);
        tapMenu(main, read);
        assertArgument(HuiBenListFragment.class, "type_id", "52");
        read.binding.imageViewB.performClick();
        read.binding.imageViewB.performClick();
        tapMenu(main, read);
        assertArgument(SXTHomeFragment.class, "type_id", "54");
        read.binding.tabLayout.getTabAt(2).performClick();
        tapMenu(main, read);
        assertTrue(fragment(next()) instanceof MEDFragment);
    }

    @Test
    public void pictureBooksListTheLevelsAndTheBooksOfTheChosenOne() {
        TestServer.login(ONE, "123456");
        HuiBenListFragmentVM vm = AppStart.vm(open(HuiBenListFragment.class, args("type_id", "52")), HuiBenListFragmentVM.class);
        TestServer.waitFor(() -> !vm.bookItems.isEmpty());
        assertEquals(Arrays.asList("A级", "B级"), map(vm.levelItems, l -> l.title.get()));
        assertTrue(vm.levelItems.get(0).selected.get());
        assertEquals(Arrays.asList("The Little Cat", "Red Apple"), map(vm.bookItems.get(0).books, b -> b.book.get().getTitle()));
        vm.levelItems.get(1).selectCommand.execute();
        TestServer.waitFor(() -> !vm.bookItems.isEmpty() && "My Family".equals(vm.bookItems.get(0).books.get(0).book.get().getTitle()));
        assertFalse(vm.levelItems.get(0).selected.get());
        vm.bookItems.get(0).books.get(0).clickCommand.execute();
        BookDaoDuFragmentVM intro = AppStart.vm(fragment(next()), BookDaoDuFragmentVM.class);
        assertEquals("711", intro.bookId);
        assertEquals("适合年龄：生活", intro.detail.get());
    }

    @Test
    public void anExpiredLoginOnTheBookshelfLeadsBackToTheAccountScreen() {
        RepositoryProvider.provideDemoRepository().saveToken("expired");
        open(HuiBenListFragment.class, args("type_id", "52"));
        assertTrue(next() instanceof AccountManagementActivity);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", RepositoryProvider.provideDemoRepository().getToken());
    }

    @Test
    public void bookIntroOpensTheReaderAndRefusesFollowReadingToListenOnlyBooks() {
        TestServer.login(ONE, "123456");
        Bundle book = args("id", "701", "title", "The Little Cat", "word_num", "16", "nature", "故事");
        book.putInt("type", 2);
        BookDaoDuFragmentVM intro = AppStart.vm(open(BookDaoDuFragment.class, book), BookDaoDuFragmentVM.class);
        intro.followReadCommand.execute();
        assertEquals("该书籍不支持跟读", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        intro.listenCommand.execute();
        BookReadFragmentVM reader = AppStart.vm(fragment(next()), BookReadFragmentVM.class);
        assertEquals("701", reader.bookId);
        assertEquals("words 16", reader.hintText.get());
        assertFalse(reader.isSubmittable.get());
    }

    @Test
    public void readerShowsThePagesAndListeningEndsWithFullMarksWithoutSending() {
        TestServer.login(ONE, "123456");
        BookReadFragmentVM reader = openReader("yuedu");
        assertEquals("<1/2>", reader.pageCounterText.get());
        assertEquals("I am a little cat.", reader.currentPage.get().getAll_audio_english());
        reader.submitCommand.execute();
        BookReadFinishFragmentVM finish = AppStart.vm(fragment(next()), BookReadFinishFragmentVM.class);
        assertEquals("5", finish.title.get());
        assertEquals("100分", finish.content.get());
        assertFalse(finish.isPassed.get());
    }

    @Test
    public void followReadingNeedsEveryPageThenSendsTheScoresAndShowsTheResult() {
        TestServer.login(TWO, "123456");
        BookReadFragmentVM reader = openReader("gendu");
        reader.submitCommand.execute();
        assertEquals("小朋友你还有第1页的句子未成功点读哦！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // What BookReadFragment stores on each page when the evaluator scores its recording.
        for (int i = 0; i < reader.pageList.size(); i++) {
            reader.pageList.get(i).setAll_audio_score(80 + 10 * i);
            reader.pageList.get(i).setAll_voice_url("http://rec/" + i + ".mp3");
        }
        reader.submitCommand.execute();
        BookReadFinishFragmentVM finish = AppStart.vm(fragment(next()), BookReadFinishFragmentVM.class);
        assertEquals("4.25", finish.title.get());
        assertEquals("85分", finish.content.get());
        assertTrue(finish.isPassed.get());
        // Opened again, the book shows the scores the server kept.
        assertEquals(90, openReader("gendu").pageList.get(1).getAll_audio_score());
    }

    @Test
    public void pointReadingShelfChainsCategoryLevelAndBooks() {
        TestServer.login(ONE, "123456");
        PointReadingFragmentVM vm = AppStart.vm(open(PointReadingListFragment.class, args("type_id", "51")), PointReadingFragmentVM.class);
        TestServer.waitFor(() -> !vm.bookGroupItems.isEmpty());
        assertEquals(Arrays.asList("人教版", "外研版"), map(vm.categoryItems, c -> c.title.get()));
        assertTrue(vm.categoryItems.get(0).selected.get());
        assertEquals(Arrays.asList("一年级上册", "一年级下册"), map(vm.levelItems, l -> l.level.get().getTitle()));
        assertEquals("English 1A", vm.bookGroupItems.get(0).bookItems.get(0).book.get().getTitle());
        vm.levelItems.get(1).clickCommand.execute();
        TestServer.waitFor(() -> !vm.bookGroupItems.isEmpty() && "English 1B".equals(vm.bookGroupItems.get(0).bookItems.get(0).book.get().getTitle()));
        vm.bookGroupItems.get(0).bookItems.get(0).clickCommand.execute();
        BookTableFragmentVM table = AppStart.vm(fragment(next()), BookTableFragmentVM.class);
        assertEquals("602", table.bookId);
        assertEquals("English 1B", table.subject);
        vm.categoryItems.get(1).clickCommand.execute();
        TestServer.waitFor(() -> vm.isEmpty.get() && map(vm.levelItems, l -> l.level.get().getTitle()).equals(Arrays.asList("三年级起点")));
        assertFalse(vm.categoryItems.get(0).selected.get());
    }

    @Test
    public void bookCatalogListsTheLessonsAndOpensOneForPointReading() {
        TestServer.login(ONE, "123456");
        BookTableFragmentVM table = AppStart.vm(open(BookTableFragment.class, args("id", "601", "book_name", "English 1A")), BookTableFragmentVM.class);
        TestServer.waitFor(() -> !table.lessons.isEmpty());
        assertEquals(Arrays.asList("Unit 1 Hello!", "Unit 2 Colours"), map(table.lessons, l -> l.lesson.get().getTitle()));
        table.lessons.get(0).clickCommand.execute();
        PointReadDetailsActivityVM details = AppStart.vm(next(), PointReadDetailsActivityVM.class);
        assertEquals("6011", details.tableItemId);
        assertEquals("English 1A", details.bookName);
        assertEquals(10, details.taskType);
        assertEquals(2, details.mode);
    }

    @Test
    public void pointReadingPlaysTheSentencesOfThePageOneAfterAnother() {
        TestServer.login(ONE, "123456");
        String files = System.getProperty("gotoschool.api.url") + "files/";
        for (String sentence : new String[]{"s_hello", "s_hi"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(files + sentence + ".wav"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        PointReadDetailsActivityVM details = openPointReading(2);
        details.playCommand.execute();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(DataSource.toDataSource(files + "s_hello.wav"), shadowOf(details.audioPlayer.getPlayer()).getDataSource());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(DataSource.toDataSource(files + "s_hi.wav"), shadowOf(details.audioPlayer.getPlayer()).getDataSource());
        assertTrue(details.isPlaying.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(details.isPlaying.get());
        assertFalse(details.playbackStarted.get());
    }

    @Test
    public void pointReadingTurnsPagesAndSubmitsOnlyWhenEverySentenceIsRead() {
        TestServer.login(TWO, "123456");
        PointReadDetailsActivityVM details = openPointReading(2);
        assertEquals("1/2", details.pageIndicator.get());
        assertFalse(details.isSubmitEnabled.get());
        details.nextCommand.execute();
        assertEquals("2/2", details.pageIndicator.get());
        assertTrue(details.isLastPage.get());
        assertTrue(details.isSubmitEnabled.get());
        details.submitCommand.execute();
        assertEquals("小朋友你还有第1页中第1个句子未成功点读哦！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // What PointReadDetailsActivity stores on a sentence when the evaluator scores it.
        int score = 70;
        for (PointReadDetailEntity page : details.pointReadDetails) {
            for (PointReadDetailEntity.ItemPointReadAnswerEntity sentence : page.getAnswer()) {
                sentence.getInfo().get(0).setScore(score);
                sentence.getInfo().get(0).setVoice_path_url("http://rec/" + score++ + ".mp3");
            }
        }
        details.submitCommand.execute();
        FragmentActivity preview = next();
        assertTrue(preview instanceof ADDPreviewActivity);
        assertEquals("{\"60111\":\"70,71;http://rec/70.mp3,http://rec/71.mp3\",\"60112\":\"72;http://rec/72.mp3\"}",
                preview.getIntent().getStringExtra("ans_info"));
        ADDPreviewActivityVM sent = AppStart.vm(preview, ADDPreviewActivityVM.class);
        sent.submitCommand.execute();
        assertTrue(next() instanceof ADDScoreActivity);
        // The lesson's answers come back with the scores and recordings sent.
        PointReadDetailsActivityVM answers = openPointReading(1);
        assertTrue(answers.hasAnswers.get());
        assertEquals("http://rec/71.mp3", answers.currentDetail.get().getAnswer().get(1).getInfo().get(0).getAnswer_url());
    }

    @Test
    public void textbookTabsFollowTheGradesAndSendTheChosenGradeToAllTextbooks() {
        TestServer.login(ONE, "123456");
        Fragment page = open(SXTKeBenJCFragment.class, args("id", ""));
        SXTKeBenJCFragmentVM vm = AppStart.vm(page, SXTKeBenJCFragmentVM.class);
        TestServer.waitFor(() -> !vm.tabTitles.isEmpty());
        assertEquals("一年级", vm.gradeName.get());
        assertEquals(Arrays.asList("我的课本", "全部课本"), vm.tabTitles);
        vm.allBookTabCommand.execute();
        assertEquals(1, ((SXTKeBenJCFragment) page).binding.pager.getCurrentItem());
        SXTQuanBuKBFragmentVM all = AppStart.vm(vm.allBookFragment, SXTQuanBuKBFragmentVM.class);
        TestServer.waitFor(() -> !all.bookItems.isEmpty());
        vm.gradeSelectEvent.setValue(vm.albumLevel.getGrade().get(1));
        assertEquals("二年级", vm.gradeName.get());
        TestServer.waitFor(() -> !all.bookItems.isEmpty() && "数字歌".equals(all.bookItems.get(0).albums.get(0).album.get().getTitle()));
    }

    @Test
    public void allTextbooksFilterByVersionAndOpenAnAlbum() {
        TestServer.login(ONE, "123456");
        SXTKeBenJCFragmentVM tabs = AppStart.vm(open(SXTKeBenJCFragment.class, args("id", "")), SXTKeBenJCFragmentVM.class);
        TestServer.waitFor(() -> tabs.allBookFragment != null);
        SXTQuanBuKBFragmentVM all = AppStart.vm(tabs.allBookFragment, SXTQuanBuKBFragmentVM.class);
        TestServer.waitFor(() -> !all.bookItems.isEmpty());
        assertEquals(Arrays.asList("人教版", "外研版"), map(all.levelItems, v -> v.version.get().getVersion_name()));
        assertEquals(Arrays.asList("字母歌", "颜色歌"), map(all.bookItems.get(0).albums, a -> a.album.get().getTitle()));
        all.levelItems.get(1).selectCommand.execute();
        TestServer.waitFor(() -> !all.bookItems.isEmpty() && all.bookItems.get(0).albums.size() == 1);
        assertEquals("颜色歌", all.bookItems.get(0).albums.get(0).album.get().getTitle());
        assertTrue(all.levelItems.get(1).selected.get());
        all.bookItems.get(0).albums.get(0).addCommand.execute();
        assertEquals("402", AppStart.vm(fragment(next()), ZJDetailsFragmentVM.class).albumId);
    }

    @Test
    public void myTextbooksTakeAnAlbumAddedFromAllTextbooksAndGiveItBack() {
        TestServer.login(TWO, "123456");
        SXTKeBenJCFragmentVM tabs = AppStart.vm(open(SXTKeBenJCFragment.class, args("id", "")), SXTKeBenJCFragmentVM.class);
        TestServer.waitFor(() -> tabs.allBookFragment != null);
        SXTWodeZJFragmentVM mine = AppStart.vm(tabs.myBookFragment, SXTWodeZJFragmentVM.class);
        SXTQuanBuKBFragmentVM all = AppStart.vm(tabs.allBookFragment, SXTQuanBuKBFragmentVM.class);
        TestServer.waitFor(() -> !all.bookItems.isEmpty() && !mine.albumRows.isEmpty());
        assertEquals(Arrays.asList("401", "add"), myAlbums(mine));
        all.bookItems.get(0).albums.get(1).detailCommand.execute();
        TestServer.waitFor(() -> myAlbums(mine).equals(Arrays.asList("401", "402", "add")));
        mine.albumRows.get(0).albums.get(1).joinCommand.execute();
        assertEquals(Arrays.asList("401", "add"), myAlbums(mine));
        TestServer.waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.tip_del_success).equals(ShadowToast.getTextOfLatestToast()));
        TestServer.waitFor(() -> all.bookItems.size() == 1 && !all.bookItems.get(0).albums.get(1).joined.get());
    }

    @Test
    public void albumDetailsListUnitsAndTheirSongsAndPlayTheOneChosen() {
        TestServer.login(ONE, "123456");
        ZJDetailsFragmentVM album = AppStart.vm(open(ZJDetailsFragment.class, args("album_id", "401", "status", "0")), ZJDetailsFragmentVM.class);
        TestServer.waitFor(() -> !album.musicItems.isEmpty());
        assertEquals(Arrays.asList("Unit 1 A-M", "Unit 2 N-Z"), map(album.unitItems, u -> u.unit.get().getUnit_name()));
        assertTrue(album.unitItems.get(0).selected.get());
        assertEquals("ABC Song", album.musicItems.get(0).music.get().getTitle());
        album.unitItems.get(1).selectCommand.execute();
        TestServer.waitFor(() -> !album.musicItems.isEmpty() && "Alphabet Chant".equals(album.musicItems.get(0).music.get().getTitle()));
        album.musicItems.get(0).selectCommand.execute();
        assertEquals("Alphabet Chant", AppStart.nowPlaying());
        assertEquals(MusicService.PLAY_SONG, MusicService.playState);
    }

    @Test
    public void musicHomeListsTheAlbumsAndPlaysTheOneChosen() {
        TestServer.login(ONE, "123456");
        SXTHomeFragmentVM home = AppStart.vm(open(SXTHomeFragment.class, args("type_id", "54")), SXTHomeFragmentVM.class);
        TestServer.waitFor(() -> !home.albumItems.isEmpty());
        assertEquals(Arrays.asList("字母歌", "颜色歌", "数字歌"), map(home.albumItems.get(0).items, a -> a.album.get().getTitle()));
        home.playCommand.execute();
        assertEquals("请先选择一张专辑", ShadowToast.getTextOfLatestToast());
        home.albumItems.get(0).items.get(0).clickCommand.execute();
        TestServer.waitFor(() -> home.musicList.size() == 2);
        assertEquals("ABC Song", AppStart.nowPlaying());
    }

    @Test
    public void playerGoesToTheNextSongAroundTheListAndPauses() throws Exception {
        TestServer.login(ONE, "123456");
        SXTHomeFragment page = (SXTHomeFragment) open(SXTHomeFragment.class, args("type_id", "54"));
        SXTHomeFragmentVM home = AppStart.vm(page, SXTHomeFragmentVM.class);
        List<Integer> heard = java.util.Collections.synchronizedList(new ArrayList<>());
        App.instance.getMusicPlayerService().registerListener(new IMusicPlayerListener.Stub() {
            @Override
            public void action(int what, android.os.Message message) {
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
        assertEquals("ABC Song", AppStart.nowPlaying());
        page.binding.playButton.performClick();
        assertEquals(MusicService.PAUSE_SONG, MusicService.playState);
        assertEquals(Arrays.asList(MusicService.PLAY_SONG, MusicService.PLAY_SONG, MusicService.PLAY_SONG, MusicService.PAUSE_SONG), heard);
    }

    // ---------------------------------------------------------------- helpers

    private static Bundle args(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            b.putString(keyValues[i], keyValues[i + 1]);
        }
        return b;
    }

    /** Opens the fragment the way startContainerActivity does and returns it. */
    private static Fragment open(Class<? extends Fragment> type, Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra("fragment", type.getCanonicalName()).putExtra("bundle", args);
        return fragment(Robolectric.buildActivity(ContainerActivity.class, intent).setup().get());
    }

    /** Opens the next screen the app starts. */
    private static FragmentActivity next() {
        TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<FragmentActivity> type = (Class<FragmentActivity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Fragment fragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static <T extends Fragment> T fragmentOf(FragmentActivity activity, Class<T> type) {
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
        Rect wheel = new Rect();
        read.binding.imageViewA.getGlobalVisibleRect(wheel);
        View screen = main.getWindow().getDecorView();
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, wheel.exactCenterX(), wheel.exactCenterY(), 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, wheel.exactCenterX(), wheel.exactCenterY(), 0));
    }

    private static void assertArgument(Class<? extends Fragment> type, String key, String value) {
        Fragment shown = fragment(next());
        assertTrue(shown.getClass().getName(), type.isInstance(shown));
        assertEquals(value, shown.getArguments().getString(key));
    }

    private static BookReadFragmentVM openReader(String flag) {
        Bundle book = args("book_id", "701", "flag", flag, "title", "The Little Cat", "word_num", "16", "nature", "故事");
        BookReadFragment page = (BookReadFragment) open(BookReadFragment.class, book);
        // Ready once the first page is drawn with its sentence spots on it (the first picture
        // fetched in a test JVM can take long).
        TestServer.waitFor(() -> page.binding.pagerLayout.getChildCount() > 1, 30);
        return AppStart.vm(page, BookReadFragmentVM.class);
    }

    private static PointReadDetailsActivityVM openPointReading(int mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PointReadDetailsActivity.class)
                .putExtras(args("table_item_id", "6011", "title", "Unit 1 Hello!", "book_name", "English 1A"))
                .putExtra("flag", 10).putExtra("is_answer", mode);
        PointReadDetailsActivityVM details = AppStart.vm(Robolectric.buildActivity(PointReadDetailsActivity.class, intent).setup().get(),
                PointReadDetailsActivityVM.class);
        TestServer.waitFor(() -> details.currentDetail.get() != null);
        return details;
    }

    private static List<String> myAlbums(SXTWodeZJFragmentVM mine) {
        List<String> ids = new ArrayList<>();
        for (com.calvedex.gotoschoolstu.ui.music.vm.WodeAlbumRowVM row : mine.albumRows) {
            ids.addAll(map(row.albums, a -> a.album.get().getAlbum_id()));
        }
        return ids;
    }

}
