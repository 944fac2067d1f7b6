package callback;

/**
 * The same callback as ResponseCallback, under the name the user-info and like/collect requests use.
 */
public interface UserInfoCallback<T> extends ResponseCallback<T> {
}
