/*
 * Wraps a single list of UploadFileVO under the name fileMd5s, shared by reference.
 */
package com.fenverex.headline.vo.article;

import java.util.List;

public class FileBody {
    private List<UploadFileVO> fileMd5s;

    public List<UploadFileVO> getFileMd5s() {
        return fileMd5s;
    }

    public void setFileMd5s(List<UploadFileVO> fileMd5s) {
        this.fileMd5s = fileMd5s;
    }
}
