/*
 * Exposes a list of FileBody entries and three context strings through getters; each FileBody
 * pairs a file name with its hash.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Files passed from the WeChat mini program to a writing page.
 */
public class BookWeiFileVO {
    private List<FileBody> files;
    private String origin;
    private String prompt;
    private String scene;

    /**
     * Returns the held list itself, or null if none was set, so callers should check before
     * iterating.
     */
    public List<FileBody> getFiles() {
        return files;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getScene() {
        return scene;
    }

    public static class FileBody {
        private String name;
        private String fileHash;

        public String getName() {
            return name;
        }

        public String getFileHash() {
            return fileHash;
        }
    }
}
