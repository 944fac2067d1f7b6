/*
 * Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui), which no registry serves. A
 * keyword-spotting result; keyword spotting is not used, so it is always null.
 */
package com.alibaba.idst.nui;

public class KwsResult {
}
