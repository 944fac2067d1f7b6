package callback;

/**
 * Listener type ImSseService accepts for its chat messages; the service keeps no calls to it.
 */
public interface ImDataCallback {
}
