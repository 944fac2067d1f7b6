/*
 * Both factory methods point the shared RetrofitClient singleton at a base URL and return it,
 * replacing any Retrofit it built before.
 */
package app.http;

import com.fenverex.headline.constants.Url;

public class ApiClientFactory {

    public static RetrofitClient createDefaultClient() {
        return RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL);
    }


    public static RetrofitClient createClient(String baseUrl) {
        return RetrofitClient.getInstance().withBaseUrl(baseUrl);
    }
}
