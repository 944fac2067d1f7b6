package listener;

/**
 * Told about a demo entry that the home demo list does not open by itself.
 */
public interface HomeDemoCallback {
    void onItemClick(int position, String category, String content);
}
