package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Shares one file through the system: an ACTION_SEND of shareFileUri with contentType, read access
 * granted to the receiver, started for requestCode; through the chooser titled title when
 * forcedUseSystemChooser is set.
 */
public class FileShare {
    public Activity activity;
    public String contentType;
    public String title;
    public Uri shareFileUri;
    public int requestCode;
    public boolean forcedUseSystemChooser;

    public void share() {
        if (activity == null || shareFileUri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(contentType);
        intent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (forcedUseSystemChooser) {
            intent = Intent.createChooser(intent, title);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
