/*
 * Finds out whether the store lists a newer version than the installed one. getData reads the
 * installed versionName, then fetches the store page and takes the first version number after
 * itemprop="softwareVersion". Both results stay in fields that getCurrentVersionName and
 * isNewVersionAvailable read, so getData must run before them. compareVersions orders dotted
 * versions numerically, part by part.
 */
package com.rensarix.store.modspluslite.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VersionChequer {

	// Ajuste: direccion del listado de la tienda, a la que se agrega el paquete de la app.
	public static final String STORE_URL_SETTING = "modspluslite.store.url";
	/**
	 * This is the default base. getData appends the package name and "&hl=en", so any base set
	 * through STORE_URL_SETTING must also end where a package id can follow.
	 */
	private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";
	/**
	 * Captures only a run of digits and dots that starts with a digit, with spaces allowed around
	 * it, e.g. 1.10 from softwareVersion">1.10<.
	 */
	private static final Pattern SOFTWARE_VERSION = Pattern.compile("itemprop=\"softwareVersion\">\\s*([0-9][0-9.]*)\\s*<");

	private String currentVersionName;
	private String latestVersionName;

	// Se llama fuera del hilo principal: lee la version instalada y la publicada en la tienda.
	public void getData(Context context) {
		try {
			// If the lookup fails, the field keeps whatever value it had before, which is null on
			// the first call.
			currentVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// This is cleared on every call, so an IOException, a non-200 answer or a page without the
		// match leaves it null, and isNewVersionAvailable then returns false.
		latestVersionName = null;
		HttpURLConnection connection = null;
		try {
			URL url = new URL(System.getProperty(STORE_URL_SETTING, STORE_URL) + context.getPackageName() + "&hl=en");
			connection = (HttpURLConnection) url.openConnection();
			// Each limit is 10 s, one for connecting and one for each read, so an unreachable
			// store cannot block the thread indefinitely.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				Matcher matcher = SOFTWARE_VERSION.matcher(read(connection.getInputStream()));
				if (matcher.find()) {
					latestVersionName = matcher.group(1);
				}
			}
		} catch (IOException e) {
			Log.w("VersionChequer", "Sin respuesta de la tienda: " + e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	public String getCurrentVersionName() {
		return currentVersionName;
	}

	public boolean isNewVersionAvailable() {
		// Example: store 1.10 and installed 1.0 compare as 1, giving true; equal versions, or a
		// null on either side, give false.
		return currentVersionName != null && latestVersionName != null
				&& compareVersions(latestVersionName, currentVersionName) > 0;
	}

	// Compara parte por parte: 1.10 es mas nueva que 1.9.
	static int compareVersions(String a, String b) {
		// Missing parts count as 0, so "1" equals "1.0". The result is -1, 0 or 1, taken from
		// Integer.compare at the first part that differs.
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int diff = Integer.compare(part(x, i), part(y, i));
			if (diff != 0) {
				return diff;
			}
		}
		return 0;
	}

	private static int part(String[] parts, int i) {
		// Keeps only the part's leading digits: "2-beta" gives 2, while "beta" or an index past
		// the end gives 0. A digit run above Integer.MAX_VALUE makes parseInt throw
		// NumberFormatException.
		String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
		return digits.isEmpty() ? 0 : Integer.parseInt(digits);
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		// Copies 8192-byte chunks until read returns -1 at the end of the stream.
		for (int n; (n = in.read(buffer)) != -1; ) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toString("UTF-8");
	}
}
