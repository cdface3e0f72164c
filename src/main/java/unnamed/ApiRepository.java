/*
 * Delegates each ApiService call to a GoToSchoolApiService held by one process-wide instance,
 * returning the service's Observable unchanged. Callers get the instance through getInstance,
 * which builds it with the first service passed in and ignores the argument on later calls until
 * destroyInstance clears it. No method adds threading, caching, retries or error mapping, so
 * subscribers choose schedulers and handle failures themselves. Every method forwards its
 * arguments in the order received; getClassList forwards to the service's addClassList, and
 * publishCourse passes its file part before its parameter map.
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
 * Implementing ApiService lets callers depend on the interface while this class stays a thin
 * pass-through; adding an endpoint means a method on ApiService, a matching one on
 * GoToSchoolApiService and a one-line forward here.
 */
public class ApiRepository implements ApiService {

    /**
     * Set once in the constructor and never reassigned, so every call on one instance goes to the
     * same service; swapping it needs destroyInstance followed by getInstance with the new
     * service.
     */
    private GoToSchoolApiService api;

    /**
     * volatile makes the reference written inside the synchronized block visible to threads that
     * read it in the unlocked first check, so they do not see a half-built repository.
     */
    private static volatile ApiRepository instance;


    /**
     * Private so that instances come only from getInstance.
     */
    private ApiRepository(GoToSchoolApiService api) {
        this.api = api;

    }

    // destroy Instance
    public static void destroyInstance() {
        // After this runs, the next getInstance call creates a fresh repository around whichever
        // service it is given; instances already handed out keep working with their old service.
        instance = null;
    }
    /**
     * The api argument only matters on the call that creates the instance: if getInstance(a) runs
     * first and getInstance(b) later, both return the repository wrapping a. Passing null on that
     * first call stores null, and each later forwarded call then throws a NullPointerException.
     */
    public static ApiRepository getInstance(GoToSchoolApiService api) {
        // The first check, taken without the lock, keeps the common path of an existing instance
        // free of synchronization.
        if (instance == null) {
            synchronized (ApiRepository.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two instances.
                if (instance == null) {
                    instance = new ApiRepository(api);
                }
            }
        }
        return instance;
    }



    //登录
    @Override
    public Observable<LoginResult> onLogin(String phone, String password) {
        // Phone and password go to the service as given, with no trimming or empty check here.
        return api.onLogin(phone, password);
    }

    //注册
    @Override
    public Observable<LoginResult> onRegisterLogin(String phone, String redis, int code) {
        // The int code is passed on unchanged; any string-to-number parsing happens before this
        // call.
        return api.onRegisterLogin(phone,redis,code);
    }

    @Override
    public Observable<GrowthShowResult> laud(String userId) {
        return api.laud(userId);
    }

    //重置登录密码
    @Override public Observable<Result> onResetPass(String string,String pwd,String code) {
        return api.onResetPass(string,pwd,code);
    }

    /**
     * Both str and type are free-form strings; which values are accepted is decided by the
     * service, not checked here.
     */
    @Override
    public Observable<Result> verificationCode(String str, String type) {
        return api.verificationCode(str, type);
    }

    @Override
    public Observable<PreviewBeforeClassResult> getZYXAnswerInfo(String taskId) {
        return api.getZYXAnswerInfo(taskId);
    }

    @Override
    public Observable<PreviewBeforeClassResult> getZYXTaskInfo(String taskId) {
        return api.getZYXTaskInfo(taskId);
    }

    @Override
    public Observable<ClassResult> getClassList(String userId) {
        // Forwards to the service's addClassList with the same userId, so a rename on either side
        // must keep these two names in step.
        return api.addClassList(userId);
    }

    @Override
    public Observable<AlbumResult> collectAlbum(String userId, int albumId, int verification) {
        // albumId and verification are ints and go through unboxed, so neither can be null, unlike
        // the String parameters elsewhere.
        return api.collectAlbum(userId,albumId,verification);
    }

    @Override
    public Observable<BookResult> getReadBookResultById(String userId, String bookId) {
        return api.getReadBookResultById(userId, bookId);
    }

    @Override
    public Observable<LevelResult> getLevelResultById(String gradeTypeId) {
        return api.getLevelResultById(gradeTypeId);
    }

    @Override
    public Observable<Result> addClass(String userId, String classCode) {
        return api.addClass(userId,classCode);
    }

    @Override
    public Observable<AlbumResult> requestWodeAlbum(int pageNum,int pageSize) {
        // Unlike most calls here, paging takes no user id; pageNum and pageSize are forwarded
        // without range checks, so zero or negative values reach the service.
        return api.requestWodeAlbum(pageNum,pageSize);
    }
    @Override
    public Observable<ErrorBookResult> homeErrorBook(String userId){
        return api.homeErrorBook(userId);
    }

