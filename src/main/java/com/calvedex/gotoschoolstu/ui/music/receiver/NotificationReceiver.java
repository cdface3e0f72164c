/*
 * Handles the music notification's three actions by forwarding them to the player service held by
 * App.instance. Play toggles between pause and continue based on the static
 * MusicService.playState. Next asks the service for the next track, and close pauses playback and
 * removes the notification, while play and next redraw it. Nothing happens while the service
 * handle is null.
 */
package com.calvedex.gotoschoolstu.ui.music.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import com.calvedex.gotoschoolstu.app.App;
import com.calvedex.gotoschoolstu.ui.music.service.MusicService;

/**
 * 继承BroadcastReceiver，用于监听通知消息
 */
public class NotificationReceiver extends BroadcastReceiver {

    /**
     * Only intents carrying one of these exact action strings cause any work; any other action
     * falls through the switch.
     */
    public static final String PLAY_ACTION = "com.calvedex.gotoschoolstu.action.music.play";
    public static final String NEXT_ACTION = "com.calvedex.gotoschoolstu.action.music.next";
    public static final String CLOSE_ACTION = "com.calvedex.gotoschoolstu.action.music.close";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The handle is read again for each call instead of being kept, and a null handle means
        // the broadcast is ignored.
        if (App.instance.getMusicPlayerService() == null) {
            return;
        }
        String action = intent.getAction();
        try {
            switch (action) {
                case PLAY_ACTION:
                    // Playing or continuing is paused and paused is continued; any other state
                    // sends nothing, but the notification is still redrawn.
                    if (MusicService.playState == MusicService.PLAY_SONG){
                        App.instance.getMusicPlayerService().action(MusicService.PAUSE_SONG, "", null);
                    }else if (MusicService.playState == MusicService.CONTINUE_SONG){
                        App.instance.getMusicPlayerService().action(MusicService.PAUSE_SONG, "", null);
                    }else if (MusicService.playState == MusicService.PAUSE_SONG){
                        App.instance.getMusicPlayerService().action(MusicService.CONTINUE_SONG, "", null);
                    }
                    App.instance.showNotification();
                    break;

                case NEXT_ACTION:
                    App.instance.getMusicPlayerService().action(MusicService.NEXT_MODE_SONG, "", null);
                    App.instance.showNotification();
                    break;
                case CLOSE_ACTION:
                    App.instance.getMusicPlayerService().action(MusicService.PAUSE_SONG, "", null);
                    App.instance.closeNotification();
                    break;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
