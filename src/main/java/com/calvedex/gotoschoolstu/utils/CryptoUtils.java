package com.calvedex.gotoschoolstu.utils;

import org.apache.commons.codec.binary.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES decryption of the token the login and register replies carry.
 */
public final class CryptoUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private CryptoUtils() {
    }

    /**
     * Decrypts Base64 text that was encrypted with AES/ECB/PKCS5Padding under the UTF-8 bytes of
     * key, which must be 16, 24 or 32 bytes long. Returns the plain text read as UTF-8.
     *
     * @throws Exception for a key of the wrong length or text that does not decrypt
     */
    public static String Decrypt(String encrypted, String key) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(UTF_8), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        byte[] plain = cipher.doFinal(Base64.decodeBase64(encrypted.getBytes(UTF_8)));
        return new String(plain, UTF_8);
    }
}
