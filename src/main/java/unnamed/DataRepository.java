/*
 * Gives the rest of the app one object for both network requests and locally stored account data
 * and settings. It implements ApiService and LocalDataSource and forwards each call, with its
 * arguments unchanged, to the matching instance it was built with. Methods that return
 * io.reactivex.Observable go to the remote service and hand its Observable straight back, so
 * scheduling, retries and error handling stay with the caller. Getters and save methods go to
 * local storage. getInstance creates one shared instance lazily and then reuses it, so every
 * caller reads and writes through the same remote and local objects.
 */
package unnamed;

import android.support.annotation.NonNull;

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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Because the class implements both interfaces itself, code written against ApiService or
 * LocalDataSource can take this repository directly. Any method added to either interface needs a
 * matching forwarding override here, or the class stops compiling.
 */
public class DataRepository extends me.goldze.mvvmhabit.base.BaseModel implements ApiService, LocalDataSource {

    /**
     * volatile makes the write done inside getInstance visible to threads that read this field
     * outside the synchronized block, and the double-checked locking below depends on that.
     */
    private volatile static DataRepository instance = null;
    /**
     * Target of every Observable-returning network method. It is set once in the constructor and
     * never replaced, so all requests for the app's lifetime go through the first ApiService
     * passed to getInstance.
     */
    private final ApiService remote;

    /**
     * Target of every stored-value getter and save method. This class holds no copy of those
     * values, so each read goes to this object.
     */
    private final LocalDataSource local;

    private DataRepository(@NonNull ApiService remote, @NonNull LocalDataSource local) {
        this.remote = remote;
        this.local = local;
    }


    /**
     * The first call decides which remote and local are used; later calls return that instance and
     * ignore their arguments. For example, passing a different ApiService after startup still
     * returns the original one. The outer null check skips the lock once the instance exists. The
     * inner check stops two threads that both passed the outer check from each building an
     * instance.
     */
    public static DataRepository getInstance(ApiService remote, LocalDataSource local) {
        if (instance == null) {
            synchronized (DataRepository.class) {
                if (instance == null) {
                    instance = new DataRepository(remote, local);
                }
            }
        }
        return instance;
    }

    /**
     * Network methods from here on return remote's Observable as is. Nothing is subscribed or
     * transformed in this class, so whether and when a request runs is decided by remote and the
     * caller's subscription.
     */
    @Override
    public io.reactivex.Observable<Result> verificationCode(String mobile, String type) {
        return remote.verificationCode(mobile, type);
    }

    @Override
    public io.reactivex.Observable<Result> getCaptcha(String mobile, String capt, String type) {
        return remote.getCaptcha(mobile, capt, type);
    }


    /**
     * Nothing from the login result is written to local storage here. A caller that needs the
     * token or user id later must call saveToken, saveUserId and similar methods itself after
     * handling the result.
     */
    @Override
    public io.reactivex.Observable<LoginResult> onLogin(String mobile, String password) {
        return remote.onLogin(mobile, password);
    }

    /**
     * openid is an int here, while getOpenId and saveOpenId work with a String, so the caller must
     * convert between the two.
     */
    @Override
    public io.reactivex.Observable<LoginResult> onRegisterLogin(String mobile, String password, int openid) {
        return remote.onRegisterLogin(mobile, password, openid);
    }

    @Override
    public io.reactivex.Observable<Result> onResetPass(String mobile, String pass, String code) {
        return remote.onResetPass(mobile, pass, code);
    }

    @Override
    public io.reactivex.Observable<Result> addClass(String name, String schoolId) {
        return remote.addClass(name, schoolId);
    }

    @Override
    public io.reactivex.Observable<ClassResult> getClassList(String schoolId) {
        return remote.getClassList(schoolId);
    }

    /**
     * Fetches profile data from the network. It is separate from the locally stored name, sex,
     * birthday and similar values further down, which this method does not update.
     */
    @Override
    public io.reactivex.Observable<UserInfoResult> getPersonInfo(String userId) {
        return remote.getPersonInfo(userId);
    }

