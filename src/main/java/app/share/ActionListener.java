/*
 * Callback that reports an action's result, its ActionError, or its cancellation.
 */
package app.share;

public interface ActionListener {
    void onComplete(Object data);
    void onError(ActionError err);
    void onCancel();
}
