/*
 * Callback with one method for a parsed JSON response and one for each kind of failure: JSON
 * parsing, malformed URLs, timeouts, I/O, HTTP status, a missing network and anything else.
 */
package app.share;

import com.tencent.open.utils.HttpUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public interface HttpErrorCallback {
	void onJsonResult(JSONObject response);
	
	void onJsonError(JSONException e);
	
	void onMalformedUrl(MalformedURLException e);
	
	void onSocketTimeout(SocketTimeoutException e);
	
	void onIoError(IOException e);
	
	void onHttpStatusError(HttpUtils.HttpStatusException e);
	
	void onNetworkUnavailable(HttpUtils.NetworkUnavailableException e);
	
	void onUnknownError(Exception e);
}
