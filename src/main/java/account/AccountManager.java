package account;

import app.http.ApiClientFactory;
import okhttp3.MediaType;

/**
 * Request set-up for the shared Retrofit client: its base URL back on Url.BASE_URL before a
 * service is created, and the media type of a JSON body.
 */
public class AccountManager {

    /** Points the shared client at Url.BASE_URL, which the next create call then uses. */
    public static void prepareRequest() {
        ApiClientFactory.createDefaultClient();
    }

    public static MediaType parseMediaType(String mediaType) {
        return MediaType.parse(mediaType);
    }
}
