/*
 * Robolectric tests that drive the account flows through the app's own activities and view models
 * against TestServer: splash routing, password and SMS login, registration, password reset,
 * information entry and the logout on an expired token. setUp starts the server, clears the saved
 * token and notes the toast count, so each test begins logged out and checks only its own toasts.
 * The helpers find views by text or by position in the layout, wait on TestServer until a request
 * has answered, and read the activity a view model asked to start. Picture and SMS codes come from
 * the printed lines that the Printed rule keeps.
 */
package com.calvedex.gotoschoolstu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.app.AppConfig;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.login.AccountManagementActivity;
import com.calvedex.gotoschoolstu.ui.login.AgreementWebActivity;
import com.calvedex.gotoschoolstu.ui.login.ForgetPwdActivity;
import com.calvedex.gotoschoolstu.ui.login.InformationEntryActivity;
import com.calvedex.gotoschoolstu.ui.login.ResetPwdActivity;
import com.calvedex.gotoschoolstu.ui.login.WelcomeActivity;
import com.calvedex.gotoschoolstu.ui.login.fragment.PagerItemLoginFragment;
import com.calvedex.gotoschoolstu.ui.login.vm.AccountManagementVM;
import com.calvedex.gotoschoolstu.ui.login.vm.ForgetPwdViewModel;
import com.calvedex.gotoschoolstu.ui.login.vm.InformationEntryVM;
import com.calvedex.gotoschoolstu.ui.login.vm.PagerItemLoginVM;
import com.calvedex.gotoschoolstu.ui.login.vm.PagerItemRegisterVM;
import com.calvedex.gotoschoolstu.ui.login.vm.ResetPwdViewModel;
import com.calvedex.gotoschoolstu.ui.login.vm.SplashViewModel;
import com.calvedex.gotoschoolstu.ui.main.MainActivity;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.MySetingFragmentVM;
import com.calvedex.gotoschoolstu.ui.works.vm.MyWorksFragmentVM;
import com.lanrazo.weixinrecorded.pickvideo.ImagePickActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import unnamed.DataRepository;