    /**
     * The mod methods only send the change. The matching local value, for example getUserName
     * after modUserName, stays as it was until the caller also calls its save method.
     */
    @Override
    public io.reactivex.Observable<Result> modUserName(String userName, String userId) {
        return remote.modUserName(userName, userId);
    }

    @Override
    public io.reactivex.Observable<Result> modEnName(String enName, String userId) {
        return remote.modEnName(enName, userId);
    }

    @Override
    public io.reactivex.Observable<Result> modBirthday(String birthday, String userId) {
        return remote.modBirthday(birthday, userId);
    }

    @Override
    public io.reactivex.Observable<Result> modSex(String sex, String userId) {
        return remote.modSex(sex, userId);
    }

    /**
     * okhttp3.RequestBody is written out in full here but is the same type as the imported
     * RequestBody, so this method and modUserInfo accept the same kind of map.
     */
    @Override
    public io.reactivex.Observable<Result> modUserHeadImg(Map<String, okhttp3.RequestBody> params, MultipartBody.Part file) {
        return remote.modUserHeadImg(params, file);
    }

    @Override
    public io.reactivex.Observable<Result> modUserInfo(Map<String, RequestBody> params, MultipartBody.Part file) {
        return remote.modUserInfo(params, file);
    }

    @Override
    public io.reactivex.Observable<NoticeResult> getReadNotices(String userId) {
        return remote.getReadNotices(userId);
    }

    @Override
    public io.reactivex.Observable<NoticeResult> getNotices(String userId) {
        return remote.getNotices(userId);
    }

    @Override
    public io.reactivex.Observable<BookCategoryResult> getCategory() {
        return remote.getCategory();
    }

    @Override
    public io.reactivex.Observable<AlbumResult> requestAlbumList() {
        return remote.requestAlbumList();
    }

    /**
     * pageCount is forwarded without a range check, so zero or negative values reach remote
     * unchanged.
     */
    @Override
    public io.reactivex.Observable<AlbumResult> requestAlbumInfo(String albumUnitId, String albumId, int pageCount) {
        return remote.requestAlbumInfo(albumUnitId, albumId, pageCount);
    }

    @Override
    public io.reactivex.Observable<AlbumLevelResult> requestAlbumLevelInfo() {
        return remote.requestAlbumLevelInfo();
    }

    /**
     * page is passed straight through. No paging state is kept here, so the caller tracks which
     * page comes next.
     */
    @Override
    public io.reactivex.Observable<HuiBenLevelResult> getHuiBenLevelBooks(String levelId, int page, String userId) {
        return remote.getHuiBenLevelBooks(levelId, page, userId);
    }

    @Override
    public io.reactivex.Observable<ZJunitResult> requestZJunitInfo(String albumId) {
        return remote.requestZJunitInfo(albumId);
    }

    @Override
    public io.reactivex.Observable<MusicResult> requestZJMusicInfo(String musicId, String albumId, String stats) {
        return remote.requestZJMusicInfo(musicId, albumId, stats);
    }

    @Override
    public io.reactivex.Observable<BookTableResult> getBookLesson(String id, String bookId) {
        return remote.getBookLesson(id, bookId);
    }

    @Override
    public io.reactivex.Observable<BookResult> getReadBookResultById(String bookId, String userId) {
        return remote.getReadBookResultById(bookId, userId);
    }

    @Override
    public io.reactivex.Observable<LevelResult> getLevelResultById(String bookId) {
        return remote.getLevelResultById(bookId);
    }

    /**
     * The params map and the multipart file are forwarded as one request. Their keys and contents
     * are not checked here.
     */
    @Override
    public io.reactivex.Observable<VoiceResult> saveVoice(Map<String, RequestBody> params, MultipartBody.Part file) {
        return remote.saveVoice(params, file);
    }

    @Override
    public io.reactivex.Observable<ErrorBookResult> homeErrorBook(String userId) {
        return remote.homeErrorBook(userId);
    }

