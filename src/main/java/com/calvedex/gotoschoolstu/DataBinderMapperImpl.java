/*
 * Maps Android layout resources to the data-binding classes that wrap their inflated views, and
 * maps back from a view's tag string to a layout resource id. A call to getDataBinder first turns
 * the resource id into a private case number through LAYOUT_ID_TO_CASE. It then picks one of two
 * switch methods by the range of that number, and the chosen case reads the root view's tag to
 * decide which binding class to build. A layout with a landscape copy has one resource id for both
 * files, so only the tag tells the two binding classes apart. Two nested lookup classes hold the
 * variable-name table and the tag-to-layout table, and collectDependencies returns the mappers of
 * two library modules.
 */
package com.calvedex.gotoschoolstu;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AccountManagementBinding;
import unnamed.ActivityAddScoreBinding;
import unnamed.ActivityForgetPwdNewBinding;
import unnamed.ActivityPointReadDetailsBinding;
import unnamed.ActivitySplashBinding;
import unnamed.ADDPreviewActivityBinding;
import unnamed.AgreementActivityBinding;
import unnamed.AlbumImageBinding;
import unnamed.AlbumItemBinding2;
import unnamed.AlbumItemBinding3;
import unnamed.BookCardBinding;
import unnamed.BookCardItemBinding;
import unnamed.BookDaoDuFragmentBinding;
import unnamed.BookDaoDuFragmentBindingImpl;
import unnamed.BookReadFinishBinding;
import unnamed.BookReadFinishFragmentBinding;
import unnamed.BookReadFragmentBindingImpl;
import unnamed.BookReadFragmentBinding2;
import unnamed.BookTableFragmentBinding;
import unnamed.BookTableFragmentBindingImpl;
import unnamed.ShowListActivityBindingImpl;
import unnamed.InformationEntryBindingImpl;
import unnamed.FragmentTabHostBinding;
import unnamed.TabHostActivityBindingImpl;
import unnamed.ZYXDetailsActivityBinding;
import unnamed.PublishShowActivityBinding;
import unnamed.ResetPwdActivityBinding;
import unnamed.ShowDetailActivityBindingImpl;
import unnamed.ShowListActivityBinding2;
import unnamed.ToolbarWebViewBinding;
import unnamed.ViewFlipperBinding;
import unnamed.ZlxDetailsActivityBindingImpl;
import unnamed.ZlxItemListActivityBinding;
import unnamed.ZLXScoreActivityBinding;
import unnamed.ScoreActivityBinding;
import unnamed.TabViewPagerBinding;
import unnamed.ErrorBookFragmentBinding2;
import unnamed.ErrorBookFragmentBinding3;
import unnamed.ErrorBookQuestionActivityBinding;
import unnamed.TaskFragmentBinding;
import unnamed.TaskItemBindingImpl;
import unnamed.ReadTabLayoutBinding;
import unnamed.TabLayoutBinding;
import unnamed.TestItemBindingImpl;
import unnamed.HorizontalImageListBinding;
import unnamed.HuiBenListFragmentBinding;
import unnamed.HuiBenListFragmentBinding3;
import unnamed.MusicPlayerBinding;
import unnamed.MedFragmentBinding2;
import unnamed.MusicsPlayerBinding;
import unnamed.MusicPlayerBinding2;
import unnamed.MyFeedBackFragmentBinding2;
import unnamed.MyInfoFragmentBinding;
import unnamed.MyMessageFragmentBinding2;
import unnamed.MySetingFragmentBinding2;
import unnamed.MyWorksFragmentBinding2;
import unnamed.MyWorksFragmentBinding;
import unnamed.LoginPagerItemBinding;
import unnamed.PagerItemRegisterBindingImpl;
import unnamed.PointReadingFragmentBindingImpl;
import unnamed.PointReadingBinding;
import unnamed.ItemBinding;
import unnamed.SxtHomeFragmentBinding;
import unnamed.SxtHomeMusicBinding;
import unnamed.SxtKeBenJcFragmentBinding2;
import unnamed.GradeFragmentBinding;
import unnamed.SXTQuanBuKBFragmentBinding2;
import unnamed.MusicQuanBuKbFragmentBinding;
import unnamed.SXTWodeZJFragmentBinding;
import unnamed.SxtWodeZjFragmentBindingImpl;
import unnamed.TaskFragmentBindingImpl;
import unnamed.TaskFragmentBinding3;
import unnamed.TaskListFragmentBinding2;
import unnamed.TaskListFragmentBindingImpl;
import unnamed.TaskUnfinishedFragmentBindingImpl;
import unnamed.TaskUnfinishedBinding;
import unnamed.UserCenterFragmentBinding;
import unnamed.UserCenterBinding;
import unnamed.ZjDetailsFragmentBinding;
import unnamed.ZJDetailsFragmentBinding;
import unnamed.ScoreTextBinding;
import unnamed.PointReadingItemBinding;
import unnamed.PointReadingItemBinding2;
import unnamed.PointReadingLessonBinding;
import unnamed.PointListBinding;
import unnamed.StrokeTextItemBinding;
import unnamed.HuiBenItemBinding;
import unnamed.NoticeItemBinding;
import unnamed.WorkCardBinding;
import unnamed.ErrorBookOptionBinding;
import unnamed.TaskOptionItemBinding;
import unnamed.TaskOptionBinding;
import unnamed.ItemOptTextErrorBookBinding;
import unnamed.TaskOptionBinding2;
import unnamed.ErrorOptionBinding;
import unnamed.TaskOptionBinding3;
import unnamed.TaskPreviewBinding;
import unnamed.EditableCommentBinding;
import unnamed.GrowthShowItemBinding;
import unnamed.ItemSxtAlbumBinding;
import unnamed.VersionItemBinding;
import unnamed.MusicListBinding;
import unnamed.MusicPanelBinding;
import unnamed.ItemSxtZjMusicBinding;
import unnamed.MusicItemBinding3;
import unnamed.TaskDetailItemBinding;
import unnamed.EmptyLayoutBinding;
import unnamed.TaskVmBindingImpl;
import unnamed.ItemMedMusicBinding;
import unnamed.MusicItemBinding2;

