package com.calvedex.gotoschoolstu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelStoreOwner;

import com.calvedex.gotoschoolstu.app.App;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import student.gotoschool.com.gotoschool.MusicBean;
import com.calvedex.gotoschoolstu.ui.music.service.MusicService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import unnamed.DataRepository;

/**
 * The start command (see the README): boots the app in Robolectric from the launcher, or from the
 * activity given by -Dstart.activity (behind the signature check; the older version's screens by
 * their full class name), follows the activities it
 * starts, then writes a PNG of each screen to target/start/ and prints its texts and the toasts.
 * -Dstart.login=mobile:password saves a login first through the app's own repository.
 * Run alone, the launcher path is also the test of the splash's signature check.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        TestServer.ensureStarted();
        asOnADevice();
        String start = System.getProperty("start.activity", "");
        String login = System.getProperty("start.login", "");
        if (!login.isEmpty()) {
            String[] parts = login.split(":");
            TestServer.login(parts[0], parts[1]);
        }
        long seconds = Long.getLong("start.seconds", 4);
        Class<? extends Activity> first = (Class<? extends Activity>) Class.forName(start.isEmpty()
                ? "com.calvedex.gotoschoolstu.ui.login.SplashActivity"
                : start.startsWith("student.") ? start : "com.calvedex.gotoschoolstu." + start);
        List<String> toasts = new ArrayList<>();
        List<Activity> screens = run(first, seconds, toasts);
        for (Activity a : screens) {
            show(a);
        }
        for (String t : toasts) {
            System.out.println("toast: " + t);
        }
        if (start.isEmpty()) {
            // The signature of this build is not the one the app expects: the splash says so and
            // the app exits, as it must.
            assertTrue(toasts.contains(RuntimeEnvironment.getApplication().getString(R.string.tip_sign_error)));
            assertEquals(1, screens.size());
            assertTrue(screens.get(0).isFinishing());
        }
    }

    /**
     * As on a device: the system connects the app's bind of its music service (Robolectric leaves
     * bound services unconnected) and media files play.
     */
    static void asOnADevice() {
        Application app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.setupService(MusicService.class).onBind(new Intent(app, MusicService.class));
        for (ServiceConnection c : shadowOf(app).getBoundServiceConnections()) {
            if (c.getClass().getName().startsWith(App.class.getName())) { // the bind App makes at start
                c.onServiceConnected(new ComponentName(app, MusicService.class), binder);
            }
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /**
     * The microphone hears 20 reads of voice, then silence, each read taking 2 ms of real time
     * (keeps a recording short while the test waits); returns the count of reads so far.
     */
    static int[] microphone() {
        int[] reads = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    data[offset + i] = (short) (reads[0] < 20 ? (i % 2 == 0 ? 3000 : -3000) : 0);
                }
                reads[0]++;
                LockSupport.parkNanos(2_000_000); // real time
                return size;
            }
        });
        return reads;
    }

    /** The view model the app's factory gives the screen, as the screen's own initViewModel does. */
    static <T extends ViewModel> T vm(ViewModelStoreOwner owner, Class<T> type) {
        return new ViewModelProvider(owner, ViewModelFactory.getInstance(RuntimeEnvironment.getApplication())).get(type);
    }

    /** The title of the song the music service is on, or null. */
    static String nowPlaying() {
        try {
            MusicBean song = (MusicBean) App.instance.getMusicPlayerService().getCurrentSongInfo().obj;
            return song == null ? null : song.getTitle();
        } catch (android.os.RemoteException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the app from the given activity, starting each activity it starts in turn. */
    static List<Activity> run(Class<? extends Activity> first, long seconds, List<String> toasts)
            throws InterruptedException {
        return run(new Intent(RuntimeEnvironment.getApplication(), first), seconds, toasts);
    }

    /** The same, from an intent that carries the extras the activity's callers pass. */
    static List<Activity> run(Intent intent, long seconds, List<String> toasts) throws InterruptedException {
        List<Activity> screens = new ArrayList<>();
        int toastCount = ShadowToast.shownToastCount();
        for (long waited = 0; waited < seconds * 1000; waited += 100) {
            if (intent != null) {
                Class<Activity> type = (Class<Activity>) classOf(intent);
                ActivityController<Activity> c = Robolectric.buildActivity(type, intent).setup();
                screens.add(c.get());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            if (ShadowToast.shownToastCount() > toastCount) {
                toastCount = ShadowToast.shownToastCount();
                toasts.add(ShadowToast.getTextOfLatestToast());
            }
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                intent = null;
            }
        }
        return screens;
    }

    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the screen to target/start/<activity>.png and prints its texts. */
    static void show(Activity activity) throws Exception {
        show(activity.getWindow().getDecorView(), activity.getClass().getSimpleName(), activity.isFinishing());
    }

    /** Writes the window (a screen's or a dialog's) to target/start/<name>.png and prints its texts. */
    static void show(View root, String name, boolean finished) throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                drawing(root).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("screen: " + name + (finished ? " (finished)" : "")
                + " -> target/start/" + name + ".png");
        for (String t : texts) {
            System.out.println("  text: " + t);
        }
    }

    /** The window (or view) drawn as the screen shows it. */
    static Bitmap drawing(View root) {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Where the view is on the screen. */
    static Rect onWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** The resource a control's art comes from. */
    static String art(View control) {
        return control.getResources().getResourceEntryName(shadowOf(picture(control)).getCreatedFromResId());
    }

    /** A control's art: its image, or the picture beside its text. */
    static Drawable picture(View control) {
        if (control instanceof ImageView) {
            return ((ImageView) control).getDrawable();
        }
        for (Drawable art : ((TextView) control).getCompoundDrawables()) {
            if (art != null) {
                return art;
            }
        }
        return null;
    }

    /** Where the control draws its art, in its own pixels (an image view's scaling applied). */
    static RectF drawn(View control) {
        RectF drawn = new RectF(picture(control).getBounds());
        if (control instanceof ImageView) {
            ((ImageView) control).getImageMatrix().mapRect(drawn);
        }
        return drawn;
    }

    /** The one colour along the art's middle row (its round ends left out); 0 if a word is drawn in. */
    static int plainColour(Drawable art) {
        Bitmap bitmap = ((BitmapDrawable) art).getBitmap();
        int y = bitmap.getHeight() / 2;
        for (int x = y; x < bitmap.getWidth() - y; x++) {
            if (bitmap.getPixel(x, y) != bitmap.getPixel(y, y)) {
                return 0;
            }
        }
        return bitmap.getPixel(y, y);
    }

    /**
     * Asserts that the word drawn in the control's art is as high on the screen as a word of the
     * app's small text (12sp): the art's rows that hold a pixel off its own colour (edges too, as
     * a glyph's bounds hold them), at the scale the control draws the art.
     */
    static void assertWordReadable(View control) {
        Bitmap art = ((BitmapDrawable) picture(control)).getBitmap();
        int w = art.getWidth();
        int h = art.getHeight();
        int ground = art.getPixel(w / 2, Color.alpha(art.getPixel(w / 2, h / 20)) == 255 ? h / 20 : h / 4);
        int top = -1;
        int bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = w / 6; x < w - w / 6; x++) {
                int p = art.getPixel(x, y);
                if (Color.alpha(p) == 255 && Math.abs(Color.red(p) - Color.red(ground))
                        + Math.abs(Color.green(p) - Color.green(ground)) + Math.abs(Color.blue(p) - Color.blue(ground)) > 100) {
                    top = top < 0 ? y : top;
                    bottom = y;
                    break;
                }
            }
        }
        RectF drawn = drawn(control);
        Paint small = new Paint();
        small.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, control.getResources().getDisplayMetrics()));
        Rect word = new Rect();
        small.getTextBounds("播放", 0, 2, word);
        float height = top < 0 ? 0 : (bottom - top + 1) * drawn.height() / h;
        assertTrue(art(control) + "'s word is " + height + "px high, small text " + word.height() + "px",
                height >= word.height());
    }
}
