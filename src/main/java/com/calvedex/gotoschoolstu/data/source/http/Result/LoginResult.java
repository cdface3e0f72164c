package com.calvedex.gotoschoolstu.data.source.http.Result;

/**
 * Typed Result for login and register; the user fields sit two levels down, in
 * getData().getData().
 */
public class LoginResult extends Result {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps the UserBean; null until set.
     */
    public static class DataBean {
        private String message;
        private UserBean data;

        /** The login's own message; the older app's screens show it. */
        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public UserBean getData() {
            return data;
        }

        public void setData(UserBean data) {
            this.data = data;
        }
    }

    /**
     * The logged-in user. token is kept as sent, still encrypted; userInfo is the only int and
     * reads 0 when never set. school is a single String here, unlike the list in UserEntity.
     */
    public static class UserBean {
        private String avatar;
        private String birthday;
        private String english_name;
        private String school;
        private String sex;
        private String sid;
        private String token;
        private String uid;
        private int userInfo;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getEnglish_name() {
            return english_name;
        }

        public String getSchool() {
            return school;
        }

        public String getSex() {
            return sex;
        }

        public String getSid() {
            return sid;
        }

        public String getToken() {
            return token;
        }

        public String getUid() {
            return uid;
        }

        public int getUserInfo() {
            return userInfo;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setEnglish_name(String english_name) {
            this.english_name = english_name;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserInfo(int userInfo) {
            this.userInfo = userInfo;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
