/*
 * Drives the music screens, the background-music service, the playback notification and the
 * welcome pages in Robolectric, with TestServer answering the app's requests. setUp gives every
 * test the same start: Wi-Fi connected, MusicService's static play state and mode reset, the music
 * service bound through AppStart.asOnADevice, animations stopped, and a saved login and class id.
 * Tests open fragments inside ContainerActivity through open, reach their view models through the
 * app's factory, and run the main looper with idle before checking. playFirstAlbum is the shared
 * way to get two songs into the player.
 */
package com.calvedex.gotoschoolstu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.widget.ViewFlipper;

import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.login.AccountManagementActivity;
import com.calvedex.gotoschoolstu.ui.login.WelcomeActivity;
import com.calvedex.gotoschoolstu.ui.main.MainActivity;
import com.calvedex.gotoschoolstu.ui.moerduo.fragment.MEDFragment;
import com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDFragmentVM;
import com.calvedex.gotoschoolstu.ui.music.fragment.SXTHomeFragment;
import com.calvedex.gotoschoolstu.ui.music.service.BacoundMusicService;
import com.calvedex.gotoschoolstu.ui.music.service.MusicService;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTHomeFragmentVM;
import com.calvedex.gotoschoolstu.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.ContainerActivity;

/** Ear training, background music, the music notification and the welcome pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MusicJobsTest {

    /**
     * Robolectric makes a new application for each test, so this field, and every service and
     * activity built on it, belongs to one test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // On Wi-Fi, with the music service bound and nothing played yet in this process.
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        // These static fields survive from one test to the next in the same process, so they are
        // reset here. A state left at PLAY_SONG would, for example, keep the background music
        // silent in the next test, as its last check shows.
        MusicService.playState = -1;
        MusicService.playMode = MusicService.PLAY_MODE_LIST_LOOP;
        // Also static, so it is reset with the play state before any screen reads it.
        AppConstants.albumLoadState = 0;
        // Connects the app's own bind of MusicService and gives every media source a 3000 ms
        // length, so songs can load and play.
        AppStart.asOnADevice();
        // Animations off: the turning discs never end, and each of their frames moves the test's
        // clock on, so songs would end while the screens are idled.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale", ClassParameter.from(float.class, 0f));
        // Both are saved before any screen is built, so they are already in place when a screen
        // first starts.
        TestServer.login("13800000001", "123456");
        RepositoryProvider.provideDemoRepository().saveClassId("101");
    }

    @Test
    public void earTrainingListsThePlayersSongsPlaysTheOneChosenAndItsControlsWork() {
        // This first open comes before any album has been played, so the view model has no items
        // and is still loading.
        ActivityController<ContainerActivity> first = open(MEDFragment.class);
        MEDFragmentVM empty = AppStart.vm(fragment(first), MEDFragmentVM.class);
        assertTrue(empty.musicItems.isEmpty() && empty.isLoading.get());
        ((MEDFragment) fragment(first)).binding.sixthImage.performClick();
        assertEquals("请先选择一张专辑", ShadowToast.getTextOfLatestToast());
        // The empty screen is destroyed so that the open below builds a new fragment and view
        // model that pick up the album's songs.
        first.pause().stop().destroy();
        playFirstAlbum().pause().stop().destroy(); // an album's songs go to the player, then back here
        MEDFragment med = (MEDFragment) fragment(open(MEDFragment.class));
        MEDFragmentVM vm = AppStart.vm(med, MEDFragmentVM.class);
        // Runs the work posted to the main looper, so the view model has the service's list before
        // it is checked.
        idle();
        // These are the two songs playFirstAlbum started, in the service's order.
        assertEquals(Arrays.asList("ABC Song", "Alphabet Chant"), titles(vm));
        assertFalse(vm.isLoading.get());
        assertEquals("ABC Song", med.binding.titleText.getText().toString());
        List<String> arts = new ArrayList<>(); // the player's buttons show what they do
        // Each button is checked by the entry name of the resource its image came from.
        for (int id : new int[]{R.id.iv_play_mode, R.id.musics_player_play_prev_btn, R.id.musics_player_play_next_btn, R.id.musics_list_btn}) {
            arts.add(AppStart.art(med.getView().findViewById(id)));
        }
        assertEquals(Arrays.asList("btn_play_mode", "btn_prev_song", "btn_next_song", "btn_song_list"), arts);
        // Choosing the second item plays it, and the title text follows.
        vm.musicItems.get(1).itemClickCommand.execute();
        idle();
        assertEquals("Alphabet Chant", AppStart.nowPlaying());
        assertEquals("Alphabet Chant", med.binding.titleText.getText().toString());
        med.binding.sixthImage.performClick(); // play/pause
        assertEquals(MusicService.PAUSE_SONG, MusicService.playState);
        // With list-loop mode from setUp, next on the last of two songs wraps to the first.
        med.binding.seventhImage.performClick(); // next, round the list
        assertEquals("ABC Song", AppStart.nowPlaying());
        // Previous on the first wraps back to the last. The state is PLAY_SONG again even though
        // play/pause paused it, since the skip starts the new song.
        med.binding.eighthImage.performClick(); // previous
        assertEquals("Alphabet Chant", AppStart.nowPlaying());
        assertEquals(MusicService.PLAY_SONG, MusicService.playState);
    }

    @Test
    public void backgroundMusicPlaysOnTheTaskHomeOnlyWhileSwitchedOnAndStopsWhenLeft() {
        // The service is built directly and registered for its bind intent, so MainActivity's bind
        // reaches this instance and its MediaPlayer can be read by reflection.
        BacoundMusicService service = Robolectric.setupService(BacoundMusicService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, BacoundMusicService.class),
                new ComponentName(app, BacoundMusicService.class), service.onBind(null));
        MediaPlayer player = ReflectionHelpers.getField(service, "mediaPlayer");
        // The setting starts off, so opening the home plays nothing.
        RepositoryProvider.provideDemoRepository().saveBackgroundMusicSettingState(false);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertFalse(player.isPlaying());
        // Switched on in the settings, which saves it and sets BaseApplication.d.
        RepositoryProvider.provideDemoRepository().saveBackgroundMusicSettingState(true);
        BaseApplication.d = true;
        // A pause and resume is enough to start the music, so the setting is read again on resume.
        main.pause().resume();
        assertTrue(player.isPlaying());
        // Leaving the screen stops the music.
        main.pause();
        assertFalse(player.isPlaying());
        MusicService.playState = MusicService.PLAY_SONG; // a song plays: no background music over it
        main.resume();
        assertFalse(player.isPlaying());
        // Closes the activity so its bind and player do not run on into other tests.
        main.pause().stop().destroy();
    }

    @Test
    public void notificationShowsTheSongAndItsButtonsPlayPauseSkipAndClose() throws Exception {
        // Leaves "ABC Song" playing, so the notification below has a title to show.
        ActivityController<ContainerActivity> home = playFirstAlbum();
        home.pause().stop().destroy(); // leaving the player shows the notification
        NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        // Exactly one notification is posted when the player screen is destroyed.
        assertEquals(1, shadowOf(manager).size());
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("ABC Song", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The three actions, as the steps below show, are play/pause, next, and close.
        assertEquals(3, n.actions.length);
        // The first action toggles. Sent again after a pause, it gives CONTINUE_SONG, not
        // PLAY_SONG.
        n.actions[0].actionIntent.send();
        // The sent intent is handled on the main looper, so it is idled before the state is
        // checked.
        idle();
        assertEquals(MusicService.PAUSE_SONG, MusicService.playState);
        n.actions[0].actionIntent.send();
        idle();
        assertEquals(MusicService.CONTINUE_SONG, MusicService.playState);
        n.actions[1].actionIntent.send();
        idle();
        assertEquals("Alphabet Chant", AppStart.nowPlaying());
        // Fetched again, since the object read before still holds the first title.
        n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Alphabet Chant", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Close pauses the song and removes the notification, leaving none.
        n.actions[2].actionIntent.send();
        idle();
        assertEquals(MusicService.PAUSE_SONG, MusicService.playState);
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void welcomePagesTurnBothWaysAndTheLastGoesOnToTheAccountScreen() {
        // The flag is set so the test can check at the end that the last page clears it.
        RepositoryProvider.provideDemoRepository().saveFirstLaunchState(true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewFlipper pages = welcome.findViewById(R.id.viewflipper);
        assertEquals(2, pages.getChildCount());
        // From x 100 to x 400 is a swipe to the right, which has no page to go back to on the
        // first page.
        swipe(welcome, 100, 400); // right on the first page: stays
        assertEquals(0, pages.getDisplayedChild());
        swipe(welcome, 400, 100);
        assertEquals(1, pages.getDisplayedChild());
        swipe(welcome, 100, 400);
        assertEquals(0, pages.getDisplayedChild());
        // Reaching the last page starts nothing; only a further left swipe moves on.
        swipe(welcome, 400, 100);
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        swipe(welcome, 400, 100); // left on the last page
        assertEquals(AccountManagementActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Moving on from the last page clears the first-launch flag and finishes the welcome
        // screen.
        assertFalse(RepositoryProvider.provideDemoRepository().getFirstLaunchState());
        assertTrue(welcome.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the music home and plays its first album, as the student does. */
    private ActivityController<ContainerActivity> playFirstAlbum() {
        // The music home reads its type_id from the arguments; open passes this Bundle through
        // ContainerActivity's "bundle" extra.
        Bundle args = new Bundle();
        args.putString("type_id", "54");
        ActivityController<ContainerActivity> screen = open(SXTHomeFragment.class, args);
        SXTHomeFragmentVM home = ViewModelProviders.of(fragment(screen), ViewModelFactory.getInstance(app)).get(SXTHomeFragmentVM.class);
        // Polls until the album rows have loaded from TestServer, since they arrive from a request
        // rather than at once.
        TestServer.waitFor(() -> !home.albumItems.isEmpty());
        // Clicks the first album of the first row.
        home.albumItems.get(0).items.get(0).clickCommand.execute();
        // Both conditions are awaited, so the caller gets a screen whose list holds two songs and
        // whose player is already on the first.
        TestServer.waitFor(() -> home.musicList.size() == 2 && "ABC Song".equals(AppStart.nowPlaying()));
        return screen;
    }

    /**
     * The fragment is named by its canonical class name in the "fragment" extra, with its
     * arguments in "bundle". An empty Bundle is sent when no args are given.
     */
    private ActivityController<ContainerActivity> open(Class<? extends Fragment> type, Bundle... args) {
        Intent intent = new Intent(app, ContainerActivity.class).putExtra("fragment", type.getCanonicalName())
                .putExtra("bundle", args.length > 0 ? args[0] : new Bundle());
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup();
    }

    /**
     * Treats the first fragment in the container's manager as the screen's fragment.
     */
    private static Fragment fragment(ActivityController<ContainerActivity> screen) {
        return screen.get().getSupportFragmentManager().getFragments().get(0);
    }

    private static List<String> titles(MEDFragmentVM vm) {
        List<String> out = new ArrayList<>();
        // Reads each item's title through its observable music field, in list order.
        vm.musicItems.forEach(item -> out.add(item.music.get().getTitle()));
        return out;
    }

    /** A quick horizontal swipe over the screen. */
    private static void swipe(WelcomeActivity activity, float fromX, float toX) {
        // Three events 20 ms apart on the row y = 300. From 400 to 100 the pointer moves 300 px
        // left in 40 ms, a quick swipe.
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        activity.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        activity.onTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    private static void idle() {
        // Runs what is due on the main looper now, without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
