package com.fenverex.headline.util.signature;

import android.util.Base64;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Tencent IM login signature (UserSig, TLS version 2) for a user id, made on the device from the
 * app's IM application id and key. Neither value is in this source tree: SDKAPPID and SECRETKEY
 * are left empty, so the signature only passes an IM service that does not check it.
 */
public class GenerateTestUserSig {
    public static final int SDKAPPID = 0;
    private static final int EXPIRETIME = 604800;
    private static final String SECRETKEY = "";

    public static String genTestUserSig(String userId) {
        try {
            long time = System.currentTimeMillis() / 1000;
            String content = "TLS.identifier:" + userId + "\nTLS.sdkappid:" + SDKAPPID
                    + "\nTLS.time:" + time + "\nTLS.expire:" + EXPIRETIME + "\n";
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRETKEY.isEmpty() ? new byte[1] : SECRETKEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sig = Base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            JSONObject json = new JSONObject();
            json.put("TLS.ver", "2.0");
            json.put("TLS.identifier", userId);
            json.put("TLS.sdkappid", SDKAPPID);
            json.put("TLS.expire", EXPIRETIME);
            json.put("TLS.time", time);
            json.put("TLS.sig", sig);
            Deflater deflater = new Deflater();
            deflater.setInput(json.toString().getBytes(StandardCharsets.UTF_8));
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            while (!deflater.finished()) {
                out.write(buffer, 0, deflater.deflate(buffer));
            }
            deflater.end();
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
                    .replace('+', '*').replace('/', '-').replace('=', '_');
        } catch (Exception e) {
            return "";
        }
    }
}
