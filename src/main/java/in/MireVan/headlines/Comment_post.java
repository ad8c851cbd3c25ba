/*
 * Sends a user comment to a fixed endpoint as a blocking HTTP GET, with the comment, name and
 * email URL-encoded into the query string, and returns the whole response body as one string.
 * Content id, type and source are appended without encoding. The call does network I/O on the
 * calling thread, so Android requires it to run off the main thread.
 */
package in.MireVan.headlines;

import in.MireVan.utils.Log;
import in.MireVan.utils.Utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class Comment_post {

	final String TAG = "Comment_post";

	public Comment_post() {

	}

	/**
	 * Returns the response body, or null on any protocol or I/O failure, since both exceptions are
	 * swallowed and finalOP is assigned only after the full read.
	 */
	public String postData(String id, String post_comment, String post_name,
			String contentType, String source, String post_email) {

		// stays null when the request fails
		String finalOP = null;
		HttpClient httpclient = new DefaultHttpClient();

		HttpGet httppost = new HttpGet(
				"http://news.example/savecomment-apps.php?comment="
						+ Utility.URLencode(post_comment) + "&contentid=" + id
						+ "&name=" + Utility.URLencode(post_name) + "&email="
						+ Utility.URLencode(post_email) + "&contenttype="
						+ contentType + "&contentsource=" + source);

		BufferedReader br = null;
		try {
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();

			br = new BufferedReader(new InputStreamReader(
					entity.getContent()));
			String temp = "";

			Log.e(TAG, "Normal data");

			StringBuffer stringData = new StringBuffer();

			// readLine strips line terminators, so a reply of "ok\n1" comes back as "ok1".
			while ((temp = br.readLine()) != null) {

				stringData.append(temp);

			}

			finalOP = stringData.toString();

			Log.e(TAG, "--------------" + finalOP);

		} catch (ClientProtocolException e) {

		} catch (IOException e) {

		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
				}
			}
			// Runs in finally so the connection manager is shut down after both success and
			// failure; a new client is created on every call.
			httpclient.getConnectionManager().shutdown();
		}

		return finalOP;
	}

}
