package callback;

/**
 * Outcome of a file upload; the failure carries the message to show. The same callback as
 * UploadCallback, under the name the web and AI screens use, so FileOperatorUtil takes it too.
 */
public interface FileUploadCallback extends UploadCallback {
}