    @Override
    public Observable<ErrorDatiResult> starErrorBook(String bookId) {
        return api.starErrorBook(bookId);
    }

    @Override
    public Observable<Result> submitErrorBook(String userId, String errorBookId, String answer) {
        return api.submitErrorBook(userId,errorBookId,answer);
    }

    @Override
    public Observable<PointReadDetailsResult> getPointReadDetailsInfo(String userId, String workId) {
        return api.getPointReadDetailsInfo(userId,workId);
    }

    @Override
    public Observable<MusicResult> requestSongInfo(String userIdOrJYXTakedId,String userIdOrJYXTakedId1, String itemId) {
        // The first two parameters share one name and are passed in the same positions; swapping
        // them at the call site changes the request without any compile error, since both are
        // Strings.
        return api.requestSongInfo(userIdOrJYXTakedId,userIdOrJYXTakedId1,itemId);
    }

    @Override
    public Observable<MusicResult> requestZJMusicInfo(String userIdOrJYXTakedId,String userIdOrJYXTakedId1, String itemId) {
        return api.requestZJMusicInfo(userIdOrJYXTakedId,userIdOrJYXTakedId1,itemId);
    }

    @Override
    public Observable<AlbumLevelResult> requestAlbumLevelInfo() {
        return api.requestAlbumLevelInfo();
    }

    @Override public Observable<TaskResult> homeTaskList(String userId,String requestNum,String status,String taskType){
        // requestNum, status and taskType are all Strings, so numeric filters are formatted by the
        // caller before they reach this method.
        return api.homeTaskList(userId,requestNum,status,taskType);
    }

    @Override
    public Observable<PointReadDetailsResult> getADDetails(String detailsId) {
        return api.getADDetails(detailsId);
    }

    @Override
    public Observable<PointReadDetailsResult> getADDAnswerDetails(String detailsId, String taskId, String pastIds) {
        // Three String ids go through in declared order; pastIds is one String, so the caller
        // decides how several ids are packed into it.
        return api.getADDAnswerDetails( detailsId,  taskId,  pastIds);
    }

    @Override
    public Observable<UpdateResult> checkUpdata(String systemType) {
        return api.checkUpdata(systemType);
    }

    @Override
    public Observable<AlbumResult> requestAlbumInfo(String minType, String maxType, int recommendStatus) {
        return api.requestAlbumInfo(minType,maxType,recommendStatus);
    }

    @Override
    public Observable<MyWorksResult> requestMyworks(int page) {
        return api.requestMyworks(page);
    }

    @Override
    public Observable<UserInfoResult> getPersonInfo(String userId) {
        return api.getPersonInfo(userId);
    }

    @Override
    public Observable<DatiResult> getTaskDetail(String taskid) {
        return api.getTaskDetail(taskid);
    }

    @Override
    public Observable<DatiResult> getAnswerTaskDetail(String taskid,String taskUseId) {
        return api.getAnswerTaskDetail(taskid,taskUseId);
    }

    @Override
    public Observable<BookTableResult> getBookLesson(String typeId, String readBookMould) {
        return api.getBookLesson(typeId,readBookMould);
    }

    @Override
    public Observable<PointReadDetailsResult> getHuibenDetailsInfo(String bookId,String moduleId) {
        return api.getHuibenDetailsInfo(bookId,moduleId);
    }

    @Override
    public Observable<GrowthShowResult> getGrowthShow(String userId, String timeStamp, int pageNum, int pageSize) {
        // pageNum and pageSize are ints passed alongside a String timeStamp; nothing here adjusts
        // one from the other.
        return api.getGrowthShow(userId,timeStamp,pageNum,pageSize);
    }

    @Override
    public Observable<NoticeResult> getReadNotices(String userId) {
        return api.getReadNotices(userId);
    }

    @Override
    public Observable<HuiBenLevelResult> getHuiBenLevelBooks(String id, int nowNum, String timeStamp) {
        return api.getHuiBenLevelBooks(id,nowNum,timeStamp);
    }

    @Override
    public Observable<PointReadDetailsResult> requestWorkDetails(String dialogId) {
        return api.requestWorkDetails(dialogId);
    }

    @Override
    public Observable<NoticeResult> getNotices(String userId) {
        return api.getNotices(userId);
    }

    @Override
    public Observable<Result> onLineTime(String userId, String screenTime) {
        // screenTime is a String, so the caller picks the unit and format of the reported time.
        return api.onLineTime(userId,screenTime);
    }

