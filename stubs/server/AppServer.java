// Stand-in for the app's server, run on this machine. It answers the app's form POSTs from the
// data file data.txt in its folder, read anew for each request, and serves the folder's other files
// (checkupdate.txt, the images) on GET. data.txt holds one record a line:
//   category,<type>,<name>,<thumbnailUrl or ->,<reported 0|1>
//   photo,<category>,<owner>,<date>,<time>,<thumbnailUrl>,<sourceUrl>
// POST mode=2&type=T: "name,thumbnailUrl" for each category of type T not reported; mode=3 the same with
// reported ones; mode=4&name=N marks N reported in data.txt; mode=1&name=N: "owner,date,time,thumbnailUrl,sourceUrl"
// for each photo of category N.
// Start: java -cp target/classes server.AppServer 8765 stubs/server/data
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppServer {
	private final HttpServer http;
	private final File dir;

	public AppServer(int port, File dir) throws IOException {
		this.dir = dir;
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	public void stop() {
		http.stop(0);
	}

	public static void main(String[] args) throws IOException {
		new AppServer(Integer.parseInt(args[0]), new File(args[1]));
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		int status = 200;
		byte[] out;
		File f = new File(dir, ex.getRequestURI().getPath());
		if (ex.getRequestMethod().equals("POST")) {
			String answer = answer(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
			status = answer == null ? 400 : 200;
			out = (answer == null ? "Unknown mode" : answer).getBytes(StandardCharsets.UTF_8);
		} else if (f.isFile()) {
			out = Files.readAllBytes(f.toPath());
		} else {
			status = 404;
			out = "Not found".getBytes(StandardCharsets.UTF_8);
		}
		ex.sendResponseHeaders(status, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private static Map<String, String> form(String body) {
		Map<String, String> m = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				m.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return m;
	}

	private String answer(Map<String, String> form) throws IOException {
		File data = new File(dir, "data.txt");
		List<String> lines = Files.readAllLines(data.toPath(), StandardCharsets.UTF_8);
		String mode = String.valueOf(form.get("mode")), name = form.get("name"), type = form.get("type");
		StringBuilder sb = new StringBuilder();
		List<String> kept = new ArrayList<String>();
		for (String line : lines) {
			String[] r = line.split(",", -1);
			if (mode.equals("1") && r[0].equals("photo") && r[1].equals(name))
				sb.append(String.join(",", r[2], r[3], r[4], r[5], r[6])).append('\n');
			else if ((mode.equals("2") || mode.equals("3")) && r[0].equals("category") && r[1].equals(type)
					&& (mode.equals("3") || r[4].equals("0")))
				sb.append(r[2]).append(',').append(r[3]).append('\n');
			else if (mode.equals("4") && r[0].equals("category") && r[2].equals(name))
				line = String.join(",", r[0], r[1], r[2], r[3], "1");
			kept.add(line);
		}
		if (mode.equals("4")) {
			Files.write(data.toPath(), kept, StandardCharsets.UTF_8);
			return "OK";
		}
		return mode.matches("[123]") ? sb.toString() : null;
	}
}
