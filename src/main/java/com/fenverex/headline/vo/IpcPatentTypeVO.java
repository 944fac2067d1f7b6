/*
 * Extends BaseVO with a body holding two independent lists: patent types, each a name and an int
 * id, and IPC classes, each a name and a classifyipchead string. Nothing in these classes links an
 * entry in one list to an entry in the other.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The patent types and IPC classes.
 */
public class IpcPatentTypeVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private List<PatentType> patentTypes;
        private List<IpcInfo> ipcInfos;

        public List<PatentType> getPatentTypes() {
            return patentTypes;
        }

        public List<IpcInfo> getIpcInfos() {
            return ipcInfos;
        }

        public static class PatentType {
            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }

        public static class IpcInfo {
            private String name;
            /**
             * Held as a raw string; this class neither parses nor validates it.
             */
            private String classifyipchead;

            public String getName() {
                return name;
            }

            public String getClassifyipchead() {
                return classifyipchead;
            }
        }
    }
}
