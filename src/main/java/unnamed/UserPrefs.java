/*
 * Stores and reads user session data and app settings by delegating each call to the SharedPrefs
 * singleton, with one fixed key per value. UserPrefs holds no values itself, only its lazily
 * created instance. destroyInstance therefore drops just that object and leaves stored values
 * untouched. String getters rely on the SharedPrefs defaults, while some int and boolean getters
 * give explicit ones.
 */
package unnamed;

public class UserPrefs implements LocalDataSource {

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a reference to an instance that is only partly built.
     */
    private static volatile UserPrefs instance = null;

    private UserPrefs() {
    }

    public static void destroyInstance() {
        // The next getInstance call builds a new object. Since all data lives in SharedPrefs, that
        // object sees the same stored values.
        instance = null;
    }

    public static UserPrefs getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (UserPrefs.class) {
                if (instance == null) {
                    instance = new UserPrefs();
                }
            }
        }
        return instance;
    }

    @Override
    public String getToken() {
        return SharedPrefs.getInstance().getString("token");
    }

    @Override
    public void saveToken(String token) {
        SharedPrefs.getInstance().put("token", token);
    }

    @Override
    public void saveUserId(String userId) {
        SharedPrefs.getInstance().put("uid", userId);
    }

    @Override
    public String getUserId() {
        return SharedPrefs.getInstance().getString("uid");
    }

    @Override
    public String getUserName() {
        return SharedPrefs.getInstance().getString("username");
    }

    @Override
    public void saveUserName(String userName) {
        SharedPrefs.getInstance().put("username", userName);
    }

    @Override
    public String getPassword() {
        return SharedPrefs.getInstance().getString("password");
    }

    @Override
    public void savePassword(String password) {
        SharedPrefs.getInstance().put("password", password);
    }

    @Override
    public void saveMobile(String mobile) {
        SharedPrefs.getInstance().put("mobile", mobile);
    }

    @Override
    public String getMobile() {
        return SharedPrefs.getInstance().getString("mobile");
    }

    @Override
    public void saveOauth(int oauth) {
        SharedPrefs.getInstance().put("oauth", oauth);
    }

    @Override
    public int getOauth() {
        // Returns 0 when no oauth value has been saved.
        return SharedPrefs.getInstance().getInt("oauth", 0);
    }

    @Override
    public void saveUserInfo(int userInfo) {
        SharedPrefs.getInstance().put("userInfo", userInfo);
    }

    @Override
    public int getUserInfo() {
        // Unlike getOauth, this passes no default, so the fallback is whatever SharedPrefs.getInt
        // uses.
        return SharedPrefs.getInstance().getInt("userInfo");
    }

    @Override
    public void saveOpenId(String openId) {
        SharedPrefs.getInstance().put("openid", openId);
    }

    @Override
    public String getOpenId() {
        return SharedPrefs.getInstance().getString("openid");
    }

    @Override
    public boolean getFirstLaunchState() {
        // Defaults to true, so a fresh install counts as a first launch until
        // saveFirstLaunchState(false) is stored.
        return SharedPrefs.getInstance().getBoolean("firstLaunch", true);
    }

    @Override
    public void saveFirstLaunchState(boolean firstLaunchState) {
        SharedPrefs.getInstance().put("firstLaunch", firstLaunchState);
    }

    @Override
    public void saveSex(String sex) {
        SharedPrefs.getInstance().put("sex", sex);
    }

    @Override
    public String getSex() {
        return SharedPrefs.getInstance().getString("sex");
    }

    @Override
    public void saveBirthday(String birthday) {
        SharedPrefs.getInstance().put("birthday", birthday);
    }

    @Override
    public String getBirthday() {
        return SharedPrefs.getInstance().getString("birthday");
    }

    @Override
    public void saveSchoolId(String schoolId) {
        SharedPrefs.getInstance().put("sid", schoolId);
    }

    @Override
    public String getSchoolId() {
        return SharedPrefs.getInstance().getString("sid");
    }

    @Override
    public void saveSchool(String school) {
        SharedPrefs.getInstance().put("school", school);
    }

    @Override
    public String getSchool() {
        return SharedPrefs.getInstance().getString("school");
    }

    @Override
    public void saveEnUserName(String enUserName) {
        SharedPrefs.getInstance().put("english_name", enUserName);
    }

    @Override
    public String getEnUserName() {
        return SharedPrefs.getInstance().getString("english_name");
    }

    @Override
    public void saveClassName(String className) {
        // The value is saved under the key class_ame, which getClassName also reads. The two must
        // stay identical, and changing the key would leave values already stored under the old one
        // unread.
        SharedPrefs.getInstance().put("class_ame", className);
    }

    @Override
    public String getClassName() {
        return SharedPrefs.getInstance().getString("class_ame");
    }

    @Override
    public void saveClassId(String classId) {
        SharedPrefs.getInstance().put("class_id", classId);
    }

    @Override
    public String getClassId() {
        return SharedPrefs.getInstance().getString("class_id");
    }

    @Override
    public void saveDeviceTtoken(String deviceToken) {
        // The value goes under device_token, which is separate from the session token stored under
        // token.
        SharedPrefs.getInstance().put("device_token", deviceToken);
    }

    @Override
    public String getDeviceTtoken() {
        return SharedPrefs.getInstance().getString("device_token");
    }

    @Override
    public void saveHeadImgUrl(String imgUrl) {
        SharedPrefs.getInstance().put("avatar", imgUrl);
    }

    @Override
    public String getHeadImgUrl() {
        return SharedPrefs.getInstance().getString("avatar");
    }

    @Override
    public void saveAgreementState(boolean agreementState) {
        SharedPrefs.getInstance().put("agreementState", agreementState);
    }

    @Override
    public boolean getAgreementState() {
        // Defaults to false, so nothing counts as agreed until it is saved. The click-sound and
        // background-music settings default to true, and the mobile-network setting defaults to
        // false.
        return SharedPrefs.getInstance().getBoolean("agreementState", false);
    }

    @Override
    public boolean getClickSoundSettingState() {
        return SharedPrefs.getInstance().getBoolean("clickSoundSettingState", true);
    }

    @Override
    public void saveClickSoundSettingState(boolean state) {
        SharedPrefs.getInstance().put("clickSoundSettingState", state);
    }

    @Override
    public boolean getBackgroundMusicSettingState() {
        return SharedPrefs.getInstance().getBoolean("backgroundMusicSettingState", true);
    }

    @Override
    public void saveBackgroundMusicSettingState(boolean state) {
        SharedPrefs.getInstance().put("backgroundMusicSettingState", state);
    }

    @Override
    public boolean getUseMobileNetState() {
        return SharedPrefs.getInstance().getBoolean("use_mobilenet_state", false);
    }

    @Override
    public void saveUseMobileNetState(boolean state) {
        SharedPrefs.getInstance().put("use_mobilenet_state", state);
    }
}
