package com.fenverex.headline.util;

import android.util.Base64;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs an Aliyun POP API request (signature version 1.0, HMAC-SHA1) for the speech token. Each
 * step returns null when it fails.
 */
public class AliyunTokenUtils {
    private static final String ENCODING = "UTF-8";
    private static final String ALGORITHM = "HmacSHA1";

    /** The date (now when null) in UTC as "yyyy-MM-dd'T'HH:mm:ss'Z'". */
    public static String getISO8601Time(Date date) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        df.setTimeZone(new SimpleTimeZone(0, "GMT"));
        return df.format(date == null ? new Date() : date);
    }

    public static String getUniqueNonce() {
        return UUID.randomUUID().toString();
    }

    /** RFC 3986 encoding: spaces as %20, '*' as %2A, '~' kept. */
    private static String percentEncode(String value) throws Exception {
        return value == null ? null : URLEncoder.encode(value, ENCODING)
                .replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }

    /** The parameters sorted by name and joined as encoded name=value pairs with '&'. */
    public static String canonicalizedQuery(Map<String, String> queryParams) {
        String[] keys = queryParams.keySet().toArray(new String[0]);
        Arrays.sort(keys);
        try {
            StringBuilder query = new StringBuilder();
            for (String key : keys) {
                if (query.length() > 0) {
                    query.append("&");
                }
                query.append(percentEncode(key)).append("=").append(percentEncode(queryParams.get(key)));
            }
            return query.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** method&encode(urlPath)&encode(queryString). */
    public static String createStringToSign(String method, String urlPath, String queryString) {
        try {
            return method + "&" + percentEncode(urlPath) + "&" + percentEncode(queryString);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The Base64 HMAC-SHA1 of stringToSign with the key given. */
    public static String signString(String stringToSign, String accessKeySecret) {
        try {
            Mac mac = Mac.getInstance(ALGORITHM);
            mac.init(new SecretKeySpec(accessKeySecret.getBytes(ENCODING), ALGORITHM));
            byte[] signData = mac.doFinal(stringToSign.getBytes(ENCODING));
            return Base64.encodeToString(signData, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
