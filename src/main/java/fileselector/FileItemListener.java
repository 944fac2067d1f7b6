/*
 * Callback for a single file entry: subclasses must handle click, while long click is optional and
 * returns false unless overridden.
 */
package fileselector;

import android.view.View;

import com.fenverex.headline.pathselector.entity.FileBean;

import listener.FileSelectListener;

public abstract class FileItemListener {
    public abstract boolean onClick(View view, FileBean fileBean, String directory, FileSelectListener listener);

    public boolean onLongClick(View view, FileBean fileBean, String directory, FileSelectListener listener) {
        return false;
    }
}
