package api;

/**
 * The law-circle service under the name these screens use: every method returns
 * network.ApiClient's service.
 */
public class ApiClient {
    public static LawCircleApi getInstance() {
        return network.ApiClient.getService();
    }

    public static LawCircleApi getService() {
        return network.ApiClient.getService();
    }

    public static LawCircleApi service() {
        return network.ApiClient.getService();
    }
}
