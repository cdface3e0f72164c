/*
 * Declares the HTTP endpoints a student learning app calls, each as a Retrofit method that maps to
 * a path relative to a base URL set where the interface is built. The calls cover reading content,
 * music albums, login and profile edits, homework fetch and submit, the wrong-answer book,
 * growth-show posts with comments and likes, notices and class membership. Most send url-encoded
 * form fields; the upload calls send multipart bodies. The interface holds no state, but the task
 * calls pair up by test_id: a detail call loads a test, and a later submit call sends the answers
 * for that same test_id. Several paths are reached through more than one method, differing only in
 * encoding, fields or the type the reply is parsed into.
 */
package unnamed;

import com.calvedex.gotoschoolstu.data.source.http.Result.AlbumLevelResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.AlbumResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.BookCategoryResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.BookResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.BookTableResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.ClassResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.DatiResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.ErrorBookResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.ErrorDatiResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.GrowthShowResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.HuiBenLevelResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.JumpLiveKeyResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.LevelResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.LoginResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.MEDTaskResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.MusicResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.MyWorksResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.NoticeResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.PointReadDetailsResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.PreviewBeforeClassResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.data.source.http.Result.TaskResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.UpdateResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.UserInfoResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.VoiceResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.ZJunitResult;

import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Each method returns an RxJava Observable, so a call adapter for it must be registered on the
 * Retrofit instance. The request runs on subscription, not when the method is invoked; subscribing
 * twice sends it twice.
 */
public interface GoToSchoolApiService {

//    读本或者绘本 获取内容
    @FormUrlEncoded
    @POST("Study/content")
    Observable<PointReadDetailsResult> getPointReadDetailsInfo(@Field("id") final String id,@Field("catalog_id") final String catalog_id);

    //insertHerlesson
    @Multipart
    @POST("Herlesson/insertHerlesson")
    Observable<GrowthShowResult> publishCourse(@Part MultipartBody.Part files, @PartMap() Map<String, RequestBody> params);

    //点赞
    @FormUrlEncoded
    @POST("Herlesson/laud")
    Observable<GrowthShowResult> laud(@Field("herlesson_id") final String herlesson_id);

//    专辑歌曲
    @FormUrlEncoded
    @POST("Album/audio")
    Observable<MusicResult> requestSongInfo(@Field("album_id") final String album_id,@Field("class_id") final String class_id,@Field("unit_id") final String unit_id);

    /**
     * The comment between the annotations does not change them: this is still a form post of the
     * two ints, written out as decimal strings. The same type and function pair is sent by
     * collectAlbum along with an album_id.
     */
    @FormUrlEncoded
//    我的专辑
    @POST("Album/handleList")
    Observable<AlbumResult> requestWodeAlbum(@Field(value = "type") int type,@Field(value = "function") int function);

    /**
     * Loads the questions of one test by its test_id. getTaskQuestions posts the same field to the
     * same path but parses the reply into a different result class.
     */
    @FormUrlEncoded
    @POST("Paper/paper_details")
    Observable<DatiResult> getTaskDetail(@Field(value = "test_id") String test_id);

    /**
     * The argument named catalog_id is sent under the field name "id", so callers pass a catalog
     * id here even though the wire name differs.
     */
    @FormUrlEncoded
    @POST("Study/HunbenContent")
    Observable<PointReadDetailsResult> getHuibenDetailsInfo(@Field(value = "id") String catalog_id,@Field(value = "book_id") String book_id);

