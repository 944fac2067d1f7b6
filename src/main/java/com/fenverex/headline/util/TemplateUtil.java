/*
 * Reads HTML files from the app's assets into strings. Each getter opens a named asset and passes
 * the stream to getString, which decodes it as UTF-8 line by line. Any exception while opening
 * yields an empty string, so callers cannot tell a missing asset from an empty one.
 * getTemplatePointHtml reads the same asset as getTemplateHtml.
 */
package com.fenverex.headline.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class TemplateUtil {

	
	public static String getString(InputStream inputStream){
		InputStreamReader inputStreamReader = null;
		try {
			inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		BufferedReader reader = new BufferedReader(inputStreamReader);
		StringBuffer sb = new StringBuffer("");
		String line;
		try {
			// readLine strips line endings, so each line is rejoined with a newline; non-empty
			// input always ends with a newline, and CRLF input comes back with plain newlines.
			while ((line = reader.readLine()) != null) {
				sb.append(line);
				sb.append("\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				// Closing the BufferedReader also closes the wrapped reader and the asset stream
				// beneath it.
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}
	
	public static  String getTemplateHtml(Context context){
		InputStream inputStream;
		try {
			inputStream = context.getResources().getAssets().open("template.html");
			return getString(inputStream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	public static  String getPosterHtml(Context context){
		InputStream inputStream;
		try {
			inputStream = context.getResources().getAssets().open("poster.html");
			return getString(inputStream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	public static  String getTemplatePointHtml(Context context){
		InputStream inputStream;
		try {
			inputStream = context.getResources().getAssets().open("template.html");
			
			return getString(inputStream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