/**
 * The account jobs through their screens and view models against the server stand-in. The picture
 * and SMS codes are read where a tester would read them: the stand-in prints them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountTest {

    /**
     * Numbers the server already has registered, since registering FIRST is refused. Both log in
     * with 123456, which the reset test puts back at its end.
     */
    private static final String FIRST = "13800000001";
    private static final String SECOND = "13800000002";

    /**
     * The same demo repository the app uses, so values the screens save can be asserted here and
     * values saved here are what the screens read.
     */
    private final DataRepository repo = RepositoryProvider.provideDemoRepository();
    /**
     * printed.last(prefix) supplies the picture and SMS codes, keyed by a prefix that contains the
     * mobile number.
     */
    @Rule
    public final Printed printed = new Printed();
    /**
     * Toasts already checked. nextToast moves it forward, so each check sees only toasts shown
     * since the previous check.
     */
    private int toasts;

    @Before
    public void setUp() throws Exception {
        TestServer.ensureStarted();
        // Every test starts logged out, whatever token an earlier test saved.
        repo.saveToken("");
        toasts = ShadowToast.shownToastCount();
    }

    @Test
    public void splashRoutesBySavedLoginState() {
        // Each row holds the token, the user-info flag, the first-launch flag and the expected
        // activity. For example, token "t" with flag 1 leads to InformationEntryActivity, and an
        // empty token on first launch leads to WelcomeActivity.
        Object[][] cases = {{"t", 0, false, MainActivity.class}, {"t", 1, false, InformationEntryActivity.class},
                {"", 0, true, WelcomeActivity.class}, {"", 0, false, AccountManagementActivity.class}};
        for (Object[] c : cases) {
            repo.saveToken((String) c[0]);
            repo.saveUserInfo((Integer) c[1]);
            repo.saveFirstLaunchState((Boolean) c[2]);
            // A new view model per row, so the start request read by opened belongs to this row
            // and not the previous one.
            SplashViewModel vm = create(SplashViewModel.class);
            vm.autoLogin();
            assertEquals(c[3], opened(vm));
        }
    }

    @Test
    public void passwordLoginSavesTheAccountOrShowsTheServersMessage() throws Exception {
        PagerItemLoginFragment page = loginPage();
        PagerItemLoginVM vm = AppStart.vm(page, PagerItemLoginVM.class);
        TextView agreement = page.binding.textViewB;
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        // Robolectric records the started intent without launching it, so the agreement screen is
        // built from that intent by hand.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity policy = Robolectric.buildActivity(AgreementWebActivity.class, next).setup().get();
        assertEquals("隐私政策", ((TextView) policy.findViewById(R.id.tv_agreement_title)).getText().toString());
        String address = shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(address, address.startsWith(AppConfig.BASE_URL)); // this machine's stand-in
        // The page is also fetched directly, to check the text it serves rather than the WebView's
        // rendering.
        try (InputStream in = new URL(address).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("不会提供给第三方"));
        }

        // The eye toggle is the second child of the password row.
        ImageView eye = (ImageView) ((ViewGroup) page.getView().findViewById(R.id.ll_password)).getChildAt(1);
        // Before each tap the current picture is checked: open first, then close after one tap.
        // The picture after the second tap is not checked.
        for (String picture : new String[] {"account_open", "account_close"}) { // each says 开 or 关
            assertEquals(picture, AppStart.art(eye));
            AppStart.assertWordReadable(eye);
            eye.performClick();
            idle();
        }
        ((EditText) page.binding.linearLayoutD.getChildAt(0)).setText(FIRST);
        page.binding.editTextSecond.setText("wrong1");
        page.binding.imageViewB.performClick();
        // A wrong password shows the server's message. Once that toast is up the request is over,
        // so no token and no start request mean the login was rejected.
        nextToast("手机号或密码错误");
        assertEquals("", repo.getToken());
        assertNull(started(vm));

        page.binding.editTextSecond.setText("123456");
        page.binding.imageViewB.performClick();
        // opened waits for the start request, so the assertions below run after the login reply
        // has been saved.
        assertEquals(MainActivity.class, opened(vm));
        assertFalse(repo.getToken().isEmpty());
        assertEquals("1001", repo.getUserId());
        assertEquals("张小明", repo.getUserName());
        assertEquals(0, repo.getUserInfo());
    }

    @Test
    public void codeLoginWithTheSmsTheServerSent() throws Exception {
        PagerItemLoginFragment page = loginPage();
        PagerItemLoginVM vm = AppStart.vm(page, PagerItemLoginVM.class);
        // The back line appears only in code login mode, so its absence shows the page opened in
        // password mode.
        assertFalse(linesDrawn(page.getView()).contains("返回")); // password login
        page.binding.textViewC.performClick(); // 验证码登录
        idle();
        // linesDrawn also asserts that each of these lines fits on screen without clipping.
        assertTrue(linesDrawn(page.getView()).containsAll(Arrays.asList("返回", "获取验证码")));

        ((EditText) page.binding.linearLayoutA.getChildAt(1)).setText(FIRST);
        confirmPictureCode(page.getActivity(), FIRST, page.binding.textViewA);
        nextToast("验证码已发送");
        // The code typed is the one the server printed for this number.
        page.binding.editTextFirst.setText(smsCode(FIRST));
        page.binding.imageViewA.performClick();
        assertEquals(MainActivity.class, opened(vm));
        assertEquals("1001", repo.getUserId());
    }

    @Test
    public void registerANewNumberWithTheSmsCode() throws Exception {
        // Created without its page, so the link to the account view model that switches tabs is
        // set by hand.
        PagerItemRegisterVM vm = create(PagerItemRegisterVM.class);
        vm.accountVM = create(AccountManagementVM.class);
        // Switches to the register tab first, so the assertions below show that the
        // already-registered toast moved the pager back to index 0.
        vm.accountVM.registerTabClick.execute();
        vm.mobile.set(FIRST);
        vm.registerCommand.execute();
        nextToast("该手机号已注册，请直接登录");
        assertEquals(Integer.valueOf(0), vm.accountVM.pageIndexEvent.getValue());
        assertTrue(vm.accountVM.loginSelected.get());

        String mobile = "13800000009";
        vm.mobile.set(mobile);
        // imageCode loads the picture, which makes the server print its code, as the dialog would.
        vm.captcha.set(imageCode(mobile));
        vm.requireSmsCommand.execute();
        nextToast("验证码已发送");
        vm.password.set(smsCode(mobile)); // the register page's code field
        vm.registerCommand.execute();
        assertEquals(InformationEntryActivity.class, opened(vm));
        assertFalse(repo.getToken().isEmpty());
        assertEquals(mobile, repo.getMobile());
        assertEquals(1, repo.getUserInfo()); // so the splash sends a restart back to information entry
        // Its information entry is accepted with the sex it shows, 女孩, left as it is.
        FragmentActivity entry = open(InformationEntryActivity.class);
        InformationEntryVM info = AppStart.vm(entry, InformationEntryVM.class);
        // The sex image starts as the girl drawable, and submitting keeps it.
        assertSame(info.girlDrawable, ((ImageView) rowOf(entry, "性别").getChildAt(1)).getDrawable());
        ViewGroup form = (ViewGroup) ((ViewGroup) entry.findViewById(R.id.scrollview)).getChildAt(0);
        // The submit button is the form's last child.
        form.getChildAt(form.getChildCount() - 1).performClick(); // 提交
        assertEquals(MainActivity.class, opened(info));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        FragmentActivity screen = open(ForgetPwdActivity.class);
        ForgetPwdViewModel forget = AppStart.vm(screen, ForgetPwdViewModel.class);
        ViewGroup mobileRow = screen.findViewById(R.id.ll_forget_mobile);
        ViewGroup form = (ViewGroup) mobileRow.getParent();
        ((EditText) mobileRow.getChildAt(0)).setText(SECOND);
        TextView getCode = (TextView) mobileRow.getChildAt(1);
        confirmPictureCode(screen, SECOND, getCode);
        nextToast("验证码已发送");
        // Right after sending, the button shows a countdown and is disabled.
        String left = getCode.getText().toString();
        assertTrue(left, left.matches("\\d+秒后重发") && !getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second of looper time lowers the count by one. For example, "60秒后重发" becomes
        // "59秒后重发".
        assertEquals((Integer.parseInt(left.replaceAll("\\D", "")) - 1) + "秒后重发", getCode.getText().toString());

        String code = smsCode(SECOND);
        // Relies on the layout order: the code input directly follows the mobile row, and the next
        // button follows the input.
        EditText codeInput = (EditText) form.getChildAt(form.indexOfChild(mobileRow) + 1);
        View nextButton = form.getChildAt(form.indexOfChild(mobileRow) + 2);
        // An extra digit always makes the code wrong, so the server's rejection toast is expected.
        codeInput.setText(code + "0");
        nextButton.performClick();
        nextToast("验证码错误或已过期");
        codeInput.setText(code);
        Thread.sleep(1000); // the button takes one tap a second
        nextButton.performClick();
        assertEquals(ResetPwdActivity.class, opened(forget));
        // The bundle the forget screen passed with its start request carries the number and the
        // checked code.
        Bundle extras = (Bundle) started(forget).get(BaseViewModel.ParameterField.BUNDLE);

        ResetPwdViewModel reset = create(ResetPwdViewModel.class);
        reset.mobile = extras.getString("phone"); // as ResetPwdActivity.initParam does
        reset.captcha = extras.getString("code");
        reset.newPassword.set("654321");
        reset.confirmPassword.set("654320");
        reset.resetCommand.execute();
        // Mismatched passwords are stopped with a toast. A second toast after the fix shows the
        // request went through.
        nextToast("两次密码输入不一样");
        reset.confirmPassword.set("654321");
        reset.resetCommand.execute();
        nextToast("密码设置成功");
        // Logging in with the new password shows the reset took effect, and it makes SECOND the
        // logged-in owner the settings step needs.
        TestServer.login(SECOND, "654321");

        // Back to the shared password, through the settings page of the logged-in owner.
        MySetingFragmentVM settings = create(MySetingFragmentVM.class);
        // Restoring 123456 keeps the other tests' logins for SECOND working.
        settings.newPassword.set("123456");
        settings.confirmPassword.set("123456");
        settings.resetPasswordCommand.execute();
        nextToast("密码设置成功");
    }

    @Test
    public void informationEntrySubmitsTheProfile() throws Exception {
        // Flag 1 is the state the register test leaves, one that still needs information entry.
        TestServer.login(SECOND, "123456");
        repo.saveUserInfo(1);
        FragmentActivity entry = open(InformationEntryActivity.class);
        InformationEntryVM vm = AppStart.vm(entry, InformationEntryVM.class);
        // The name is prefilled from the profile the server holds for SECOND.
        assertEquals("李小红", vm.username.get());
        ViewGroup form = (ViewGroup) ((ViewGroup) entry.findViewById(R.id.scrollview)).getChildAt(0);
        View submit = form.getChildAt(form.getChildCount() - 1);
        // An empty name must block submission with a toast.
        vm.username.set("");
        submit.performClick();
        nextToast("请填写您的中文名");

        // Each row does what it says.
        rowOf(entry, "头像").performClick();
        ((View) shown(entry, "从相册选择").getParent()).performClick();
        assertEquals(ImagePickActivity.class.getName(),
                shadowOf(entry).getNextStartedActivityForResult().intent.getComponent().getClassName());
        rowOf(entry, "中文名").performClick();
        enter(entry, "请输入中文名", "李小红");
        assertEquals("李小红", ((TextView) rowOf(entry, "中文名").getChildAt(1)).getText().toString());
        rowOf(entry, "英文名").performClick();
        enter(entry, "请输入英文名", "Lily");
        assertEquals("Lily", ((TextView) rowOf(entry, "英文名").getChildAt(1)).getText().toString());
        ImageView sex = (ImageView) rowOf(entry, "性别").getChildAt(1);
        // Each tap flips the drawable. Two taps prove both directions and leave girl selected.
        sex.performClick();
        idle();
        assertSame(vm.boyDrawable, sex.getDrawable());
        sex.performClick();
        idle();
        assertSame(vm.girlDrawable, sex.getDrawable());
        // Checked before the birthday row is tapped, so the latest dialog below is the date picker
        // and not an older dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog()); // no other row opened the date picker
        rowOf(entry, "生日").performClick();
        // Confirms the picker without changing it, so the date is today's, formatted as below.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals(today, ((TextView) rowOf(entry, "生日").getChildAt(1)).getText().toString());

        submit.performClick();
        assertEquals(MainActivity.class, opened(vm));
        assertEquals(0, repo.getUserInfo());
        // Read back from the server, which proves the submit sent the birthday and English name
        // and did not just show them.
        assertEquals(today, repo.getPersonInfo(repo.getUserId()).blockingFirst().getData().getBirthday());
        assertEquals("Lily", repo.getPersonInfo(repo.getUserId()).blockingFirst().getData().getEnglish_name());
    }

    @Test
    public void anExpiredTokenLogsOut() {
        // The first request with this token must make the app log out, clearing the saved token
        // and user name and returning to the account screen.
        repo.saveToken("expired");
        repo.saveUserName("张小明");
        MyWorksFragmentVM vm = create(MyWorksFragmentVM.class);
        vm.requestNetWork(1);
        assertEquals(AccountManagementActivity.class, opened(vm));
        nextToast("登录已失效，请重新登录");
        assertEquals("", repo.getToken());
        assertEquals("", repo.getUserName());
    }

    @Test
    public void englishNameChangedThroughTheRepositoryReadsBack() {
        TestServer.login(SECOND, "123456");
        // The suffix is 0 to 999, so a repeat run most likely writes a new name. For example, a
        // nanoTime ending in 123456 gives "Lucy456".
        String name = "Lucy" + System.nanoTime() % 1000;
        assertEquals(200, repo.modEnName(repo.getUserId(), name).blockingFirst().getCode());
        assertEquals(name, repo.getPersonInfo(repo.getUserId()).blockingFirst().getData().getEnglish_name());
    }

    private static FragmentActivity open(Class<? extends FragmentActivity> type) {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first requests have been made.
        FragmentActivity screen = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        TestServer.waitFor(() -> true);
        return screen;
    }

    /** The login page, once the account screen has placed its content a quarter of the way down. */
    private static PagerItemLoginFragment loginPage() {
        FragmentActivity screen = open(AccountManagementActivity.class);
        View tabs = screen.findViewById(R.id.ll_control_view);
        // Until the account screen sets a positive top margin on the tab bar, its pages are not
        // laid out for the checks.
        TestServer.waitFor(() -> ((ViewGroup.MarginLayoutParams) tabs.getLayoutParams()).topMargin > 0);
        idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof PagerItemLoginFragment) {
                return (PagerItemLoginFragment) f;
            }
        }
        // Reached only if no fragment of the account screen is a PagerItemLoginFragment.
        throw new AssertionError("no login page");
    }

    /** The texts (or hints) of the lines the view shows, each checked to be on the screen whole. */
    private static List<String> linesDrawn(View view) {
        List<String> lines = new ArrayList<>();
        // A view that is not visible contributes nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return lines;
        }
        if (view instanceof TextView) {
            TextView line = (TextView) view;
            // An empty field reports its hint, so an empty code input still counts as a line.
            String text = (line.getText().length() > 0 ? line.getText() : line.getHint()).toString();
            int[] at = new int[2];
            line.getLocationOnScreen(at);
            int top = at[1] + line.getTotalPaddingTop();
            Rect shown = new Rect();
            // Fails if the visible rectangle cuts off the laid-out text, or if the view's inner
            // height is smaller than the text's height.
            assertTrue(text + " is not drawn whole", line.getGlobalVisibleRect(shown) && shown.top <= top
                    && shown.bottom >= top + line.getLayout().getHeight()
                    && line.getHeight() - line.getTotalPaddingTop() - line.getTotalPaddingBottom() >= line.getLayout().getHeight());
            lines.add(text);
        }
        // The instanceof check in the condition ends the loop at once for a view that is not a
        // group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            lines.addAll(linesDrawn(((ViewGroup) view).getChildAt(i)));
        }
        return lines;
    }

    /** Taps the button, reads the code of the picture the dialog loads and confirms it there. */
    private void confirmPictureCode(Activity screen, String mobile, View button) {
        printed.reset();
        button.performClick();
        // Waits until a printed line with this number's prefix exists, then types what
        // printed.last returns into the dialog.
        TestServer.waitFor(() -> printed.last("[图形验证码] " + mobile + " : ") != null);
        ((EditText) screen.findViewById(R.id.et_verification_code)).setText(printed.last("[图形验证码] " + mobile + " : "));
        screen.findViewById(R.id.tv_confirm).performClick();
    }

    /** The row of the form whose label is the given text. */
    private static ViewGroup rowOf(Activity screen, String label) {
        // Assumes the label is a direct child of its row.
        return (ViewGroup) shown(screen, label).getParent();
    }

    /** The first view on the screen that shows the text. */
    private static TextView shown(Activity screen, String text) {
        TextView found = find(screen.getWindow().getDecorView(), text);
        assertTrue(text + " is not shown", found != null);
        return found;
    }

    private static TextView find(View view, String text) {
        // Hidden subtrees are skipped, so text inside a hidden view is never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        TextView found = null;
        // Depth-first, stopping at the first match, so the earliest view in layout order wins.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** Types the value into the input dialog with the given title and confirms it. */
    private static void enter(Activity screen, String title, String value) {
        // The title's parent is the dialog view that holds both the input and the OK button.
        View dialog = (View) shown(screen, title).getParent();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(value);
        dialog.findViewById(R.id.bt_ok).performClick();
        idle();
    }

    /** Lets the main looper run its tasks and draw the next frames. */
    private static void idle() {
        // Advances the looper's clock by 100 ms and runs what falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static <T extends BaseViewModel<?>> T create(Class<T> type) {
        // The factory the app uses, so the view model gets the same repository as the screens.
        return ViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(type);
    }

    /** The activity the view model asked to start. */
    private static Object opened(BaseViewModel<?> vm) {
        try {
            // On a timeout the latest toast is reported, which usually carries the server's
            // reason.
            TestServer.waitFor(() -> started(vm) != null);
        } catch (AssertionError e) {
            throw new AssertionError("nothing started; last toast: " + ShadowToast.getTextOfLatestToast());
        }
        return started(vm).get(BaseViewModel.ParameterField.CLASS);
    }

    private static Map<String, Object> started(BaseViewModel<?> vm) {
        // The last posted start request, or null if none was posted.
        LiveData<Map<String, Object>> event = vm.getUC().startActivityEvent;
        return event.getValue();
    }

    /** Waits for the next toast and checks its text. */
    private void nextToast(String expected) {
        // For example, with toasts at 3 and one new toast, the count becomes 4 and the latest
        // toast's text is compared. On a timeout the count stays 3 and expected is compared with
        // null, so the failure shows what was awaited.
        int before = toasts;
        try {
            TestServer.waitFor(() -> ShadowToast.shownToastCount() > before);
        } catch (AssertionError timedOut) {
            // reported below
        }
        toasts = ShadowToast.shownToastCount();
        assertEquals(expected, toasts > before ? ShadowToast.getTextOfLatestToast() : null);
    }

    /** Loads the picture the code dialog shows and returns the code the stand-in printed for it. */
    private String imageCode(String mobile) throws IOException {
        // The whole picture is read, because the server prints the code for this request.
        try (InputStream in = new URL(AppConfig.imageVerificationCodeURL(mobile)).openStream()) {
            while (in.read() != -1) {
                // the whole picture, as the dialog loads it
            }
        }
        return printed.last("[图形验证码] " + mobile + " : ");
    }

    private String smsCode(String mobile) {
        // The code the server printed when it sent the SMS to this number.
        return printed.last("发送到 " + mobile + " 的验证码: ");
    }
}