    /**
     * 获取个人信息
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("User/user_info")
    Observable<UserInfoResult> getPersonInfo(@Field("id") final String id);

    /**
     * 修改头像
     * @param file
     * @param map
     * @return
     */
    @Multipart
    @POST("User/updateuserinfo")
    Observable<Result> modUserHeadImg(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * This overload is picked by its argument types; it sends uid as a single named part plus one
     * file, and the other overload takes any set of named parts. User/updateuserinfo is also
     * reached by modUserHeadImg, the single-field form posts below, and the two ResponseBody
     * calls, so one server action takes both multipart and form input.
     */
    @Multipart
    @POST("User/updateuserinfo")
    Observable<String> modUserInfo(@Part("uid") String id, @Part MultipartBody.Part file);
    /**
     * 修改个人信息
     * @param file
     * @param map
     * @return
     */
    @Multipart
    @POST("User/updateuserinfo")
    Observable<Result> modUserInfo(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * 课程列表获取绘本或者点读详情内容
     * @param class_id
     * @param study_id
     * @return
     */
    @FormUrlEncoded
    @POST("Study/class_book")
    Observable<BookResult> getReadBookResultById(@Field("class_id") String class_id, @Field("study_id") String study_id);

    /**
     * 获取绘本分类
     * @return
     */
    @GET("Study/category")
    Observable<BookCategoryResult> getCategory();


    /**
     * 获取点读目录
     * @param id
     * @param book_id
     * @return
     */
    @FormUrlEncoded
    @POST("Study/catalog")
    Observable<BookTableResult> getBookLesson(@Field("id") String id,@Field("book_id") String book_id);

    /**
     * 获取级别
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("Study/level")
    Observable<LevelResult> getLevelResultById(@Field("id") String id);
    /**
     * 跳转直播
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("zhibo/school")
    Observable<JumpLiveKeyResult> jumpLive(@Field("user_id") String user_id, @Field("courseId") String courseId,@Field("classId") String classId);


    /**
     * 专辑
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("Album/testAlbum")
    Observable<AlbumResult> requestAlbumInfo(@Field(value = "grade_id") String grade_id,@Field(value = "version_id")String version_id,@Field(value = "page")int page);

    /**
     * 专辑列表
     * @return
     */
    @POST("Album/albumList")
    Observable<AlbumResult> requestAlbumList();


    /**
     * 专辑级别
     * @param
     * @return
     */
    @POST("Album/level")
    Observable<AlbumLevelResult> requestAlbumLevelInfo();

    /**
     * Lists the units of one album; the unit ids it returns are what requestZJMusicInfo and
     * requestSongInfo take as unit_id.
     */
    @FormUrlEncoded
    @POST("Album/unit")
    Observable<ZJunitResult> requestZJunitInfo(@Field("album_id") final String album_id);


    /**
     * Sends the same path, fields and result type as requestSongInfo, so the two calls can be used
     * interchangeably.
     */
    @FormUrlEncoded
    @POST("Album/audio")
    Observable<MusicResult> requestZJMusicInfo(@Field("album_id") final String album_id,@Field("class_id") final String class_id,@Field("unit_id") final String unit_id);

    /**
     * 专辑收藏和取消收藏
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("Album/handle")
    Observable<AlbumResult> collectAlbum(@Field("album_id") final String album_id, @Field("type") final int type,@Field("function") final int function);

    /**
     * 登录
     * @param phone
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("Index/login")
    Observable<LoginResult> onLogin(@Field("mobile") final String phone, @Field("pass") final String password);

    /**
     * 注册
     * @param mobile
     * @param smsCode
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("Index/register")
    Observable<LoginResult> onRegisterLogin(@Field("mobile") final String mobile, @Field("smsCode") final String smsCode, @Field("type") final int type);

    /**
     * 获取验证码
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("Index/sendSMS")
    Observable<Result> getCaptcha(@Field("mobile") final String mobile, @Field("type") String type,@Field("image_code") String image_code);
    /**
     * 验证码的输入是否正确
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("Index/resetpwd_code")
    Observable<Result> verificationCode(@Field("mobile") final String mobile, @Field("smsCode") final String smsCode);
    /**
     * 忘记密码
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("Index/resetpwd")
    Observable<Result> onResetPass(@Field("mobile") final String mobile, @Field("smsCode") final String smsCode, @Field("pass") final String password);
    /**
     * 修改生日
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("User/updateuserinfo")
    Observable<Result> modBirthday(@Field("uid") String uid,@Field("birthday") String birthday);
    /**
     * 修改姓名
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("User/updateuserinfo")
    Observable<Result> modUserName(@Field("uid") String uid,@Field("username") String username);
    /**
     * 修改英文名
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("User/updateuserinfo")
    Observable<Result> modEnName(@Field("uid") String uid,@Field("english_name") String english_name);
    /**
     * 修改性别
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("User/updateuserinfo")
    Observable<Result> modSex(@Field("uid") String uid,@Field("sex") String sex);
    /**
     * 作业列表的信息
     * @param
     * @return
     */
    //作业接口
    @FormUrlEncoded
    @POST("Paper/paper")
    Observable<TaskResult> homeTaskList(@Field("class_id") String class_id,@Field("is_answer") String is_answer,@Field("genre") String genre, @Field("page") String page);

    /**
     * 悦听音乐任务
     * @param
     * @return
     */
    //enjoy_music_task
    @FormUrlEncoded
    @POST("EnjoyMusic/task_detail")
    Observable<MEDTaskResult> requestMEDTaskInfo( @Field("test_id")String test_id);

    /**
     * 修改悦听音乐任务的状态
     * @param
     * @return
     */
    //enjoy_music_task_update_status
    @FormUrlEncoded
    @POST("EnjoyMusic/video_status")
    Observable<Result> updateMEDTaskStatus(@Field("test_id") String test_id, @Field("question_id") String question_id);

    /**
     * 悦听音乐提交
     * @param
     * @return
     */
    @FormUrlEncoded
    @POST("EnjoyMusic/test_start")
    Observable<Result> submitMEDTask(@Field("test_id") String test_id);

    // 跟读音频
    @Multipart
    @POST("Paper/save_audio")
    Observable<VoiceResult> saveVoice(@PartMap Map<String, RequestBody> map,@Part MultipartBody.Part files);
//    打卡任务精听跟读作业答案：
//    获取地址：/Paper/answer_details
//    上传地址：/Paper/save_questions

    @FormUrlEncoded
    @POST("Paper/answer_details")
    Observable<DatiResult> getAnswerTaskDetail(@Field("id") String id, @Field("test_id") String test_id);

    /**
     * Posts to the same path as submitTaskAnswers, but also sends an "id" field, the same id that
     * getAnswerTaskDetail sends to read the stored answers back. answer_info and start_time go as
     * plain strings, so callers must format them before the call.
     */
    @FormUrlEncoded
    @POST("Paper/save_questions")
    Observable<Result> submitSTTask(@Field("id") String id,
                           @Field("test_id") String test_id,
                           @Field("start_time") String start_time,
                           @Field("answer_info") String answer_info);

//    获取地址：/Paper/paper_listen_details_new

    @FormUrlEncoded
    @POST("Paper/paper_listen_details_new")
    Observable<PointReadDetailsResult> getADDetails(@Field("test_id") String test_id);

    //    动动脑中的答案
    @FormUrlEncoded
    @POST("Paper/answer_listen_details_new")   //点击答案
    Observable<PointReadDetailsResult> getADDAnswerDetails(@Field("id") String id,
                                                  @Field("test_id") String test_id,
                                                  @Field("type") String type);
//    提交

    @FormUrlEncoded
    @POST("Paper/save_questions_listen_new")
    Observable<Result> submitADDAns(@Field("id") String id,
                           @Field("test_id") String test_id,
                           @Field("start_time") String start_time,
                           @Field("answer_info") String answer_info,
                           @Field("average") String average,
                           @Field("type") String type);

//    作业预习获取任务页：/VideoJob/videojob_detail
//    上传地址：/VideoJob/videojob_start

    @FormUrlEncoded
    @POST("VideoJob/videojob_detail")
    Observable<PreviewBeforeClassResult> getZYXTaskInfo(@Field("test_id") String test_id);

    /**
     * The submit half of the preview task: getZYXTaskInfo loads the task by test_id, this sends
     * the answers for that test_id, and getZYXAnswerInfo reads them back afterwards.
     */
    @FormUrlEncoded
    @POST("VideoJob/videojob_start")
    Observable<Result> submitZYXTask(@Field("test_id") String test_id,
                            @Field("answer_info") String answer_info);

    /**
     * Parses into the same result class as getZYXTaskInfo, so one screen model can show both the
     * task and its answered form.
     */
    @FormUrlEncoded
    @POST("VideoJob/video_answer_datail")//点击答案
    Observable<PreviewBeforeClassResult> getZYXAnswerInfo(@Field("test_id") String test_id);

    /**
     * Takes an "id" field, the same name starErrorBook sends. Each answer from that list is then
     * posted by submitErrorBook under its error_book_id.
     */
    @FormUrlEncoded
    @POST("ErrorBook/index")
    Observable<ErrorBookResult> homeErrorBook(@Field("id") String id);


//    获取地址：/ErrorBook/errorbook_list

    @FormUrlEncoded
    @POST("ErrorBook/errorbook_list")
    Observable<ErrorDatiResult> starErrorBook(@Field("id") String id);

    //    上传地址：/ErrorBook/submit_test

    @FormUrlEncoded
    @POST("ErrorBook/submit_test")
    Observable<Result> submitErrorBook(@Field("error_book_id") String error_book_id,
                              @Field("answer") String answer,
                              @Field("status") String status);

    /**
     * Each map entry becomes a part named by its key, and the file goes in as a prebuilt part that
     * carries its own form name.
     */
    @Multipart
    @POST("Index/feedback")
    Observable<Result> feedBack(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part files);

    /**
     * 上传在线时长
     */
    @FormUrlEncoded
    @POST("/User/online_time")
    Observable<Result> onLineTime(@Field("id") String id, @Field("time") String time);

    //    检查更新
    @FormUrlEncoded
    @POST("User/check_update")
    Observable<UpdateResult> checkUpdata(@Field("type") String type);

    //    获取成长秀中的数据
    @FormUrlEncoded
    @POST("Herlesson/herlesson")
    Observable<GrowthShowResult> getGrowthShow(@Field("class_id") final String class_id, @Field("user_id") final String user_id, @Field("limit_time") int limit_time, @Field("page") int page);

    //    我的作品
    @FormUrlEncoded
    @POST("Read/show")
    Observable<MyWorksResult> requestMyworks(@Field(value = "page") int page);

    //    作品详情
    @FormUrlEncoded
    @POST("Read/detail")
    Observable<PointReadDetailsResult> requestWorkDetails(@Field("id") String id);

    //    公告
    @FormUrlEncoded
    @POST("Notice/notices")
    Observable<NoticeResult> getNotices(@Field("id") final String id);


    //    已读公告
    @FormUrlEncoded
    @POST("Notice/read_notice")
    Observable<NoticeResult> getReadNotices(@Field("id") final String id);

    /**
     * Joins a class by the code sent as class_uniqid; the class list from addClassList is the
     * usual way to see the result.
     */
    @FormUrlEncoded
    @POST("User/joinclass")
    Observable<Result> addClass(@Field("uid") final String uid, @Field("class_uniqid") final String class_uniqid);


    /**
     * Despite its name this reads classes rather than adding them, posting uid to the same path
     * that getSelfClasses hits with no fields.
     */
    @FormUrlEncoded
    @POST("Paper/class_list")
    Observable<ClassResult> addClassList(@Field("uid") final String uid);

    //    插入评论
    @FormUrlEncoded
    @POST("Herlesson/insertComment")
    Observable<GrowthShowResult> insertComment(@Field("herlesson_id") final String herlesson_id, @Field("content") final String content, @Field("comment_id") final String replyId);


    //    Herlesson/getHuikeTask
    @FormUrlEncoded
    @POST("Herlesson/getHuikeTask")
    Observable<GrowthShowResult> getKCZTaskDetails(@Field("task_id") final String task_id, @Field("student_id") final String student_id, @Field("class_id") final String class_id);


    //    绘本阶段的数据
    @FormUrlEncoded
    @POST("Study/class_book_huiben")
    Observable<HuiBenLevelResult> getHuiBenLevelBooks(@Field("id") final String id, @Field("page") final int page,@Field("class_id") final String class_id);

    //成长秀中删除评论
    @FormUrlEncoded
    @POST("Herlesson/delComment")
    Observable<GrowthShowResult> deleteCZXComment(@Field("comment_id") final String comment_id, @Field("user_id") final String user_id);


    //删除成长秀
    @FormUrlEncoded
    @POST("Herlesson/delHerlesson")
    Observable<GrowthShowResult> deleteCZX(@Field("herlesson_id") final String herlesson_id, @Field("user_id") final String user_id);


    //    删除作品
    @FormUrlEncoded
    @POST("Read/test_delete")
    Observable<Result> deleteMywork(@Field(value = "id") String id);

    // group B (the older version's mine screens): the server's replies as they come, which those
    // screens read into their own result classes

    @POST("User/user_info")
    Observable<ResponseBody> userInfoBody();

    /**
     * Every map entry is sent as one form field, so any subset of profile fields can be changed in
     * one post. A null key or value makes Retrofit throw when the request is built, so callers
     * must drop empty entries first. The raw ResponseBody must be closed by the caller once read,
     * or the connection is not freed.
     */
    @FormUrlEncoded
    @POST("User/updateuserinfo")
    Observable<ResponseBody> updateUserInfoBody(@FieldMap Map<String, String> fields);

    /**
     * Sends only the avatar part, with no uid, unlike modUserHeadImg; the part's form name must be
     * set when it is created, because Retrofit adds none.
     */
    @Multipart
    @POST("User/updateuserinfo")
    Observable<ResponseBody> uploadAvatarBody(@Part MultipartBody.Part avatar);

    // ---- the older version's self-study and task screens (student.gotoschool.com.gotoschool.ui.self / ui.task)

    @POST("Paper/class_list")
    Observable<student.gotoschool.com.gotoschool.api.result.ClassQuestResult> getSelfClasses();

    /**
     * Lists the books of one study type; getSelfClassBooks narrows the same query to a single
     * class.
     */
    @FormUrlEncoded
    @POST("Self/books")
    Observable<student.gotoschool.com.gotoschool.api.result.BookListQuestResult> getSelfBooks(@Field("study_id") String study_id);

    /**
     * Sends class_id as well as study_id, so the list is limited to books tied to that class.
     */
    @FormUrlEncoded
    @POST("Self/class_books")
    Observable<student.gotoschool.com.gotoschool.api.result.BookListQuestResult> getSelfClassBooks(
            @Field("study_id") String study_id, @Field("class_id") String class_id);

    /**
     * Posts to the same path as getPointReadDetailsInfo but sends only catalog_id, with no "id"
     * field, and parses the reply into this package's own result class.
     */
    @FormUrlEncoded
    @POST("Study/content")
    Observable<student.gotoschool.com.gotoschool.api.result.ClickReadQuestResult> getClickRead(@Field("catalog_id") String catalog_id);

    /**
     * Stores a self-study score. As with the homework submits, the answers and start time are sent
     * as preformatted strings, and type tells the server which kind of practice the score belongs
     * to.
     */
    @FormUrlEncoded
    @POST("Self/save_score")
    Observable<student.gotoschool.com.gotoschool.api.result.ScoreResult> saveSelfScore(
            @Field("test_id") String test_id, @Field("start_time") String start_time,
            @Field("answer_info") String answer_info, @Field("type") String type);

    /**
     * Posts the same test_id to the same path as getTaskDetail. The reply is parsed into the
     * task-test result class used by these screens instead of DatiResult.
     */
    @FormUrlEncoded
    @POST("Paper/paper_details")
    Observable<student.gotoschool.com.gotoschool.api.result.TaskTestRequestResult> getTaskQuestions(@Field("test_id") String test_id);

    /**
     * Posts to Paper/save_questions like submitSTTask, but sends no "id" field, so only the
     * test_id, start time and answers reach the server.
     */
    @FormUrlEncoded
    @POST("Paper/save_questions")
    Observable<student.gotoschool.com.gotoschool.api.result.RequestResult> submitTaskAnswers(@Field("test_id") String test_id,
            @Field("start_time") String start_time, @Field("answer_info") String answer_info);
    // group A: the older app's account screens
    /**
     * The SMS code of the older screens, which ask no picture code: type "1" login, "2" forgotten
     * password.
     */
    @FormUrlEncoded
    @POST("Index/send_code")
    Observable<Result> sendCode(@Field("mobile") final String mobile, @Field("type") final String type);
}