/**
 * Holds no instance state: every table is static and filled once by a static initializer, so all
 * instances give the same answers. The three tables must agree with each other. A layout listed in
 * LAYOUT_ID_TO_CASE needs a matching case in one of the two switch methods and matching tag
 * strings in InnerLayoutIdLookup. Otherwise getDataBinder returns null or throws for it, or
 * getLayoutId returns 0 for a tag that getDataBinder would accept.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers run from 1 to 87 with no gaps. Zero stays unused because LAYOUT_ID_TO_CASE
   * answers 0 for a resource id it does not hold, and getDataBinder reads 0 as "not a layout of
   * this mapper". The number also decides which switch method handles a layout. Inserting a layout
   * in the middle therefore shifts the numbers after it, and each shifted case must sit in the
   * method that matches its new range.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGEMENTLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYADDPREVIEWLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYADDSCORELAYOUT = 3;

  private static final int LAYOUT_ACTIVITYERRORBOOKQUESTIONLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYFORGETPWDNEWLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYGROWTHRECORDLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYINFORMATIONENTRYLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYMAINLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYPOINTREADDETAILSLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYPREVIREBEFORECLASSLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYPUBLISHSHOWLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYRESETPWDNEWLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYSHOWDETAILLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYSHOWLISTLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYSPLASHLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYWEBTESTDETAILS = 16;

  private static final int LAYOUT_ACTIVITYWELCOMELAYOUT = 17;

  private static final int LAYOUT_ACTIVITYZLXDETAILSLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYZLXITEMLISTLAYOUT = 19;

  private static final int LAYOUT_ACTIVITYZLXSCORELAYOUT = 20;

  private static final int LAYOUT_ACTIVITYZYXSCORELAYOUT = 21;

  private static final int LAYOUT_FRAGMENTBASEPAGER = 22;

  private static final int LAYOUT_FRAGMENTBOOKREADLAYOUT = 23;

  private static final int LAYOUT_FRAGMENTBOOKTABLELAYOUT = 24;

  private static final int LAYOUT_FRAGMENTDAODULAYOUT = 25;

  private static final int LAYOUT_FRAGMENTERRORBOOKLAYOUT = 26;

  private static final int LAYOUT_FRAGMENTHOMECLASS = 27;

  private static final int LAYOUT_FRAGMENTHOMEREAD = 28;

  private static final int LAYOUT_FRAGMENTHOMETEST = 29;

  private static final int LAYOUT_FRAGMENTHUIBENLISTLAYOUT = 30;

  private static final int LAYOUT_FRAGMENTMEDLAYOUT = 31;

  private static final int LAYOUT_FRAGMENTMEDTASKDETAILSLAYOUT = 32;

  private static final int LAYOUT_FRAGMENTMYFEEDBACK = 33;

  private static final int LAYOUT_FRAGMENTMYINFO = 34;

  private static final int LAYOUT_FRAGMENTMYMESSAGE = 35;

  private static final int LAYOUT_FRAGMENTMYSETING = 36;

  private static final int LAYOUT_FRAGMENTMYWORKSLAYOUT = 37;

  private static final int LAYOUT_FRAGMENTPAGERITEMLOGINLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTPAGERITEMREGISTERLAYOUT = 39;

  private static final int LAYOUT_FRAGMENTPOINTREADINGLAYOUT = 40;

  private static final int LAYOUT_FRAGMENTREADFINISHLAYOUT = 41;

  private static final int LAYOUT_FRAGMENTREADSELECTEDLAYOUT = 42;

  private static final int LAYOUT_FRAGMENTSXTHOMELAYOUT = 43;

  private static final int LAYOUT_FRAGMENTSXTKBJCLAYOUT = 44;

  private static final int LAYOUT_FRAGMENTSXTQUANBUKBLAYOUT = 45;

  private static final int LAYOUT_FRAGMENTSXTWODEZJLAYOUT = 46;

  private static final int LAYOUT_FRAGMENTTASKLAYOUT = 47;

  private static final int LAYOUT_FRAGMENTTASKLIST = 48;

  private static final int LAYOUT_FRAGMENTTASKUNFINISHED = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_FRAGMENTUSERCENTER = 50;

  /**
   * Number 51 is the first one handled by internalGetViewDataBinding1, because (51 - 1) / 50 is 1.
   * This constant and every later one must have its case in that second method, or the call ends
   * in null.
   */
  private static final int LAYOUT_FRAGMENTWEBAGREEMENT = 51;

  private static final int LAYOUT_FRAGMENTZJDETAILSLAYOUT = 52;

  private static final int LAYOUT_ITEMADDPREVIEWLAYOUT = 53;

  private static final int LAYOUT_ITEMBOOKCATEGORYLAYOUT = 54;

  private static final int LAYOUT_ITEMBOOKLAYOUT = 55;

  private static final int LAYOUT_ITEMBOOKLEVELLAYOUT = 56;

  private static final int LAYOUT_ITEMBOOKTABLELAYOUT = 57;

  private static final int LAYOUT_ITEMBOOKSLAYOUT = 58;

  private static final int LAYOUT_ITEMHUIBENBOOKLAYOUT = 59;

  private static final int LAYOUT_ITEMHUIBENCATEGORYLAYOUT = 60;

  private static final int LAYOUT_ITEMHUIBENLEVELLAYOUT = 61;

  private static final int LAYOUT_ITEMITEMSXTALBUMLAYOUT = 62;

  private static final int LAYOUT_ITEMMEDDETAILSMUSICLAYOUT = 63;

  private static final int LAYOUT_ITEMMEDMUSICLAYOUT = 64;

  private static final int LAYOUT_ITEMMYMESSAGELAYOUT = 65;

  private static final int LAYOUT_ITEMMYWORKSLAYOUT = 66;

  private static final int LAYOUT_ITEMOPTIMGERRORBOOKLAYOUT = 67;

  private static final int LAYOUT_ITEMOPTIMGLAYOUT = 68;

  private static final int LAYOUT_ITEMOPTSPELLWORDSLAYOUT = 69;

  private static final int LAYOUT_ITEMOPTTEXTERRORBOOKLAYOUT = 70;

  private static final int LAYOUT_ITEMOPTTEXTLAYOUT = 71;

  private static final int LAYOUT_ITEMOPTVOICEERRORBOOKLAYOUT = 72;

  private static final int LAYOUT_ITEMOPTVOICELAYOUT = 73;

  private static final int LAYOUT_ITEMPREVIEWBEFORECLASSLAYOUT = 74;

  private static final int LAYOUT_ITEMSHOWCOMMENTLAYOUT = 75;

  private static final int LAYOUT_ITEMSHOWLAYOUT = 76;

  private static final int LAYOUT_ITEMSXTALBUMLAYOUT = 77;

  private static final int LAYOUT_ITEMSXTBOOKLAYOUT = 78;

  private static final int LAYOUT_ITEMSXTBOOKLEVELLAYOUT = 79;

  private static final int LAYOUT_ITEMSXTBOOKSLAYOUT = 80;

  private static final int LAYOUT_ITEMSXTWDBOOKLAYOUT = 81;

  private static final int LAYOUT_ITEMSXTWDBOOKSLAYOUT = 82;

  private static final int LAYOUT_ITEMSXTZJMUSICLAYOUT = 83;

  private static final int LAYOUT_ITEMSXTZJUNITLAYOUT = 84;

  private static final int LAYOUT_ITEMTASKUNFINISHEDLAYOUT = 85;

  private static final int LAYOUT_ITEMTASKVIEWPAGER = 86;

  /**
   * The highest case number. It equals both the number of entries put into LAYOUT_ID_TO_CASE and
   * the starting size given to that array. A number of 101 or more would give (101 - 1) / 50 = 2,
   * and getDataBinder's switch has no branch for that.
   */
  private static final int LAYOUT_ITEMZLXTESTLAYOUT = 87;

  /**
   * Keys are layout resource ids from R.layout and values are the case numbers above. The 87
   * passed in is only the starting capacity. SparseIntArray keeps its keys sorted and finds them
   * by binary search, so a lookup among 87 keys takes about seven comparisons and boxes no
   * integers.
   */
  private static final SparseIntArray LAYOUT_ID_TO_CASE = new SparseIntArray(87);

  static {
    // Runs once, when the class is initialized, before any method can read the table. Each layout
    // resource id appears exactly once. A layout with both a portrait and a landscape file still
    // has a single resource id, so it gets a single entry here, and the choice between the two
    // files is left to the tag checks in the switch methods.
    LAYOUT_ID_TO_CASE.put(R.layout.activity_account_management_layout, LAYOUT_ACTIVITYACCOUNTMANAGEMENTLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_add_preview_layout, LAYOUT_ACTIVITYADDPREVIEWLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_add_score_layout, LAYOUT_ACTIVITYADDSCORELAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_error_book_question_layout, LAYOUT_ACTIVITYERRORBOOKQUESTIONLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_forget_pwd_new_layout, LAYOUT_ACTIVITYFORGETPWDNEWLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_growth_record_layout, LAYOUT_ACTIVITYGROWTHRECORDLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_information_entry_layout, LAYOUT_ACTIVITYINFORMATIONENTRYLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_main_layout, LAYOUT_ACTIVITYMAINLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_point_read_details_layout, LAYOUT_ACTIVITYPOINTREADDETAILSLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_previre_before_class_layout, LAYOUT_ACTIVITYPREVIREBEFORECLASSLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_publish_show_layout, LAYOUT_ACTIVITYPUBLISHSHOWLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_reset_pwd_new_layout, LAYOUT_ACTIVITYRESETPWDNEWLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_show_detail_layout, LAYOUT_ACTIVITYSHOWDETAILLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_show_list_layout, LAYOUT_ACTIVITYSHOWLISTLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_splash_layout, LAYOUT_ACTIVITYSPLASHLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_web_test_details, LAYOUT_ACTIVITYWEBTESTDETAILS);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_welcome_layout, LAYOUT_ACTIVITYWELCOMELAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_zlx_details_layout, LAYOUT_ACTIVITYZLXDETAILSLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_zlx_item_list_layout, LAYOUT_ACTIVITYZLXITEMLISTLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_zlx_score_layout, LAYOUT_ACTIVITYZLXSCORELAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.activity_zyx_score_layout, LAYOUT_ACTIVITYZYXSCORELAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_book_read_layout, LAYOUT_FRAGMENTBOOKREADLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_book_table_layout, LAYOUT_FRAGMENTBOOKTABLELAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_daodu_layout, LAYOUT_FRAGMENTDAODULAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_error_book_layout, LAYOUT_FRAGMENTERRORBOOKLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_home_class, LAYOUT_FRAGMENTHOMECLASS);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_home_read, LAYOUT_FRAGMENTHOMEREAD);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_home_test, LAYOUT_FRAGMENTHOMETEST);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_huiben_list_layout, LAYOUT_FRAGMENTHUIBENLISTLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_med_layout, LAYOUT_FRAGMENTMEDLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_med_task_details_layout, LAYOUT_FRAGMENTMEDTASKDETAILSLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_my_feedback, LAYOUT_FRAGMENTMYFEEDBACK);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_my_info, LAYOUT_FRAGMENTMYINFO);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_my_message, LAYOUT_FRAGMENTMYMESSAGE);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_my_seting, LAYOUT_FRAGMENTMYSETING);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_my_works_layout, LAYOUT_FRAGMENTMYWORKSLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_pager_item_login_layout, LAYOUT_FRAGMENTPAGERITEMLOGINLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_pager_item_register_layout, LAYOUT_FRAGMENTPAGERITEMREGISTERLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_point_reading_layout, LAYOUT_FRAGMENTPOINTREADINGLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_read_finish_layout, LAYOUT_FRAGMENTREADFINISHLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_read_selected_layout, LAYOUT_FRAGMENTREADSELECTEDLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_sxt_home_layout, LAYOUT_FRAGMENTSXTHOMELAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_sxt_kbjc_layout, LAYOUT_FRAGMENTSXTKBJCLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_sxt_quanbu_kb_layout, LAYOUT_FRAGMENTSXTQUANBUKBLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_sxt_wode_zj_layout, LAYOUT_FRAGMENTSXTWODEZJLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_task_layout, LAYOUT_FRAGMENTTASKLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_task_list, LAYOUT_FRAGMENTTASKLIST);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_task_unfinished, LAYOUT_FRAGMENTTASKUNFINISHED);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_web_agreement, LAYOUT_FRAGMENTWEBAGREEMENT);
    LAYOUT_ID_TO_CASE.put(R.layout.fragment_zj_details_layout, LAYOUT_FRAGMENTZJDETAILSLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_add_preview_layout, LAYOUT_ITEMADDPREVIEWLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_book_category_layout, LAYOUT_ITEMBOOKCATEGORYLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_book_layout, LAYOUT_ITEMBOOKLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_book_level_layout, LAYOUT_ITEMBOOKLEVELLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_book_table_layout, LAYOUT_ITEMBOOKTABLELAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_books_layout, LAYOUT_ITEMBOOKSLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_huiben_book_layout, LAYOUT_ITEMHUIBENBOOKLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_huiben_category_layout, LAYOUT_ITEMHUIBENCATEGORYLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_huiben_level_layout, LAYOUT_ITEMHUIBENLEVELLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_item_sxt_album_layout, LAYOUT_ITEMITEMSXTALBUMLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_med_details_music_layout, LAYOUT_ITEMMEDDETAILSMUSICLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_med_music_layout, LAYOUT_ITEMMEDMUSICLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_my_message_layout, LAYOUT_ITEMMYMESSAGELAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_my_works_layout, LAYOUT_ITEMMYWORKSLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_opt_img_error_book_layout, LAYOUT_ITEMOPTIMGERRORBOOKLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_opt_img_layout, LAYOUT_ITEMOPTIMGLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_opt_spell_words_layout, LAYOUT_ITEMOPTSPELLWORDSLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_opt_text_error_book_layout, LAYOUT_ITEMOPTTEXTERRORBOOKLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_opt_text_layout, LAYOUT_ITEMOPTTEXTLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_opt_voice_error_book_layout, LAYOUT_ITEMOPTVOICEERRORBOOKLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_opt_voice_layout, LAYOUT_ITEMOPTVOICELAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_preview_before_class_layout, LAYOUT_ITEMPREVIEWBEFORECLASSLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_show_comment_layout, LAYOUT_ITEMSHOWCOMMENTLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_show_layout, LAYOUT_ITEMSHOWLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_sxt_album_layout, LAYOUT_ITEMSXTALBUMLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_sxt_book_layout, LAYOUT_ITEMSXTBOOKLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_sxt_book_level_layout, LAYOUT_ITEMSXTBOOKLEVELLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_sxt_books_layout, LAYOUT_ITEMSXTBOOKSLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_sxt_wd_book_layout, LAYOUT_ITEMSXTWDBOOKLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_sxt_wd_books_layout, LAYOUT_ITEMSXTWDBOOKSLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_sxt_zj_music_layout, LAYOUT_ITEMSXTZJMUSICLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_sxt_zj_unit_layout, LAYOUT_ITEMSXTZJUNITLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_task_unfinished_layout, LAYOUT_ITEMTASKUNFINISHEDLAYOUT);
    LAYOUT_ID_TO_CASE.put(R.layout.item_task_viewpager, LAYOUT_ITEMTASKVIEWPAGER);
    LAYOUT_ID_TO_CASE.put(R.layout.item_zlx_test_layout, LAYOUT_ITEMZLXTESTLAYOUT);
  }

  /**
   * Builds the binding for case numbers 1 through 50. Each case calls equals on the expected
   * string constant, not on the tag, so a tag that is not a String simply fails the comparison
   * instead of throwing. A tag that matches none of the strings for its case raises
   * IllegalArgumentException, and the message carries the received tag. A number outside 1..50
   * matches no case and reaches the final return null.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Shows the pattern that every single-file case repeats: one accepted tag string and one
      // binding class, here AccountManagementBinding. The resource id already fixed the layout, so
      // a different tag means the view did not come from the file this case expects.
      case  LAYOUT_ACTIVITYACCOUNTMANAGEMENTLAYOUT: {
        if ("layout/activity_account_management_layout_0".equals(tag)) {
          return new AccountManagementBinding(component, view);
        }
        // Reached for any tag other than the one above, including a landscape tag, because this
        // layout has no landscape branch.
        throw new IllegalArgumentException("The tag for activity_account_management_layout is invalid. Received: " + tag);
      }
      // activity_add_preview_layout accepts only its portrait tag and builds
      // ADDPreviewActivityBinding. The class name does not follow the layout name, so search by
      // layout name when tracing which binding a screen gets.
      case  LAYOUT_ACTIVITYADDPREVIEWLAYOUT: {
        if ("layout/activity_add_preview_layout_0".equals(tag)) {
          return new ADDPreviewActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_preview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSCORELAYOUT: {
        if ("layout/activity_add_score_layout_0".equals(tag)) {
          return new ActivityAddScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_score_layout is invalid. Received: " + tag);
      }
      // activity_error_book_question_layout builds ErrorBookQuestionActivityBinding. This is an
      // activity screen; the error-book fragment and option items have their own cases with
      // separate classes.
      case  LAYOUT_ACTIVITYERRORBOOKQUESTIONLAYOUT: {
        if ("layout/activity_error_book_question_layout_0".equals(tag)) {
          return new ErrorBookQuestionActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error_book_question_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWDNEWLAYOUT: {
        if ("layout/activity_forget_pwd_new_layout_0".equals(tag)) {
          return new ActivityForgetPwdNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd_new_layout is invalid. Received: " + tag);
      }
      // activity_growth_record_layout is built as ShowListActivityBindingImpl, while
      // activity_show_list_layout further down uses ShowListActivityBinding2. The switch goes by
      // layout, not by class name, so changing the class for one of these two layouts touches only
      // its own case.
      case  LAYOUT_ACTIVITYGROWTHRECORDLAYOUT: {
        if ("layout/activity_growth_record_layout_0".equals(tag)) {
          return new ShowListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_growth_record_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATIONENTRYLAYOUT: {
        if ("layout/activity_information_entry_layout_0".equals(tag)) {
          return new InformationEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_entry_layout is invalid. Received: " + tag);
      }
      // activity_main_layout has a portrait file under "layout" and a landscape file under
      // "layout-land". Both share R.layout.activity_main_layout and therefore case number 8, and
      // the tag decides the class. "layout/activity_main_layout_0" gives
      // TabHostActivityBindingImpl, and "layout-land/activity_main_layout_0" gives
      // FragmentTabHostBinding.
      case  LAYOUT_ACTIVITYMAINLAYOUT: {
        if ("layout/activity_main_layout_0".equals(tag)) {
          return new TabHostActivityBindingImpl(component, view);
        }
        // Tested only after the portrait string fails. The two strings differ in their folder
        // prefix, so no tag equals both, and the order of the two tests never changes which class
        // is returned.
        if ("layout-land/activity_main_layout_0".equals(tag)) {
          return new FragmentTabHostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTREADDETAILSLAYOUT: {
        if ("layout/activity_point_read_details_layout_0".equals(tag)) {
          return new ActivityPointReadDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_read_details_layout is invalid. Received: " + tag);
      }
      // The layout name is spelled activity_previre_before_class_layout, and the tag string must
      // carry the same spelling. It builds ZYXDetailsActivityBinding.
      case  LAYOUT_ACTIVITYPREVIREBEFORECLASSLAYOUT: {
        if ("layout/activity_previre_before_class_layout_0".equals(tag)) {
          return new ZYXDetailsActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_previre_before_class_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHSHOWLAYOUT: {
        if ("layout/activity_publish_show_layout_0".equals(tag)) {
          return new PublishShowActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_show_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPWDNEWLAYOUT: {
        if ("layout/activity_reset_pwd_new_layout_0".equals(tag)) {
          return new ResetPwdActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd_new_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWDETAILLAYOUT: {
        if ("layout/activity_show_detail_layout_0".equals(tag)) {
          return new ShowDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_detail_layout is invalid. Received: " + tag);
      }
      // activity_show_list_layout builds ShowListActivityBinding2. Compare the growth-record case
      // above, which builds a different show-list class.
      case  LAYOUT_ACTIVITYSHOWLISTLAYOUT: {
        if ("layout/activity_show_list_layout_0".equals(tag)) {
          return new ShowListActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHLAYOUT: {
        if ("layout/activity_splash_layout_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_layout is invalid. Received: " + tag);
      }
      // activity_web_test_details has no "_layout" suffix in its name, so its tag is
      // "layout/activity_web_test_details_0". It builds ToolbarWebViewBinding.
      case  LAYOUT_ACTIVITYWEBTESTDETAILS: {
        if ("layout/activity_web_test_details_0".equals(tag)) {
          return new ToolbarWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_test_details is invalid. Received: " + tag);
      }
      // activity_welcome_layout builds ViewFlipperBinding.
      case  LAYOUT_ACTIVITYWELCOMELAYOUT: {
        if ("layout/activity_welcome_layout_0".equals(tag)) {
          return new ViewFlipperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_layout is invalid. Received: " + tag);
      }
      // Three zlx activity layouts follow in a row. They build ZlxDetailsActivityBindingImpl,
      // ZlxItemListActivityBinding and ZLXScoreActivityBinding, and the class capitalization
      // differs between them.
      case  LAYOUT_ACTIVITYZLXDETAILSLAYOUT: {
        if ("layout/activity_zlx_details_layout_0".equals(tag)) {
          return new ZlxDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zlx_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZLXITEMLISTLAYOUT: {
        if ("layout/activity_zlx_item_list_layout_0".equals(tag)) {
          return new ZlxItemListActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zlx_item_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZLXSCORELAYOUT: {
        if ("layout/activity_zlx_score_layout_0".equals(tag)) {
          return new ZLXScoreActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zlx_score_layout is invalid. Received: " + tag);
      }
      // activity_zyx_score_layout builds ScoreActivityBinding, not ZLXScoreActivityBinding from
      // the previous case.
      case  LAYOUT_ACTIVITYZYXSCORELAYOUT: {
        if ("layout/activity_zyx_score_layout_0".equals(tag)) {
          return new ScoreActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zyx_score_layout is invalid. Received: " + tag);
      }
      // fragment_base_pager builds TabViewPagerBinding. It is the first fragment case, and from
      // here on many layouts carry a landscape branch.
      case  LAYOUT_FRAGMENTBASEPAGER: {
        if ("layout/fragment_base_pager_0".equals(tag)) {
          return new TabViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
      }
      // A two-file case. "layout/fragment_book_read_layout_0" yields BookReadFragmentBindingImpl,
      // and the "layout-land" tag yields BookReadFragmentBinding2. The concrete type depends on
      // which orientation file was inflated, so a caller that casts the result must check the
      // class or stay with the common ViewDataBinding type.
      case  LAYOUT_FRAGMENTBOOKREADLAYOUT: {
        if ("layout/fragment_book_read_layout_0".equals(tag)) {
          return new BookReadFragmentBindingImpl(component, view);
        }
        if ("layout-land/fragment_book_read_layout_0".equals(tag)) {
          return new BookReadFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_read_layout is invalid. Received: " + tag);
      }
      // Here the landscape tag is tested first, giving BookTableFragmentBinding, and the portrait
      // tag gives BookTableFragmentBindingImpl. As in every two-file case, the order does not
      // matter because the strings differ.
      case  LAYOUT_FRAGMENTBOOKTABLELAYOUT: {
        if ("layout-land/fragment_book_table_layout_0".equals(tag)) {
          return new BookTableFragmentBinding(component, view);
        }
        if ("layout/fragment_book_table_layout_0".equals(tag)) {
          return new BookTableFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_table_layout is invalid. Received: " + tag);
      }
      // fragment_daodu_layout builds BookDaoDuFragmentBindingImpl for portrait and
      // BookDaoDuFragmentBinding for landscape.
      case  LAYOUT_FRAGMENTDAODULAYOUT: {
        if ("layout/fragment_daodu_layout_0".equals(tag)) {
          return new BookDaoDuFragmentBindingImpl(component, view);
        }
        if ("layout-land/fragment_daodu_layout_0".equals(tag)) {
          return new BookDaoDuFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daodu_layout is invalid. Received: " + tag);
      }
      // Landscape gives ErrorBookFragmentBinding3 and portrait gives ErrorBookFragmentBinding2.
      // The suffix digits do not follow orientation order, so check each case rather than assuming
      // a naming rule.
      case  LAYOUT_FRAGMENTERRORBOOKLAYOUT: {
        if ("layout-land/fragment_error_book_layout_0".equals(tag)) {
          return new ErrorBookFragmentBinding3(component, view);
        }
        if ("layout/fragment_error_book_layout_0".equals(tag)) {
          return new ErrorBookFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_book_layout is invalid. Received: " + tag);
      }
      // For fragment_home_class, the landscape file gives TaskItemBindingImpl and the portrait
      // file gives TaskFragmentBinding. The two orientations of this layout therefore produce
      // unrelated binding classes.
      case  LAYOUT_FRAGMENTHOMECLASS: {
        if ("layout-land/fragment_home_class_0".equals(tag)) {
          return new TaskItemBindingImpl(component, view);
        }
        if ("layout/fragment_home_class_0".equals(tag)) {
          return new TaskFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_class is invalid. Received: " + tag);
      }
      // fragment_home_read gives ReadTabLayoutBinding in portrait and TabLayoutBinding in
      // landscape.
      case  LAYOUT_FRAGMENTHOMEREAD: {
        if ("layout/fragment_home_read_0".equals(tag)) {
          return new ReadTabLayoutBinding(component, view);
        }
        if ("layout-land/fragment_home_read_0".equals(tag)) {
          return new TabLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_read is invalid. Received: " + tag);
      }
      // fragment_home_test gives TestItemBindingImpl in landscape and HorizontalImageListBinding
      // in portrait.
      case  LAYOUT_FRAGMENTHOMETEST: {
        if ("layout-land/fragment_home_test_0".equals(tag)) {
          return new TestItemBindingImpl(component, view);
        }
        if ("layout/fragment_home_test_0".equals(tag)) {
          return new HorizontalImageListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_test is invalid. Received: " + tag);
      }
      // fragment_huiben_list_layout gives HuiBenListFragmentBinding in landscape and
      // HuiBenListFragmentBinding3 in portrait.
      case  LAYOUT_FRAGMENTHUIBENLISTLAYOUT: {
        if ("layout-land/fragment_huiben_list_layout_0".equals(tag)) {
          return new HuiBenListFragmentBinding(component, view);
        }
        if ("layout/fragment_huiben_list_layout_0".equals(tag)) {
          return new HuiBenListFragmentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_huiben_list_layout is invalid. Received: " + tag);
      }
      // For fragment_med_layout, portrait gives MusicPlayerBinding and landscape gives
      // MedFragmentBinding2.
      case  LAYOUT_FRAGMENTMEDLAYOUT: {
        if ("layout/fragment_med_layout_0".equals(tag)) {
          return new MusicPlayerBinding(component, view);
        }
        if ("layout-land/fragment_med_layout_0".equals(tag)) {
          return new MedFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_med_layout is invalid. Received: " + tag);
      }
      // For fragment_med_task_details_layout, portrait gives MusicsPlayerBinding and landscape
      // gives MusicPlayerBinding2. MusicsPlayerBinding and MusicPlayerBinding differ by a single
      // letter, and MusicPlayerBinding belongs to the previous case.
      case  LAYOUT_FRAGMENTMEDTASKDETAILSLAYOUT: {
        if ("layout/fragment_med_task_details_layout_0".equals(tag)) {
          return new MusicsPlayerBinding(component, view);
        }
        if ("layout-land/fragment_med_task_details_layout_0".equals(tag)) {
          return new MusicPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_med_task_details_layout is invalid. Received: " + tag);
      }
      // Single-file case: fragment_my_feedback has no landscape string, so a "layout-land/..." tag
      // here raises the exception even though the resource id matched. Adding a landscape file for
      // this layout needs a second branch here and a second key in InnerLayoutIdLookup.
      case  LAYOUT_FRAGMENTMYFEEDBACK: {
        if ("layout/fragment_my_feedback_0".equals(tag)) {
          return new MyFeedBackFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_feedback is invalid. Received: " + tag);
      }
      // The my_info, my_message and my_seting fragments that follow also accept only the portrait
      // tag. They build MyInfoFragmentBinding, MyMessageFragmentBinding2 and
      // MySetingFragmentBinding2.
      case  LAYOUT_FRAGMENTMYINFO: {
        if ("layout/fragment_my_info_0".equals(tag)) {
          return new MyInfoFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMESSAGE: {
        if ("layout/fragment_my_message_0".equals(tag)) {
          return new MyMessageFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSETING: {
        if ("layout/fragment_my_seting_0".equals(tag)) {
          return new MySetingFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_seting is invalid. Received: " + tag);
      }
      // fragment_my_works_layout gives MyWorksFragmentBinding2 in landscape and
      // MyWorksFragmentBinding in portrait.
      case  LAYOUT_FRAGMENTMYWORKSLAYOUT: {
        if ("layout-land/fragment_my_works_layout_0".equals(tag)) {
          return new MyWorksFragmentBinding2(component, view);
        }
        if ("layout/fragment_my_works_layout_0".equals(tag)) {
          return new MyWorksFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_works_layout is invalid. Received: " + tag);
      }
      // The login and register pager items accept only portrait tags. They build
      // LoginPagerItemBinding and PagerItemRegisterBindingImpl.
      case  LAYOUT_FRAGMENTPAGERITEMLOGINLAYOUT: {
        if ("layout/fragment_pager_item_login_layout_0".equals(tag)) {
          return new LoginPagerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager_item_login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGERITEMREGISTERLAYOUT: {
        if ("layout/fragment_pager_item_register_layout_0".equals(tag)) {
          return new PagerItemRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager_item_register_layout is invalid. Received: " + tag);
      }
      // fragment_point_reading_layout gives PointReadingFragmentBindingImpl in landscape and
      // PointReadingBinding in portrait.
      case  LAYOUT_FRAGMENTPOINTREADINGLAYOUT: {
        if ("layout-land/fragment_point_reading_layout_0".equals(tag)) {
          return new PointReadingFragmentBindingImpl(component, view);
        }
        if ("layout/fragment_point_reading_layout_0".equals(tag)) {
          return new PointReadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_point_reading_layout is invalid. Received: " + tag);
      }
      // fragment_read_finish_layout gives BookReadFinishFragmentBinding in portrait and
      // BookReadFinishBinding in landscape.
      case  LAYOUT_FRAGMENTREADFINISHLAYOUT: {
        if ("layout/fragment_read_finish_layout_0".equals(tag)) {
          return new BookReadFinishFragmentBinding(component, view);
        }
        if ("layout-land/fragment_read_finish_layout_0".equals(tag)) {
          return new BookReadFinishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_finish_layout is invalid. Received: " + tag);
      }
      // fragment_read_selected_layout has a single file and builds ItemBinding.
      case  LAYOUT_FRAGMENTREADSELECTEDLAYOUT: {
        if ("layout/fragment_read_selected_layout_0".equals(tag)) {
          return new ItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_selected_layout is invalid. Received: " + tag);
      }
      // fragment_sxt_home_layout gives SxtHomeFragmentBinding in landscape and SxtHomeMusicBinding
      // in portrait.
      case  LAYOUT_FRAGMENTSXTHOMELAYOUT: {
        if ("layout-land/fragment_sxt_home_layout_0".equals(tag)) {
          return new SxtHomeFragmentBinding(component, view);
        }
        if ("layout/fragment_sxt_home_layout_0".equals(tag)) {
          return new SxtHomeMusicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sxt_home_layout is invalid. Received: " + tag);
      }
      // fragment_sxt_kbjc_layout gives SxtKeBenJcFragmentBinding2 in landscape and
      // GradeFragmentBinding in portrait.
      case  LAYOUT_FRAGMENTSXTKBJCLAYOUT: {
        if ("layout-land/fragment_sxt_kbjc_layout_0".equals(tag)) {
          return new SxtKeBenJcFragmentBinding2(component, view);
        }
        if ("layout/fragment_sxt_kbjc_layout_0".equals(tag)) {
          return new GradeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sxt_kbjc_layout is invalid. Received: " + tag);
      }
      // fragment_sxt_quanbu_kb_layout gives SXTQuanBuKBFragmentBinding2 in portrait and
      // MusicQuanBuKbFragmentBinding in landscape.
      case  LAYOUT_FRAGMENTSXTQUANBUKBLAYOUT: {
        if ("layout/fragment_sxt_quanbu_kb_layout_0".equals(tag)) {
          return new SXTQuanBuKBFragmentBinding2(component, view);
        }
        if ("layout-land/fragment_sxt_quanbu_kb_layout_0".equals(tag)) {
          return new MusicQuanBuKbFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sxt_quanbu_kb_layout is invalid. Received: " + tag);
      }
      // fragment_sxt_wode_zj_layout gives SXTWodeZJFragmentBinding in portrait and
      // SxtWodeZjFragmentBindingImpl in landscape. The names differ mostly in capitalization, so
      // match the class carefully when editing one orientation.
      case  LAYOUT_FRAGMENTSXTWODEZJLAYOUT: {
        if ("layout/fragment_sxt_wode_zj_layout_0".equals(tag)) {
          return new SXTWodeZJFragmentBinding(component, view);
        }
        if ("layout-land/fragment_sxt_wode_zj_layout_0".equals(tag)) {
          return new SxtWodeZjFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sxt_wode_zj_layout is invalid. Received: " + tag);
      }
      // fragment_task_layout gives TaskFragmentBindingImpl in portrait and TaskFragmentBinding3 in
      // landscape. Neither is the TaskFragmentBinding built for fragment_home_class.
      case  LAYOUT_FRAGMENTTASKLAYOUT: {
        if ("layout/fragment_task_layout_0".equals(tag)) {
          return new TaskFragmentBindingImpl(component, view);
        }
        if ("layout-land/fragment_task_layout_0".equals(tag)) {
          return new TaskFragmentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_layout is invalid. Received: " + tag);
      }
      // fragment_task_list gives TaskListFragmentBinding2 in portrait and
      // TaskListFragmentBindingImpl in landscape.
      case  LAYOUT_FRAGMENTTASKLIST: {
        if ("layout/fragment_task_list_0".equals(tag)) {
          return new TaskListFragmentBinding2(component, view);
        }
        if ("layout-land/fragment_task_list_0".equals(tag)) {
          return new TaskListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
      }
      // fragment_task_unfinished gives TaskUnfinishedFragmentBindingImpl in landscape and
      // TaskUnfinishedBinding in portrait.
      case  LAYOUT_FRAGMENTTASKUNFINISHED: {
        if ("layout-land/fragment_task_unfinished_0".equals(tag)) {
          return new TaskUnfinishedFragmentBindingImpl(component, view);
        }
        if ("layout/fragment_task_unfinished_0".equals(tag)) {
          return new TaskUnfinishedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_unfinished is invalid. Received: " + tag);
      }
      // The last case of this method, number 50. It gives UserCenterFragmentBinding in portrait
      // and UserCenterBinding in landscape.
      case  LAYOUT_FRAGMENTUSERCENTER: {
        if ("layout/fragment_user_center_0".equals(tag)) {
          return new UserCenterFragmentBinding(component, view);
        }
        if ("layout-land/fragment_user_center_0".equals(tag)) {
          return new UserCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case above. getDataBinder sends only numbers 1 to 50
    // here, and each of those has a case, so only a call with another number ends on this line.
    return null;
  }

  /**
   * Builds the binding for case numbers 51 through 87, with the same tag check and exception as
   * internalGetViewDataBinding0. fragment_zj_details_layout is the only layout in this range with
   * a landscape branch; every other case accepts one portrait tag. A number not listed falls
   * through to the final null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Case 51. fragment_web_agreement builds AgreementActivityBinding even though the layout is
      // named as a fragment.
      case  LAYOUT_FRAGMENTWEBAGREEMENT: {
        if ("layout/fragment_web_agreement_0".equals(tag)) {
          return new AgreementActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_agreement is invalid. Received: " + tag);
      }
      // A two-file case. Portrait gives ZjDetailsFragmentBinding and landscape gives
      // ZJDetailsFragmentBinding. The two class names differ only in letter case, so a change
      // meant for one orientation must go to the class with the matching capitalization.
      case  LAYOUT_FRAGMENTZJDETAILSLAYOUT: {
        if ("layout/fragment_zj_details_layout_0".equals(tag)) {
          return new ZjDetailsFragmentBinding(component, view);
        }
        if ("layout-land/fragment_zj_details_layout_0".equals(tag)) {
          return new ZJDetailsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zj_details_layout is invalid. Received: " + tag);
      }
      // From here on, all cases are item layouts with a single file each. item_add_preview_layout
      // builds ScoreTextBinding.
      case  LAYOUT_ITEMADDPREVIEWLAYOUT: {
        if ("layout/item_add_preview_layout_0".equals(tag)) {
          return new ScoreTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_preview_layout is invalid. Received: " + tag);
      }
      // The three book item layouts map as follows: category to PointReadingItemBinding, book to
      // BookCardItemBinding, and level to PointReadingItemBinding2.
      case  LAYOUT_ITEMBOOKCATEGORYLAYOUT: {
        if ("layout/item_book_category_layout_0".equals(tag)) {
          return new PointReadingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_category_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKLAYOUT: {
        if ("layout/item_book_layout_0".equals(tag)) {
          return new BookCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKLEVELLAYOUT: {
        if ("layout/item_book_level_layout_0".equals(tag)) {
          return new PointReadingItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_level_layout is invalid. Received: " + tag);
      }
      // item_book_table_layout builds PointReadingLessonBinding, and item_books_layout below
      // builds PointListBinding.
      case  LAYOUT_ITEMBOOKTABLELAYOUT: {
        if ("layout/item_book_table_layout_0".equals(tag)) {
          return new PointReadingLessonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_table_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOKSLAYOUT: {
        if ("layout/item_books_layout_0".equals(tag)) {
          return new PointListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_books_layout is invalid. Received: " + tag);
      }
      // The huiben item layouts map as follows: book to BookCardBinding, category to
      // StrokeTextItemBinding, and level to HuiBenItemBinding.
      case  LAYOUT_ITEMHUIBENBOOKLAYOUT: {
        if ("layout/item_huiben_book_layout_0".equals(tag)) {
          return new BookCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_huiben_book_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHUIBENCATEGORYLAYOUT: {
        if ("layout/item_huiben_category_layout_0".equals(tag)) {
          return new StrokeTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_huiben_category_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHUIBENLEVELLAYOUT: {
        if ("layout/item_huiben_level_layout_0".equals(tag)) {
          return new HuiBenItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_huiben_level_layout is invalid. Received: " + tag);
      }
      // The layout name repeats "item" (item_item_sxt_album_layout), and the tag must repeat it as
      // well. It builds AlbumImageBinding, which is separate from item_sxt_album_layout further
      // down.
      case  LAYOUT_ITEMITEMSXTALBUMLAYOUT: {
        if ("layout/item_item_sxt_album_layout_0".equals(tag)) {
          return new AlbumImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_sxt_album_layout is invalid. Received: " + tag);
      }
      // item_med_details_music_layout builds MusicItemBinding2, while the next layout,
      // item_med_music_layout, builds ItemMedMusicBinding. The names are close, but the classes
      // are distinct.
      case  LAYOUT_ITEMMEDDETAILSMUSICLAYOUT: {
        if ("layout/item_med_details_music_layout_0".equals(tag)) {
          return new MusicItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_med_details_music_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDMUSICLAYOUT: {
        if ("layout/item_med_music_layout_0".equals(tag)) {
          return new ItemMedMusicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_med_music_layout is invalid. Received: " + tag);
      }
      // item_my_message_layout builds NoticeItemBinding, and item_my_works_layout below builds
      // WorkCardBinding.
      case  LAYOUT_ITEMMYMESSAGELAYOUT: {
        if ("layout/item_my_message_layout_0".equals(tag)) {
          return new NoticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYWORKSLAYOUT: {
        if ("layout/item_my_works_layout_0".equals(tag)) {
          return new WorkCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_works_layout is invalid. Received: " + tag);
      }
      // The option item layouts come in error-book and plain pairs, each mapped to its own class.
      // The image pair gives ErrorBookOptionBinding and TaskOptionItemBinding, the text pair gives
      // ItemOptTextErrorBookBinding and TaskOptionBinding2, and the voice pair gives
      // ErrorOptionBinding and TaskOptionBinding3.
      case  LAYOUT_ITEMOPTIMGERRORBOOKLAYOUT: {
        if ("layout/item_opt_img_error_book_layout_0".equals(tag)) {
          return new ErrorBookOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opt_img_error_book_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIMGLAYOUT: {
        if ("layout/item_opt_img_layout_0".equals(tag)) {
          return new TaskOptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opt_img_layout is invalid. Received: " + tag);
      }
      // The spell-words option has no error-book counterpart in this table and builds
      // TaskOptionBinding.
      case  LAYOUT_ITEMOPTSPELLWORDSLAYOUT: {
        if ("layout/item_opt_spell_words_layout_0".equals(tag)) {
          return new TaskOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opt_spell_words_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTTEXTERRORBOOKLAYOUT: {
        if ("layout/item_opt_text_error_book_layout_0".equals(tag)) {
          return new ItemOptTextErrorBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opt_text_error_book_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTTEXTLAYOUT: {
        if ("layout/item_opt_text_layout_0".equals(tag)) {
          return new TaskOptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opt_text_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTVOICEERRORBOOKLAYOUT: {
        if ("layout/item_opt_voice_error_book_layout_0".equals(tag)) {
          return new ErrorOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opt_voice_error_book_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTVOICELAYOUT: {
        if ("layout/item_opt_voice_layout_0".equals(tag)) {
          return new TaskOptionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opt_voice_layout is invalid. Received: " + tag);
      }
      // item_preview_before_class_layout builds TaskPreviewBinding. Its tag spells "preview",
      // unlike the "previre" spelling in the activity layout above.
      case  LAYOUT_ITEMPREVIEWBEFORECLASSLAYOUT: {
        if ("layout/item_preview_before_class_layout_0".equals(tag)) {
          return new TaskPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_before_class_layout is invalid. Received: " + tag);
      }
      // The two show item layouts map as follows: comment to EditableCommentBinding and show to
      // GrowthShowItemBinding.
      case  LAYOUT_ITEMSHOWCOMMENTLAYOUT: {
        if ("layout/item_show_comment_layout_0".equals(tag)) {
          return new EditableCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWLAYOUT: {
        if ("layout/item_show_layout_0".equals(tag)) {
          return new GrowthShowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_layout is invalid. Received: " + tag);
      }
      // The sxt item layouts from here to case 84 each have one file. The album gives
      // ItemSxtAlbumBinding, the book AlbumItemBinding2, the book level VersionItemBinding, and
      // the books MusicListBinding. The wd book gives AlbumItemBinding3, the wd books
      // MusicPanelBinding, the zj music ItemSxtZjMusicBinding, and the zj unit MusicItemBinding3.
      case  LAYOUT_ITEMSXTALBUMLAYOUT: {
        if ("layout/item_sxt_album_layout_0".equals(tag)) {
          return new ItemSxtAlbumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sxt_album_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSXTBOOKLAYOUT: {
        if ("layout/item_sxt_book_layout_0".equals(tag)) {
          return new AlbumItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sxt_book_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSXTBOOKLEVELLAYOUT: {
        if ("layout/item_sxt_book_level_layout_0".equals(tag)) {
          return new VersionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sxt_book_level_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSXTBOOKSLAYOUT: {
        if ("layout/item_sxt_books_layout_0".equals(tag)) {
          return new MusicListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sxt_books_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSXTWDBOOKLAYOUT: {
        if ("layout/item_sxt_wd_book_layout_0".equals(tag)) {
          return new AlbumItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sxt_wd_book_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSXTWDBOOKSLAYOUT: {
        if ("layout/item_sxt_wd_books_layout_0".equals(tag)) {
          return new MusicPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sxt_wd_books_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSXTZJMUSICLAYOUT: {
        if ("layout/item_sxt_zj_music_layout_0".equals(tag)) {
          return new ItemSxtZjMusicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sxt_zj_music_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSXTZJUNITLAYOUT: {
        if ("layout/item_sxt_zj_unit_layout_0".equals(tag)) {
          return new MusicItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sxt_zj_unit_layout is invalid. Received: " + tag);
      }
      // item_task_unfinished_layout builds TaskDetailItemBinding, and item_task_viewpager below
      // builds EmptyLayoutBinding.
      case  LAYOUT_ITEMTASKUNFINISHEDLAYOUT: {
        if ("layout/item_task_unfinished_layout_0".equals(tag)) {
          return new TaskDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_unfinished_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKVIEWPAGER: {
        if ("layout/item_task_viewpager_0".equals(tag)) {
          return new EmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_viewpager is invalid. Received: " + tag);
      }
      // Case 87, the highest number. It builds TaskVmBindingImpl from item_zlx_test_layout.
      case  LAYOUT_ITEMZLXTESTLAYOUT: {
        if ("layout/item_zlx_test_layout_0".equals(tag)) {
          return new TaskVmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zlx_test_layout is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only numbers 51 and up here, but a number from 88 to 100 would land in
    // this method with no case and end here.
    return null;
  }

  /**
   * Returns the mappers of two library modules, so that layouts and variable ids missing from this
   * class's tables can be answered by them. A new list is built on each call, so a caller may keep
   * or change it without affecting this mapper or later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters module's mapper.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mvvmhabit library's mapper.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a numeric variable id into its name through InnerBrLookup; for example, 7 gives
   * "viewModel". Ids 0 through 8 are known, and any other id gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Resolves the binding for a single inflated root view. An unknown layout id gives null, a known
   * id with an untagged view throws RuntimeException, and a known id with a tagged view goes to
   * the switch method for its range. For example, R.layout.fragment_web_agreement maps to 51, and
   * (51 - 1) / 50 = 1. So internalGetViewDataBinding1 builds AgreementActivityBinding when the tag
   * is "layout/fragment_web_agreement_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, which is why no case number is 0.
    int localizedLayoutId = LAYOUT_ID_TO_CASE.get(layoutId);
    // Layouts not in this table skip straight to the null at the end, so the caller can try
    // another mapper.
    if(localizedLayoutId > 0) {
      // Read once and handed down, so every string comparison in the chosen case sees the same
      // object.
      final Object tag = view.getTag();
      // Without a tag, the case cannot tell the portrait file from the landscape file, so this
      // fails at once instead of guessing a class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one lookup method per group
      switch((localizedLayoutId - 1) / 50) {
        // Handles numbers 1 to 50, since (1 - 1) / 50 through (50 - 1) / 50 are all 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Handles numbers 51 to 100. Numbers above 87 have no case there and give null; 101 or
        // more would match neither branch here and fall to the null below.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a layout id this mapper does not know, and for a known id whose group matches
    // no branch above.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout resource id. A null tag and an unknown tag both
   * give 0. The two tags of a two-file layout give the same id: "layout/fragment_task_list_0" and
   * "layout-land/fragment_task_list_0" both give R.layout.fragment_task_list.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once for null, the same value an unknown tag produces below, so callers test
    // for 0 alone.
    if (tag == null) {
      return 0;
    }
    // The Integer is null when the key is absent. It is unboxed only after the null test on the
    // next line, because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a binding built from several root views. Every path returns null or throws: a null or
   * empty array, an unknown layout, and a known layout whose first view has a tag all give null.
   * The one other outcome is RuntimeException when the layout is known and views[0] has no tag. A
   * caller that needs a binding from several root views gets none from this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Both tests come before views[0] is read, so a null array or an empty one returns null
    // instead of throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null ||views.length == 0) {
      return null;
    }
   // Looked up the same way as in the single-view overload, with 0 meaning the layout is not in
   // this table.
   int localizedLayoutId = LAYOUT_ID_TO_CASE.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null element at views[0] would throw
      // NullPointerException here.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached after the tag check passes, and for unknown layouts.
    return null;
  }
  /**
   * Holds variable names keyed by numeric id for convertBrIdToString. Being a nested class, its
   * table is built only when convertBrIdToString first touches sKeys, under the JVM's
   * class-initialization rules, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 10 leaves room for the 9 entries put below, so the array does not grow while
     * it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is the "_all" entry. From 1 upward each id must match the BR constant of the same
      // name.
      sKeys.put(0, "_all");
      // Ids 1 to 8 hold the adapter and view-model names; a binding that sets a variable by id
      // relies on these numbers staying paired with the same names.
      sKeys.put(1, "categoryAdapter");
      sKeys.put(2, "levelAdapter");
      sKeys.put(3, "imgOptAdapter");
      sKeys.put(4, "adapter");
      sKeys.put(5, "textOptAdapter");
      sKeys.put(6, "unitAdapter");
      // For example, convertBrIdToString(7) returns this name.
      sKeys.put(7, "viewModel");
      sKeys.put(8, "voiceOptAdapter");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, built on first access just as InnerBrLookup is. It holds
   * 110 keys: one portrait tag for each of the 87 layouts, plus 23 landscape tags. Each landscape
   * tag points at the same resource id as its portrait twin.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The starting capacity of 110 equals the number of keys put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // Each key must equal, character for character, the string the switch methods test,
      // including the folder prefix and the "_0" suffix. If they differ, getLayoutId returns 0 for
      // a tag that getDataBinder accepts.
      sKeys.put("layout/activity_account_management_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_account_management_layout);
      sKeys.put("layout/activity_add_preview_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_add_preview_layout);
      sKeys.put("layout/activity_add_score_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_add_score_layout);
      sKeys.put("layout/activity_error_book_question_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_error_book_question_layout);
      sKeys.put("layout/activity_forget_pwd_new_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_forget_pwd_new_layout);
      sKeys.put("layout/activity_growth_record_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_growth_record_layout);
      sKeys.put("layout/activity_information_entry_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_information_entry_layout);
      sKeys.put("layout/activity_main_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_main_layout);
      // The first landscape key. It maps to the same R.layout.activity_main_layout as the line
      // above, so both orientations report one layout id.
      sKeys.put("layout-land/activity_main_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_main_layout);
      sKeys.put("layout/activity_point_read_details_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_point_read_details_layout);
      sKeys.put("layout/activity_previre_before_class_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_previre_before_class_layout);
      sKeys.put("layout/activity_publish_show_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_publish_show_layout);
      sKeys.put("layout/activity_reset_pwd_new_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_reset_pwd_new_layout);
      sKeys.put("layout/activity_show_detail_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_show_detail_layout);
      sKeys.put("layout/activity_show_list_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_show_list_layout);
      sKeys.put("layout/activity_splash_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_splash_layout);
      sKeys.put("layout/activity_web_test_details_0", com.calvedex.gotoschoolstu.R.layout.activity_web_test_details);
      sKeys.put("layout/activity_welcome_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_welcome_layout);
      sKeys.put("layout/activity_zlx_details_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_zlx_details_layout);
      sKeys.put("layout/activity_zlx_item_list_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_zlx_item_list_layout);
      sKeys.put("layout/activity_zlx_score_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_zlx_score_layout);
      sKeys.put("layout/activity_zyx_score_layout_0", com.calvedex.gotoschoolstu.R.layout.activity_zyx_score_layout);
      sKeys.put("layout/fragment_base_pager_0", com.calvedex.gotoschoolstu.R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_book_read_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_book_read_layout);
      // Landscape and portrait keys for one layout appear in either order; HashMap lookups do not
      // depend on insertion order.
      sKeys.put("layout-land/fragment_book_read_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_book_read_layout);
      sKeys.put("layout-land/fragment_book_table_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_book_table_layout);
      sKeys.put("layout/fragment_book_table_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_book_table_layout);
      sKeys.put("layout/fragment_daodu_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_daodu_layout);
      sKeys.put("layout-land/fragment_daodu_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_daodu_layout);
      sKeys.put("layout-land/fragment_error_book_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_error_book_layout);
      sKeys.put("layout/fragment_error_book_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_error_book_layout);
      sKeys.put("layout-land/fragment_home_class_0", com.calvedex.gotoschoolstu.R.layout.fragment_home_class);
      sKeys.put("layout/fragment_home_class_0", com.calvedex.gotoschoolstu.R.layout.fragment_home_class);
      sKeys.put("layout/fragment_home_read_0", com.calvedex.gotoschoolstu.R.layout.fragment_home_read);
      sKeys.put("layout-land/fragment_home_read_0", com.calvedex.gotoschoolstu.R.layout.fragment_home_read);
      sKeys.put("layout-land/fragment_home_test_0", com.calvedex.gotoschoolstu.R.layout.fragment_home_test);
      sKeys.put("layout/fragment_home_test_0", com.calvedex.gotoschoolstu.R.layout.fragment_home_test);
      sKeys.put("layout-land/fragment_huiben_list_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_huiben_list_layout);
      sKeys.put("layout/fragment_huiben_list_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_huiben_list_layout);
      sKeys.put("layout/fragment_med_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_med_layout);
      sKeys.put("layout-land/fragment_med_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_med_layout);
      sKeys.put("layout/fragment_med_task_details_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_med_task_details_layout);
      sKeys.put("layout-land/fragment_med_task_details_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_med_task_details_layout);
      sKeys.put("layout/fragment_my_feedback_0", com.calvedex.gotoschoolstu.R.layout.fragment_my_feedback);
      sKeys.put("layout/fragment_my_info_0", com.calvedex.gotoschoolstu.R.layout.fragment_my_info);
      sKeys.put("layout/fragment_my_message_0", com.calvedex.gotoschoolstu.R.layout.fragment_my_message);
      sKeys.put("layout/fragment_my_seting_0", com.calvedex.gotoschoolstu.R.layout.fragment_my_seting);
      sKeys.put("layout-land/fragment_my_works_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_my_works_layout);
      sKeys.put("layout/fragment_my_works_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_my_works_layout);
      sKeys.put("layout/fragment_pager_item_login_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_pager_item_login_layout);
      sKeys.put("layout/fragment_pager_item_register_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_pager_item_register_layout);
      sKeys.put("layout-land/fragment_point_reading_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_point_reading_layout);
      sKeys.put("layout/fragment_point_reading_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_point_reading_layout);
      sKeys.put("layout/fragment_read_finish_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_read_finish_layout);
      sKeys.put("layout-land/fragment_read_finish_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_read_finish_layout);
      sKeys.put("layout/fragment_read_selected_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_read_selected_layout);
      sKeys.put("layout-land/fragment_sxt_home_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_sxt_home_layout);
      sKeys.put("layout/fragment_sxt_home_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_sxt_home_layout);
      sKeys.put("layout-land/fragment_sxt_kbjc_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_sxt_kbjc_layout);
      sKeys.put("layout/fragment_sxt_kbjc_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_sxt_kbjc_layout);
      sKeys.put("layout/fragment_sxt_quanbu_kb_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_sxt_quanbu_kb_layout);
      sKeys.put("layout-land/fragment_sxt_quanbu_kb_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_sxt_quanbu_kb_layout);
      sKeys.put("layout/fragment_sxt_wode_zj_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_sxt_wode_zj_layout);
      sKeys.put("layout-land/fragment_sxt_wode_zj_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_sxt_wode_zj_layout);
      sKeys.put("layout/fragment_task_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_task_layout);
      sKeys.put("layout-land/fragment_task_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_task_layout);
      sKeys.put("layout/fragment_task_list_0", com.calvedex.gotoschoolstu.R.layout.fragment_task_list);
      sKeys.put("layout-land/fragment_task_list_0", com.calvedex.gotoschoolstu.R.layout.fragment_task_list);
      sKeys.put("layout-land/fragment_task_unfinished_0", com.calvedex.gotoschoolstu.R.layout.fragment_task_unfinished);
      sKeys.put("layout/fragment_task_unfinished_0", com.calvedex.gotoschoolstu.R.layout.fragment_task_unfinished);
      sKeys.put("layout/fragment_user_center_0", com.calvedex.gotoschoolstu.R.layout.fragment_user_center);
      sKeys.put("layout-land/fragment_user_center_0", com.calvedex.gotoschoolstu.R.layout.fragment_user_center);
      // fragment_web_agreement's tag belongs to case 51, the first layout in the second switch
      // method, but this table stores every layout in one map whatever its case range.
      sKeys.put("layout/fragment_web_agreement_0", com.calvedex.gotoschoolstu.R.layout.fragment_web_agreement);
      sKeys.put("layout/fragment_zj_details_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_zj_details_layout);
      sKeys.put("layout-land/fragment_zj_details_layout_0", com.calvedex.gotoschoolstu.R.layout.fragment_zj_details_layout);
      sKeys.put("layout/item_add_preview_layout_0", com.calvedex.gotoschoolstu.R.layout.item_add_preview_layout);
      sKeys.put("layout/item_book_category_layout_0", com.calvedex.gotoschoolstu.R.layout.item_book_category_layout);
      sKeys.put("layout/item_book_layout_0", com.calvedex.gotoschoolstu.R.layout.item_book_layout);
      sKeys.put("layout/item_book_level_layout_0", com.calvedex.gotoschoolstu.R.layout.item_book_level_layout);
      sKeys.put("layout/item_book_table_layout_0", com.calvedex.gotoschoolstu.R.layout.item_book_table_layout);
      sKeys.put("layout/item_books_layout_0", com.calvedex.gotoschoolstu.R.layout.item_books_layout);
      sKeys.put("layout/item_huiben_book_layout_0", com.calvedex.gotoschoolstu.R.layout.item_huiben_book_layout);
      sKeys.put("layout/item_huiben_category_layout_0", com.calvedex.gotoschoolstu.R.layout.item_huiben_category_layout);
      sKeys.put("layout/item_huiben_level_layout_0", com.calvedex.gotoschoolstu.R.layout.item_huiben_level_layout);
      sKeys.put("layout/item_item_sxt_album_layout_0", com.calvedex.gotoschoolstu.R.layout.item_item_sxt_album_layout);
      sKeys.put("layout/item_med_details_music_layout_0", com.calvedex.gotoschoolstu.R.layout.item_med_details_music_layout);
      sKeys.put("layout/item_med_music_layout_0", com.calvedex.gotoschoolstu.R.layout.item_med_music_layout);
      sKeys.put("layout/item_my_message_layout_0", com.calvedex.gotoschoolstu.R.layout.item_my_message_layout);
      sKeys.put("layout/item_my_works_layout_0", com.calvedex.gotoschoolstu.R.layout.item_my_works_layout);
      sKeys.put("layout/item_opt_img_error_book_layout_0", com.calvedex.gotoschoolstu.R.layout.item_opt_img_error_book_layout);
      sKeys.put("layout/item_opt_img_layout_0", com.calvedex.gotoschoolstu.R.layout.item_opt_img_layout);
      sKeys.put("layout/item_opt_spell_words_layout_0", com.calvedex.gotoschoolstu.R.layout.item_opt_spell_words_layout);
      sKeys.put("layout/item_opt_text_error_book_layout_0", com.calvedex.gotoschoolstu.R.layout.item_opt_text_error_book_layout);
      sKeys.put("layout/item_opt_text_layout_0", com.calvedex.gotoschoolstu.R.layout.item_opt_text_layout);
      sKeys.put("layout/item_opt_voice_error_book_layout_0", com.calvedex.gotoschoolstu.R.layout.item_opt_voice_error_book_layout);
      sKeys.put("layout/item_opt_voice_layout_0", com.calvedex.gotoschoolstu.R.layout.item_opt_voice_layout);
      sKeys.put("layout/item_preview_before_class_layout_0", com.calvedex.gotoschoolstu.R.layout.item_preview_before_class_layout);
      sKeys.put("layout/item_show_comment_layout_0", com.calvedex.gotoschoolstu.R.layout.item_show_comment_layout);
      sKeys.put("layout/item_show_layout_0", com.calvedex.gotoschoolstu.R.layout.item_show_layout);
      sKeys.put("layout/item_sxt_album_layout_0", com.calvedex.gotoschoolstu.R.layout.item_sxt_album_layout);
      sKeys.put("layout/item_sxt_book_layout_0", com.calvedex.gotoschoolstu.R.layout.item_sxt_book_layout);
      sKeys.put("layout/item_sxt_book_level_layout_0", com.calvedex.gotoschoolstu.R.layout.item_sxt_book_level_layout);
      sKeys.put("layout/item_sxt_books_layout_0", com.calvedex.gotoschoolstu.R.layout.item_sxt_books_layout);
      sKeys.put("layout/item_sxt_wd_book_layout_0", com.calvedex.gotoschoolstu.R.layout.item_sxt_wd_book_layout);
      sKeys.put("layout/item_sxt_wd_books_layout_0", com.calvedex.gotoschoolstu.R.layout.item_sxt_wd_books_layout);
      sKeys.put("layout/item_sxt_zj_music_layout_0", com.calvedex.gotoschoolstu.R.layout.item_sxt_zj_music_layout);
      sKeys.put("layout/item_sxt_zj_unit_layout_0", com.calvedex.gotoschoolstu.R.layout.item_sxt_zj_unit_layout);
      sKeys.put("layout/item_task_unfinished_layout_0", com.calvedex.gotoschoolstu.R.layout.item_task_unfinished_layout);
      sKeys.put("layout/item_task_viewpager_0", com.calvedex.gotoschoolstu.R.layout.item_task_viewpager);
      // The last key, for case 87. A new layout needs a key here as well as entries in
      // LAYOUT_ID_TO_CASE and a switch case.
      sKeys.put("layout/item_zlx_test_layout_0", com.calvedex.gotoschoolstu.R.layout.item_zlx_test_layout);
    }
  }
}
