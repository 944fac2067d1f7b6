package com.fenverex.headline.widget.dialog;

/**
 * Upload progress of the case upload screen. UploadLawCaseActivity declares one but never creates
 * or shows it, so it has no members.
 */
public class UploadFileprogressBar {
}
