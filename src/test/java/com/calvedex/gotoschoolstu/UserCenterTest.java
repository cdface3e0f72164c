/*
 * Drives the user centre and the growth show screens under Robolectric against the local school
 * server, checking toasts, view-model fields, repository values and what the server reports back.
 * Each test logs in through TestServer.login, saves a class id in the demo repository, then opens
 * a screen through AppStart.run. Server replies are awaited with TestServer.waitFor, which steps
 * the main looper in 50 ms slices. Clicks are followed by idle() so that posted work, such as
 * dialogs and fragment changes, has run before views are looked up. Views are found by walking the
 * decor view tree: text() matches exact text, and row() matches a show-item data binding by post
 * id. Pictures are compared by the centre pixel of the shown bitmap against that of the source
 * image.
 */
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
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.calvedex.gotoschoolstu.view.widget.player.QsxVidoPlayer;
import com.lanrazo.weixinrecorded.pickvideo.beans.ImageFile;

import cn.jzvd.Jzvd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.DataRepository;
import unnamed.ShowItemBinding;
import unnamed.StringUtils;

/** The user centre (info, messages, settings, feedback, its tabs) and the growth show. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserCenterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same repository TestServer.login reads the token from. Tests read it to check what
     * screens stored, and write the class id to it before a screen opens.
     */
    private final DataRepository repo = RepositoryProvider.provideDemoRepository();

    /**
     * The user centre hides and shows its pages, so switching tabs must keep each fragment
     * instance.
     */
    @Test
    public void tabsShowOnePageAtATime() throws Exception {
        FragmentActivity centre = userCentre("13800000001", "101");
        MyInfoFragment info = fragment(centre, MyInfoFragment.class);
        assertTrue(info.isVisible());
        // The header shows the logged-in account's name as soon as the centre opens.
        assertEquals("张小明", AppStart.vm(fragment(centre, UserCenterFragment.class), UserCenterFragmentVM.class).userName.get());
        MyMessageFragment messages = tab(centre, R.id.rb_message, MyMessageFragment.class);
        assertTrue(messages.isVisible() && info.isHidden());
        // The selected tab's label is drawn larger. Checking both directions shows that the size
        // follows selection and is not fixed per tab.
        assertTrue(textSize(centre, R.id.rb_message) > textSize(centre, R.id.rb_my_info));
        // assertSame shows that switching back reuses the first fragment instead of adding a new
        // one.
        assertSame(info, tab(centre, R.id.rb_my_info, MyInfoFragment.class));
        assertTrue(info.isVisible() && messages.isHidden());
        assertTrue(textSize(centre, R.id.rb_my_info) > textSize(centre, R.id.rb_message));
    }

    @Test
    public void myInfoLoadsAndSavesChanges() throws Exception {
        FragmentActivity centre = userCentre("13800000002", "102");
        UserCenterFragmentVM header = AppStart.vm(fragment(centre, UserCenterFragment.class), UserCenterFragmentVM.class);
        MyInfoFragmentVM vm = AppStart.vm(fragment(centre, MyInfoFragment.class), MyInfoFragmentVM.class);
        // A non-null stars value marks the info request as answered; the fields below are read
        // only after that.
        TestServer.waitFor(() -> vm.stars.get() != null);
        // The teacher comes from class 102, which userCentre saved before the screen opened.
        assertEquals("李老师", vm.teacherName.get()); // the teacher of the chosen class (102)
        // Lets the bound values lay out before widths and positions are measured.
        idle();
        // A label's right edge must not pass its value's left edge, so the two do not overlap at
        // the configured 360dp width.
        for (String label : new String[]{"中文名", "生日"}) { // each label beside its value at 360dp
            ViewGroup row = (ViewGroup) text(centre, label).getParent();
            assertTrue(row.getChildAt(0).getRight() <= row.getChildAt(1).getLeft());
            assertTrue(((TextView) row.getChildAt(1)).getText().length() > 0);
        }
        AppStart.assertWordReadable((ImageView) ((ViewGroup) text(centre, app.getString(R.string.bl_info_sex)).getParent()).getChildAt(1)); // 女孩/男孩
        TextView teacher = text(centre, app.getString(R.string.bl_my_info_teacher)); // the last row, scrolled to
        // Three parents up from the teacher label is the page's ScrollView. A change to that row's
        // nesting breaks this cast.
        ScrollView page = (ScrollView) teacher.getParent().getParent().getParent();
        // Scrolling by the full content height is clamped by ScrollView to its maximum, which
        // brings the last row into view.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        Rect shown = new Rect();
        // A visible height equal to the full height means the last row is not clipped at the
        // bottom of the screen.
        assertTrue(teacher.getGlobalVisibleRect(shown) && teacher.getHeight() > 0 && shown.height() == teacher.getHeight());
        AppStart.show(centre);
        vm.userName.set("小红");
        assertEquals("修改成功", toast(vm::modCnName));
        // A name the server accepts is written to the repository and reaches the header's view
        // model too.
        assertEquals("小红", repo.getUserName());
        assertEquals("小红", header.userName.get());
        // sexCommand flips the stored sex, here to "1".
        assertEquals("修改成功", toast(vm.sexCommand::execute));
        assertEquals("1", repo.getSex());
        vm.userName.set("");
        // An empty name is refused before any request, so the stored name stays as it was.
        assertEquals("请填写中文名", toast(vm::modCnName));
        assertEquals("小红", repo.getUserName()); // stored only when the server accepts it
        // Overwriting the local sex with "2" before reloading shows that the reloaded name and sex
        // come from the server, not from the repository.
        repo.saveSex("2");
        vm.requestNetWork(); // the server kept both changes
        TestServer.waitFor(() -> "小红".equals(vm.userName.get()));
        assertTrue(vm.isMale.get());
        // Changes the name again and toggles sex back, so the stored sex ends at "2".
        vm.userName.set("李小红");
        toast(vm::modCnName);
        toast(vm.sexCommand::execute);
        assertEquals("2", repo.getSex());
    }

    @Test
    public void joiningAClassThroughTheDialog() throws Exception {
        // An empty class id stands for an account in no class, which the join dialog needs.
        FragmentActivity centre = userCentre("13800000003", ""); // in no class yet
        tap(centre, app.getString(R.string.dialog_add_class_title));
        centre.findViewById(R.id.tv_join).performClick();
        // The empty-code toast is read right after the click without waiting, so that check must
        // answer synchronously.
        assertEquals(app.getString(R.string.dialog_add_class_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) centre.findViewById(R.id.et_class_code)).setText("GT1002");
        assertEquals("成功加入一年级(2)班", toast(centre.findViewById(R.id.tv_join)::performClick));
        // A dismissed dialog leaves the view tree, so its code field can no longer be found.
        assertNull(centre.findViewById(R.id.et_class_code)); // closed on success
        tap(centre, app.getString(R.string.dialog_add_class_title));
        ((EditText) centre.findViewById(R.id.et_class_code)).setText("GT1002");
        // Joining the same class again is answered by the server; the dialog stays open so the
        // code can be edited.
        assertEquals("你已经在一年级(2)班了", toast(centre.findViewById(R.id.tv_join)::performClick));
        assertNotNull(centre.findViewById(R.id.et_class_code)); // kept open to change the code
    }

    @Test
    public void readingANoticeMarksItRead() throws Exception {
        FragmentActivity centre = userCentre("13800000002", "102");
        MyMessageFragmentVM vm = AppStart.vm(tab(centre, R.id.rb_message, MyMessageFragment.class), MyMessageFragmentVM.class);
        // Waits for the notice list to load before comparing it with the server.
        TestServer.waitFor(() -> !vm.items.isEmpty());
        // Holds the ids the server reports as unread before anything is opened.
        List<String> unreadBefore = unreadOnServer();
        NoticeItemViewModel unread = null;
        for (NoticeItemViewModel item : vm.items) {
            // Each item's read flag must agree with the server: listed there as unread exactly
            // when shown as unread.
            assertEquals(unreadBefore.contains(item.notice.get().getId()), !item.isRead.get());
            // Keeps the first unread item. The account needs at least one unread notice on the
            // server for the steps below.
            unread = unread == null && !item.isRead.get() ? item : unread;
        }
        // Expanding a notice both opens it and marks it read locally.
        unread.expandCommand.execute();
        assertTrue(unread.expanded.get() && unread.isRead.get());
        // The id is a String, so remove(Object) runs and removes it by value, keeping the order of
        // the rest.
        unreadBefore.remove(unread.notice.get().getId());
        // List equality depends on order, so this relies on the server listing notices in the same
        // order on each call.
        TestServer.waitFor(() -> unreadOnServer().equals(unreadBefore)); // that one alone is read now
    }

    @Test
    public void settingsSaveAndApplyTheSoundSwitches() throws Exception {
        // The settings page is reached through its tab, so its fragment is created the same way a
        // user would create it.
        FragmentActivity centre = userCentre("13800000001", "101");
        MySettingFragment settings = tab(centre, R.id.rb_seting, MySettingFragment.class);
        // Both switches can be scrolled to and show whole.
        ScrollView page = (ScrollView) settings.binding.secondCheckBox.getParent().getParent();
        // Scrolls to the end so both switches must fit inside the visible area.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        Rect shown = new Rect();
        for (View box : new View[]{settings.binding.firstCheckBox, settings.binding.secondCheckBox}) {
            assertTrue(box.getGlobalVisibleRect(shown) && box.getHeight() > 0 && shown.height() == box.getHeight());
        }
        // Each click flips a box. The first round sets the opposite state and the second restores
        // it, so the test leaves the settings as it found them.
        for (int i = 0; i < 2; i++) { // each switched one way, then the other
            settings.binding.firstCheckBox.performClick();
            settings.binding.secondCheckBox.performClick();
            // Each box's checked state must match both a BaseApplication field and the
            // repository's stored setting.
            assertEquals(settings.binding.firstCheckBox.isChecked(), BaseApplication.d);
            assertEquals(settings.binding.firstCheckBox.isChecked(), repo.getBackgroundMusicSettingState());
            assertEquals(settings.binding.secondCheckBox.isChecked(), BaseApplication.c);
            assertEquals(settings.binding.secondCheckBox.isChecked(), repo.getClickSoundSettingState());
        }
        assertEquals("您已是最新版本！", toast(settings.binding.thirdButton::performClick));
        // photo() writes a file under the app's cache, which the clear button must delete.
        File cached = new File(photo()); // in the app's cache; shared storage is unmounted here
        assertEquals("清理完毕", toast(settings.binding.firstButton::performClick));
        assertFalse(cached.exists());
        // Lets the refreshed cache size be bound and laid out before it is read.
        idle();
        // The size text is the second child of the first child of the button's parent.
        TextView size = (TextView) ((ViewGroup) ((ViewGroup) settings.binding.firstButton.getParent()).getChildAt(0)).getChildAt(1);
        assertEquals("0B", size.getText().toString());
        // The view must be at least as wide as the measured text, so "0B" is not cut off.
        assertTrue(size.getWidth() >= size.getPaint().measureText("0B")); // drawn whole under its label
        AppStart.show(centre);
    }

    @Test
    public void feedbackIsSentAndClearedOnlyWhenAccepted() throws Exception {
        FragmentActivity centre = userCentre("13800000001", "101");
        MyFeedBackFragment page = tab(centre, R.id.rb_feedback, MyFeedBackFragment.class);
        MyFeedBackFragmentVM vm = AppStart.vm(page, MyFeedBackFragmentVM.class);
        // With content empty, the missing-content message wins even though a contact is given.
        vm.contact.set("13800000001"); // the feedback never typed
        assertEquals("请填写反馈内容", toast(vm.submitCommand::execute));
        vm.contact.set("");
        // Opens the choice dialog; idle lets it appear before its text is tapped.
        page.binding.leftLayout.performClick();
        idle();
        tap(centre, "从相册选择");
        String picture = photo();
        // Answers the album picker the tap started, as if the user had picked this file.
        pick(centre, picture);
        // The picked picture is added as the first child of the right-hand layout.
        showsPicture((ImageView) page.binding.rightLayout.getChildAt(0), picture);
        AppStart.show(centre);
        vm.content.set("希望多一些绘本");
        // With content given and the contact empty, the phone number is asked for.
        assertEquals("请输入手机号", toast(vm.submitCommand::execute));
        vm.content.set("");
        vm.contact.set("13800000001");
        assertEquals("请填写反馈内容", toast(vm.submitCommand::execute));
        // A refused submit keeps what was typed.
        assertEquals("13800000001", vm.contact.get()); // kept to send again
        vm.content.set("希望多一些绘本");
        assertEquals("提交成功，感谢您的反馈", toast(page.binding.submitButton::performClick)); // the picture compressed and sent
        // After an accepted submit, both fields and the picked pictures are cleared.
        assertEquals("", vm.content.get());
        assertEquals("", vm.contact.get());
        assertEquals(0, page.binding.rightLayout.getChildCount());
    }

    @Test
    public void avatarChangesToAPickedPicture() throws Exception {
        // An account in no class is enough here; the avatar does not depend on one.
        FragmentActivity centre = userCentre("13800000003", "");
        UserCenterFragment page = fragment(centre, UserCenterFragment.class);
        page.binding.avatarImage.performClick();
        idle();
        tap(centre, "从相册选择");
        String picture = photo();
        // The toast only comes once the upload is answered, so it is awaited around the pick
        // itself.
        assertEquals("修改成功", toast(() -> pick(centre, picture)));
        // The repository stores the picked local path as the head image.
        assertEquals(picture, repo.getHeadImgUrl());
        showsPicture(page.binding.avatarImage, picture);
        AppStart.show(centre);
    }

    @Test
    public void showListLikesAPost() throws Exception {
        ShowListActivityVM vm = AppStart.vm(showList(), ShowListActivityVM.class);
        // Post 951 starts out liked by the logged-in account, with two comments.
        GrowthShowItemVM family = post(vm, "951");
        assertEquals("张小明", family.laudUsers.get());
        assertEquals("2", family.commentCountText.get());
        // A like on a post the account already likes takes it back.
        family.laudCommand.execute(); // liked before: the like is taken back
        // A refreshed list holds new item view models, so a changed reference for post 951 marks
        // the server's answer.
        TestServer.waitFor(() -> post(vm, "951") != family);
        assertEquals(View.GONE, post(vm, "951").laudVisibility.get());
        // Likes again, so the post ends in the state it started in.
        GrowthShowItemVM unliked = post(vm, "951");
        unliked.laudCommand.execute();
        TestServer.waitFor(() -> post(vm, "951") != unliked);
        assertEquals("张小明", post(vm, "951").laudUsers.get());
    }

    @Test
    public void postsShowTheirPhotoOrVideoAndPortrait() throws Exception {
        FragmentActivity list = showList();
        ShowListActivityVM vm = AppStart.vm(list, ShowListActivityVM.class);
        // showList waits only for post 951, so post 952 is awaited here as well.
        TestServer.waitFor(() -> post(vm, "952") != null);
        // Lets the loaded rows bind and lay out before they are inspected.
        idle();
        GrowthShowEntity photo = post(vm, "951").growthEntity.get();
        View photoRow = shows(list, photo, false);
        // Despite its name, this view holds the like count, with its art drawn to the left of the
        // text.
        TextView likes = row(list, photo.getId()).commentCountView; // the like count, right of its art
        assertEquals("1", likes.getText().toString());
        // The first text line must fit between the compound paddings, so the count is not pushed
        // past its art.
        assertTrue(likes.getLayout().getLineWidth(0) <= likes.getWidth() - likes.getCompoundPaddingLeft() - likes.getCompoundPaddingRight());
        showsPicture(photoRow.findViewById(R.id.iv_photo), photo.getLesson_file());
        GrowthShowEntity video = post(vm, "952").growthEntity.get();
        View videoRow = shows(list, video, true);
        // The video row's player is given the post's file as its source.
        assertEquals(video.getLesson_file(), ((QsxVidoPlayer) videoRow.findViewById(R.id.player)).jzDataSource.getCurrentUrl());
        AppStart.show(list);
        // The video's own page: a video left playing stops when the page is left.
        ActivityController<ShowDetailActivity> detail = Robolectric.buildActivity(ShowDetailActivity.class,
                new Intent(app, ShowDetailActivity.class).putExtra("test_id", "209").putExtra("user_id", "1002")).setup();
        // The detail page loads its post from the server before its player exists.
        TestServer.waitFor(() -> AppStart.vm(detail.get(), ShowDetailActivityVM.class).showEntity.get() != null);
        idle();
        QsxVidoPlayer player = detail.get().findViewById(R.id.player);
        player.startVideo();
        // Starting a video records the player in Jzvd's static CURRENT_JZVD.
        assertSame(player, Jzvd.CURRENT_JZVD);
        detail.get().onBackPressed();
        detail.pause().stop().destroy();
        // After back and the full lifecycle to destroy, no player is left as the current one.
        assertNull(Jzvd.CURRENT_JZVD);
    }

    @Test
    public void commentingThroughTheCommentDialog() throws Exception {
        FragmentActivity list = showList();
        ShowListActivityVM vm = AppStart.vm(list, ShowListActivityVM.class);
        // Post 951 starts with two comments.
        GrowthShowItemVM family = post(vm, "951");
        family.replyCommand.execute();
        idle();
        list.findViewById(R.id.tv_send).performClick();
        // The empty-comment toast is read without waiting, so that check is answered
        // synchronously.
        assertEquals(app.getString(R.string.dialog_comment_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) list.findViewById(R.id.et_comment)).setText("拍得真好！");
        list.findViewById(R.id.tv_send).performClick();
        // Sending closes the dialog, which removes its field from the tree.
        assertNull(list.findViewById(R.id.et_comment));
        TestServer.waitFor(() -> post(vm, "951") != family);
        GrowthShowItemVM commented = post(vm, "951");
        List<GrowthShowEntity.CommentInfo> comments = commented.growthEntity.get().getComment();
        GrowthShowEntity.CommentInfo mine = comments.get(comments.size() - 1);
        // The stored content is decoded with StringUtils.utf8ToString before it is compared.
        assertEquals("拍得真好！", StringUtils.utf8ToString(mine.getComment_content()));
        assertEquals("张小明", mine.getUser());
        // The new comment is the last one in the list, and the count rises from 2 to 3.
        assertEquals("3", commented.commentCountText.get());
        // Deletes through the list view model by the item's position and the comment id, then
        // waits for the refreshed item.
        vm.commentDelete(commented.position, mine.getComment_id());
        TestServer.waitFor(() -> post(vm, "951") != commented);
        assertEquals("2", post(vm, "951").commentCountText.get());
    }

    @Test
    public void aPublishedShowIsInItsDetailAndTheRecordUntilDeleted() throws Exception {
        TestServer.login("13800000001", "123456");
        // The class id is saved before the publish screen opens, as it is for the other screens.
        repo.saveClassId("101");
        FragmentActivity page = open(new Intent(app, PublishShowActivity.class)
                .putExtra("test_id", "209").putExtra("user_id", "1001"));
        PublishShowActivityVM vm = AppStart.vm(page, PublishShowActivityVM.class);
        // An empty description is refused before the media is checked.
        assertEquals("作业描述不能为空", toast(vm.publishCommand::execute));
        vm.description.set("我最喜欢的玩具是小汽车");
        assertEquals("请选择一张照片或者一段视频", toast(vm.publishCommand::execute));
        // Permissions are granted before the choose panel starts the recorder.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View preview = page.findViewById(R.id.cv_record);
        // The preview stays hidden until some media has been chosen.
        assertFalse(preview.isShown());
        tap(page, app.getString(R.string.bl_publish_choose));
        String clip = new File(app.getCacheDir(), "toy.mp4").getPath();
        // Answers the recorder with a video, type 2.
        record(page, clip, 2);
        // A video shows the player inside the preview and hides the photo.
        assertTrue(preview.isShown() && page.findViewById(R.id.video_record).isShown());
        assertFalse(page.findViewById(R.id.iv_record_photo).isShown());
        assertEquals(clip, ((QsxVidoPlayer) page.findViewById(R.id.video_record)).jzDataSource.getCurrentUrl());
        idle();
        AppStart.show(page);
        // The same recorder is started again and answered with a photo, type 1, which replaces the
        // video.
        vm.chooseVideoCommand.execute(); // the panel's command again, for a photo this time
        String photo = photo();
        record(page, photo, 1);
        assertTrue(preview.isShown() && !page.findViewById(R.id.video_record).isShown());
        showsPicture(page.findViewById(R.id.iv_record_photo), photo);
        assertEquals("发布成功", toast(vm.publishCommand::execute));
        // A published show closes the publish screen.
        assertTrue(page.isFinishing());

        // The detail page for the same test and user shows what was just published.
        ShowDetailActivityVM detail = AppStart.vm(open(new Intent(app, ShowDetailActivity.class)
                .putExtra("test_id", "209").putExtra("user_id", "1001")), ShowDetailActivityVM.class);
        TestServer.waitFor(() -> detail.showEntity.get() != null);
        assertEquals("@张小明", detail.userNameText.get());
        assertEquals("我最喜欢的玩具是小汽车", detail.lessonTitle.get());
        assertFalse(detail.isVideo.get());

        // The record lists the account's own shows, and exactly one is expected here.
        FragmentActivity record = open(new Intent(app, GrowthRecordActivity.class));
        ShowListActivityVM mine = AppStart.vm(record, ShowListActivityVM.class);
        TestServer.waitFor(() -> mine.items.size() == 1);
        idle();
        GrowthShowEntity published = mine.items.get(0).growthEntity.get();
        // The empty-list label is hidden while a show is listed.
        assertFalse(text(record, app.getString(R.string.bl_empty)).isShown());
        showsPicture(shows(record, published, false).findViewById(R.id.iv_photo), published.getLesson_file());
        // Tapping the content view opens the comment dialog for that show.
        row(record, published.getId()).contentView.performClick();
        idle();
        record.findViewById(R.id.tv_send).performClick();
        assertEquals(app.getString(R.string.dialog_comment_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) record.findViewById(R.id.et_comment)).setText("开得真快！");
        record.findViewById(R.id.tv_send).performClick();
        // Waits until the server's answer puts the comment on the listed item.
        TestServer.waitFor(() -> mine.items.get(0).comments.size() == 1);
        idle();
        AppStart.show(record);
        ShowItemBinding shown = row(record, published.getId());
        ViewGroup head = (ViewGroup) ((ViewGroup) shown.titleLayout).getChildAt(0);
        // Checks, in order, the art named for the comment view, the last view of the row's header,
        // the play icon and the first view of the top bar.
        assertEquals(List.of("btn_comment", "btn_share", "btn_delete", "btn_back"), List.of(AppStart.art(shown.contentView),
                AppStart.art(head.getChildAt(head.getChildCount() - 1)), AppStart.art(shown.playIcon), AppStart.art(((ViewGroup) record.findViewById(R.id.top)).getChildAt(0))));
        ((ViewGroup) row(record, published.getId()).recyclerView).getChildAt(0).performLongClick();
        idle();
        record.findViewById(R.id.iv_yes).performClick();
        TestServer.waitFor(() -> mine.items.get(0).comments.isEmpty());
        idle();
        // In the record the play icon carries the delete art; its click asks for confirmation
        // before the show is removed.
        row(record, published.getId()).playIcon.performClick();
        idle();
        record.findViewById(R.id.iv_yes).performClick();
        TestServer.waitFor(mine.items::isEmpty);
        // Once the last show is gone, the view model's empty flag is set and the empty label is
        // shown.
        assertTrue(mine.isEmpty.get());
        idle();
        assertTrue(text(record, app.getString(R.string.bl_empty)).isShown());
    }

    // ------------------------------------------------------------------ helpers

    /** The user centre as the home screen opens it, logged in with the given mobile, in the given class. */
    private FragmentActivity userCentre(String mobile, String classId) throws Exception {
        // The login and class id must be stored before the screen opens, because the screen reads
        // them as it is created.
        TestServer.login(mobile, "123456");
        repo.saveClassId(classId);
        // ContainerActivity shows the fragment named by its "fragment" extra.
        return open(new Intent(app, ContainerActivity.class)
                .putExtra("fragment", UserCenterFragment.class.getCanonicalName()));
    }

    private FragmentActivity showList() throws Exception {
        TestServer.login("13800000001", "123456");
        repo.saveClassId("101");
        FragmentActivity list = open(new Intent(app, ShowListActivity.class));
        // Waits for post 951 so that callers can look it up straight away.
        TestServer.waitFor(() -> post(AppStart.vm(list, ShowListActivityVM.class), "951") != null);
        return list;
    }

    private static FragmentActivity open(Intent intent) throws Exception {
        // Runs the screen through AppStart.run and returns the first activity it gives back.
        return (FragmentActivity) AppStart.run(intent, 1, new ArrayList<>()).get(0);
    }

    private static <F extends Fragment> F tab(FragmentActivity centre, int tab, Class<F> page) {
        // Clicking the radio tab only posts the fragment change; idle runs it before the fragment
        // is looked up.
        centre.findViewById(tab).performClick();
        idle();
        return fragment(centre, page);
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Returns the first fragment of the type, or throws AssertionError if the screen has none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The view model the screen or page holds. */
    private static GrowthShowItemVM post(ShowListActivityVM vm, String id) {
        // Returns null while the post is not listed yet, which the waitFor conditions rely on.
        for (GrowthShowItemVM item : vm.items) {
            if (id.equals(item.growthEntity.get().getId())) {
                return item;
            }
        }
        return null;
    }

    /** Runs the action and returns the toast that answers it. */
    private static String toast(Runnable action) {
        // Counts the toasts shown so far, so an earlier toast cannot satisfy the wait.
        int shown = ShadowToast.shownToastCount();
        action.run();
        // Times out with AssertionError after five seconds if no new toast appears.
        TestServer.waitFor(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private List<String> unreadOnServer() {
        List<String> ids = new ArrayList<>();
        // blockingFirst blocks the test thread until the server answers; status 0 is counted as
        // unread.
        for (NoticeEntity n : repo.getNotices(repo.getUserId()).blockingFirst().getData()) {
            if (n.getStatus() == 0) {
                ids.add(n.getId());
            }
        }
        return ids;
    }

    private static float textSize(Activity activity, int id) {
        // getTextSize gives the size in pixels, which is enough for comparing two labels.
        return ((TextView) activity.findViewById(id)).getTextSize();
    }

    private String photo() throws Exception {
        // Each call overwrites the same cache file, so its path is stable across calls.
        File file = new File(app.getCacheDir(), "toy.png");
        // A small bitmap filled with one opaque colour, so its centre pixel is that colour at any
        // scale.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2E7D32);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colour read back from the file is exact.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The picker's answer: the picture at the path picked from the album. */
    private static void pick(Activity screen, String path) {
        ImageFile picked = new ImageFile();
        picked.setPath(path);
        ArrayList<ImageFile> pickList = new ArrayList<>();
        pickList.add(picked);
        // Answers the most recent activity started for a result, so a picker must have been
        // started before this call.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("ResultPickImage", pickList));
    }

    /** The recorder's answer: a photo (type 1) or a video (type 2) at the path. */
    private static void record(Activity screen, String path, int type) {
        // The recorder's reply carries the path, the data type and a fixed screen type of 1.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("intent_record_path", path).putExtra("intent_record_data_type", type)
                        .putExtra("intent_record_screen_type", 1));
    }

    /** The row of the post on the screen, its portrait loaded and its player or photo alone shown. */
    private static View shows(Activity screen, GrowthShowEntity post, boolean video) throws Exception {
        View row = row(screen, post.getId()).getRoot();
        // Exactly one of the player card and the photo block is shown, depending on the post's
        // kind.
        assertEquals(video, row.findViewById(R.id.cardview_player).isShown());
        assertEquals(!video, row.findViewById(R.id.ll_photo).isShown());
        // The portrait must show the image at the post's user image address.
        showsPicture(row.findViewById(R.id.civ_portrait), post.getUser_img());
        return row;
    }

    private static ShowItemBinding row(Activity screen, String postId) {
        // Searches the whole window and fails the test if no row for the post is found.
        ShowItemBinding row = row(screen.getWindow().getDecorView(), postId);
        assertNotNull(row);
        return row;
    }

    private static ShowItemBinding row(View view, String postId) {
        // getBinding returns a binding only for a bound root view, so each view is checked and
        // then its children, depth first.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding instanceof ShowItemBinding
                && postId.equals(((ShowItemBinding) binding).getViewModel().growthEntity.get().getId())) {
            return (ShowItemBinding) binding;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ShowItemBinding row = row(((ViewGroup) view).getChildAt(i), postId);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /** Waits until the image view shows the picture at the address or path (by its centre's colour). */
    private static void showsPicture(View view, String picture) throws Exception {
        Bitmap expected;
        // http addresses are read from the server, and anything else is read as a local file.
        try (InputStream in = picture.startsWith("http") ? new URL(picture).openStream() : new FileInputStream(picture)) {
            expected = BitmapFactory.decodeStream(in);
        }
        // The expected colour is the source image's centre pixel.
        int colour = expected.getPixel(expected.getWidth() / 2, expected.getHeight() / 2);
        TestServer.waitFor(() -> {
            Drawable shown = ((ImageView) view).getDrawable();
            // A drawable that is not a bitmap, or none at all, counts as not yet loaded, so the
            // wait goes on.
            Bitmap b = shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
            return b != null && b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == colour;
        });
    }

    /** The text view of the screen that reads the text. */
    private static TextView text(Activity screen, String text) {
        // Returns the first view, depth first, whose whole text equals the given text.
        TextView found = text(screen.getWindow().getDecorView(), text);
        assertNotNull("no " + text, found);
        return found;
    }

    private static TextView text(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the words as a user would: the view that takes the tap, the text or a row around it. */
    private static void tap(Activity screen, String text) {
        View v = text(screen, text);
        // Climbs to the nearest clickable ancestor, such as a row that takes the tap for its
        // label.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Lets a dialog or screen posted by the click appear before the next lookup.
        idle();
    }

    private static void idle() {
        // Runs only the tasks already due, without moving the clock forward as waitFor does.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
