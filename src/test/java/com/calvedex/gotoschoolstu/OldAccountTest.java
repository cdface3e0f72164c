/*
 * Walks the student.gotoschool account screens (code login, password login, password reset and the
 * profile form) through their views, with TestServer answering the requests. Each step types into
 * fields, clicks through a Runnable from click, and waits for the toast that follows with toast.
 * next reads the intent a screen asked to start and open builds that activity, so a flow passes
 * from screen to screen as a user would. setUp clears the SharedPrefs singleton and empties the
 * token, so each test starts on its own application with no token. SMS codes come from printed
 * output through the Printed rule.
 */
package com.calvedex.gotoschoolstu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.function.Supplier;

import student.gotoschool.com.gotoschool.MainActivity;
import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.ui.account.view.AccountLoginActivity;
import student.gotoschool.com.gotoschool.ui.account.view.ForgetActivity;
import student.gotoschool.com.gotoschool.ui.account.view.LoginActivity;
import student.gotoschool.com.gotoschool.ui.account.view.PersonActivity;
import student.gotoschool.com.gotoschool.ui.account.view.ResetPassActivity;
import student.gotoschool.com.gotoschool.util.PrefsHelper;
import unnamed.SharedPrefs;
import unnamed.UserPrefs;

/**
 * The older version's account screens worked through their views against the server stand-in.
 * The SMS code is read where a tester reads it: the stand-in prints it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OldAccountTest {

    /**
     * Captures what is printed while a test runs; smsCode asks it for the text printed after a
     * prefix that names the mobile.
     */
    @Rule
    public final Printed printed = new Printed();
    /**
     * Built in setUp on the test's application; the tests read the saved token, id and English
     * name through it.
     */
    private PrefsHelper prefs;

    @Before
    public void setUp() throws Exception {
        // Requests go to TestServer, so it has to be running before any screen is opened.
        TestServer.ensureStarted();
        // Each test has a new application: the app's prefs singleton follows it, as on a device the
        // old screens' PrefsHelper and the requests' token header read one store.
        Field shared = SharedPrefs.class.getDeclaredField("instance");
        shared.setAccessible(true);
        shared.set(null, null);
        prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
        // The token starts empty, so a non-empty token after login shows that the login saved one.
        prefs.put("token", "");
    }

    @Test
    public void codeLoginOpensTheMainScreen() throws Exception {
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Asking for a code with no mobile typed is refused with a toast; once the mobile is
        // typed, the same button sends a code.
        assertEquals("请输入手机号码", toast(click(login, R.id.identifying)));
        type(login, R.id.et_phone, "13800000001");
        assertEquals("验证码已发送", toast(click(login, R.id.identifying)));
        assertFalse(login.findViewById(R.id.identifying).isEnabled()); // counting down
        // The code is the one TestServer printed for this mobile.
        type(login, R.id.et_code, smsCode("13800000001"));
        // Writes the filled-in screen to target/start and prints its texts.
        AppStart.show(login);
        assertEquals("登录成功", toast(click(login, R.id.bt_login)));
        // The login asks for MainActivity; next takes that intent off the queue of started
        // activities.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(((String) prefs.get("token", "")).isEmpty());
        // The user name returned by the login is saved in UserPrefs.
        assertEquals("张小明", UserPrefs.getInstance().getUserName());
    }

    @Test
    public void passwordLoginShowsTheServersMessageOnAWrongPassword() throws Exception {
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The password-login link starts the password screen, which is then opened from that
        // intent.
        click(login, R.id.pass_login).run();
        Activity password = open(next());
        type(password, R.id.et_account, "13800000002");
        type(password, R.id.et_password, "wrong1");
        assertEquals("手机号或密码错误", toast(click(password, R.id.bt_login)));
        // A wrong password starts no activity, so next returns null.
        assertNull(next());
        type(password, R.id.et_password, "123456");
        assertEquals("登录成功", toast(click(password, R.id.bt_login)));
        AppStart.show(password);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        // The id saved for this mobile's account.
        assertEquals("1002", prefs.get("id", ""));
        assertEquals(prefs.get("token", ""), UserPrefs.getInstance().getToken()); // what requests carry
    }

    @Test
    public void forgottenPasswordIsResetThenLogsIn() throws Exception {
        Activity password = open(new Intent(RuntimeEnvironment.getApplication(), AccountLoginActivity.class));
        // The forgot-password link leads to the screen that sends a code, and its reset button
        // leads to the screen that sets the new password.
        click(password, R.id.tv_forget).run();
        Activity forget = open(next());
        type(forget, R.id.et_phone, "13800000003");
        assertEquals("验证码已发送", toast(click(forget, R.id.identifying)));
        type(forget, R.id.et_code, smsCode("13800000003"));
        AppStart.show(forget);
        click(forget, R.id.bt_reset).run();
        Activity reset = open(next());
        type(reset, R.id.et_password, "654321");
        // A confirmation that differs from the password is refused with a toast, and the screen
        // stays open.
        type(reset, R.id.et_confirm_password, "654320");
        assertEquals("两次密码输入不一样", toast(click(reset, R.id.bt_confirm)));
        type(reset, R.id.et_confirm_password, "654321");
        AppStart.show(reset);
        assertEquals("密码设置成功", toast(click(reset, R.id.bt_confirm)));
        // On success the reset screen finishes and starts the login screen.
        assertTrue(reset.isFinishing());
        Intent back = next();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        Activity login = open(back);
        // Logging in with the new password shows that the reset took effect.
        click(login, R.id.pass_login).run();
        password = open(next());
        type(password, R.id.et_account, "13800000003");
        type(password, R.id.et_password, "654321");
        assertEquals("登录成功", toast(click(password, R.id.bt_login)));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());

        // logged in, the same screen without a code changes the password back
        reset = open(new Intent(RuntimeEnvironment.getApplication(), ResetPassActivity.class));
        type(reset, R.id.et_password, "123456");
        type(reset, R.id.et_confirm_password, "123456");
        assertEquals("密码设置成功", toast(click(reset, R.id.bt_confirm)));
        // Without a code the screen still succeeds and finishes.
        assertTrue(reset.isFinishing());
    }

    @Test
    public void profileIsSavedBeforeTheMainScreen() throws Exception {
        Activity password = open(new Intent(RuntimeEnvironment.getApplication(), AccountLoginActivity.class));
        type(password, R.id.et_account, "13800000004"); // an account whose name is "0"
        type(password, R.id.et_password, "123456");
        // The toast's text is not checked; waiting for it makes sure the login's answer has
        // arrived before next is read.
        toast(click(password, R.id.bt_login));
        Intent toPerson = next();
        // This account is sent to the profile screen instead of the main screen.
        assertEquals(PersonActivity.class.getName(), toPerson.getComponent().getClassName());
        FragmentActivity person = (FragmentActivity) open(toPerson);
        // The Chinese name starts unset, and save is refused until it is filled in.
        assertEquals("未设置", text(person, R.id.tv_cn_name));
        assertEquals("请设置中文名", toast(click(person, R.id.bt_save)));

        nameDialog(person, R.id.tv_cn_name, "王小华");
        nameDialog(person, R.id.tv_en_name, "Lily");
        // Chooses the female box; the sex saved at the end is "0".
        click(person, R.id.cb_female).run();
        click(person, R.id.tv_birthday).run();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is the fifth month, and the field shows it
        // as 5.
        picker.updateDate(2016, 4, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> "2016-5-7".equals(text(person, R.id.tv_birthday)));
        choosePortrait(person);
        // the check boxes' animations end, as they do on a device before anyone looks
        person.getWindow().getDecorView().jumpDrawablesToCurrentState();
        AppStart.show(person);

        // A full profile saves and goes on to the main screen.
        assertEquals("修改成功", toast(click(person, R.id.bt_save)));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals("1004", UserPrefs.getInstance().getUserId());
        assertEquals("王小华", UserPrefs.getInstance().getUserName());
        assertEquals("Lily", prefs.get("ename", ""));
        // The female box was saved as "0".
        assertEquals("0", UserPrefs.getInstance().getSex());
    }

    /** Picks a picture from a gallery that answers with a file. */
    private void choosePortrait(Activity person) throws Exception {
        // The picture is written to the app's own external pictures folder, so the file URI
        // returned below points at a real image.
        File file = new File(person.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "portrait.png");
        file.getParentFile().mkdirs();
        // A plain 40 by 40 red square, enough for a picture the screen can load and show.
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers an activity for image pick intents, so a lookup for the gallery finds one.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "gallery.Pick";
        shadowOf(person.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK).setType("image/*"), gallery);
        // Kept so the wait below can see the portrait's drawable change by identity.
        Drawable before = ((ImageView) person.findViewById(R.id.iv_portrait)).getDrawable();
        click(person, R.id.iv_portrait).run();
        // The portrait opens a dialog; its pick-photo option starts the gallery for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick_photo).performClick();
        Uri uri = Uri.fromFile(file);
        // Answers that started intent with RESULT_OK and the file's URI, as a gallery would.
        shadowOf(person).receiveResult(shadowOf(person).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(uri));
        // Waits until the screen has loaded the picked file into the portrait.
        TestServer.waitFor(() -> ((ImageView) person.findViewById(R.id.iv_portrait)).getDrawable() != before);
    }

    /** Opens the name dialog from the given field, types the name and confirms it. */
    private void nameDialog(FragmentActivity screen, int field, String name) {
        click(screen, field).run();
        // Finds a dialog fragment that is showing: not being removed and with its view already
        // created.
        Supplier<DialogFragment> open = () -> (DialogFragment) screen.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof DialogFragment && !f.isRemoving() && f.getView() != null)
                .findFirst().orElse(null);
        // The dialog fragment is added asynchronously, so it is awaited before its field is used.
        TestServer.waitFor(() -> open.get() != null);
        DialogFragment dialog = open.get();
        ((EditText) dialog.getView().findViewById(R.id.et_name)).setText(name);
        dialog.getView().findViewById(R.id.tv_name_ok).performClick();
        // Waits until the field on the screen shows the confirmed name.
        TestServer.waitFor(() -> name.equals(text(screen, field)));
    }

    private static Activity open(Intent intent) throws Exception {
        // asSubclass fails if the intent names a class that is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity the app asked to start, or null. */
    private static Intent next() {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call gives
        // the next one, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Runnable click(Activity screen, int id) {
        // Returned as a Runnable so toast can read the toast count before the click runs.
        return () -> screen.findViewById(id).performClick();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Does the action and waits for the toast it shows. */
    private static String toast(Runnable action) {
        // Counting toasts rather than comparing texts means a toast is noticed even when it
        // repeats the previous text.
        int before = ShadowToast.shownToastCount();
        action.run();
        TestServer.waitFor(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    private String smsCode(String mobile) {
        // The prefix names the mobile, so codes sent to other mobiles in the same run are not
        // picked up.
        return printed.last("发送到 " + mobile + " 的验证码: ");
    }
}