    @Override
    public Observable<ZJunitResult> requestZJunitInfo(String ids) {
        return api.requestZJunitInfo(ids);
    }

    @Override
    public Observable<Result> submitZYXTask(String id, String content) {
        return api.submitZYXTask(id, content);
    }

    @Override
    public Observable<MEDTaskResult> requestMEDTaskInfo(String taskId) {
        return api.requestMEDTaskInfo(taskId);
    }

    @Override
    public Observable<Result> deleteMywork(String mediaId) {
        return api.deleteMywork(mediaId);
    }

    @Override
    public Observable<Result> modUserHeadImg(Map<String, RequestBody> headImg, MultipartBody.Part multipartBody) {
        // The map holds the form fields and the Part holds the file; both are built by the caller,
        // and this method neither closes nor inspects them.
        return api.modUserHeadImg(headImg,multipartBody);
    }

    @Override
    public Observable<Result> modUserInfo(Map<String, RequestBody> uploadParam,MultipartBody.Part multipartBody) {
        // Same shape as modUserHeadImg: a map of RequestBody fields plus one file Part.
        return api.modUserInfo(uploadParam,multipartBody);
    }

    @Override
    public Observable<Result> modUserName(String userId, String userName) {
        return api.modUserName(userId,userName);
    }

    @Override
    public Observable<Result> modEnName(String userId, String engname) {
        return api.modEnName(userId,engname);
    }

    @Override
    public Observable<Result> modSex(String userId, String sex) {
        return api.modSex(userId,sex);
    }

    @Override
    public Observable<Result> modBirthday(String userId, String birthday) {
        return api.modBirthday(userId,birthday);
    }

    @Override
    public Observable<Result> submitMEDTask(String taskId) {
        return api.submitMEDTask(taskId);
    }

    @Override
    public Observable<Result> updateMEDTaskStatus(String taskId, String hasread) {
        return api.updateMEDTaskStatus(taskId,hasread);
    }

    @Override
    public Observable<GrowthShowResult> publishCourse(MultipartBody.Part multipartBody, Map<String, RequestBody> uploadParam) {
        // Parameter order is file Part first, then the field map, the reverse of modUserInfo,
        // feedBack and saveVoice; mixing them up fails at compile time since the types differ.
        return api.publishCourse(multipartBody,uploadParam);
    }

    @Override
    public Observable<JumpLiveKeyResult> jumpLive(String stuId, String teaId, String mediaId) {
        return api.jumpLive(stuId,teaId,mediaId);
    }

    @Override
    public Observable<AlbumResult> requestAlbumList() {
        return api.requestAlbumList();
    }

    @Override
    public Observable<Result> submitADDAns(String imgUrlPaths, String mp3UrlPaths, String answer, String mp3Total, String addTimu, String taskId) {
        // Six String arguments with no type difference between them, so their order at the call
        // site must match this signature exactly; nothing here joins or splits the path lists.
        return api.submitADDAns(imgUrlPaths,mp3UrlPaths,answer,mp3Total,addTimu,taskId);
    }

    @Override
    public Observable<Result> submitSTTask(String adddid, String hasreadFilter, String taskid, String answesr) {
        return api.submitSTTask(adddid,hasreadFilter,taskid,answesr);
    }

    @Override
    public Observable<Result> feedBack(Map<String, RequestBody> uploadParam, MultipartBody.Part multipartBody) {
        return api.feedBack(uploadParam,multipartBody);
    }

    @Override
    public Observable<GrowthShowResult> deleteCZX(String commentId,String czxId ) {
        return api.deleteCZX(commentId,czxId);
    }

    @Override
    public Observable<GrowthShowResult> deleteCZXComment(String commentId,String czxId ) {
        return api.deleteCZXComment(commentId,czxId);
    }

    @Override
    public Observable<VoiceResult> saveVoice(Map<String, RequestBody> uploadParam, MultipartBody.Part multipartBody) {
        return api.saveVoice(uploadParam,multipartBody);
    }


    @Override
    public Observable<Result> getCaptcha(String mTime, String veryCode, String mac) {
        return api.getCaptcha(mTime,veryCode,mac);
    }

    @Override
    public Observable<BookCategoryResult> getCategory() {
        return api.getCategory();
    }

    @Override
    public Observable<GrowthShowResult> insertComment(String content, String czxId, String userId) {
        // content comes first here, before czxId and userId, unlike most calls here that lead with
        // the user id.
        return api.insertComment(content,czxId,userId);
    }

    @Override
    public Observable<GrowthShowResult> getKCZTaskDetails(String id, String imageSize, String orderType) {
        return api.getKCZTaskDetails(id,imageSize,orderType);
    }

}
