/*
 * An empty final class that declares no members.
 */
package com.fenverex.headline.ui.lawcircle.uploadfile;

public final class UploadFileConstants {
}
