package callback;

/**
 * Outcome of a file download.
 */
public interface DownloadCallback {
    void onDownloadSuccess(String filePath, String fileName);

    void onDownloadFail();
}
