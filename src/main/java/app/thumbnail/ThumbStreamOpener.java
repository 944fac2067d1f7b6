/*
 * Opens a thumbnail's backing file and reads image orientation for a content Uri.
 * openThumbnailStream asks the CursorSource for a row and treats the first column as a file path.
 * It checks through FileSource that the file exists and is non-empty, then opens it through the
 * ContentResolver as a file Uri. A missing path or an empty file yields null. getOrientation reads
 * the Uri's stream through Glide's header parsers and returns -1 when opening or reading fails.
 */
package app.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

class ThumbStreamOpener {
    /**
     * Every instance built with the four-argument constructor shares this one FileSource.
     */
    private static final FileSource defaultFileSource = new FileSource();

    private final CursorSource cursorSource;
    private final ContentResolver contentResolver;
    private final List<ImageHeaderParser> headerParsers;
    private final ArrayPool arrayPool;
    private final FileSource fileSource;

    ThumbStreamOpener(List<ImageHeaderParser> parsers, CursorSource cursorSource, ArrayPool pool,
                      ContentResolver resolver) {
        this(parsers, defaultFileSource, cursorSource, pool, resolver);
    }

    /**
     * Returns the first column of the first row, or null when the query gives no cursor or no
     * rows. The finally block closes the cursor even if getString throws.
     */
    @Nullable
    private String queryFilePath(@NonNull Uri uri) {
        Cursor cursor = null;
        try {
            cursor = cursorSource.query(uri);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }

            return cursor.getString(0 /*columnIndex*/);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private boolean hasContent(File file) {
        // A zero-length file counts as having no content, and length is checked only after exists
        // succeeds.
        return fileSource.exists(file) && 0 < fileSource.length(file);
    }

    /**
     * Returns the orientation reported by the header parsers, or -1 when opening or parsing throws
     * IOException or NullPointerException.
     */
    int getOrientation(Uri uri) {
        InputStream is = null;
        try {
            is = contentResolver.openInputStream(uri);
            return ImageHeaderParserUtils.getOrientation(headerParsers, is, arrayPool);
        } catch (IOException | NullPointerException e) {
            if (Log.isLoggable("ThumbStreamOpener", Log.DEBUG)) {
                Log.d("ThumbStreamOpener", "Failed to open uri: " + uri, e);
            }
            return -1;
        } finally {
            // Errors from close are ignored so they cannot replace the orientation already being
            // returned.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Ignored.
                }
            }
        }
    }

    public InputStream openThumbnailStream(Uri uri) throws FileNotFoundException {
        String path = queryFilePath(uri);
        // isEmpty covers both a null result from the query and an empty string.
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        File file_in = fileSource.newFile(path);
        if (!hasContent(file_in)) {
            return null;
        }
        // The stream is opened from a file Uri built from the queried path, not from the original
        // content Uri.
        Uri fileUri = Uri.fromFile(file_in);
        try {
            return contentResolver.openInputStream(fileUri);
        } catch (NullPointerException e) {
            FileNotFoundException fnfException =
                    new FileNotFoundException("NPE opening uri: " + uri + " -> " + fileUri);
            fnfException.initCause(e);
            throw fnfException;
        }
    }

    /**
     * Full constructor in which every collaborator is supplied, including the FileSource used by
     * hasContent and openThumbnailStream.
     */
    ThumbStreamOpener(List<ImageHeaderParser> parsers, FileSource fileSource, CursorSource query, ArrayPool pool,
                      ContentResolver resolver) {
        this.fileSource = fileSource;
        cursorSource = query;
        arrayPool = pool;
        contentResolver = resolver;
        headerParsers = parsers;
    }
}
