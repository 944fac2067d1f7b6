/*
 * Keeps one in-memory text log per process, which is started with a timestamp header and extended
 * line by line, and sends a given log text to the server. addTextData and getTextString are
 * synchronized on the shared instance. uploadLogToServer does not read the buffer, so callers pass
 * getTextString() or other text in themselves.
 */
package com.fenverex.headline.util;

import network.ApiClient;

import android.text.TextUtils;

import com.fenverex.headline.api.ApiUtils;
import com.fenverex.headline.api.UserApi;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.vo.BaseBooleanVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 应用日志记录与上传工具类。
 */
public class AppLogUtil {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static AppLogUtil sInstance = new AppLogUtil();
    private StringBuilder mLogBuilder = new StringBuilder();

    /**
     * 构造方法，私有化以防止外部实例化。
     */
    private AppLogUtil() {
    }

    /**
     * 获取单例实例。
     *
     * @return AppLogUtil 实例
     */
    public static AppLogUtil getInstance() {
        return sInstance;
    }

    /**
     * 添加日志文本，如果 isNew 为 true，则清空当前日志并从新的时间戳开始记录。
     *
     * @param text  要记录的文本信息
     * @param isNew 是否创建新的日志记录
     */
    public synchronized void addTextData(String text, boolean isNew) {
        // isNew discards everything logged so far. For example, addTextData("a", true) leaves the
        // formatted timestamp, a blank line, then "a" and a newline.
        if (isNew) {
            mLogBuilder.setLength(0);
            long currentTime = System.currentTimeMillis();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateTime = dateFormat.format(new Date(currentTime));

            mLogBuilder.append(dateTime).append("\n\n");
        }
        // Empty or null text adds nothing, so addTextData(null, true) only starts a fresh log with
        // its header.
        if (!TextUtils.isEmpty(text)) {
            mLogBuilder.append(text).append("\n");
        }
    }

    /**
     * 获取当前日志文本字符串。
     *
     * @return 当前记录的日志文本，如果为空，则返回空字符串
     */
    public synchronized String getTextString() {
        if (!TextUtils.isEmpty(mLogBuilder.toString())) {
            return mLogBuilder.toString();
        } else {
            return "";
        }
    }

    /**
     * 上传日志到服务器。
     *
     * @param aiQaId      问答记录的 ID
     * @param sessionId   问答会话的 ID
     * @param featureType 功能类型
     * @param logText     要上传的日志文本内容
     */
    public void uploadLogToServer(String aiQaId, String sessionId, String featureType, String logText) {
        // Empty or null logText sends nothing.
        if (!TextUtils.isEmpty(logText)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("qaId", aiQaId);
            map.put("sessionId", sessionId);
            map.put("featureType", featureType);
            map.put("logText", logText);

            // 创建 ApiClient 并发送请求
            ApiClient apiClient = ApiClient.getInstance();
            // The base URL is set on the instance returned by ApiClient.getInstance() each time,
            // before UserApi is created.
            apiClient.setBaseUrl(Url.BASE_URL);
            UserApi userApi = apiClient.create(UserApi.class);

            // The outcome is not passed back to the caller; both callbacks do nothing.
            userApi.writeAppLog(ApiUtils.getRequestBody(map))
                    .enqueue(new Callback<BaseBooleanVo>() {
                        @Override
                        public void onResponse(Call<BaseBooleanVo> call, Response<BaseBooleanVo> response) {
                        }

                        @Override
                        public void onFailure(Call<BaseBooleanVo> call, Throwable t) {
                        }
                    });
        }
    }
}