    @Override
    public io.reactivex.Observable<Result> submitErrorBook(String mId, String userId, String answer) {
        return remote.submitErrorBook(mId, userId, answer);
    }

    @Override
    public io.reactivex.Observable<Result> deleteMywork(String mId) {
        return remote.deleteMywork(mId);
    }

    @Override
    public io.reactivex.Observable<ErrorDatiResult> starErrorBook(String taskId) {
        return remote.starErrorBook(taskId);
    }

    @Override
    public io.reactivex.Observable<Result> submitMEDTask(String taskId) {
        return remote.submitMEDTask(taskId);
    }

    @Override
    public io.reactivex.Observable<Result> updateMEDTaskStatus(String joinTaskId, String taskStatus) {
        return remote.updateMEDTaskStatus(joinTaskId, taskStatus);
    }

    @Override
    public io.reactivex.Observable<Result> submitZYXTask(String yId, String answer) {
        return remote.submitZYXTask(yId, answer);
    }

    /**
     * All four arguments are Strings, so the compiler does not catch swapped arguments; keep the
     * order userId, stats, classId, type.
     */
    @Override
    public io.reactivex.Observable<TaskResult> homeTaskList(String userId, String stats, String classId, String type) {
        return remote.homeTaskList(userId, stats, classId, type);
    }

    @Override
    public io.reactivex.Observable<Result> feedBack(Map<String, RequestBody> params, MultipartBody.Part file) {
        return remote.feedBack(params, file);
    }

    /**
     * The url argument goes to remote unchanged, with no validation in this class.
     */
    @Override
    public io.reactivex.Observable<UpdateResult> checkUpdata(String url) {
        return remote.checkUpdata(url);
    }

    @Override
    public io.reactivex.Observable<DatiResult> getTaskDetail(String mId) {
        return remote.getTaskDetail(mId);
    }

    @Override
    public io.reactivex.Observable<DatiResult> getAnswerTaskDetail(String mId, String answerId) {
        return remote.getAnswerTaskDetail(mId, answerId);
    }

    @Override
    public io.reactivex.Observable<MEDTaskResult> requestMEDTaskInfo(String userId) {
        return remote.requestMEDTaskInfo(userId);
    }

    @Override
    public io.reactivex.Observable<PointReadDetailsResult> getPointReadDetailsInfo(String mId, String userId) {
        return remote.getPointReadDetailsInfo(mId, userId);
    }

    @Override
    public io.reactivex.Observable<PointReadDetailsResult> getHuibenDetailsInfo(String mId, String userId) {
        return remote.getHuibenDetailsInfo(mId, userId);
    }

    /**
     * pageSize comes before curPage, and both are int, so swapping them still compiles but
     * requests the wrong page. For example, (id, classId, 10, 2) asks for page 2 in pages of 10.
     */
    @Override
    public io.reactivex.Observable<GrowthShowResult> getGrowthShow(String mId, String classId, int pageSize, int curPage) {
        return remote.getGrowthShow(mId, classId, pageSize, curPage);
    }

    @Override
    public io.reactivex.Observable<GrowthShowResult> getKCZTaskDetails(String impression, String userId, String fId) {
        return remote.getKCZTaskDetails(impression, userId, fId);
    }

    /**
     * Even the delete calls are typed to GrowthShowResult, so callers read the outcome through
     * that type rather than through Result.
     */
    @Override
    public io.reactivex.Observable<GrowthShowResult> deleteCZX(String userId, String czxId) {
        return remote.deleteCZX(userId, czxId);
    }

    @Override
    public io.reactivex.Observable<GrowthShowResult> deleteCZXComment(String userId, String commentId) {
        return remote.deleteCZXComment(userId, commentId);
    }

    @Override
    public io.reactivex.Observable<GrowthShowResult> insertComment(String content, String userId, String czxId) {
        return remote.insertComment(content, userId, czxId);
    }

    @Override
    public io.reactivex.Observable<GrowthShowResult> laud(String czxId) {
        return remote.laud(czxId);
    }

    @Override
    public io.reactivex.Observable<PointReadDetailsResult> getADDetails(String type) {
        return remote.getADDetails(type);
    }

