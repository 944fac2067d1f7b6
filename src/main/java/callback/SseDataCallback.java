package callback;

/**
 * Listener type AiSseService accepts for its streamed answers; the service keeps no calls to it.
 */
public interface SseDataCallback {
}
