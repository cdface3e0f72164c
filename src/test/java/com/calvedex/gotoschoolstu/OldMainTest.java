/*
 * Drives the older app's main screen and its settings, class-joining and profile screens under
 * Robolectric. Each test logs in and opens a screen through open(), clicks its views, and checks
 * the toasts, dialogs, started intents and stored preferences that answer. Actions answered on
 * another thread are followed by TestServer.waitFor or wrapped in toast(), which counts shown
 * toasts before the action so an earlier toast cannot pass for the answer. drawnWhole walks a
 * dialog's view tree and fails on any text clipped by its window or ellipsized in its view. Tests
 * on the main screen end in homeShowsItsTasks.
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
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.text.Layout;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.ui.main.fragment.TaskFragment;
import com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM;
import com.calvedex.gotoschoolstu.view.FragmentTabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import student.gotoschool.com.gotoschool.MainActivity;
import student.gotoschool.com.gotoschool.MainActivity$$DownloadListenerProxy;
import student.gotoschool.com.gotoschool.ui.account.view.LoginActivity;
import student.gotoschool.com.gotoschool.ui.account.view.ResetPassActivity;
import student.gotoschool.com.gotoschool.ui.discover.view.DiscoverFragment;
import student.gotoschool.com.gotoschool.ui.mine.view.AboutActivity;
import student.gotoschool.com.gotoschool.ui.mine.view.AddClassActivity;
import student.gotoschool.com.gotoschool.ui.mine.view.MineFragment;
import student.gotoschool.com.gotoschool.ui.mine.view.PersonInfoActivity;
import student.gotoschool.com.gotoschool.ui.self.view.SelfFragment;
import student.gotoschool.com.gotoschool.util.PrefsHelper;

/** The older version's main screen with its four tabs and update check, and its mine screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OldMainTest {

    /**
     * The Robolectric application of the running test; open() stores the login's preferences in
     * it, and the permission and package-manager shadows are reached through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mainScreenSwitchesItsFourTabs() throws Exception {
        MainActivity main = open(MainActivity.class, "13800000001");
        FragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        // Titles double as fragment tags, because each page is looked up by its tab's title. The
        // two arrays pair by index, so title i must stay beside page class i.
        String[] titles = {"作业", "自学", "发现", "我的"};
        Class<?>[] pages = {TaskFragment.class, SelfFragment.class, DiscoverFragment.class, MineFragment.class};
        // Tab 0 comes last, so the loop ends back on the homework tab that homeShowsItsTasks
        // reads.
        for (int i : new int[]{1, 2, 3, 0}) {
            tabs.getTabWidget().getChildTabViewAt(i).performClick();
            // Drains the main looper so the fragment transaction started by the click has run
            // before the page is looked up.
            idle();
            Fragment page = main.getSupportFragmentManager().findFragmentByTag(titles[i]);
            // The page must be of the expected class and also visible, not only attached.
            assertTrue(pages[i].isInstance(page) && page.isVisible());
            // Every label is checked on each switch, not just the clicked one: for i = 2, label 2
            // must be #333333 and labels 0, 1 and 3 must be #33ACBD.
            for (int j = 0; j < titles.length; j++) {
                TextView label = tabs.getTabWidget().getChildTabViewAt(j).findViewById(R.id.text);
                assertEquals(titles[j], label.getText().toString());
                assertEquals(Color.parseColor(i == j ? "#333333" : "#33ACBD"), label.getCurrentTextColor());
            }
            // Only the self-study tab, index 1, is waited on and written as a PNG; the other pages
            // are only checked for class, visibility and labels.
            if (i == 1) { // the school's shelves
                ViewGroup shelves = page.getView().findViewById(R.id.shelves);
                TestServer.waitFor(() -> shelves.getChildCount() > 1); // under the title
                AppStart.show(main);
            }
        }
        homeShowsItsTasks(main);
    }

    @Test
    public void mainScreenOffersANewerVersionAndInstallsOnlyThisAppsSignedPackage() throws Exception {
        // Permissions are granted before the screen opens, so the update check can run at once,
        // unlike the next test, where storage is asked for first.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE); // storage as one group, as on a device
        // an older install than the server's newest (the settings test shows the same one's answer)
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        // With versionCode lowered to 0, the server's version counts as newer, so the dialog
        // tagged update is already there when open returns.
        MainActivity main = open(MainActivity.class, "13800000001");
        DialogFragment update = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("update");
        assertEquals("修复已知问题，提升稳定性", text(update.getView(), R.id.tv_content));
        // Writes the dialog's PNG and fails if any of its texts is cut.
        drawnWhole(update.getDialog(), "MainActivity.update");
        // installs from this app are not allowed yet: the settings page for that is offered first
        update.getView().findViewById(R.id.btn_confirm).performClick();
        // Confirming shows an AlertDialog first; its positive button must start the platform's
        // unknown-app-sources settings action.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so the null check further down
        // sees only activities started after this one.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(main).getNextStartedActivity().getAction());
        // a downloaded package not signed as this app, its completion delivered as Aria's scheduler does
        File apk = new File(Environment.getExternalStorageDirectory(), "qsx/qsx_student.apk");
        // Files.write creates no parent directories, so the qsx folder must already exist under
        // external storage when this runs; the bytes written are plain text, not a package.
        Files.write(apk.toPath(), "placeholder".getBytes());
        // The proxy is driven directly: with main as its listener, onTaskComplete(null) hands the
        // finished download to main without a real download task.
        MainActivity$$DownloadListenerProxy aria = new MainActivity$$DownloadListenerProxy();
        aria.setListener(main);
        // The failed check must answer with this toast and also delete the file, which the next
        // assertion checks.
        assertEquals("安装包校验失败", toast(() -> aria.onTaskComplete(null)));
        assertFalse(apk.exists());
        assertNull(shadowOf(main).getNextStartedActivity()); // no installer
        homeShowsItsTasks(main);
    }

    @Test
    public void mainScreenChecksForUpdatesOnceStorageIsGrantedInThePrompt() throws Exception {
        // Only the network is granted, so the screen must ask for write storage before any update
        // check, and no update dialog exists after opening.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        MainActivity main = open(MainActivity.class, "13800000001");
        assertNull(main.getSupportFragmentManager().findFragmentByTag("update"));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(asked.requestedPermissions); // the user allows it in the prompt
        // Robolectric does not answer permission prompts, so the result is delivered by calling
        // onRequestPermissionsResult with the request's own code.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The dialog now comes from a check started after the grant, so it is waited for rather
        // than asserted at once.
        TestServer.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("update") != null);
        homeShowsItsTasks(main);
    }

    @Test
    public void settingsClearTheCacheCheckForUpdatesResetAndLogOut() throws Exception {
        // Set before the screen opens, so the first cache size it reads is taken with external
        // storage mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // as on a device
        File cached = new File(app.getCacheDir(), "old.tmp");
        Files.write(cached.toPath(), new byte[2048]);
        AboutActivity about = open(AboutActivity.class, "13800000001");
        // The cache holds 2048 zero bytes, and the label shows 2.05 kB: 2048 / 1000 rounded to two
        // decimals, so the size is counted in units of 1000.
        assertEquals("2.05 kB", text(about.getWindow().getDecorView(), R.id.tv_cache));
        // Tapping the cache row shows a confirm dialog tagged cache once the looper has run.
        about.findViewById(R.id.tv_cache).performClick();
        idle();
        DialogFragment cache = (DialogFragment) about.getSupportFragmentManager().findFragmentByTag("cache");
        // Writes the whole settings screen with the dialog over it, before the dialog's own check.
        AppStart.show(about);
        drawnWhole(cache.getDialog(), "AboutActivity.cache");
        // Confirming must toast, reset the label to 0.00B and remove the file written above.
        assertEquals("清除成功", toast(cache.getView().findViewById(R.id.btn_confirm)::performClick));
        assertEquals("0.00B", text(about.getWindow().getDecorView(), R.id.tv_cache));
        assertFalse(cached.exists());
        // Unlike the main-screen update tests, versionCode is not lowered here, so the check must
        // answer with the up-to-date toast.
        assertEquals("您已是最新版本！", toast(about.findViewById(R.id.tv_update)::performClick));
        about.findViewById(R.id.tv_reset_pass).performClick();
        // Resetting the password starts ResetPassActivity.
        assertEquals(ResetPassActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        about.findViewById(R.id.tv_exit).performClick();
        idle();
        DialogFragment exit = (DialogFragment) about.getSupportFragmentManager().findFragmentByTag("exit");
        drawnWhole(exit.getDialog(), "AboutActivity.exit");
        // Confirming the exit must start login with exit set, clear the stored token and finish
        // the settings screen.
        exit.getView().findViewById(R.id.btn_confirm).performClick();
        idle();
        Intent login = shadowOf(about).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("exit", false));
        // The default x makes a missing key fail too: the token must be stored as an empty string,
        // not removed.
        assertEquals("", new PrefsHelper(app).get("token", "x"));
        assertTrue(about.isFinishing());
    }

    @Test
    public void joiningAClassRefusesAWrongCode() throws Exception {
        AddClassActivity add = open(AddClassActivity.class, "13800000004");
        // An empty field gets its own toast.
        assertEquals("请输入班级码！", toast(add.findViewById(R.id.btn_add)::performClick));
        ((TextView) add.findViewById(R.id.et_class_code)).setText("GT9999");
        // An unknown code toasts and leaves the screen open.
        assertEquals("班级码不存在，请向老师确认", toast(add.findViewById(R.id.btn_add)::performClick));
        assertFalse(add.isFinishing());
        ((TextView) add.findViewById(R.id.et_class_code)).setText(" gt1002 ");
        AppStart.show(add);
        // The padded lowercase entry is accepted, so the code is trimmed and matched without
        // regard to case; success finishes the screen.
        assertEquals("成功加入一年级(2)班", toast(add.findViewById(R.id.btn_add)::performClick));
        assertTrue(add.isFinishing());
    }

    @Test
    public void profileEditsNamesAvatarAndBirthday() throws Exception {
        PersonInfoActivity info = open(PersonInfoActivity.class, "13800000001");
        // Waiting for the English name shows the profile has loaded; the Chinese name is then read
        // at once.
        TestServer.waitFor(() -> "Tom".equals(text(info.getWindow().getDecorView(), R.id.tv_en_name)));
        assertEquals("张小明", text(info.getWindow().getDecorView(), R.id.tv_cn_name));
        for (int i = 0; i < 10; i++) { // a second for any request the opening sent to answer
            idle();
            Thread.sleep(100);
        }
        assertEquals(0, ShadowToast.shownToastCount()); // a boy's profile opened sends no edit

        info.findViewById(R.id.tv_en_name).performClick();
        idle();
        // Each name dialog has its own tag: the English one is PERSON_STATUE_EN and the Chinese
        // one PERSON_STATUE_CN.
        DialogFragment name = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("PERSON_STATUE_EN");
        ((TextView) name.getView().findViewById(R.id.et_name)).setText("Tommy Lee");
        drawnWhole(name.getDialog(), "PersonInfoActivity.name");
        assertEquals("修改成功", toast(name.getView().findViewById(R.id.tv_name_ok)::performClick));

        info.findViewById(R.id.tv_cn_name).performClick();
        idle();
        name = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("PERSON_STATUE_CN");
        assertEquals("请填写中文名", toast(name.getView().findViewById(R.id.tv_name_ok)::performClick)); // left empty

        info.findViewById(R.id.tv_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 is March, which the label below shows as
        // 03.
        picker.updateDate(2016, 2, 5);
        assertEquals("修改成功", toast(picker.getButton(DialogInterface.BUTTON_POSITIVE)::performClick));
        assertEquals("2016-03-05", text(info.getWindow().getDecorView(), R.id.tv_birthday));

        CheckBox boy = info.findViewById(R.id.cb_sex);
        // The profile opens with the box checked. Each click toggles it and must toast; after the
        // first click the box reads Girl.
        assertTrue(boy.isChecked());
        assertEquals("修改成功", toast(boy::performClick)); // sent as the older app's girl code
        assertEquals("Girl", boy.getText().toString());
        assertEquals("修改成功", toast(boy::performClick));

        // the avatar: a picture picked in the gallery, uploaded and kept as the server stores it
        ResolveInfo gallery = new ResolveInfo();
        // The shadow package manager is given an activity for picking any image, so the gallery
        // pick intent has somewhere to resolve.
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "Pick";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK).setType("image/*"), gallery);
        info.findViewById(R.id.iv_avatar).performClick();
        // The avatar opens a dialog whose pick-photo row starts the gallery for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick_photo).performClick();
        // A 16 by 16 single-colour PNG in the cache is the picture the gallery returns; it is
        // written before the result is delivered.
        File picture = new File(app.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap me = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
            me.eraseColor(Color.rgb(230, 120, 40));
            me.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The started-for-result intent is taken so that receiveResult can match the result to its
        // request.
        Intent asked = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        assertEquals("修改成功", toast(() -> shadowOf(info).receiveResult(asked, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)))));
        // The stored avatar is the server's URL for the upload; it is matched by pattern because
        // its numbers vary.
        assertTrue(((String) new PrefsHelper(app).get("avatar", "")).matches("http://.*/files/u\\d+_pick_\\d+\\.jpg"));
        // Once the image is fetched, the avatar view holds a bitmap.
        TestServer.waitFor(() -> ((ImageView) info.findViewById(R.id.iv_avatar)).getDrawable() instanceof BitmapDrawable);
        AppStart.show(info);
    }

    // ------------------------------------------------------------------ helpers

    /**
     * The homework tab has its class's tasks: its requests have all answered, so none is left to
     * reach the next test's login.
     */
    private static void homeShowsItsTasks(MainActivity main) {
        // The homework fragment is found by its tab title, the same tag the tab test looks up.
        TaskFragmentVM home = AppStart.vm(main.getSupportFragmentManager().findFragmentByTag("作业"), TaskFragmentVM.class);
        TestServer.waitFor(() -> !home.genre3Tasks.isEmpty());
    }

    /** The screen opened logged in with the given mobile, as the older login leaves it. */
    private <A extends Activity> A open(Class<A> screen, String mobile) throws Exception {
        // TestServer logs in first; the demo repository's user id is then copied into the old
        // preferences, which the older screens read.
        TestServer.login(mobile, "123456");
        new PrefsHelper(app).put("id", RepositoryProvider.provideDemoRepository().getUserId());
        // The first element of the list that AppStart.run returns is cast to the screen's class; a
        // mismatch throws ClassCastException.
        return screen.cast(AppStart.run(screen, 1, new ArrayList<>()).get(0));
    }

    /**
     * Each text of the dialog (title, text, field, buttons) is drawn whole inside its window, no
     * line wider than its view; writes the dialog's PNG as the screens' are written.
     */
    private static void drawnWhole(Dialog dialog, String name) throws Exception {
        // Drains the looper so the dialog is shown and laid out before it is drawn and measured.
        idle();
        AppStart.show(dialog.getWindow().getDecorView(), name, false);
        drawnWhole(dialog.getWindow().getDecorView());
    }

    private static void drawnWhole(View view) {
        // An invisible or gone view is skipped together with its whole subtree, since nothing of
        // it is drawn.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            Rect shown = new Rect();
            // The visible rectangle must equal the view's full size: a text partly outside the
            // window gets a smaller rectangle, and one wholly outside gets false.
            assertTrue(text.getText() + " cut by the window", text.getGlobalVisibleRect(shown)
                    && shown.width() == text.getWidth() && shown.height() == text.getHeight());
            Layout lines = text.getLayout();
            for (int i = 0; i < lines.getLineCount(); i++) {
                // Each line must be unellipsized and no wider than the space inside the padding.
                // For a 200 px view with 16 px of padding on each side, a line may be at most 168
                // px.
                assertTrue(text.getText() + " cut in its view", lines.getEllipsisCount(i) == 0
                        && lines.getLineWidth(i) <= text.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight());
            }
        }
        // The instanceof test sits in the loop condition, so a plain view runs no iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            drawnWhole(((ViewGroup) view).getChildAt(i));
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs the action and returns the toast that answers it. */
    private static String toast(Runnable action) {
        // The count is taken before the action, so only a new toast ends the wait, and its text is
        // returned.
        int shown = ShadowToast.shownToastCount();
        action.run();
        TestServer.waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void idle() {
        // Runs every task now due on the paused main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
