/*
 * Holds the basisLawsId, basisLawsName and basisName strings and implements Serializable, and
 * since every field is a String an instance serializes with standard Java serialization.
 */
package com.fenverex.headline.vo;

import java.io.Serializable;

public class LawTimeOutVO implements Serializable {
    private String basisLawsId;
    private String basisLawsName;
    private String basisName;

    public String getBasisLawsId() {
        return basisLawsId;
    }

    public String getBasisLawsName() {
        return basisLawsName;
    }

    public String getBasisName() {
        return basisName;
    }

    public void setBasisLawsId(String basisLawsId) {
        this.basisLawsId = basisLawsId;
    }

    public void setBasisLawsName(String basisLawsName) {
        this.basisLawsName = basisLawsName;
    }

    public void setBasisName(String basisName) {
        this.basisName = basisName;
    }
}
