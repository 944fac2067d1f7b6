package callback;

/**
 * Outcome of a file upload; the failure carries the message to show.
 */
public interface FileUploadCallback {
    void onUploadSuccess();

    void onUploadFail(String msg);
}
