/*
 * Declares the requests the data layer can make, each returning an RxJava Observable of a result
 * type, so callers compose and subscribe rather than block. Arguments are plain strings and ints.
 * The upload calls are the exception: they take a map of multipart RequestBody parts plus one file
 * part. The interface holds no state and sets no call order of its own.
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

/**
 * The network calls DataRepository forwards to its remote source. ApiRepository implements them
 * over GoToSchoolApiService.
 */
public interface ApiService {

    /**
     * getCaptcha takes the same mobile and type strings as verificationCode, plus a capt string.
     */
    Observable<Result> verificationCode(String mobile, String type);
    Observable<Result> getCaptcha(String mobile, String capt, String type);
    Observable<LoginResult> onLogin(String mobile, String password);
    /**
     * Unlike onLogin, this takes openid as an int, so a caller holding it as text must parse it
     * first.
     */
    Observable<LoginResult> onRegisterLogin(String mobile, String password, int openid);
    Observable<Result> onResetPass(String mobile, String pass, String code);
    /**
     * The class calls are scoped by schoolId, which is passed as text.
     */
    Observable<Result> addClass(String name, String schoolId);
    Observable<ClassResult> getClassList(String schoolId);
    Observable<UserInfoResult> getPersonInfo(String userId);
    /**
     * Each of these four changes one profile field and takes the new value before the userId.
     */
    Observable<Result> modUserName(String userName, String userId);
    Observable<Result> modEnName(String enName, String userId);
    Observable<Result> modBirthday(String birthday, String userId);
    Observable<Result> modSex(String sex, String userId);
    /**
     * The upload calls send their text fields as a map of RequestBody parts and the file as one
     * MultipartBody.Part; saveVoice and feedBack use the same shape.
     */
    Observable<Result> modUserHeadImg(Map<String, RequestBody> params, MultipartBody.Part file);
    Observable<Result> modUserInfo(Map<String, RequestBody> params, MultipartBody.Part file);
    Observable<NoticeResult> getReadNotices(String userId);
    Observable<NoticeResult> getNotices(String userId);
    Observable<BookCategoryResult> getCategory();
    Observable<AlbumResult> requestAlbumList();
    /**
     * Paging differs between calls: this one takes pageCount, getHuiBenLevelBooks takes a page,
     * getGrowthShow takes both pageSize and curPage, and requestMyworks takes only curPage.
     */
    Observable<AlbumResult> requestAlbumInfo(String albumUnitId, String albumId, int pageCount);
    Observable<AlbumLevelResult> requestAlbumLevelInfo();
    Observable<HuiBenLevelResult> getHuiBenLevelBooks(String levelId, int page, String userId);
    Observable<ZJunitResult> requestZJunitInfo(String albumId);
    /**
     * The third argument is a status string; it is named stats here and state in requestSongInfo.
     */
    Observable<MusicResult> requestZJMusicInfo(String musicId, String albumId, String stats);
    Observable<BookTableResult> getBookLesson(String id, String bookId);
    Observable<BookResult> getReadBookResultById(String bookId, String userId);
    Observable<LevelResult> getLevelResultById(String bookId);
    Observable<VoiceResult> saveVoice(Map<String, RequestBody> params, MultipartBody.Part file);
    Observable<ErrorBookResult> homeErrorBook(String userId);
    Observable<Result> submitErrorBook(String mId, String userId, String answer);
    /**
     * deleteMywork returns a plain Result, while the growth calls below that delete or add
     * comments return GrowthShowResult.
     */
    Observable<Result> deleteMywork(String mId);
    Observable<ErrorDatiResult> starErrorBook(String taskId);
    Observable<Result> submitMEDTask(String taskId);
    Observable<Result> updateMEDTaskStatus(String joinTaskId, String taskStatus);
    Observable<Result> submitZYXTask(String yId, String answer);
    Observable<TaskResult> homeTaskList(String userId, String stats, String classId, String type);
    Observable<Result> feedBack(Map<String, RequestBody> params, MultipartBody.Part file);
    /**
     * checkUpdata takes a whole url rather than ids.
     */
    Observable<UpdateResult> checkUpdata(String url);
    Observable<DatiResult> getTaskDetail(String mId);
    Observable<DatiResult> getAnswerTaskDetail(String mId, String answerId);
    Observable<MEDTaskResult> requestMEDTaskInfo(String userId);
    Observable<PointReadDetailsResult> getPointReadDetailsInfo(String mId, String userId);
    Observable<PointReadDetailsResult> getHuibenDetailsInfo(String mId, String userId);
    Observable<GrowthShowResult> getGrowthShow(String mId, String classId, int pageSize, int curPage);
    Observable<GrowthShowResult> getKCZTaskDetails(String impression, String userId, String fId);
    /**
     * Deleting a growth entry or a comment needs the userId along with the entry or comment id;
     * laud takes only czxId.
     */
    Observable<GrowthShowResult> deleteCZX(String userId, String czxId);
    Observable<GrowthShowResult> deleteCZXComment(String userId, String commentId);
    Observable<GrowthShowResult> insertComment(String content, String userId, String czxId);
    Observable<GrowthShowResult> laud(String czxId);
    Observable<PointReadDetailsResult> getADDetails(String type);
    Observable<PointReadDetailsResult> getADDAnswerDetails(String type, String recordId, String userId);
    Observable<Result> submitADDAns(String userId, String type, String stats, String data, String isOK, String workId);
    /**
     * The argument order is the reverse of the other uploads: the file part comes first, then the
     * params map.
     */
    Observable<GrowthShowResult> publishCourse(MultipartBody.Part file, Map<String, RequestBody> params);
    Observable<MyWorksResult> requestMyworks(int curPage);
    Observable<PointReadDetailsResult> requestWorkDetails(String worksId);
    /**
     * collectAlbum and requestWodeAlbum take stats and workId as ints, unlike most ids here, which
     * are strings.
     */
    Observable<AlbumResult> collectAlbum(String userId, int stats, int workId);
    Observable<AlbumResult> requestWodeAlbum(int stats, int workId);
    Observable<PreviewBeforeClassResult> getZYXTaskInfo(String feedbackId);
    Observable<PreviewBeforeClassResult> getZYXAnswerInfo(String feedbackId);
    Observable<MusicResult> requestSongInfo(String songId, String albumId, String state);
    /**
     * jumpLive sends a version string together with the school and class ids.
     */
    Observable<JumpLiveKeyResult> jumpLive(String version, String schoolId, String classId);
    Observable<Result> onLineTime(String userId, String time);
    /**
     * onLineTime and submitSTTask pass time and duration as strings, so callers format them before
     * the call.
     */
    Observable<Result> submitSTTask(String userId, String type, String stats, String duration);
}
