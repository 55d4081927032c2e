/*
 * Drives the mod-page activities under Robolectric and checks, through shadows, what each one
 * does: what its WebView loads, how it handles progress, load errors, lost connectivity and the
 * back key, what its menu items or buttons start, and how it handles download links. Each test
 * sets up a fresh activity with setupActivity, so the first loadUrl from creation has already
 * happened before any assertion. The helpers find the WebView by R.id.webview and read started
 * intents from the activity's shadow. The download tests read queued DownloadManager requests by
 * index, so they rely on each onDownloadStart call enqueuing exactly one request, in call order.
 */
package com.rensarix.store.modspluslite.psiphon;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rensarix.store.modspluslite.R;
import com.rensarix.store.modspluslite.psiphon.downloads.PsiphonDownload1;
import com.rensarix.store.modspluslite.psiphon.downloads.PsiphonDownload2;
import com.rensarix.store.modspluslite.psiphon.downloads.PsiphonDownload3;
import com.rensarix.store.modspluslite.youtube.YouTubeMod2;
import com.rensarix.store.modspluslite.youtube.downloads.YouTubeDownload2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PsiphonModTest {

	/**
	 * PsiphonMod1 must load this page when it starts and again on refresh, and the error test
	 * passes it as the failing URL.
	 */
	private static final String PAGE = "http://modsblog.example/2016/11/web-tunnel-pro-v1-handler-apk.html";

	private static WebView webView(android.app.Activity activity) {
		return activity.findViewById(R.id.webview);
	}

	/**
	 * getNextStartedActivity removes the intent it returns from the shadow's queue, so successive
	 * calls walk through the started activities in order.
	 */
	private static String nextStartedUri(android.app.Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	private static String nextStartedClass(android.app.Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	/**
	 * Activity's default key handling acts on back only when the up event follows a tracked down,
	 * so both halves are sent to behave like a real key press.
	 */
	private static void back(android.app.Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void onlineLoadsThePageAndFollowsProgress() {
		PsiphonMod1 activity = Robolectric.setupActivity(PsiphonMod1.class);
		ShadowWebView web = shadowOf(webView(activity));
		assertEquals(PAGE, web.getLastLoadedUrl());
		View progress = activity.findViewById(R.id.progressBarLayout);
		// Any progress below 100 must leave the bar's layout visible; at 100 it must be GONE, not
		// merely INVISIBLE.
		web.getWebChromeClient().onProgressChanged(webView(activity), 40);
		assertEquals(View.VISIBLE, progress.getVisibility());
		web.getWebChromeClient().onProgressChanged(webView(activity), 100);
		assertEquals(View.GONE, progress.getVisibility());
		// A failed host lookup must replace the page with the bundled error_internet.html asset.
		web.getWebViewClient().onReceivedError(webView(activity), WebViewClient.ERROR_HOST_LOOKUP, "offline", PAGE);
		assertEquals("file:///android_asset/error_internet.html", web.getLastLoadedUrl());
	}

	@Test
	public void offlineShowsTheErrorDialog() {
		// With no active network at creation, the activity's connectivity check must fail during
		// setup, which is when the error dialog must appear.
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		PsiphonMod1 activity = Robolectric.setupActivity(PsiphonMod1.class);
		AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("error", shadowOf(error).getTitle());
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// AlertDialog buttons dismiss through a message posted to the main looper, so the looper
		// is idled before the dialog's state is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(error.isShowing());
		assertFalse(activity.isFinishing());
		// The negative button is clicked on the already dismissed dialog, whose button views still
		// exist, and this click must finish the activity.
		error.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backGoesBackInThePageThenLeaves() {
		PsiphonMod1 activity = Robolectric.setupActivity(PsiphonMod1.class);
		// Two history entries give the WebView somewhere to go back to, so the first back press
		// must call goBack instead of finishing.
		shadowOf(webView(activity)).pushEntryToHistory(PAGE);
		shadowOf(webView(activity)).pushEntryToHistory("http://modsblog.example/other.html");
		back(activity);
		assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
		assertFalse(activity.isFinishing());
		// After one step back, the page is taken to have no more history, so the second press must
		// finish the activity.
		back(activity);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuRefreshesAndOpensTheExternalLink() {
		PsiphonMod1 activity = Robolectric.setupActivity(PsiphonMod1.class);
		// Loading another page first means the refresh must reload PAGE itself, not whatever URL
		// is current.
		webView(activity).loadUrl("http://modsblog.example/other.html");
		shadowOf(activity).clickMenuItem(R.id.action_refresh);
		assertEquals(PAGE, shadowOf(webView(activity)).getLastLoadedUrl());
		// The external item must start an intent whose data is the outside link, while the direct
		// item starts PsiphonDownload1 by its component.
		shadowOf(activity).clickMenuItem(R.id.action_download_app_externa);
		assertEquals("http://adf.ly/1cJHBt", nextStartedUri(activity));
		shadowOf(activity).clickMenuItem(R.id.action_download_app_directa);
		assertEquals(PsiphonDownload1.class.getName(), nextStartedClass(activity));
	}

	@Test
	public void aDownloadLinkIsQueued() {
		PsiphonMod1 activity = Robolectric.setupActivity(PsiphonMod1.class);
		String apk = "http://modsblog.example/files/web-tunnel-pro.apk";
		// With no Content-Disposition header, the file name comes from the URL's last path
		// segment, so web-tunnel-pro.apk goes under the public Downloads directory.
		shadowOf(webView(activity)).getDownloadListener().onDownloadStart(apk, "", "", "application/vnd.android.package-archive", 1);
		DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		// Index 0 is the first enqueued request; indices 1 and 2 below hold only if each
		// onDownloadStart call enqueues exactly one request.
		DownloadManager.Request request = shadowOf(downloads).getRequest(0);
		assertEquals(apk, shadowOf(request).getUri().toString());
		assertTrue(shadowOf(request).getDestination().toString().endsWith(Environment.DIRECTORY_DOWNLOADS + "/web-tunnel-pro.apk"));
		assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
		// The query string must not reach the name: the URL ending in ?token=7 still saves as
		// web-tunnel-pro.apk.
		shadowOf(webView(activity)).getDownloadListener().onDownloadStart(apk + "?token=7", "", "", "application/vnd.android.package-archive", 1);
		assertTrue(shadowOf(shadowOf(downloads).getRequest(1)).getDestination().toString().endsWith("/web-tunnel-pro.apk"));
		// Here the path ends in get, with no file name, so the quoted filename in
		// Content-Disposition must win, giving lobovpn-pro.apk.
		shadowOf(webView(activity)).getDownloadListener().onDownloadStart("http://modsblog.example/get?id=7", "", "attachment; filename=\"lobovpn-pro.apk\"", "application/vnd.android.package-archive", 1);
		assertTrue(shadowOf(shadowOf(downloads).getRequest(2)).getDestination().toString().endsWith("/lobovpn-pro.apk"));
	}

	@Test
	public void psiphonMod3ButtonsRefreshAndOpenTheExternalLink() {
		// PsiphonMod3 exposes refresh, external link and direct download as buttons, not menu
		// items, and has its own page and download activity.
		PsiphonMod3 activity = Robolectric.setupActivity(PsiphonMod3.class);
		webView(activity).loadUrl("http://modsblog.example/other.html");
		activity.findViewById(R.id.btnRefresh).performClick();
		assertEquals("http://modsblog.example/2017/06/lobovpn-pro-handler-v10-apk.html", shadowOf(webView(activity)).getLastLoadedUrl());
		activity.findViewById(R.id.btnOpenBrowserDownload).performClick();
		assertEquals("http://tinyium.com/3OgT", nextStartedUri(activity));
		activity.findViewById(R.id.btnDownloadDirect).performClick();
		assertEquals(PsiphonDownload3.class.getName(), nextStartedClass(activity));
	}

	@Test
	public void psiphonMod2KeepsItsPageAndLinks() {
		// Each mod activity carries its own page, external link and download activity, so
		// PsiphonMod2 must not fall back to PsiphonMod1's.
		PsiphonMod2 activity = Robolectric.setupActivity(PsiphonMod2.class);
		assertEquals("http://modsblog.example/2016/11/free-vpn-forever-skin-blue-handler-apk.html", shadowOf(webView(activity)).getLastLoadedUrl());
		shadowOf(activity).clickMenuItem(R.id.action_download_app_externa);
		assertEquals("http://adf.ly/1ZZU0B", nextStartedUri(activity));
		shadowOf(activity).clickMenuItem(R.id.action_download_app_directa);
		assertEquals(PsiphonDownload2.class.getName(), nextStartedClass(activity));
	}

	@Test
	public void aNewModPageLoadsItsOwnPageAndDownloadPage() {
		YouTubeMod2 activity = Robolectric.setupActivity(YouTubeMod2.class);
		// The page and external link follow the pattern mods/<name>.html and externa/<name>.html.
		assertEquals("http://modsblog.example/mods/youtube-mod-2.html", shadowOf(webView(activity)).getLastLoadedUrl());
		shadowOf(activity).clickMenuItem(R.id.action_download_app_externa);
		assertEquals("http://modsblog.example/externa/youtube-mod-2.html", nextStartedUri(activity));
		shadowOf(activity).clickMenuItem(R.id.action_download_app_directa);
		Intent direct = shadowOf(activity).getNextStartedActivity();
		assertEquals(YouTubeDownload2.class.getName(), direct.getComponent().getClassName());
		// The captured intent is passed to buildActivity so the download screen starts exactly as
		// the menu item started it, with any data or extras it carries.
		YouTubeDownload2 download = Robolectric.buildActivity(YouTubeDownload2.class, direct).setup().get();
		String apk = shadowOf(webView(download)).getLastLoadedUrl();
		assertEquals("http://modsblog.example/files/youtube-mod-2.apk", apk);
		// Passing the loaded APK URL back to the listener checks that the download screen queues
		// its file the same way the mod pages do.
		shadowOf(webView(download)).getDownloadListener().onDownloadStart(apk, "", "", "application/vnd.android.package-archive", 1);
		DownloadManager downloads = (DownloadManager) download.getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(apk, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
	}
}
