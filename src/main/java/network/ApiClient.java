package network;

import api.LawCircleApi;
import app.http.ApiClientFactory;
import app.http.RetrofitClient;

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

    /** The law-circle service (RxJava), on Url.BASE_URL. */
    public static LawCircleApi getService() {
        return ApiClientFactory.createDefaultClient().create(LawCircleApi.class);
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
