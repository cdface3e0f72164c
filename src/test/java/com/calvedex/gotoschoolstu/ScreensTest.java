/*
 * Starts every activity that the app's manifest declares under Robolectric, and records each
 * failure instead of stopping at the first one. The extras map links each activity or fragment
 * class name to the bundle its callers pass. The container activity is started once for each
 * fragment entry, with that fragment's name and bundle as extras. Each intent goes through
 * AppStart.run, and the single assertion at the end lists every screen that threw.
 */
package com.calvedex.gotoschoolstu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.calvedex.gotoschoolstu.entity.ADDTaskAnswerEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every activity of the manifest opens, behind the signature check, logged in, and draws: each with
 * the extras its callers pass (ids from the server's data), and the container activity with each
 * fragment the app starts in it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreensTest {

    private static final String UI = "com.calvedex.gotoschoolstu.ui.";
    /**
     * Media URLs in the extras are built on the server base read from the gotoschool.api.url
     * system property.
     */
    private static final String FILES = System.getProperty("gotoschool.api.url", "") + "files/";

    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.asOnADevice();
        TestServer.login("13800000001", "123456");
        // This single answer fills the preview screen's answer list, and its page id 60111 matches
        // the key in the ans_info JSON passed with it.
        ADDTaskAnswerEntity answer = new ADDTaskAnswerEntity();
        answer.setPage_id("60111");
        answer.setPage_num(1);
        answer.setSentence_num(1);
        answer.setScore(90);
        ArrayList<ADDTaskAnswerEntity> answers = new ArrayList<>();
        answers.add(answer);
        // Activity (or container fragment) -> the extras its callers pass.
        Map<String, Bundle> extras = new LinkedHashMap<>();
        extras.put(UI + "growthshow.activity.PublishShowActivity", bundle("test_id", "209", "user_id", "1001"));
        extras.put(UI + "growthshow.activity.ShowDetailActivity", bundle("test_id", "205", "user_id", "1002"));
        extras.put(UI + "pointreading.activity.PointReadDetailsActivity",
                bundle("table_item_id", "203", "is_answer", 2, "flag", 3, "title", "Unit 1 爱点读"));
        extras.put(UI + "task.activity.ADDPreviewActivity", bundle("table_item_id", "203", "add_answer_list", answers,
                "title", "Unit 1 爱点读", "book_name", "English 1A", "ans_info", "{\"60111\":\"90;\"}", "flag", 3));
        extras.put(UI + "task.activity.ADDScoreActivity",
                bundle("table_item_id", "203", "is_answer", 1, "flag", 3, "title", "Unit 1 爱点读"));
        extras.put(UI + "task.activity.ZLXDetailsActivity",
                bundle("id", "202", "title", "Unit 1 单元测评", "is_answer", 2, "task_type", 2));
        Bundle donePaper = bundle("id", "202", "title", "Unit 1 单元测评", "is_answer", 1, "task_type", 2);
        extras.put(UI + "task.activity.ZLXItemListActivity", donePaper);
        extras.put(UI + "task.activity.ZLXScoreActivity", donePaper);
        extras.put(UI + "task.activity.ZYXScoreActivity", bundle("task_id", "201", "title", "Unit 1 Hello 早预习",
                "is_answer", 1, "teacher_remark", "", "teacher_message", FILES + "teacher_demand.wav",
                "student_score", 0, "task_type", 5));
        // Fragments that take no arguments map to null, so the container receives a null "bundle"
        // extra for them.
        extras.put(UI + "usercenter.fragment.UserCenterFragment", null);
        extras.put(UI + "task.fragment.TaskListFragment", null);
        extras.put(UI + "errorbook.fragment.ErrorBookFragment", null);
        extras.put(UI + "works.fragment.MyWorksFragment", null);
        extras.put(UI + "pointreading.fragment.PointReadingListFragment", bundle("type_id", "51"));
        extras.put(UI + "music.fragment.SXTHomeFragment", bundle("type_id", "54"));
        // MEDFragment gets an empty bundle rather than null.
        extras.put(UI + "moerduo.fragment.MEDFragment", new Bundle());
        extras.put(UI + "huiben.fragment.HuiBenListFragment", bundle("type_id", "52"));
        extras.put(UI + "pointreading.fragment.BookDaoDuFragment", bundle("id", "701", "imgUrl", FILES + "hb_cat.png",
                "title", "The Little Cat", "page_num", "2", "word_num", "16", "nature", "故事", "desc", "一只小猫找妈妈的故事", "type", 2));
        extras.put(UI + "pointreading.fragment.BookTableFragment", bundle("id", "601", "book_name", "English 1A"));
        extras.put(UI + "pointreading.fragment.BookReadFragment", bundle("book_id", "701", "flag", "yuedu",
                "word_num", "16", "nature", "故事", "title", "The Little Cat", "type", 2));
        extras.put(UI + "pointreading.fragment.BookReadFinishFragment",
                bundle("star_num", "5", "score", 100, "id", "701", "title", "The Little Cat", "flag", "yuedu"));
        extras.put(UI + "music.fragment.SXTKeBenJCFragment", bundle("id", ""));
        extras.put(UI + "music.fragment.ZJDetailsFragment", bundle("album_id", "401", "album_image", FILES + "album_abc.png",
                "title", "字母歌", "status", "0", "album_brief", "用儿歌学习 26 个字母"));
        extras.put(UI + "task.fragment.MEDDetailsFragment", bundle("test_id", "204", "is_answer", 2));
        // The key has no ".fragment.", so the container loop skips it and it is matched by its
        // exact manifest name in the other branch.
        extras.put("student.gotoschool.com.gotoschool.ui.self.view.SelfLessonTaskActivity",
                bundle("id", "6012", "title", "Unit 2 Colours", "type", "1"));

        List<Intent> starts = new ArrayList<>();
        // Without GET_ACTIVITIES the returned PackageInfo leaves its activities array unfilled.
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            if (info.name.endsWith("SplashActivity") || info.targetActivity != null) {
                continue; // the launcher's path is AppStart's test; an alias's target is listed itself
            }
            Intent intent = new Intent().setClassName(app, info.name);
            // Only keys containing ".fragment." become container starts, so activity keys such as
            // growthshow.activity.PublishShowActivity are not sent to it.
            if (info.name.endsWith(".ContainerActivity")) {
                for (Map.Entry<String, Bundle> fragment : extras.entrySet()) {
                    if (fragment.getKey().contains(".fragment.")) {
                        // Each start copies the base intent; putting extras onto the one shared
                        // intent would leave the list holding the same object many times, all
                        // naming the last fragment.
                        starts.add(new Intent(intent).putExtra("fragment", fragment.getKey())
                                .putExtra("bundle", fragment.getValue()));
                    }
                }
            } else {
                // Activities missing from the map start with no extras.
                starts.add(extras.containsKey(info.name) ? intent.putExtras(extras.get(info.name)) : intent);
            }
        }
        List<String> failed = new ArrayList<>();
        for (Intent intent : starts) {
            // Non-container intents carry no "fragment" extra, so their label ends in " null".
            String name = intent.getComponent().getClassName() + " " + intent.getStringExtra("fragment");
            try {
                shadowOf(app).clearNextStartedActivities(); // none left over from a screen that failed
                AppStart.run(intent, 1, new ArrayList<>());
            } catch (Throwable e) {
                failed.add(name + ": " + e);
                e.printStackTrace();
            }
        }
        // Failures are joined one per line into the message, and the test passes only when none
        // were recorded.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** A bundle of key, value pairs: strings, ints and parcelable lists, as the callers put them. */
    private static Bundle bundle(Object... keysAndValues) {
        Bundle b = new Bundle();
        // Arguments are read as key, value pairs stepping by two, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            // The value type picks the put method: bundle("score", 100) calls putInt, while
            // bundle("type_id", "51") falls through to putString.
            if (value instanceof Integer) {
                b.putInt(key, (Integer) value);
            } else if (value instanceof ArrayList) {
                // Generics are erased at runtime, so this cast does not check the elements; they
                // are taken to be ADDTaskAnswerEntity, as the callers pass them.
                b.putParcelableArrayList(key, (ArrayList<ADDTaskAnswerEntity>) value);
            } else {
                // Any other type, such as a Long, fails this cast with ClassCastException, while a
                // null value is stored as a null string.
                b.putString(key, (String) value);
            }
        }
        return b;
    }
}
