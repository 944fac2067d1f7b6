/*
 * Static file helpers for the app, with no state of their own. They hash files with MD5, copy a
 * content or file URI into the app's external cache, and resolve a URI to a filesystem path. They
 * also create image files and MediaStore rows, derive names, MIME types and readable sizes, and
 * sort lists in place. getPath picks by SDK level: uriToFileApiQ copies the data into the cache,
 * and getPathApiK resolves the path by routing document URIs on their authority to getDataColumn.
 * copyFileToCache, createImageFile and createImageUri take their context from
 * MyApplication.instance instead of a parameter.
 */
package com.fenverex.headline.util;

import log.LogUtil;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import androidx.core.os.EnvironmentCompat;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.ui.lawcircle.entity.PhotoBean;
import com.fenverex.headline.vo.AiSkillListVO;
import com.fenverex.headline.vo.BookFileVO;
import com.fenverex.headline.vo.BookWeiFileVO;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FileUtils {
    /**
     * Returns "" when the path does not exist, null when it cannot be opened or hashing throws,
     * and otherwise the 32-character lowercase hex MD5. The whole file is mapped read-only with
     * FileChannel.map, so a single update call feeds every byte to the digest.
     */
    public static String getMd5ByFile(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return "";
        }
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException fileNotFoundException) {
            return null;
        }
        String md5 = null;
        try {
            MappedByteBuffer mappedByteBuffer = fileInputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0L, file.length());
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(mappedByteBuffer);
            // Signum 1 makes the digest a positive number, and toString(16) drops leading zero
            // nibbles, so a digest starting with byte 0x0a gives only 31 characters until the loop
            // below pads it.
            md5 = new BigInteger(1, messageDigest.digest()).toString(16);
            // pad the hex digest with leading zeros to 32 characters
            while (md5.length() < 32) {
                md5 = "0".concat(md5);
            }
        } catch (Exception exception) {
            // hashing failed: return what was computed so far
        } finally {
            try {
                // Closing in finally releases the stream on both the success and failure paths; a
                // mapped buffer does not depend on its channel staying open.
                fileInputStream.close();
            } catch (IOException iOException) {
                iOException.printStackTrace();
            }
        }
        return md5;
    }

    /**
     * If either entry is not an image (.jpg, .jpeg or .png, case-insensitive), name is the primary
     * key and hash the fallback; only when both are images is hash primary and name secondary. For
     * example, "b.pdf" against "a.png" compares by name, so "b.pdf" sorts after "a.png".
     */
    private static int compareBookFiles(BookFileVO bookFileVO, BookFileVO bookFileVO2) {
        if ((!bookFileVO.getName().toLowerCase().endsWith(".jpg") && !bookFileVO.getName().toLowerCase().endsWith(".jpeg")
                && !bookFileVO.getName().toLowerCase().endsWith(".png")) || (!bookFileVO2.getName().toLowerCase().endsWith(".jpg")
                && !bookFileVO2.getName().toLowerCase().endsWith(".jpeg") && !bookFileVO2.getName().toLowerCase().endsWith(".png"))) {
            // An empty value is compared against "", so an entry that has a value sorts after one
            // that lacks it, since "a".compareTo("") is positive.
            if (!TextUtils.isEmpty(bookFileVO.getName()) && !TextUtils.isEmpty(bookFileVO2.getName())) {
                return bookFileVO.getName().compareTo(bookFileVO2.getName());
            }
            if (!TextUtils.isEmpty(bookFileVO.getName())) {
                return bookFileVO.getName().compareTo("");
            }
            if (!TextUtils.isEmpty(bookFileVO2.getName())) {
                return "".compareTo(bookFileVO2.getName());
            }
            // Both names are empty here, so the hashes decide the order.
            if (!TextUtils.isEmpty(bookFileVO.getFileHash()) && !TextUtils.isEmpty(bookFileVO2.getFileHash())) {
                return bookFileVO.getFileHash().compareTo(bookFileVO2.getFileHash());
            }
            if (!TextUtils.isEmpty(bookFileVO.getFileHash())) {
                return bookFileVO.getFileHash().compareTo("");
            }
            if (!TextUtils.isEmpty(bookFileVO2.getFileHash())) {
                return "".compareTo(bookFileVO2.getFileHash());
            }
            return 0;
        }
        // Both entries are images, so ordering by hash first puts entries with equal hashes next
        // to each other before names are consulted.
        if (!TextUtils.isEmpty(bookFileVO.getFileHash()) && !TextUtils.isEmpty(bookFileVO2.getFileHash())) {
            return bookFileVO.getFileHash().compareTo(bookFileVO2.getFileHash());
        }
        if (!TextUtils.isEmpty(bookFileVO.getFileHash())) {
            return bookFileVO.getFileHash().compareTo("");
        }
        if (!TextUtils.isEmpty(bookFileVO2.getFileHash())) {
            return "".compareTo(bookFileVO2.getFileHash());
        }
        if (!TextUtils.isEmpty(bookFileVO.getName()) && !TextUtils.isEmpty(bookFileVO2.getName())) {
            return bookFileVO.getName().compareTo(bookFileVO2.getName());
        }
        if (!TextUtils.isEmpty(bookFileVO.getName())) {
            return bookFileVO.getName().compareTo("");
        }
        if (!TextUtils.isEmpty(bookFileVO2.getName())) {
            return "".compareTo(bookFileVO2.getName());
        }
        return 0;
    }

    /**
     * Same ordering rules as compareBookFiles, applied to file bodies: name first unless both are
     * .jpg, .jpeg or .png images, in which case the hash comes first. Empty values sort before
     * present ones.
     */
    private static int compareWxFileBodies(BookWeiFileVO.FileBody fileBody, BookWeiFileVO.FileBody fileBody2) {
        if ((!fileBody.getName().toLowerCase().endsWith(".jpg") && !fileBody.getName().toLowerCase().endsWith(".jpeg")
                && !fileBody.getName().toLowerCase().endsWith(".png")) || (!fileBody2.getName().toLowerCase().endsWith(".jpg")
                && !fileBody2.getName().toLowerCase().endsWith(".jpeg") && !fileBody2.getName().toLowerCase().endsWith(".png"))) {
            if (!TextUtils.isEmpty(fileBody.getName()) && !TextUtils.isEmpty(fileBody2.getName())) {
                return fileBody.getName().compareTo(fileBody2.getName());
            }
            if (!TextUtils.isEmpty(fileBody.getName())) {
                return fileBody.getName().compareTo("");
            }
            if (!TextUtils.isEmpty(fileBody2.getName())) {
                return "".compareTo(fileBody2.getName());
            }
            if (!TextUtils.isEmpty(fileBody.getFileHash()) && !TextUtils.isEmpty(fileBody2.getFileHash())) {
                return fileBody.getFileHash().compareTo(fileBody2.getFileHash());
            }
            if (!TextUtils.isEmpty(fileBody.getFileHash())) {
                return fileBody.getFileHash().compareTo("");
            }
            if (!TextUtils.isEmpty(fileBody2.getFileHash())) {
                return "".compareTo(fileBody2.getFileHash());
            }
            return 0;
        }
        if (!TextUtils.isEmpty(fileBody.getFileHash()) && !TextUtils.isEmpty(fileBody2.getFileHash())) {
            return fileBody.getFileHash().compareTo(fileBody2.getFileHash());
        }
        if (!TextUtils.isEmpty(fileBody.getFileHash())) {
            return fileBody.getFileHash().compareTo("");
        }
        if (!TextUtils.isEmpty(fileBody2.getFileHash())) {
            return "".compareTo(fileBody2.getFileHash());
        }
        if (!TextUtils.isEmpty(fileBody.getName()) && !TextUtils.isEmpty(fileBody2.getName())) {
            return fileBody.getName().compareTo(fileBody2.getName());
        }
        if (!TextUtils.isEmpty(fileBody.getName())) {
            return fileBody.getName().compareTo("");
        }
        if (!TextUtils.isEmpty(fileBody2.getName())) {
            return "".compareTo(fileBody2.getName());
        }
        return 0;
    }

    // Checked items weigh 100, then items are ordered by index
    private static int compareSkillItems(AiSkillListVO.BodyBean bodyBean, AiSkillListVO.BodyBean bodyBean2) {
        // For example, check 1 with index 2 gives 102, and check 0 with index 5 gives 5, so the
        // unchecked item sorts first. When check is 0 or 1 and indexes stay below 100, every
        // checked item follows every unchecked one.
        int weight = bodyBean.getCheck() * 100;
        int value = bodyBean.getIndex() + weight;
        int weight2 = bodyBean2.getCheck() * 100;
        return Integer.compare(value, bodyBean2.getIndex() + weight2);
    }

    /**
     * Streams photoBean.uri into the external cache directory under the photo's name and returns
     * the copy's absolute path, or null if any IOException occurs. A missing name becomes the
     * current millisecond time plus ".jpg".
     */
    public static String copyFileToCache(PhotoBean photoBean) {
        String name = photoBean.name;
        if (name == null) {
            name = System.currentTimeMillis() + ".jpg";
            LogUtil.info("displayName == null " + name);
        }
        Context context = MyApplication.instance;
        ContentResolver contentResolver = context.getContentResolver();
        File file = null;
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        try {
            String cachePath = context.getExternalCacheDir().getAbsolutePath();
            inputStream = contentResolver.openInputStream(photoBean.uri);
            // baseName keeps only the last path segment of the name, so the copy lands directly in
            // the cache directory.
            File cacheFile = new File(cachePath, baseName(name));
            LogUtil.info("path = cache " + cacheFile.getAbsolutePath());
            fileOutputStream = new FileOutputStream(cacheFile);
            byte[] buffer = new byte[1024];
            while (true) {
                // read returns -1 at end of stream; the loop also stops on a 0-byte read.
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            // file is set only after the whole copy succeeds, so an exception part-way through
            // makes the method return null.
            file = cacheFile;
        } catch (IOException iOException) {
            iOException.printStackTrace();
        } finally {
            try {
                // Each stream is null-checked because the exception may have been thrown before it
                // was opened; the output is closed first.
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException iOException) {
                iOException.printStackTrace();
            }
        }
        return file != null ? file.getAbsolutePath() : null;
    }

    /**
     * Builds a name from the local time down to seconds in yyyyMMdd_HHmmss form plus ".png",
     * inside the app's external Pictures directory. It returns only a File object without creating
     * the file, and returns null when the storage state for that file is not "mounted". mkdir
     * creates just the last directory level.
     */
    public static File createImageFile() throws IOException {
        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".png";
        File picturesDir = MyApplication.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!picturesDir.exists()) {
            picturesDir.mkdir();
        }
        File file = new File(picturesDir, fileName);
        if (!"mounted".equals(EnvironmentCompat.getStorageState(file))) {
            return null;
        }
        return file;
    }

    /**
     * Inserts an empty row into the MediaStore images collection and returns its URI. It uses the
     * external collection when shared storage is mounted and the internal one otherwise.
     */
    public static Uri createImageUri() {
        String externalStorageState = Environment.getExternalStorageState();
        Context context = MyApplication.instance;
        if (externalStorageState.equals("mounted")) {
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        }
        return context.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
    }

    /**
     * Deletes only regular files; a missing path or a directory returns false. deleteSingleFile
     * checks existence again before deleting.
     */
    public static boolean delete(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return FileUtils.deleteSingleFile(filePath);
        }
        return false;
    }

    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Queries just the "_data" column and returns the first row's value. It returns null when the
     * query yields no cursor or no rows. The finally block closes the cursor on the return path
     * too.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = "_data";
        String[] projection = new String[]{column};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(columnIndex);
            }
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * For example, ".../get?filename=a%20b.pdf" splits on its last "filename" to "=a%20b.pdf",
     * decodes to "=a b.pdf" and loses the "=" to give "a b.pdf". Because split drops trailing
     * empty strings, a URL ending in "filename" returns the decoded text before that word.
     */
    public static String getFileName(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                if (url.contains("filename")) {
                    String[] parts = url.split("filename");
                    String last = parts[parts.length - 1];
                    if (!TextUtils.isEmpty(last)) {
                        String decoded = URLDecoder.decode(last, "UTF-8");
                        if (decoded.startsWith("=")) {
                            return decoded.substring(1);
                        }
                        return decoded;
                    }
                } else if (url.contains(".")) {
                    // Without "filename", a URL containing a dot yields its decoded last segment;
                    // lastIndexOf gives -1 when there is no slash, so the whole string is used.
                    // URLs with no dot, empty input or a decoding exception all give "".
                    return URLDecoder.decode(url.substring(url.lastIndexOf("/") + 1), "UTF-8");
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Bytes are first divided by 1000 with truncation, so anything under 1000 bytes shows "0KB".
     * The KB count is then divided by 1024 for MB and by 1048576 for GB. For example, 5,000,000
     * bytes gives 5000 KB, and 5000 / 1024 = 4.88 gives "4.9MB". The default locale sets the
     * decimal separator.
     */
    public static String getFileSizeNumber(long bytes) {
        if (bytes <= 0L) {
            return "0KB";
        }
        long kb = bytes / 1000L;
        if (kb <= 0L) {
            return "0KB";
        }
        if (kb < 1024L) {
            return kb + "KB";
        }
        if (kb < 1048576L) {
            return String.format(Locale.getDefault(), "%.1fMB", Double.valueOf(kb / 1024.0));
        }
        return String.format(Locale.getDefault(), "%.2fGB", Double.valueOf(kb / 1.048576E06));
    }

    /**
     * Finds the MediaStore image row whose "_data" equals the file's absolute path and builds a
     * content URI from its "_id". If there is no match but the file exists, it inserts a new row
     * with that path and returns the URI that insert gives back. Otherwise it returns null.
     */
    public static Uri getImageContentUri(Context context, File file) {
        String[] selectionArgs = new String[1];
        String path = selectionArgs[0] = file.getAbsolutePath();
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = contentResolver.query(uri, new String[]{"_id"}, "_data=? ", selectionArgs, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            cursor.close();
            return Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "" + id);
        }
        if (cursor != null) {
            cursor.close();
        }
        if (file.exists()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_data", path);
            return context.getContentResolver().insert(uri, contentValues);
        }
        return null;
    }

    /**
     * Same behaviour as the String overload: "" for a missing file, null if it cannot be opened or
     * hashing fails, otherwise a 32-character hex MD5 of the mapped file.
     */
    public static String getMd5ByFile(File file) {
        if (!file.exists()) {
            return "";
        }
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException fileNotFoundException) {
            return null;
        }
        String md5 = null;
        try {
            MappedByteBuffer mappedByteBuffer = fileInputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0L, file.length());
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(mappedByteBuffer);
            md5 = new BigInteger(1, messageDigest.digest()).toString(16);
            // pad the hex digest with leading zeros to 32 characters
            while (md5.length() < 32) {
                md5 = "0".concat(md5);
            }
        } catch (Exception exception) {
            // hashing failed: return what was computed so far
        } finally {
            try {
                fileInputStream.close();
            } catch (IOException iOException) {
                iOException.printStackTrace();
            }
        }
        return md5;
    }

    public static String getMineType(String fileName) {
        if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
            String extension = fileName.substring(fileName.lastIndexOf("."));
            if (".txt".equals(extension) || ".xml".equals(extension)) {
                return "text/plain";
            }
            if (".html".equals(extension)) {
                return "text/html";
            }
            if (".ppt".equals(extension)) {
                return "application/vnd.ms-powerpoint";
            }
            if (".xls".equals(extension) || ".xlsx".equals(extension) || ".xlsm".equals(extension)) {
                return "application/vnd.ms-excel";
            }
            if (".doc".equals(extension) || ".docx".equals(extension) || ".dot".equals(extension) || ".dotx".equals(extension)) {
                return "application/msword";
            }
            if (".pdf".equals(extension)) {
                return "application/pdf";
            }
        }
        return "*/*";
    }

    /**
     * Returns the last "/"-separated segment; split drops trailing empties, so "a/b/" gives "b".
     * "/" splits to an empty array, and the resulting index exception is caught, so the current
     * millisecond time is returned instead.
     */
    public static String getName(String path) {
        String name;
        try {
            String[] segments = path.split("/");
            name = segments[segments.length - 1];
        }
        catch (Exception exception) {
            LogUtil.logError(exception.getMessage());
            name = String.valueOf(System.currentTimeMillis());
        }
        return name;
    }

    /**
     * From Android Q the returned path points to a copy in the external cache, not to the original
     * location.
     */
    public static String getPath(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return FileUtils.uriToFileApiQ(context, uri);
        }
        return FileUtils.getPathApiK(context, uri);
    }

    /**
     * Resolves a URI to a real filesystem path. Document URIs are routed by authority (external
     * storage, downloads, media); other content URIs are queried for "_data", and file URIs return
     * their path. Any case not matched returns null.
     */
    public static String getPathApiK(Context context, Uri uri) {
        boolean isDocument = DocumentsContract.isDocumentUri(context, uri);
        Uri contentUri = null;
        if (isDocument) {
            if (FileUtils.isExternalStorageDocument(uri)) {
                // Document ids look like "primary:DCIM/x.jpg", which becomes the external storage
                // directory plus "/DCIM/x.jpg". Ids on other volumes fall through to null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else {
                if (FileUtils.isDownloadsDocument(uri)) {
                    String documentId = DocumentsContract.getDocumentId(uri);
                    // A "raw:" id already carries a filesystem path, which is returned with the
                    // prefix removed.
                    if (documentId.startsWith("raw:")) {
                        return documentId.replaceFirst("raw:", "");
                    }
                    LogUtil.info("id = ".concat(documentId));
                    // Any other id is parsed as a number; a non-numeric id yields null.
                    long downloadId;
                    try {
                        // A numeric id is appended to the public downloads URI and looked up
                        // through getDataColumn.
                        downloadId = Long.parseLong(documentId);
                    } catch (NumberFormatException e) {
                        return null;
                    }
                    return FileUtils.getDataColumn(context,
                            ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            downloadId), null, null);
                }
                if (FileUtils.isMediaDocument(uri)) {
                    // Media ids such as "image:42" split into a type, which picks the images,
                    // video or audio collection, and a row id, which fills the "_id=?" selection.
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    String type = split[0];
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    return FileUtils.getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                }
            }
        } else {
            // Non-document URIs: a content URI is queried directly for "_data", and a file URI
            // returns its path component unchanged.
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                return FileUtils.getDataColumn(context, uri, null, null);
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }

    /**
     * These three checks compare the URI authority with the fixed authorities of the platform's
     * downloads, external storage and media document providers.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Returns the text after the last dot, e.g. "a.tar.gz" gives "gz"; with no dot lastIndexOf is
     * -1, so the whole name comes back.
     */
    public static String parseFileNameFormat(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Takes the text after the last "/"; if that is empty, as with a trailing slash or an empty
     * path, the current millisecond time is used.
     */
    public static String parseName(String path) {
        String name = path.substring(path.lastIndexOf("/") + 1);
        return TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name;
    }

    /**
     * Sorts in place with compareBookFiles; a null or empty list is left untouched.
     * Collections.sort is stable, so entries that compare equal keep their relative order.
     */
    public static void sortFileList(List<BookFileVO> list) {
        if (list != null && !list.isEmpty()) {
            Collections.sort(list, FileUtils::compareBookFiles);
        }
    }

    /**
     * Unlike the other sorters there is no null or empty check before sorting by
     * compareSkillItems.
     */
    public static void sortListItem(List<AiSkillListVO.BodyBean> list) {
        Collections.sort(list, FileUtils::compareSkillItems);
    }

    /**
     * Sorts ascending by index; below API N (Android 7.0) the list is left unchanged.
     */
    public static void sortOriginList(List<AiSkillListVO.BodyBean> list) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Collections.sort(list, Comparator.comparingInt(AiSkillListVO.BodyBean::getIndex));
        }
    }

    /**
     * Sorts in place with compareWxFileBodies; a null or empty list is left untouched.
     */
    public static void sortWxFileList(List<BookWeiFileVO.FileBody> list) {
        if (list != null && !list.isEmpty()) {
            Collections.sort(list, FileUtils::compareWxFileBodies);
        }
    }

    // Copies the uri's content into the external cache dir and returns the copy's path
    @RequiresApi(api=Build.VERSION_CODES.Q)
    public static String uriToFileApiQ(Context context, Uri uri) {
        File file = null;
        // For a file URI the file is copied into the cache under its own name. If the copy fails,
        // the path of the original file is returned instead.
        if (uri.getScheme().equals("file")) {
            File sourceFile = new File(uri.getPath());
            String name = FileUtils.getName(sourceFile.getPath());
            file = new File(context.getExternalCacheDir().getAbsolutePath(), name);
            LogUtil.info("path = cache " + file.getAbsolutePath());
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
                 FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // android.os.FileUtils.copy reads the input until it ends and writes every byte to
                // the output; the try-with-resources closes both streams when the block exits.
                android.os.FileUtils.copy(inputStream, fileOutputStream);
                try {
                    fileOutputStream.close();
                    inputStream.close();
                } catch (IOException iOException) {
                    iOException.printStackTrace();
                    LogUtil.logError("path = IOException" + iOException.getMessage());
                }
            } catch (IOException iOException) {
                iOException.printStackTrace();
                LogUtil.logError("path = IOException" + iOException.getMessage());
                // copying failed: fall back to the original file
                file = sourceFile;
            }
            LogUtil.info("path = SCHEME_FILE " + file.getAbsolutePath());
        } else if (uri.getScheme().equals("content")) {
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            // For a content URI, the first row's "_display_name" names the cache copy. A failed
            // copy returns null, an empty cursor leaves file null, and any scheme other than file
            // or content also returns null.
            if (cursor.moveToFirst()) {
                String displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                file = new File(context.getExternalCacheDir().getAbsolutePath(), baseName(displayName));
                LogUtil.info("path = cache " + file.getAbsolutePath());
                try (InputStream inputStream = contentResolver.openInputStream(uri);
                     FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    android.os.FileUtils.copy(inputStream, fileOutputStream);
                    try {
                        fileOutputStream.close();
                        inputStream.close();
                    } catch (IOException iOException) {
                        iOException.printStackTrace();
                    }
                } catch (IOException iOException) {
                    iOException.printStackTrace();
                    file = null;
                }
            }
            cursor.close();
        }
        return file != null ? file.getAbsolutePath() : null;
    }

    private void executeAsyncTask(PhotoBean photoBean) {
    }

    /**
     * Keeps only the last path segment, e.g. "a/b.jpg" gives "b.jpg"; a null name stays null.
     */
    private static String baseName(String name) {
        return name == null ? null : new File(name).getName();
    }

}
