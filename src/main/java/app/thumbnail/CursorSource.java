package app.thumbnail;

import android.database.Cursor;
import android.net.Uri;

/**
 * Looks up the thumbnail file path of a media uri; the path is the first column of the first row.
 */
interface CursorSource {
    Cursor query(Uri uri);
}
