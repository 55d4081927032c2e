// Stand-in for the app store's listing page, which can't be reached here: a small HTTP server
// on this machine that answers the listing of one package with the version it was started
// with, and 404 for any other package. The update check reads it through the setting
// VersionChequer.STORE_URL_SETTING, which listingUrl() fills.
package store;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class StoreListingServer {

	private final HttpServer server;

	private StoreListingServer(final String packageName, final String version) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/store/apps/details", (HttpExchange exchange) -> {
			String query = exchange.getRequestURI().getQuery();
			boolean found = query != null && ("&" + query + "&").contains("&id=" + packageName + "&");
			byte[] body = (found
					? "<html><body><div itemprop=\"softwareVersion\">" + version + "</div></body></html>"
					: "<html><body>Not found</body></html>").getBytes("UTF-8");
			exchange.sendResponseHeaders(found ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_NOT_FOUND, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	public static StoreListingServer start(String packageName, String version) throws IOException {
		return new StoreListingServer(packageName, version);
	}

	// The listing's address without the package, in the form of the setting.
	public String listingUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/store/apps/details?id=";
	}

	public void stop() {
		server.stop(0);
	}
}
