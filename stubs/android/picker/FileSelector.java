/*
 * Stand-in for the file picker library the lawyer chat uses to choose a document (packages picker
 * and pickerfactory), which no registry serves in this form. A dialog listing one folder of the
 * shared storage at a time, folders first: a folder opens, ".." goes up, a file whose suffix may be
 * selected is reported to the item listener. Only the members the app calls.
 */
package picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class FileSelector {

    /** Told of each click on a selectable file; true means the click is handled and not selected. */
    public interface OnItemClickListener {
        boolean onItemClick(View view, FileItem file, int selectedSize, FileSelector selector);
    }

    /** One entry of the listing. */
    public static class FileItem {
        private final File file;

        FileItem(File file) {
            this.file = file;
        }

        public String getPath() {
            return file.getPath();
        }

        /** The suffix after the last dot of the name, without the dot; "" when there is none. */
        public String getFileExtension() {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            return dot < 0 ? "" : name.substring(dot + 1);
        }
    }

    private final Activity activity;
    private final File root = Environment.getExternalStorageDirectory();
    private final Set<String> selected = new LinkedHashSet<>();
    private final List<File> shown = new ArrayList<>();
    private boolean showHidden, multiSelect, allowFolder, byName;
    private int maxCount = Integer.MAX_VALUE;
    private List<String> allowed, selectable;
    private OnItemClickListener listener;
    private ArrayAdapter<String> adapter;
    private AlertDialog dialog;

    public FileSelector(Activity activity) {
        this.activity = activity;
    }

    public FileSelector setShowHidden(boolean showHidden) {
        this.showHidden = showHidden;
        return this;
    }

    public FileSelector setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        return this;
    }

    public FileSelector setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** The suffixes of the files listed (folders aside); none set lists every file. */
    public FileSelector setAllowedSuffixes(String... suffixes) {
        allowed = lower(suffixes);
        return this;
    }

    /** The suffixes of the files that may be chosen; none set lets every listed file be chosen. */
    public FileSelector setSelectableSuffixes(String... suffixes) {
        selectable = lower(suffixes);
        return this;
    }

    /** Lists the folders too, so the user can move through them. */
    public FileSelector setAllowFolder() {
        allowFolder = true;
        return this;
    }

    /** The order of a folder's entries; a rule named SORT_NAME_... sorts by name, folders first. */
    public FileSelector setSortRule(Enum<?> rule) {
        byName = rule != null && rule.name().startsWith("SORT_NAME");
        return this;
    }

    public FileSelector setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the dialog on the storage root. */
    public FileSelector build() {
        ListView list = new ListView(activity);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> click(view, shown.get(position)));
        dialog = new AlertDialog.Builder(activity).setView(list).setNegativeButton(android.R.string.cancel, null).create();
        open(root);
        dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void close() {
        if (isShowing()) dialog.dismiss();
    }

    private void click(View view, File f) {
        if (f.isDirectory()) {
            open(f);
            return;
        }
        String suffix = new FileItem(f).getFileExtension().toLowerCase(Locale.ROOT);
        if (selectable != null && !selectable.contains(suffix)) return;
        if (listener != null && listener.onItemClick(view, new FileItem(f), selected.size(), this)) return;
        if (!multiSelect) selected.clear();
        if (!selected.remove(f.getPath()) && selected.size() < maxCount) selected.add(f.getPath());
    }

    private void open(File folder) {
        shown.clear();
        List<String> labels = new ArrayList<>();
        File up = folder.getParentFile();
        if (!folder.equals(root) && up != null) {
            shown.add(up);
            labels.add("..");
        }
        File[] files = folder.listFiles();
        List<File> entries = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        entries.removeIf(f -> (!showHidden && f.isHidden()) || (f.isDirectory() ? !allowFolder
                : allowed != null && !allowed.contains(new FileItem(f).getFileExtension().toLowerCase(Locale.ROOT))));
        if (byName) entries.sort((a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1)
                : a.getName().compareToIgnoreCase(b.getName()));
        for (File f : entries) {
            shown.add(f);
            labels.add(f.isDirectory() ? f.getName() + "/" : f.getName());
        }
        adapter.clear();
        adapter.addAll(labels);
        dialog.setTitle(folder.getPath());
    }

    private static List<String> lower(String... suffixes) {
        List<String> l = new ArrayList<>();
        for (String s : suffixes) l.add(s.toLowerCase(Locale.ROOT));
        return l;
    }
}
