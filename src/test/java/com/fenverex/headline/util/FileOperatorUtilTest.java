/*
 * Builds a two-file selection in the app cache and starts FileOperatorUtil.getTempPath with the
 * chat API. The first path names a file that was never created, and the second a real file. The
 * static uploadIndex is reset first. The callback writes the outcome into a one-element array,
 * since the anonymous class cannot assign a local. The test then waits for the outcome and expects
 * 上传失败, even though the second file exists.
 */
package com.fenverex.headline.util;

import static org.junit.Assert.assertEquals;

import com.fenverex.headline.Backend;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.vo.BookFileVO;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ChatApi;
import app.http.RetrofitClient;
import callback.UploadCallback;

/** FileOperatorUtil's upload chain: the files of one selection go up one after another, and its outcome stands for all of them. */
@RunWith(RobolectricTestRunner.class)
public class FileOperatorUtilTest {

    @Test
    public void aSelectionWhoseFirstFileIsNotSentFailsThoughTheLastIsSaved() throws Exception {
        Backend.get();
        ChatApi api = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(ChatApi.class);
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        File contract = new File(cache, "contract.pdf");
        // Only contract.pdf is written; deleted.pdf never exists on disk.
        Files.write(contract.toPath(), "劳动合同".getBytes("UTF-8"));
        List<BookFileVO> files = new ArrayList<>();
        // the first was picked, then deleted before it went up
        for (File f : new File[]{new File(cache, "deleted.pdf"), contract}) {
            BookFileVO file = new BookFileVO();
            file.setPath(f.getPath());
            files.add(file);
        }
        // Stays null until a callback fires, which is what the wait polls.
        String[] outcome = new String[1];
        // uploadIndex is static, so it is set to 0 to start the chain at the first file whatever
        // ran before in the JVM.
        FileOperatorUtil.uploadIndex = 0;
        FileOperatorUtil.getTempPath(api, files, new UploadCallback() {
            @Override
            public void onUploadSuccess() {
                outcome[0] = "success";
            }

            @Override
            public void onUploadFail(String msg) {
                outcome[0] = msg;
            }
        });
        // Either callback ends the wait; the assertion tells failure from success.
        Ui.waitFor("the upload's outcome", () -> outcome[0] != null);
        assertEquals("上传失败", outcome[0]);
    }
}
