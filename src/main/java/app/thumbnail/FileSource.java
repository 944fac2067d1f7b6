package app.thumbnail;

import java.io.File;

/**
 * The file-system calls ThumbStreamOpener makes, kept apart so they can be replaced.
 */
class FileSource {
    boolean exists(File file) {
        return file.exists();
    }

    long length(File file) {
        return file.length();
    }

    File newFile(String path) {
        return new File(path);
    }
}
