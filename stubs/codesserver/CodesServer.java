/*
 * Stand-in for the codes web server, which can't be had here: a small working replacement that
 * serves the two pages the app asks, Icd_code/show.php (ICD-10) and Icd_code/icd9details.php
 * (ICD-9), on 127.0.0.1 and a free port. A GET with ?code=... answers {"Document": [row]}, the row
 * for that code in details.json beside this file with the code added, or {"Document": []} for a
 * code it does not hold.
 */
package codesserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CodesServer {

	private final HttpServer server;

	/** Serves each page of the data file, a map from page to code to row, and starts. */
	public CodesServer(File details) throws IOException, JSONException {
		JSONObject pages = new JSONObject(new String(Files.readAllBytes(details.toPath()), StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		for (Iterator<String> names = pages.keys(); names.hasNext();) {
			String page = names.next();
			JSONObject rows = pages.getJSONObject(page);
			server.createContext("/Icd_code/" + page, exchange -> answer(exchange, rows));
		}
		server.start();
	}

	public String url(String page) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/Icd_code/" + page;
	}

	public void stop() {
		server.stop(0);
	}

	private static void answer(HttpExchange exchange, JSONObject rows) throws IOException {
		String code = null;
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			String[] nameValue = pair.split("=", 2);
			if (nameValue.length == 2 && nameValue[0].equals("code")) {
				code = URLDecoder.decode(nameValue[1], "UTF-8");
			}
		}
		byte[] body;
		try {
			JSONArray document = new JSONArray();
			JSONObject row = code == null ? null : rows.optJSONObject(code);
			if (row != null) {
				document.put(new JSONObject(row.toString()).put("code", code));
			}
			body = new JSONObject().put("Document", document).toString().getBytes(StandardCharsets.UTF_8);
		} catch (JSONException e) {
			throw new IOException(e);
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
