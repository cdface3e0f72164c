package com.calvedex.gotoschoolstu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.entity.GrowthShowEntity;
import com.calvedex.gotoschoolstu.entity.NoticeEntity;
import com.calvedex.gotoschoolstu.ui.growthshow.activity.GrowthRecordActivity;
import com.calvedex.gotoschoolstu.ui.growthshow.activity.PublishShowActivity;
import com.calvedex.gotoschoolstu.ui.growthshow.activity.ShowDetailActivity;
import com.calvedex.gotoschoolstu.ui.growthshow.activity.ShowListActivity;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.GrowthShowItemVM;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.PublishShowActivityVM;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.ShowDetailActivityVM;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.ShowListActivityVM;
import com.calvedex.gotoschoolstu.ui.usercenter.fragment.MyFeedBackFragment;
import com.calvedex.gotoschoolstu.ui.usercenter.fragment.MyInfoFragment;
import com.calvedex.gotoschoolstu.ui.usercenter.fragment.MyMessageFragment;
import com.calvedex.gotoschoolstu.ui.usercenter.fragment.MySettingFragment;
import com.calvedex.gotoschoolstu.ui.usercenter.fragment.UserCenterFragment;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.MyFeedBackFragmentVM;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.MyMessageFragmentVM;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.NoticeItemViewModel;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.UserCenterFragmentVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.DataRepository;
import unnamed.StringUtils;

