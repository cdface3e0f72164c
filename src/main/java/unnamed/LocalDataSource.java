/*
 * Declares the values kept on the device as get and save pairs: login and account data (tokens,
 * ids, name, password, mobile), class and school data, and boolean settings and launch flags. The
 * interface fixes no storage, default values or keys; those belong to the class that implements
 * it.
 */
package unnamed;

/**
 * The values DataRepository keeps on the device. UserPrefs implements them over SharedPrefs.
 */
public interface LocalDataSource {

    String getDeviceTtoken();
    /**
     * Each save method returns nothing, so a caller cannot learn from these methods whether a
     * write succeeded.
     */
    void saveDeviceTtoken(String deviceTtoken);
    String getOpenId();
    void saveOpenId(String openId);
    /**
     * getOauth and getUserInfo return ints, unlike the other account values, which are strings.
     */
    int getOauth();
    void saveOauth(int oauth);
    String getUserName();
    void saveUserName(String UserName);
    String getHeadImgUrl();
    void saveHeadImgUrl(String headImgUrl);
    String getPassword();
    void savePassword(String password);
    String getToken();
    void saveToken(String token);
    String getUserId();
    void saveUserId(String userId);
    String getMobile();
    void saveMobile(String mobile);
    String getClassId();
    void saveClassId(String classId);
    String getClassName();
    void saveClassName(String CName);
    String getSex();
    void saveSex(String sex);
    String getBirthday();
    void saveBirthday(String birthday);
    String getSchoolId();
    void saveSchoolId(String schoolId);
    String getEnUserName();
    void saveEnUserName(String UserName);
    String getSchool();
    void saveSchool(String School);
    int getUserInfo();
    void saveUserInfo(int userInfo);
    void saveBackgroundMusicSettingState(boolean state);
    boolean getBackgroundMusicSettingState();
    boolean getClickSoundSettingState();
    void saveClickSoundSettingState(boolean state);
    void saveUseMobileNetState(boolean state);
    boolean getUseMobileNetState();
    boolean getFirstLaunchState();
    void saveFirstLaunchState(boolean state);
    boolean getAgreementState();
    void saveAgreementState(boolean state);
}
