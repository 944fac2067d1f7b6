package com.fenverex.headline.vo;

/**
 * A streamed case answer chunk.
 */
public class CaseContentVO {
    private String result;
    private boolean end;

    public String getResult() {
        return result;
    }

    public boolean isEnd() {
        return end;
    }
}