    @Override
    public io.reactivex.Observable<PointReadDetailsResult> getADDAnswerDetails(String type, String recordId, String userId) {
        return remote.getADDAnswerDetails(type, recordId, userId);
    }

    /**
     * Six String parameters in a row. The order userId, type, stats, data, isOK, workId must match
     * exactly, because a mix-up compiles silently.
     */
    @Override
    public io.reactivex.Observable<Result> submitADDAns(String userId, String type, String stats, String data, String isOK, String workId) {
        return remote.submitADDAns(userId, type, stats, data, isOK, workId);
    }

    /**
     * Unlike modUserInfo, saveVoice and feedBack, the file part comes first and the params map
     * second.
     */
    @Override
    public io.reactivex.Observable<GrowthShowResult> publishCourse(MultipartBody.Part file, Map<String, RequestBody> params) {
        return remote.publishCourse(file, params);
    }

    @Override
    public io.reactivex.Observable<MyWorksResult> requestMyworks(int curPage) {
        return remote.requestMyworks(curPage);
    }

    @Override
    public io.reactivex.Observable<PointReadDetailsResult> requestWorkDetails(String worksId) {
        return remote.requestWorkDetails(worksId);
    }

    /**
     * stats and workId are ints here, while most ids elsewhere in this class are Strings.
     */
    @Override
    public io.reactivex.Observable<AlbumResult> collectAlbum(String userId, int stats, int workId) {
        return remote.collectAlbum(userId, stats, workId);
    }

    /**
     * Takes no userId, unlike collectAlbum. The arguments are forwarded as given.
     */
    @Override
    public io.reactivex.Observable<AlbumResult> requestWodeAlbum(int stats, int workId) {
        return remote.requestWodeAlbum(stats, workId);
    }

    @Override
    public io.reactivex.Observable<PreviewBeforeClassResult> getZYXTaskInfo(String feedbackId) {
        return remote.getZYXTaskInfo(feedbackId);
    }

    @Override
    public io.reactivex.Observable<PreviewBeforeClassResult> getZYXAnswerInfo(String feedbackId) {
        return remote.getZYXAnswerInfo(feedbackId);
    }

    @Override
    public io.reactivex.Observable<MusicResult> requestSongInfo(String songId, String albumId, String state) {
        return remote.requestSongInfo(songId, albumId, state);
    }

    /**
     * version, schoolId and classId are passed as supplied. The locally stored school and class
     * ids are not filled in automatically.
     */
    @Override
    public io.reactivex.Observable<JumpLiveKeyResult> jumpLive(String version, String schoolId, String classId) {
        return remote.jumpLive(version, schoolId, classId);
    }

    @Override
    public io.reactivex.Observable<Result> onLineTime(String userId, String time) {
        return remote.onLineTime(userId, time);
    }

    /**
     * All four arguments are Strings, including duration, so any number must be formatted by the
     * caller before the call.
     */
    @Override
    public io.reactivex.Observable<Result> submitSTTask(String userId, String type, String stats, String duration) {
        return remote.submitSTTask(userId, type, stats, duration);
    }

    /**
     * Storage methods from here on forward to local and return its value unchanged. There is no
     * caching in this class, so a value saved through one path is seen by every later read. The
     * getter names are used exactly as LocalDataSource declares them.
     */
    @Override
    public String getDeviceTtoken() {
        return local.getDeviceTtoken();
    }

    @Override
    public void saveDeviceTtoken(String deviceTtoken) {
        local.saveDeviceTtoken(deviceTtoken);
    }

    @Override
    public String getOpenId() {
        return local.getOpenId();
    }

    @Override
    public void saveOpenId(String openId) {
        local.saveOpenId(openId);
    }

    /**
     * Stored as an int, unlike most account fields, which are Strings.
     */
    @Override
    public int getOauth() {
        return local.getOauth();
    }

    @Override
    public void saveOauth(int oauth) {
        local.saveOauth(oauth);
    }

