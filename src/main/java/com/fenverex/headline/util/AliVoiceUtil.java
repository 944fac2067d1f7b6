/*
 * Builds the JSON parameter strings a speech recognition SDK takes at init and start, and the
 * signed query parameters for a token request to the cloud speech service. Keys and the access
 * secret come from HeadlineConstants, and signing is delegated to AliyunTokenUtils.
 */
package com.fenverex.headline.util;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.stats.HeadlineConstants;

public class AliVoiceUtil {

    /**
     * 获得dialog参数
     */
    public static String genDialogParams() {
        String dialog_params_json = "";
        try {
            Map<String, Object> dialog_params = new HashMap<>();

            // The map is empty and printed with toString rather than Gson, which gives "{}".
            dialog_params_json = dialog_params.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return dialog_params_json;
    }

    /**
     * 初始化SDK的init参数
     */
    public static String genInitParams(String workspace, String debug_path, String token) {
        String ret = "";
        try {
            // Every value is a string, including the sample rate and the service mode "1".
            Map<String, String> req = new HashMap<>();
            req.put("app_key", HeadlineConstants.encodedSecretKey);
            req.put("token", token);
            req.put("url", "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1");

            req.put("device_id", VoiceUtils.getDeviceId());

            req.put("workspace", workspace);

            req.put("sample_rate", "16000");
            req.put("format", "opus");

            req.put("debug_path", debug_path);
            //设置识别模式, "1" 表示听写模式
            req.put("service_mode", "1");

            Gson gson = new Gson();
            ret = gson.toJson(req);
        } catch (
                Exception ex) {
            ex.printStackTrace();
        }

        return ret;
    }


    /*
     * 获得start参数,不设置某参数使用默认值.
     */
    public static String genParams() {
        String nls_config_json = "";
        try {
            // The result nests the config, e.g.
            // {"nls_config":{"enable_intermediate_result":true},"service_type":0}, with keys in
            // HashMap order.
            Map<String, Object> nls_config = new HashMap<>();
            // "enable_intermediate_result": true,
            nls_config.put("enable_intermediate_result", true);

            Map<String, Object> param = new HashMap<>();
            param.put("nls_config", nls_config);
            param.put("service_type", 0);

            Gson gson = new Gson();
            nls_config_json = gson.toJson(param);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return nls_config_json;
    }

    /**
     * 生成token请求所需要的数据
     */
    public static Map<String, String> getMapData() {
        // Fills the public request parameters, canonicalizes them into a query, signs "GET" and
        // "/" with that query, and adds the signature; it returns null when either helper returns
        // null.
        Map<String, String> publicParameters = new HashMap<String, String>();

        publicParameters.put("AccessKeyId", HeadlineConstants.accessKeyId);
        publicParameters.put("Action", "CreateToken");
        publicParameters.put("Version", "2019-02-28");
        // Timestamp and nonce are created on each call, so every call yields a new signature.
        publicParameters.put("Timestamp", AliyunTokenUtils.getISO8601Time(null));
        publicParameters.put("Format", "JSON");
        publicParameters.put("RegionId", "cn-shanghai");
        publicParameters.put("SignatureMethod", "HMAC-SHA1");
        publicParameters.put("SignatureVersion", "1.0");
        publicParameters.put("SignatureNonce", AliyunTokenUtils.getUniqueNonce());

        String queryStr = AliyunTokenUtils.canonicalizedQuery(publicParameters);
        if (queryStr == null) {
            return null;
        }

        String StringToSign = AliyunTokenUtils.createStringToSign("GET", "/", queryStr);
        if (StringToSign == null) {
            return null;
        }

        // Signature is added only after canonicalizing, so it is not part of the string it signs;
        // the HMAC key is the access secret followed by "&".
        publicParameters.put("Signature", AliyunTokenUtils.signString(StringToSign, HeadlineConstants.accessKeySecret + "&"));

        return publicParameters;
    }
}
