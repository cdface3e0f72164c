/*
 * At start-up it publishes itself in instance, starts the AppUtils and Aria helpers, reads the
 * click-sound and background-music settings once from the repository, and binds MusicService. The
 * connection callbacks then set and clear musicPlayerService. showNotification reads the current
 * song through that binder and posts one ongoing notification whose three buttons broadcast to
 * NotificationReceiver, and closeNotification removes it by the same id. getProxy lazily keeps a
 * single HttpProxyCacheServer on the application object.
 */
package com.calvedex.gotoschoolstu.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.app.NotificationCompat;

import com.arialyy.aria.core.Aria;
import com.calvedex.gotoschoolstu.ui.music.receiver.NotificationReceiver;
import com.calvedex.gotoschoolstu.ui.music.service.MusicService;
import com.danikula.videocache.HttpProxyCacheServer;

import me.goldze.mvvmhabit.base.BaseApplication;
import student.gotoschool.com.gotoschool.IMusicPlayer;
import student.gotoschool.com.gotoschool.MusicBean;
import unnamed.AppUtils;
import unnamed.DataRepository;

/**
 * The application: sets up the shared helpers, reads the sound settings and keeps the music
 * player service bound for the whole process.
 */
public class App extends BaseApplication {

    /**
     * The channel is created before each post on Android O and later; builds below O ignore the
     * channel id.
     */
    private static final String MUSIC_CHANNEL_ID = "music";
    /**
     * showNotification and closeNotification share this id, so a repost replaces the shown
     * notification instead of adding a second one, and cancel removes exactly that one.
     */
    private static final int MUSIC_NOTIFICATION_ID = 1;

    /**
     * Set in onCreate; null before that runs.
     */
    public static App instance;

    private IMusicPlayer musicPlayerService;
    private HttpProxyCacheServer proxy;

    private final ServiceConnection musicConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // From here on showNotification and getMusicPlayerService see the bound service.
            musicPlayerService = IMusicPlayer.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Callers must handle null again; showNotification then returns without posting.
            musicPlayerService = null;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the helpers start, so anything they run that reads App.instance already
        // finds this object.
        instance = this;
        AppUtils.init(this);
        Aria.init(this);

        DataRepository repository = RepositoryProvider.provideDemoRepository();
        c = repository.getClickSoundSettingState();
        d = repository.getBackgroundMusicSettingState();

        // Binding is asynchronous: the service is only available after onServiceConnected, so
        // right after onCreate getMusicPlayerService still returns null. BIND_AUTO_CREATE starts
        // MusicService if it is not running.
        bindService(new Intent(this, MusicService.class), musicConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Null until MusicService is connected, and again after it disconnects.
     */
    public IMusicPlayer getMusicPlayerService() {
        return musicPlayerService;
    }

    /**
     * One cache proxy for the whole app; MusicService and ShowDetailActivity turn media urls into
     * the addresses they play through it.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        // Any context of this app resolves to the one App object, so every caller shares its proxy
        // field.
        App app = (App) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }

    /**
     * Shows the song MusicService is on, with play/pause, next and close buttons that
     * NotificationReceiver handles. Nothing is shown while no service is bound or no song is set.
     */
    public void showNotification() throws RemoteException {
        if (musicPlayerService == null) {
            return;
        }
        // This is a remote call, and its RemoteException passes to the caller. The song sits in
        // the reply's obj field, and null there means no song is set.
        MusicBean music = (MusicBean) musicPlayerService.getCurrentSongInfo().obj;
        if (music == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists keeps the user's settings for it, so
            // calling this on every show is harmless.
            manager.createNotificationChannel(new NotificationChannel(MUSIC_CHANNEL_ID, "音乐播放", NotificationManager.IMPORTANCE_LOW));
        }
        // Ongoing, so the user can't swipe it away; it goes only when closeNotification cancels
        // it.
        Notification notification = new NotificationCompat.Builder(this, MUSIC_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(music.getTitle())
                .setOngoing(true)
                .addAction(android.R.drawable.ic_media_play, "播放/暂停", receiverIntent(NotificationReceiver.PLAY_ACTION))
                .addAction(android.R.drawable.ic_media_next, "下一首", receiverIntent(NotificationReceiver.NEXT_ACTION))
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, "关闭", receiverIntent(NotificationReceiver.CLOSE_ACTION))
                .build();
        manager.notify(MUSIC_NOTIFICATION_ID, notification);
    }

    public void closeNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(MUSIC_NOTIFICATION_ID);
    }

    private PendingIntent receiverIntent(String action) {
        Intent intent = new Intent(this, NotificationReceiver.class).setAction(action);
        // All three intents use request code 0 but differ in action, so each gets its own
        // PendingIntent, and FLAG_UPDATE_CURRENT reuses an existing one while refreshing its
        // extras. For example, PLAY_ACTION and NEXT_ACTION stay two separate button targets.
        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
