/*
 * Stand-in for the file picker library the lawyer chat uses to choose a document (packages picker
 * and pickerfactory), which no registry serves in this form. Only the members the app calls.
 */
package pickerfactory;

import android.app.Activity;

import picker.FileSelector;

public final class FileSelectorFactory {

    private FileSelectorFactory() {
    }

    /** A picker for the activity; the mode (2: a dialog over the activity) is the only form there is. */
    public static FileSelector create(Activity activity, int mode) {
        return new FileSelector(activity);
    }
}
