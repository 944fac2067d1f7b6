package t6;

import api.LawCircleApi;

/**
 * The law-circle service under the name this screen uses (network.ApiClient's service).
 */
public class ApiClient {
    public static LawCircleApi getApi() {
        return network.ApiClient.getService();
    }
}
