/*
 * Extends FontHolder so a selector callback also carries a font. Subclasses must handle clicks on
 * a file, given the file list and directory. The layout-click and file-long-click hooks return
 * false unless overridden.
 */
package fileselector;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenverex.headline.pathselector.entity.FileBean;

import listener.FileSelectListener;

import java.util.List;

public abstract class FileSelectorBase extends FontHolder {
    public boolean onLayoutClick(RelativeLayout layout, ImageView imageView, TextView textView) {
        return false;
    }

    public abstract boolean onFileClick(View view, TextView textView, List<FileBean> fileBeans, String directory, FileSelectListener listener);

    public boolean onFileLongClick(View view, TextView textView, List<FileBean> fileBeans, String directory, FileSelectListener listener) {
        return false;
    }
}
