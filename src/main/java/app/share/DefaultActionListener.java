/*
 * Empty ActionListener, so subclasses override only the callbacks they need; it also adds an empty
 * onWarning hook.
 */
package app.share;

public class DefaultActionListener implements ActionListener {
    @Override
    public void onComplete(Object data) {
    }

    @Override
    public void onError(ActionError err) {
    }

    @Override
    public void onCancel() {
    }

    public void onWarning(int stage){
    }
}
