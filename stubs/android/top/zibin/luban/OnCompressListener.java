/*
 * Stand-in for Luban (top.zibin.luban), which no registry serves: told when compression starts and
 * of each compressed file or failure.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
