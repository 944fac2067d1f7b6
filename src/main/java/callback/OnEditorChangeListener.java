package callback;

/**
 * Listener the article editor keeps for changes of its content; it declares no callback yet.
 */
public interface OnEditorChangeListener {
}
