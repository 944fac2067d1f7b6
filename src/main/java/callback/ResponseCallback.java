package callback;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Result of one Retrofit call made through BaseHttpRequestUtil / requestEnqueue: onFinal runs
 * first on every outcome, then onResponse or onFailure.
 */
public interface ResponseCallback<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);

    void onFinal();
}
