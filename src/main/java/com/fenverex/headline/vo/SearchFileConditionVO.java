/*
 * Holds the document search filter options: the levels and proDoc lists of id and name entries.
 * Levels and Documents have the same two fields but are separate types, so a list of one cannot be
 * passed where the other is expected.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The filter options of the document search.
 */
public class SearchFileConditionVO extends BaseVO {
    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public static class BodyData {
        private List<Levels> levels;
        private List<Documents> documents;
        /**
         * Written with the fully qualified nested name, but it is the same Documents class
         * declared below.
         */
        private List<SearchFileConditionVO.BodyData.Documents> proDoc;

        public List<Levels> getLevels() {
            return levels;
        }

        public List<SearchFileConditionVO.BodyData.Documents> getProDoc() {
            return proDoc;
        }

        public static class Levels {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class Documents {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
