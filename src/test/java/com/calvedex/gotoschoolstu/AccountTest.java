package com.calvedex.gotoschoolstu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.LiveData;
import android.os.Bundle;

import com.calvedex.gotoschoolstu.app.AppConfig;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.login.AccountManagementActivity;
import com.calvedex.gotoschoolstu.ui.login.InformationEntryActivity;
import com.calvedex.gotoschoolstu.ui.login.ResetPwdActivity;
import com.calvedex.gotoschoolstu.ui.login.WelcomeActivity;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseViewModel;
import unnamed.DataRepository;

/**
 * The account jobs through their view models against the server stand-in. The picture and SMS
 * codes are read where a tester would read them: the stand-in prints them.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static final String FIRST = "13800000001";
    private static final String SECOND = "13800000002";

    private final DataRepository repo = RepositoryProvider.provideDemoRepository();
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream stdout;
    private int toasts;

    @Before
    public void setUp() throws Exception {
        TestServer.ensureStarted();
        repo.saveToken("");
        stdout = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                stdout.write(b);
                printed.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                stdout.write(b, off, len);
                printed.write(b, off, len);
            }
        }, true, "UTF-8"));
        toasts = ShadowToast.shownToastCount();
    }

    @After
    public void tearDown() {
        System.setOut(stdout);
    }

    @Test
    public void splashRoutesBySavedLoginState() {
        Object[][] cases = {{"t", 0, false, MainActivity.class}, {"t", 1, false, InformationEntryActivity.class},
                {"", 0, true, WelcomeActivity.class}, {"", 0, false, AccountManagementActivity.class}};
        for (Object[] c : cases) {
            repo.saveToken((String) c[0]);
            repo.saveUserInfo((Integer) c[1]);
            repo.saveFirstLaunchState((Boolean) c[2]);
            SplashViewModel vm = create(SplashViewModel.class);
            vm.autoLogin();
            assertEquals(c[3], opened(vm));
        }
    }

    @Test
    public void passwordLoginSavesTheAccountOrShowsTheServersMessage() {
        PagerItemLoginVM vm = create(PagerItemLoginVM.class);
        vm.mobile.set(FIRST);
        vm.password.set("wrong1");
        vm.loginCommand.execute();
        nextToast("手机号或密码错误");
        assertEquals("", repo.getToken());
        assertNull(started(vm));

        vm.password.set("123456");
        vm.loginCommand.execute();
        assertEquals(MainActivity.class, opened(vm));
        assertFalse(repo.getToken().isEmpty());
        assertEquals("1001", repo.getUserId());
        assertEquals("张小明", repo.getUserName());
        assertEquals(0, repo.getUserInfo());
    }

    @Test
    public void codeLoginWithTheSmsTheServerSent() throws Exception {
        PagerItemLoginVM vm = create(PagerItemLoginVM.class);
        vm.mobile.set(FIRST);
        vm.captchaHint.set(imageCode(FIRST)); // typed into the picture-code dialog
        vm.requireSmsCommand.execute();
        nextToast("验证码已发送");
        vm.captcha.set(smsCode(FIRST));
        vm.registerLoginCommand.execute();
        assertEquals(MainActivity.class, opened(vm));
        assertEquals("1001", repo.getUserId());
    }

    @Test
    public void registerANewNumberWithTheSmsCode() throws Exception {
        PagerItemRegisterVM vm = create(PagerItemRegisterVM.class);
        vm.accountVM = create(AccountManagementVM.class);
        vm.accountVM.registerTabClick.execute();
        vm.mobile.set(FIRST);
        vm.registerCommand.execute();
        nextToast("该手机号已注册，请直接登录");
        assertEquals(Integer.valueOf(0), vm.accountVM.pageIndexEvent.getValue());
        assertTrue(vm.accountVM.loginSelected.get());

        String mobile = "13800000009";
        vm.mobile.set(mobile);
        vm.captcha.set(imageCode(mobile));
        vm.requireSmsCommand.execute();
        nextToast("验证码已发送");
        vm.password.set(smsCode(mobile)); // the register page's code field
        vm.registerCommand.execute();
        assertEquals(InformationEntryActivity.class, opened(vm));
        assertFalse(repo.getToken().isEmpty());
        assertEquals(mobile, repo.getMobile());
        assertEquals(1, repo.getUserInfo()); // so the splash sends a restart back to information entry
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        ForgetPwdViewModel forget = create(ForgetPwdViewModel.class);
        forget.mobile.set(SECOND);
        forget.captcha.set(imageCode(SECOND));
        forget.requestSmsCommand.execute();
        nextToast("验证码已发送");
        String code = smsCode(SECOND);
        forget.verificationCodeInput.set(code + "0");
        forget.verifyCodeClick.execute();
        nextToast("验证码错误或已过期");
        forget.verificationCodeInput.set(code);
        forget.verifyCodeClick.execute();
        assertEquals(ResetPwdActivity.class, opened(forget));
        Bundle extras = (Bundle) started(forget).get(BaseViewModel.ParameterField.BUNDLE);

        ResetPwdViewModel reset = create(ResetPwdViewModel.class);
        reset.mobile = extras.getString("phone"); // as ResetPwdActivity.initParam does
        reset.captcha = extras.getString("code");
        reset.newPassword.set("654321");
        reset.confirmPassword.set("654320");
        reset.resetCommand.execute();
        nextToast("两次密码输入不一样");
        reset.confirmPassword.set("654321");
        reset.resetCommand.execute();
        nextToast("密码设置成功");
        TestServer.login(SECOND, "654321");

        // Back to the shared password, through the settings page of the logged-in owner.
        MySetingFragmentVM settings = create(MySetingFragmentVM.class);
        settings.newPassword.set("123456");
        settings.confirmPassword.set("123456");
        settings.resetPasswordCommand.execute();
        nextToast("密码设置成功");
    }

    @Test
    public void informationEntrySubmitsTheProfile() {
        TestServer.login(SECOND, "123456");
        repo.saveUserInfo(1);
        InformationEntryVM vm = create(InformationEntryVM.class);
        assertEquals("李小红", vm.username.get());
        vm.username.set("");
        vm.submitClick.execute();
        nextToast("请填写您的中文名");

        vm.username.set("李小红");
        vm.birthday.set("2016-08-16");
        vm.submitClick.execute();
        assertEquals(MainActivity.class, opened(vm));
        assertEquals(0, repo.getUserInfo());
        assertEquals("2016-08-16", repo.getPersonInfo(repo.getUserId()).blockingFirst().getData().getBirthday());
    }

    @Test
    public void anExpiredTokenLogsOut() {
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
        String name = "Lucy" + System.nanoTime() % 1000;
        assertEquals(200, repo.modEnName(repo.getUserId(), name).blockingFirst().getCode());
        assertEquals(name, repo.getPersonInfo(repo.getUserId()).blockingFirst().getData().getEnglish_name());
    }

    private static <T extends BaseViewModel<?>> T create(Class<T> type) {
        return ViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(type);
    }

    /** The activity the view model asked to start. */
    private static Object opened(BaseViewModel<?> vm) {
        try {
            TestServer.waitFor(() -> started(vm) != null);
        } catch (AssertionError e) {
            throw new AssertionError("nothing started; last toast: " + ShadowToast.getTextOfLatestToast());
        }
        return started(vm).get(BaseViewModel.ParameterField.CLASS);
    }

    private static Map<String, Object> started(BaseViewModel<?> vm) {
        LiveData<Map<String, Object>> event = vm.getUC().startActivityEvent;
        return event.getValue();
    }

    /** Waits for the next toast and checks its text. */
    private void nextToast(String expected) {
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
        try (InputStream in = new URL(AppConfig.imageVerificationCodeURL(mobile)).openStream()) {
            while (in.read() != -1) {
                // the whole picture, as the dialog loads it
            }
        }
        return lastPrinted("[图形验证码] " + mobile + " : ");
    }

    private String smsCode(String mobile) {
        return lastPrinted("发送到 " + mobile + " 的验证码: ");
    }

    private String lastPrinted(String prefix) {
        Matcher m = Pattern.compile(Pattern.quote(prefix) + "(\\d+)")
                .matcher(new String(printed.toByteArray(), StandardCharsets.UTF_8));
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }
}
