/*
 * Runs an asynchronous HTTP GET and turns each stage of the request into an event named from the
 * prefix given to initialize. initialize must run first, because WebConnect reads the stored BA
 * and prefix. Each call submits a background task that builds a new client and applies the
 * class-wide user agent and timeout. The task then forwards the start, retry, progress, success,
 * failure and finish callbacks to the main thread.
 */
package ralletia.asynchttpclient;

import anywheresoftware.b4a.BA;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

@BA.ShortName("ttsAsyncHttpClient")
@BA.Version(1.00f)
public class asynchttpclient {
	private BA ba;
	private String eventName;
	/**
	 * This is static, so a value set here applies to later requests from every instance; null
	 * keeps the library's default.
	 */
	public static String USER_AGENT = null;
	/**
	 * A value of 0 keeps the library's default timeout.
	 */
	public static int clientTimeOut = 0;
	public asynchttpclient() {}
	public void initialize(BA ProxyBA, String EventName) {
		// Event names are built by appending lowercase suffixes such as "_onsuccess" to this
		// prefix.
		eventName = EventName.toLowerCase(BA.cul);
		ba = ProxyBA;
	}
	public void WebConnect(String siteUrl) {
		Runnable r = new Runnable() {
		        @Override
		        public void run() {
		        AsyncHttpClient client = new AsyncHttpClient();
		        if (USER_AGENT != null) {
		        	client.setUserAgent(USER_AGENT);
		        	}
		        if (clientTimeOut != 0) {
		        	client.setTimeout(clientTimeOut);
		        	}
		        // Passing true asks the library to run callbacks on its own pool thread rather
		        // than through a Looper. Each callback then uses raiseEventFromUI to reach the
		        // main thread.
		        client.get(siteUrl, new AsyncHttpResponseHandler(true) {
					@Override
					public void onStart() {
						ba.raiseEventFromUI(asynchttpclient.this, eventName+"_onstart");
					}
					@Override
					public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody) {
						// The body is decoded with the platform default charset; an answer with no body, such
						// as a no-content status, passes an empty string.
						String response = responseBody != null ? new String(responseBody) : "";
						ba.raiseEventFromUI(asynchttpclient.this, eventName+"_onsuccess",  statusCode, response);
					}
					@Override 
					public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, byte[] responseBody, Throwable error) {
						String response = responseBody != null ? new String(responseBody) : "";
						// Besides the status code and the decoded body, the failure event also
						// carries the error's text.
						ba.raiseEventFromUI(asynchttpclient.this, eventName+"_onfailure",  statusCode, response, error.toString());
					}
					@Override
						public void onRetry(int retryNo) {
							ba.raiseEventFromUI(asynchttpclient.this, eventName+"_onretry", retryNo);
						}
					@Override
						public void onProgress(long bytesWritten, long totalSize) {
							ba.raiseEventFromUI(asynchttpclient.this, eventName+"_onprogress", bytesWritten, totalSize);
						}
					@Override
					public void onFinish() {
						ba.raiseEventFromUI(asynchttpclient.this, eventName+"_onfinish");
					}
				});
		        }
		    };
		// Hands the task to the framework's background executor, tied to this object, so the
		// caller returns at once.
		BA.submitRunnable(r, this, 0);
		    }
}