/** The user centre (info, messages, settings, feedback, its tabs) and the growth show. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserCenterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final DataRepository repo = RepositoryProvider.provideDemoRepository();

    @Test
    public void tabsShowOnePageAtATime() throws Exception {
        FragmentActivity centre = userCentre("13800000001", "101");
        MyInfoFragment info = fragment(centre, MyInfoFragment.class);
        assertTrue(info.isVisible());
        assertEquals("张小明", AppStart.vm(fragment(centre, UserCenterFragment.class), UserCenterFragmentVM.class).userName.get());
        MyMessageFragment messages = tab(centre, R.id.rb_message, MyMessageFragment.class);
        assertTrue(messages.isVisible() && info.isHidden());
        assertTrue(textSize(centre, R.id.rb_message) > textSize(centre, R.id.rb_my_info));
        assertSame(info, tab(centre, R.id.rb_my_info, MyInfoFragment.class));
        assertTrue(info.isVisible() && messages.isHidden());
        assertTrue(textSize(centre, R.id.rb_my_info) > textSize(centre, R.id.rb_message));
    }

    @Test
    public void myInfoLoadsAndSavesChanges() throws Exception {
        FragmentActivity centre = userCentre("13800000002", "102");
        UserCenterFragmentVM header = AppStart.vm(fragment(centre, UserCenterFragment.class), UserCenterFragmentVM.class);
        MyInfoFragmentVM vm = AppStart.vm(fragment(centre, MyInfoFragment.class), MyInfoFragmentVM.class);
        TestServer.waitFor(() -> vm.stars.get() != null);
        assertEquals("李老师", vm.teacherName.get()); // the teacher of the chosen class (102)
        vm.userName.set("小红");
        assertEquals("修改成功", toast(vm::modCnName));
        assertEquals("小红", repo.getUserName());
        assertEquals("小红", header.userName.get());
        assertEquals("修改成功", toast(vm.sexCommand::execute));
        assertEquals("1", repo.getSex());
        vm.userName.set("");
        assertEquals("请填写中文名", toast(vm::modCnName));
        assertEquals("小红", repo.getUserName()); // stored only when the server accepts it
        repo.saveSex("2");
        vm.requestNetWork(); // the server kept both changes
        TestServer.waitFor(() -> "小红".equals(vm.userName.get()));
        assertTrue(vm.isMale.get());
        vm.userName.set("李小红");
        toast(vm::modCnName);
        toast(vm.sexCommand::execute);
        assertEquals("2", repo.getSex());
    }

    @Test
    public void joiningAClassThroughTheDialog() throws Exception {
        FragmentActivity centre = userCentre("13800000003", ""); // in no class yet
        MyInfoFragmentVM vm = AppStart.vm(fragment(centre, MyInfoFragment.class), MyInfoFragmentVM.class);
        vm.finishCommand.execute();
        idle();
        centre.findViewById(R.id.tv_join).performClick();
        assertEquals(app.getString(R.string.dialog_add_class_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) centre.findViewById(R.id.et_class_code)).setText("GT1002");
        assertEquals("成功加入一年级(2)班", toast(centre.findViewById(R.id.tv_join)::performClick));
        assertNull(centre.findViewById(R.id.et_class_code)); // closed on success
        vm.finishCommand.execute();
        idle();
        ((EditText) centre.findViewById(R.id.et_class_code)).setText("GT1002");
        assertEquals("你已经在一年级(2)班了", toast(centre.findViewById(R.id.tv_join)::performClick));
        assertNotNull(centre.findViewById(R.id.et_class_code)); // kept open to change the code
    }

    @Test
    public void readingANoticeMarksItRead() throws Exception {
        FragmentActivity centre = userCentre("13800000002", "102");
        MyMessageFragmentVM vm = AppStart.vm(tab(centre, R.id.rb_message, MyMessageFragment.class), MyMessageFragmentVM.class);
        TestServer.waitFor(() -> !vm.items.isEmpty());
        List<String> unreadBefore = unreadOnServer();
        NoticeItemViewModel unread = null;
        for (NoticeItemViewModel item : vm.items) {
            assertEquals(unreadBefore.contains(item.notice.get().getId()), !item.isRead.get());
            unread = unread == null && !item.isRead.get() ? item : unread;
        }
        unread.expandCommand.execute();
        assertTrue(unread.expanded.get() && unread.isRead.get());
        unreadBefore.remove(unread.notice.get().getId());
        TestServer.waitFor(() -> unreadOnServer().equals(unreadBefore)); // that one alone is read now
    }

    @Test
    public void settingsSaveAndApplyTheSoundSwitches() throws Exception {
        FragmentActivity centre = userCentre("13800000001", "101");
        MySettingFragment settings = tab(centre, R.id.rb_seting, MySettingFragment.class);
        // Both switches can be scrolled to and show whole.
        ScrollView page = (ScrollView) settings.binding.secondCheckBox.getParent().getParent();
        page.scrollTo(0, page.getChildAt(0).getHeight());
        Rect shown = new Rect();
        for (View box : new View[]{settings.binding.firstCheckBox, settings.binding.secondCheckBox}) {
            assertTrue(box.getGlobalVisibleRect(shown) && box.getHeight() > 0 && shown.height() == box.getHeight());
        }
        for (int i = 0; i < 2; i++) { // each switched one way, then the other
            settings.binding.firstCheckBox.performClick();
            settings.binding.secondCheckBox.performClick();
            assertEquals(settings.binding.firstCheckBox.isChecked(), BaseApplication.d);
            assertEquals(settings.binding.firstCheckBox.isChecked(), repo.getBackgroundMusicSettingState());
            assertEquals(settings.binding.secondCheckBox.isChecked(), BaseApplication.c);
            assertEquals(settings.binding.secondCheckBox.isChecked(), repo.getClickSoundSettingState());
        }
        assertEquals("您已是最新版本！", toast(settings.binding.thirdButton::performClick));
    }

    @Test
    public void feedbackIsSentAndClearedOnlyWhenAccepted() throws Exception {
        FragmentActivity centre = userCentre("13800000001", "101");
        MyFeedBackFragmentVM vm = AppStart.vm(tab(centre, R.id.rb_feedback, MyFeedBackFragment.class), MyFeedBackFragmentVM.class);
        vm.content.set("希望多一些绘本");
        assertEquals("请输入手机号", toast(vm.submitCommand::execute));
        vm.content.set("");
        vm.contact.set("13800000001");
        assertEquals("请填写反馈内容", toast(vm.submitCommand::execute));
        assertEquals("13800000001", vm.contact.get()); // kept to send again
        vm.content.set("希望多一些绘本");
        assertEquals("提交成功，感谢您的反馈", toast(vm.submitCommand::execute));
        assertEquals("", vm.content.get());
        assertEquals("", vm.contact.get());
    }

    @Test
    public void showListLikesAPost() throws Exception {
        ShowListActivityVM vm = AppStart.vm(showList(), ShowListActivityVM.class);
        GrowthShowItemVM family = post(vm, "951");
        assertEquals("张小明", family.laudUsers.get());
        assertEquals("2", family.commentCountText.get());
        family.laudCommand.execute(); // liked before: the like is taken back
        TestServer.waitFor(() -> post(vm, "951") != family);
        assertEquals(View.GONE, post(vm, "951").laudVisibility.get());
        GrowthShowItemVM unliked = post(vm, "951");
        unliked.laudCommand.execute();
        TestServer.waitFor(() -> post(vm, "951") != unliked);
        assertEquals("张小明", post(vm, "951").laudUsers.get());
    }

    @Test
    public void commentingThroughTheCommentDialog() throws Exception {
        FragmentActivity list = showList();
        ShowListActivityVM vm = AppStart.vm(list, ShowListActivityVM.class);
        GrowthShowItemVM family = post(vm, "951");
        family.replyCommand.execute();
        idle();
        list.findViewById(R.id.tv_send).performClick();
        assertEquals(app.getString(R.string.dialog_comment_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) list.findViewById(R.id.et_comment)).setText("拍得真好！");
        list.findViewById(R.id.tv_send).performClick();
        assertNull(list.findViewById(R.id.et_comment));
        TestServer.waitFor(() -> post(vm, "951") != family);
        GrowthShowItemVM commented = post(vm, "951");
        List<GrowthShowEntity.CommentInfo> comments = commented.growthEntity.get().getComment();
        GrowthShowEntity.CommentInfo mine = comments.get(comments.size() - 1);
        assertEquals("拍得真好！", StringUtils.utf8ToString(mine.getComment_content()));
        assertEquals("张小明", mine.getUser());
        assertEquals("3", commented.commentCountText.get());
        vm.commentDelete(commented.position, mine.getComment_id());
        TestServer.waitFor(() -> post(vm, "951") != commented);
        assertEquals("2", post(vm, "951").commentCountText.get());
    }

    @Test
    public void aPublishedShowIsInItsDetailAndTheRecordUntilDeleted() throws Exception {
        TestServer.login("13800000001", "123456");
        repo.saveClassId("101");
        FragmentActivity page = open(new Intent(app, PublishShowActivity.class)
                .putExtra("test_id", "209").putExtra("user_id", "1001"));
        PublishShowActivityVM vm = AppStart.vm(page, PublishShowActivityVM.class);
        assertEquals("作业描述不能为空", toast(vm.publishCommand::execute));
        vm.description.set("我最喜欢的玩具是小汽车");
        assertEquals("请选择一张照片或者一段视频", toast(vm.publishCommand::execute));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        vm.chooseVideoCommand.execute();
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("intent_record_path", photo()).putExtra("intent_record_data_type", 1)
                        .putExtra("intent_record_screen_type", 1));
        assertEquals("发布成功", toast(vm.publishCommand::execute));
        assertTrue(page.isFinishing());

        ShowDetailActivityVM detail = AppStart.vm(open(new Intent(app, ShowDetailActivity.class)
                .putExtra("test_id", "209").putExtra("user_id", "1001")), ShowDetailActivityVM.class);
        TestServer.waitFor(() -> detail.showEntity.get() != null);
        assertEquals("@张小明", detail.userNameText.get());
        assertEquals("我最喜欢的玩具是小汽车", detail.lessonTitle.get());
        assertFalse(detail.isVideo.get());

        FragmentActivity record = open(new Intent(app, GrowthRecordActivity.class));
        ShowListActivityVM mine = AppStart.vm(record, ShowListActivityVM.class);
        TestServer.waitFor(() -> mine.items.size() == 1);
        mine.items.get(0).selectCommand.execute();
        idle();
        record.findViewById(R.id.iv_yes).performClick();
        TestServer.waitFor(mine.items::isEmpty);
        assertTrue(mine.isEmpty.get());
    }

    // ------------------------------------------------------------------ helpers

    /** The user centre as the home screen opens it, logged in with the given mobile, in the given class. */
    private FragmentActivity userCentre(String mobile, String classId) throws Exception {
        TestServer.login(mobile, "123456");
        repo.saveClassId(classId);
        return open(new Intent(app, ContainerActivity.class)
                .putExtra("fragment", UserCenterFragment.class.getCanonicalName()));
    }

    private FragmentActivity showList() throws Exception {
        TestServer.login("13800000001", "123456");
        repo.saveClassId("101");
        FragmentActivity list = open(new Intent(app, ShowListActivity.class));
        TestServer.waitFor(() -> post(AppStart.vm(list, ShowListActivityVM.class), "951") != null);
        return list;
    }

    private static FragmentActivity open(Intent intent) throws Exception {
        return (FragmentActivity) AppStart.run(intent, 1, new ArrayList<>()).get(0);
    }

    private static <F extends Fragment> F tab(FragmentActivity centre, int tab, Class<F> page) {
        centre.findViewById(tab).performClick();
        idle();
        return fragment(centre, page);
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The view model the screen or page holds. */
    private static GrowthShowItemVM post(ShowListActivityVM vm, String id) {
        for (GrowthShowItemVM item : vm.items) {
            if (id.equals(item.growthEntity.get().getId())) {
                return item;
            }
        }
        return null;
    }

    /** Runs the action and returns the toast that answers it. */
    private static String toast(Runnable action) {
        int shown = ShadowToast.shownToastCount();
        action.run();
        TestServer.waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private List<String> unreadOnServer() {
        List<String> ids = new ArrayList<>();
        for (NoticeEntity n : repo.getNotices(repo.getUserId()).blockingFirst().getData()) {
            if (n.getStatus() == 0) {
                ids.add(n.getId());
            }
        }
        return ids;
    }

    private static float textSize(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getTextSize();
    }

    private String photo() throws Exception {
        File file = new File(app.getCacheDir(), "toy.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
