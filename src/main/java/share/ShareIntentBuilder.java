package share;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/**
 * Shares one file through the system: ACTION_SEND of uri with contentType and read access for the
 * receiver, started for requestCode; through the chooser titled title when useChooser is set.
 * grantUriPermission also grants the read access to every app that can receive it beforehand.
 */
public class ShareIntentBuilder {
    public Activity activity;
    public String contentType;
    public String title;
    public Uri uri;
    public int requestCode;
    public boolean useChooser;
    public boolean grantUriPermission;

    public void share() {
        if (activity == null || uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(contentType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (grantUriPermission) {
            for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                activity.grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        if (useChooser) {
            intent = Intent.createChooser(intent, title);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
