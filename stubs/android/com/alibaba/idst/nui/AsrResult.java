/*
 * Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui), which no registry serves. The
 * recogniser's JSON result.
 */
package com.alibaba.idst.nui;

public class AsrResult {

    public String asrResult;
}
