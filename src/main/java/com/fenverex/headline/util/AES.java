/*
 * Encrypts a string with AES under a fixed key held in this class and returns the result as Base64
 * text. encrypt(String) returns null or empty input unchanged, and returns null when encryption
 * throws.
 */
package com.fenverex.headline.util;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AES {

    private byte[] decrypt(byte[] content, String password) throws Exception {
        SecretKeySpec key = new SecretKeySpec(password.getBytes(), "AES/EBC/PKCS5PADDING");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher.doFinal(content);
    }

    private static byte[] encrypt(String password, String context) throws Exception {
        SecretKeySpec key = new SecretKeySpec(password.getBytes("UTF-8"), "AES/CBC/PKCS5PADDING");
        // With only "AES", the provider's default mode and padding are used.
        Cipher cipher = Cipher.getInstance("AES");
        // init throws unless the key is 16, 24 or 32 bytes; the catch in encrypt turns that into a
        // null result.
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] result = cipher.doFinal(context.getBytes("UTF-8"));
        return result;
    }

    public static String encrypt(String value) {
        String base64 = null;
        if (TextUtils.isEmpty(value)) {
            return value;
        }

        try {
            byte[] bytes = AES.encrypt("AES_KEY_HERE_16B", value);
            // Base64.DEFAULT breaks lines every 76 characters and ends with a newline, so the text
            // can contain line breaks.
            base64 = new String(Base64.encode(bytes, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return base64;
    }
}