    @Override
    public String getUserName() {
        return local.getUserName();
    }

    @Override
    public void saveUserName(String UserName) {
        local.saveUserName(UserName);
    }

    @Override
    public String getHeadImgUrl() {
        return local.getHeadImgUrl();
    }

    @Override
    public void saveHeadImgUrl(String headImgUrl) {
        local.saveHeadImgUrl(headImgUrl);
    }

    /**
     * Returns exactly what local holds; this class adds no transformation on read or on save.
     */
    @Override
    public String getPassword() {
        return local.getPassword();
    }

    @Override
    public void savePassword(String password) {
        local.savePassword(password);
    }

    @Override
    public String getToken() {
        return local.getToken();
    }

    @Override
    public void saveToken(String token) {
        local.saveToken(token);
    }

    @Override
    public String getUserId() {
        return local.getUserId();
    }

    @Override
    public void saveUserId(String userId) {
        local.saveUserId(userId);
    }

    @Override
    public String getMobile() {
        return local.getMobile();
    }

    @Override
    public void saveMobile(String mobile) {
        local.saveMobile(mobile);
    }

    @Override
    public String getClassId() {
        return local.getClassId();
    }

    @Override
    public void saveClassId(String classId) {
        local.saveClassId(classId);
    }

    @Override
    public String getClassName() {
        return local.getClassName();
    }

    @Override
    public void saveClassName(String CName) {
        local.saveClassName(CName);
    }

    @Override
    public String getSex() {
        return local.getSex();
    }

    @Override
    public void saveSex(String sex) {
        local.saveSex(sex);
    }

    @Override
    public String getBirthday() {
        return local.getBirthday();
    }

    @Override
    public void saveBirthday(String birthday) {
        local.saveBirthday(birthday);
    }

    @Override
    public String getSchoolId() {
        return local.getSchoolId();
    }

    @Override
    public void saveSchoolId(String schoolId) {
        local.saveSchoolId(schoolId);
    }

    @Override
    public String getEnUserName() {
        return local.getEnUserName();
    }

    @Override
    public void saveEnUserName(String UserName) {
        local.saveEnUserName(UserName);
    }

    @Override
    public String getSchool() {
        return local.getSchool();
    }

    @Override
    public void saveSchool(String School) {
        local.saveSchool(School);
    }

    /**
     * An int setting kept locally. It has no link to getPersonInfo, which returns a UserInfoResult
     * from the network.
     */
    @Override
    public int getUserInfo() {
        return local.getUserInfo();
    }

    @Override
    public void saveUserInfo(int userInfo) {
        local.saveUserInfo(userInfo);
    }

    @Override
    public void saveBackgroundMusicSettingState(boolean state) {
        local.saveBackgroundMusicSettingState(state);
    }

    /**
     * The default when nothing was ever saved is decided by local, not here. The same applies to
     * the other boolean settings below.
     */
    @Override
    public boolean getBackgroundMusicSettingState() {
        return local.getBackgroundMusicSettingState();
    }

    @Override
    public boolean getClickSoundSettingState() {
        return local.getClickSoundSettingState();
    }

    @Override
    public void saveClickSoundSettingState(boolean state) {
        local.saveClickSoundSettingState(state);
    }

    @Override
    public void saveUseMobileNetState(boolean state) {
        local.saveUseMobileNetState(state);
    }

    @Override
    public boolean getUseMobileNetState() {
        return local.getUseMobileNetState();
    }

    /**
     * Reads the flag straight from local. This class never flips it by itself, so only an explicit
     * saveFirstLaunchState call changes it.
     */
    @Override
    public boolean getFirstLaunchState() {
        return local.getFirstLaunchState();
    }

    @Override
    public void saveFirstLaunchState(boolean state) {
        local.saveFirstLaunchState(state);
    }

    @Override
    public boolean getAgreementState() {
        return local.getAgreementState();
    }

    /**
     * Writes through immediately. No other stored value is touched.
     */
    @Override
    public void saveAgreementState(boolean state) {
        local.saveAgreementState(state);
    }
}
