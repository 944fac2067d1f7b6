package media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;

import app.media.ImageSaver;

/**
 * Copies a downloaded image file into the phone's photo album.
 */
public class ImageSaveUtil {

    /**
     * Returns the album entry, or null when the file is no readable image or the album refused it.
     * name and folder are not used: ImageSaver names the entry itself.
     */
    public static Uri saveToGallery(File file, Context context, String name, String folder) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        return ImageSaver.INSTANCE.saveImage(context, bitmap);
    }
}
