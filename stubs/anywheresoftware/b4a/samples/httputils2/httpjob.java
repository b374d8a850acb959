// Stand-in for the toolkit's HttpJob: one request on android-async-http; when it ends,
// jobdone(job) is raised in the module that created it.
package anywheresoftware.b4a.samples.httputils2;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

public class httpjob {
	public String _jobname = "";
	public boolean _success;
	private BA ba;
	private byte[] body = new byte[0];

	/**
	 * Target is ignored in this stub, so jobdone is raised in the module that ba belongs to, while
	 * the toolkit's HttpJob sends JobDone to the target module.
	 */
	public String _initialize(BA ba, String name, Object target) {
		this.ba = ba;
		_jobname = name;
		return "";
	}

	/** Posts data as a form. */
	public String _poststring(String url, String data) {
		AsyncHttpClient client = new AsyncHttpClient();
		client.setMaxRetriesAndTimeout(0, 0);
		client.post(null, url, new StringEntity(data, StandardCharsets.UTF_8), "application/x-www-form-urlencoded",
				new AsyncHttpResponseHandler(true) {
					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						done(true, responseBody);
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						done(false, responseBody);
					}
				});
		return "";
	}

	private void done(boolean success, byte[] responseBody) {
		_success = success;
		if (responseBody != null)
			body = responseBody;
		ba.raiseEventFromUI(this, "jobdone", this);
	}

	public String _getstring() {
		return new String(body, StandardCharsets.UTF_8);
	}

	public String _release() {
		body = new byte[0];
		return "";
	}
}
