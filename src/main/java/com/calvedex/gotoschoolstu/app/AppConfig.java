package com.calvedex.gotoschoolstu.app;

/**
 * Server addresses. The API base address is read from the system property gotoschool.api.url
 * and defaults to a server on this machine; it must end with '/'.
 */
public final class AppConfig {

    public static final String BASE_URL = System.getProperty("gotoschool.api.url", "http://127.0.0.1:8086/");

    private AppConfig() {
    }

    /**
     * The image code shown before an SMS code is sent, for the given mobile number. The time
     * parameter makes each load a new address, so a refresh fetches a new image instead of the
     * cached one.
     */
    public static String imageVerificationCodeURL(String sessionKey) {
        return BASE_URL + "Index/image_code?mobile=" + sessionKey + "&t=" + System.currentTimeMillis();
    }
}
