package callback;

/**
 * Outcome of a permission request.
 */
public interface PermissionCallback {
    void onAllPassed();

    void onDenied();
}
