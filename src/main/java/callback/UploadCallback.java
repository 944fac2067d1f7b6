package callback;

/**
 * Outcome of a file upload; the failure carries the message to show.
 */
public interface UploadCallback {
    void onUploadSuccess();

    void onUploadFail(String msg);
}
