package api;

/**
 * The law-circle service under the name these screens use: network.ApiClient's service.
 */
public class ApiClient {
    public static LawCircleApi getInstance() {
        return network.ApiClient.getService();
    }
}
