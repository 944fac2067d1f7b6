package network;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import api.LawCircleApi;
import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The shared Retrofit client (app.http.RetrofitClient) as the older screens reach it, and the
 * law-circle service on the default base URL.
 */
public class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /** Rebuilds the shared client on baseUrl; services created afterwards use it. */
    public ApiClient setBaseUrl(String baseUrl) {
        ApiClientFactory.createClient(baseUrl);
        return this;
    }

    public <T> T create(Class<T> service) {
        return RetrofitClient.getInstance().create(service);
    }

    /**
     * The law-circle service (RxJava), on Url.BASE_URL: each call runs on Schedulers.io() and its
     * subscriber is called on the main thread, where the screens touch their views.
     */
    public static LawCircleApi getService() {
        LawCircleApi api = ApiClientFactory.createDefaultClient().create(LawCircleApi.class);
        return (LawCircleApi) Proxy.newProxyInstance(LawCircleApi.class.getClassLoader(),
                new Class<?>[]{LawCircleApi.class}, (proxy, method, args) -> {
                    Object result;
                    try {
                        result = method.invoke(api, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return result instanceof Observable
                            ? ((Observable<?>) result).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) : result;
                });
    }

    public static LawCircleApi getApiClient() {
        return getService();
    }

    public static LawCircleApi getApiService() {
        return getService();
    }

    public static LawCircleApi service() {
        return getService();
    }

    public static LawCircleApi getApi() {
        return getService();
    }
}
