/*
 * Wraps a private SharedPreferences file named by prefsName. Writes go into one editor created on
 * first use and are stored only when commit is called, which also writes the current time under
 * "t" unless skipTimestamp is set. Puts and removes ignore empty keys and "t" itself, so callers
 * cannot change the timestamp.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import util.StringUtil;

public class PrefsStore {

    public SharedPreferences prefs=null;
    public SharedPreferences.Editor editor=null; // requires "commit" to save
    // when true, commit does not store the "t" timestamp
    public boolean skipTimestamp;
    public String fileName;
    public Context context;

    public PrefsStore(Context context, String userName, String prefsName, boolean isMultiProfile, boolean isReadOnly) {
        // A read-only store is marked skipTimestamp, so its commits skip writing "t".
        this.skipTimestamp = isReadOnly;
        this.fileName = prefsName;
        this.context = context;
        if (context != null) {
            prefs=context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
    }

    private void ensureEditor() {
        if (editor==null && prefs!=null) {
            editor=prefs.edit();
        }
    }

    /**
     * A missing value, an empty value and a store without a context all return an empty string.
     */
    public String getString(String key) {
        String r="";
        if (prefs!=null) {
            r=prefs.getString(key,"");
            if (StringUtil.isEmpty(r)) {
                r = "";
            }
        }
        return r;
    }

    public void putString(String key, String value) {
        if (!StringUtil.isEmpty(key) && !key.equals("t")) {
            ensureEditor();
            if (editor!=null) {
                editor.putString(key, value);
            }
        }
    }

    /**
     * Returns true when no editor exists. The editor is kept after commit, so later puts go into
     * the same editor.
     */
    public boolean commit() {
        long t=System.currentTimeMillis();
        boolean b=true;
        if (editor!=null) {
            if (!skipTimestamp && prefs!=null) {
                editor.putLong("t",t);
            }
            b= editor.commit();
        }
        // reload the preferences after committing
        if (prefs != null && context != null) {
            // Fetches the preferences again by file name after the commit.
            prefs = context.getSharedPreferences(fileName,Context.MODE_PRIVATE);
        }
        return b;
    }

    public void remove(String key) {
        if (!StringUtil.isEmpty(key) && !key.equals("t")) {
            ensureEditor();
            if (editor!=null) {
                editor.remove(key);
            }
        }
    }
}
