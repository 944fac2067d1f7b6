package com.fenverex.headline.vo;

/**
 * The text of a contract passed back from the mini program.
 */
public class UploadContractEvent {
    private String originText;

    public UploadContractEvent(String originText) {
        this.originText = originText;
    }

    public String getOriginText() {
        return originText;
    }
}
