package callback;

/**
 * Told which choice the user made in a dialog; the dialog says what each value means.
 */
public interface DialogCallBack {
    void onResult(int which);
}
