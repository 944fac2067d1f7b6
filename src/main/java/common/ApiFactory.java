package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

import app.http.ApiClientFactory;

/**
 * Small helpers the screens share: a Retrofit service on a given base URL, a request map, starting
 * an activity, setting a text colour from a colour resource.
 */
public class ApiFactory {

    /** The service on baseUrl; this rebuilds the shared Retrofit client on that base. */
    public static <T> T create(Class<T> service, String baseUrl) {
        return ApiClientFactory.createClient(baseUrl).create(service);
    }

    public static <T> T createApi(Class<T> service, String baseUrl) {
        return create(service, baseUrl);
    }

    /** A map of the given keys and values, taken in pairs. */
    public static Map<String, Object> newHashMap(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }

    public static void startActivity(Activity activity, Class<? extends Activity> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void launchActivity(Activity activity, Class<? extends Activity> cls) {
        startActivity(activity, cls);
    }

    public static void startWithExtra(Activity activity, Class<? extends Activity> cls, String key, String value) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }

    public static void setTextColorRes(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static void setTextColor(Context context, int colorRes, TextView textView) {
        setTextColorRes(context, colorRes, textView);
    }

    public static void applyTextColor(Context context, int colorRes, TextView textView) {
        setTextColorRes(context, colorRes, textView);
    }

    /** Whether text is an http or https address. */
    public static boolean isUrl(String text) {
        return URLUtil.isNetworkUrl(text);
    }
}
