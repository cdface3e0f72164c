/*
 * Holds app-wide constants as public static fields: broadcast action names, intent extra and
 * result keys, numeric request and result codes, flags and view-type ids. Senders and receivers
 * compare against these shared values. The non-final fields near the end act as mutable state that
 * any code in the process can read and rewrite.
 */
package com.calvedex.gotoschoolstu.utils;

public class AppConstants {
    /**
     * 常量
     */
    public static final String ACTION_UPDATE_SXT_QB = "update_sxt_qb";
    public static final String ACTION_UPDATE_USER_INFO = "update_user_info";
    public static final String ACTION_JUMP_SXT_QB = "jump_sxt_qb";
    public static final String ACTION_UPDATE_HOME_HEAD_IMG = "update_home_head_img";

    /**
     * CODE_SUCCESS and CODE_UNAUTHORIZED equal the HTTP status codes for OK (200) and Unauthorized
     * (401).
     */
    public static final int CODE_SUCCESS = 200;
    /**
     * Not final, so any caller can change it; it starts as an empty string.
     */
    public static String defaultValue = "";
    public static final int CODE_UNAUTHORIZED = 401;
    public static final int REQUEST_CODE_PICK = 100;

    /**
     * String forms of one and two, used where values are compared as text rather than as ints.
     */
    public static final String VALUE_ONE_STR = "1";
    public static final String VALUE_TWO_STR = "2";
    /**
     * Integer booleans: 1 means true and 0 means false. FLAG_ONE below has the same value as
     * FLAG_TRUE.
     */
    public static final int FLAG_TRUE = 1;
    public static final int FLAG_FALSE = 0;

    public static final int FLAG_ONE = 1;

    public static final String TAG_KEY = "tag";

    public static final String EDIT_INTEREST = "edit_interest";
    public static final String EDIT_WORD_MASTERY = "edit_word_mastery";

    /**
     * Each view-type constant equals the number in its name. The numbering has gaps (no 1, 4, 6 or
     * 8), so the values cannot be used as contiguous array indexes.
     */
    public static final int VIEW_TYPE_0 = 0;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int VIEW_TYPE_5 = 5;
    public static final int VIEW_TYPE_7 = 7;
    public static final int VIEW_TYPE_9 = 9;
    public static final int VIEW_TYPE_10 = 10;
    public static final int VIEW_TYPE_11 = 11;
    public static final int VIEW_TYPE_12 = 12;
    public static final int VIEW_TYPE_13 = 13;
    public static final int VIEW_TYPE_14 = 14;
    public static final int VIEW_TYPE_15 = 15;

    public static final String ACTION_UPDATE_TASK_HOME = "update_task_home";
    public static final String ACTION_UPDATE_CLASS_LIST_HOME = "update_class_list_home";
    public static final String ACTION_UPDATE_ERROR_BOOK_NUM = "update_error_book_num";
    public static final String ACTION_UPDATE_SXT_WD = "update_sxt_wd";


    /**
     * Record type values 1 and 2, for audio and video.
     */
    public static final int RECORD_TYPE_AUDIO = 1;
    public static final int RECORD_TYPE_VIDEO = 2;


    public static final String EXTRA_RECORD_SCREEN_TYPE = "intent_record_screen_type";
    public static final String EXTRA_RECORD_DATA_TYPE = "intent_record_data_type";
    public static final String EXTRA_RECORD_PATH = "intent_record_path";



    /**
     * Float limits of 2 * 1000.0f = 2000.0 and 10 * 1000.0f = 10000.0. They are built with a
     * factor of 1000, not 1024.
     */
    public static final float FILE_SIZE_LIMIT_SMALL = 2 * 1000.0f;
    public static final float FILE_SIZE_LIMIT_LARGE = 10 * 1000.0f;

    public static final String EXTRA_FILE_PICK = "FilePick";
    public static final String EXTRA_IS_NEED_CAMERA = "IsNeedCamera";
    public static final String EXTRA_IS_TAKEN_AUTO_SELECTED = "IsTakenAutoSelected";
    public static final String EXTRA_MAX_NUMBER = "MaxNumber";
    public static final String RESULT_PICK_VIDEO = "ResultPickVideo";
    public static final String RESULT_PICK_IMAGE = "ResultPickImage";
    public static final String RESULT_ICON_IMAGE = "ResultIconImage";
    public static final String EXTRA_IS_NEED_FOLDER_LIST = "isNeedFolderList";

    public static final int RESULT_CODE_512 = 512;

    public static final int RESULT_CODE_513 = 513;

    public static final int RESULT_CODE_768 = 768;
    public static final int RESULT_CODE_769 = 769;

    /**
     * These fields are neither final nor synchronized, so they form process-wide state shared by
     * every caller. They start at 0, an empty string or "TAG_FLAG_1".
     */
    public static String TAG_FLAG = "TAG_FLAG_1";
    public static int instanceCount = 0;
    public static int albumLoadState = 0;
    public static String lastAlbumId = "";
    public static int resetPlayerFlag = 0;
    public static int sourceType = 0;



}
