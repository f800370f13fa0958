/*
 * Builds a query URL from name/value pairs, opens an HttpURLConnection, reads the whole reply as
 * UTF-8 text and parses it with org.json. Every failure, from encoding to network to a reply that
 * is not an object, ends in the catch and returns null. Callers must therefore test for null
 * rather than catch anything.
 */
package icd.freecodes.urls;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * Asks the codes server and reads its JSON reply.
 */
public class json_parser {

	/**
	 * Sends params as the URL's query with the given method and returns the reply as a JSONObject,
	 * or null where the request or the parsing fails.
	 */
	public static JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
		try {
			StringBuilder query = new StringBuilder();
			for (NameValuePair param : params) {
				// The first pair opens the query with "?" and later pairs join with "&". Names and
				// values are form-encoded, so code=E11 gives "?code=E11" and a space becomes "+".
				query.append(query.length() == 0 ? "?" : "&").append(URLEncoder.encode(param.getName(), "UTF-8"))
						.append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
			}
			// url must not already carry a query, since the first pair always adds "?"; with no
			// params it is used as given.
			HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
			// Only the request's verb changes: params always travel in the URL and no body is
			// written, whatever method is passed.
			connection.setRequestMethod(method);

			// For an HTTP error status such as 404, getInputStream throws, so a page the server
			// lacks also ends in null.
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuilder reply = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				reply.append(line).append('\n');
			}
			reader.close();
			// A reply whose top level is not a JSON object, such as an array or an HTML page,
			// throws here and so returns null.
			return new JSONObject(reply.toString());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
