/*
 * Robolectric tests for the main screen. Each test runs a StoreListingServer offering a chosen
 * version, points VersionChequer at it through a system property, launches the activity and waits
 * for the update check. The tests then inspect the list, the dialogs and the intents the activity
 * starts. Started intents come from a queue, so each nextStartedUri or tap call takes the next one
 * in order.
 */
package com.rensarix.store.modspluslite;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import com.rensarix.store.modspluslite.fblite.FbLiteMod1;
import com.rensarix.store.modspluslite.psiphon.PsiphonMod2;
import com.rensarix.store.modspluslite.util.VersionChequer;
import com.rensarix.store.modspluslite.youtube.YouTubeMod1;
import com.rensarix.store.modspluslite.zerovpn.ZeroVpnMod1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import store.StoreListingServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppsModsActivityTest {

	/**
	 * The expected address when market: can be opened. Robolectric opens any intent unless
	 * onlyBrowserInstalled has been called.
	 */
	private static final String MARKET = "market://details?id=com.rensarix.store.modspluslite";
	private StoreListingServer store;
	private ActivityController<AppsModsActivity> controller;
	private AppsModsActivity activity;

	@Before
	public void startStore() throws Exception {
		// "1.0" matches the installed version, so by default no update dialog appears.
		useStore("1.0");
	}

	@After
	public void stopStore() {
		store.stop();
		// Clearing the property sends later test classes back to the default store address.
		System.clearProperty(VersionChequer.STORE_URL_SETTING);
	}

	private void useStore(String version) throws Exception {
		// Stops the previous server first, so each test has only one listing running and the
		// property names the live one.
		if (store != null) {
			store.stop();
		}
		store = StoreListingServer.start("com.rensarix.store.modspluslite", version);
		System.setProperty(VersionChequer.STORE_URL_SETTING, store.listingUrl());
	}

	/** Waits for the main screen's update check, then runs what it posted to the UI thread. */
	static AppsModsActivity finishUpdateCheck(AppsModsActivity activity) throws InterruptedException {
		// Matches threads only by the name "VersionChequer", so the activity's thread must keep
		// that name. Without the join, idle could run before the result is posted.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().equals("VersionChequer")) {
				thread.join();
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private void launch() throws InterruptedException {
		// setup drives the activity through create, start and resume, which is when the novelty
		// dialog and the update check begin.
		controller = Robolectric.buildActivity(AppsModsActivity.class).setup();
		activity = finishUpdateCheck(controller.get());
	}

	private static AlertDialog latestDialog() {
		// Throws ClassCastException if the latest dialog is not a support AlertDialog.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// The idle runs whatever the button handler posted before the test checks its effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private String nextStartedUri() {
		// Takes the next started intent off the queue, so a second call returns the one after it.
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	/** Makes only https links openable, so that market: throws ActivityNotFoundException. */
	private void onlyBrowserInstalled() {
		shadowOf(activity.getApplication()).checkActivities(true);
		ComponentName browser = new ComponentName("browser", "browser.Browser");
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		// Without CATEGORY_DEFAULT, an implicit ACTION_VIEW would not resolve to this component.
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("https");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
	}

	@Test
	public void startListsTheTwentyFiveMods() throws Exception {
		launch();
		assertEquals("Apps Mods Plus", activity.getSupportActionBar().getTitle());
		ListView list = activity.findViewById(R.id.listView);
		// 25 rows. Row 17 is Psiphon Mod 3 and the last, row 24, is ZeroVPN Mod 1. Rows are maps,
		// and the image is stored as the resource id in string form.
		assertEquals(25, list.getCount());
		Map<?, ?> row = (Map<?, ?>) list.getItemAtPosition(17);
		assertEquals("Psiphon Mod 3", row.get("listview_title"));
		assertEquals(String.valueOf(R.drawable.mcd_psiphon_mod_3), row.get("listview_image"));
		assertEquals("ZeroVPN Mod 1", ((Map<?, ?>) list.getItemAtPosition(24)).get("listview_title"));
	}

	@Test
	public void noveltyDialogShowsVersionUntilAccepted() throws Exception {
		launch();
		AlertDialog novelty = latestDialog();
		// With the installed version 1.0, the novelty dialog is the only one shown.
		assertEquals("Versión 1.0", text(novelty, R.id.txtNameVersion));
		click(novelty, DialogInterface.BUTTON_POSITIVE);
		assertFalse(novelty.isShowing());
		ShadowDialog.reset();
		// Once accepted, the dialog must not come back on pause and resume.
		controller.pause().resume();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void updateDialogWhenTheStoreHasANewerVersion() throws Exception {
		// Store 1.10 against installed 1.0: compareVersions sees 1 = 1, then 10 > 0, so the update
		// dialog is shown after the novelty dialog.
		useStore("1.10");
		launch();
		AlertDialog update = latestDialog();
		assertEquals("Tenemos una nueva actualizacion disponible, descargalo ahora y empieza a disfrutar de las novedades",
				text(update, android.R.id.message));
		onlyBrowserInstalled();
		// market: cannot open here, so the positive button must fall back to the https listing.
		click(update, DialogInterface.BUTTON_POSITIVE);
		assertEquals("https://play.google.com/store/apps/details?id=com.rensarix.store.modspluslite", nextStartedUri());
		click(update, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(update.isShowing());
	}

	@Test
	public void noUpdateDialogForTheSameVersionOrNoAnswer() throws Exception {
		launch();
		// One dialog, the novelty one: same version, no update dialog.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		// With the server stopped, the request fails, latestVersionName stays null and still only
		// one dialog appears.
		store.stop();
		ShadowDialog.reset();
		launch();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void noUpdateDialogOnceTheScreenIsGone() throws Exception {
		launch();
		useStore("1.10");
		controller.pause().stop().destroy();
		ShadowDialog.reset();
		// Runs the check's runnable directly, with a newer version, after destroy; it must not
		// show a dialog on the destroyed screen.
		activity.new DownloadRunnable().run();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowDialog.getLatestDialog());
	}

	private void search(String query) {
		Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
		((SearchView) menu.findItem(R.id.menu_search).getActionView()).setQuery(query, false);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void searchNarrowsTheList() throws Exception {
		launch();
		search("psiphon");
		ListView list = activity.findViewById(R.id.listView);
		// Four Psiphon rows are left, ending with Psiphon Mod 4 at position 3.
		assertEquals(4, list.getCount());
		assertEquals("Psiphon Mod 4", ((Map<?, ?>) list.getItemAtPosition(3)).get("listview_title"));
	}

	private String tap(int row) {
		ListView list = activity.findViewById(R.id.listView);
		// A null view and id 0 are enough; the started component's class shows which screen the
		// row opens.
		list.performItemClick(null, row, 0);
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void tappingARowOpensThePageItNames() throws Exception {
		launch();
		assertEquals(FbLiteMod1.class.getName(), tap(0));
		assertEquals(PsiphonMod2.class.getName(), tap(6));
		assertEquals(ZeroVpnMod1.class.getName(), tap(24));
		search("you");
		// Positions refer to the filtered list, so after "you", row 0 opens YouTubeMod1.
		assertEquals(YouTubeMod1.class.getName(), tap(0));
	}

	@Test
	public void menuStartsItsIntents() throws Exception {
		launch();
		ShadowActivity shadow = shadowOf(activity);
		shadow.clickMenuItem(R.id.action_upgrade);
		assertEquals(MARKET, nextStartedUri());
		shadow.clickMenuItem(R.id.action_share);
		Intent share = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// The shared text ends with the app's store listing, so it holds the package id.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.rensarix.store.modspluslite"));
		shadow.clickMenuItem(R.id.action_more_apps);
		assertTrue(nextStartedUri().contains("/store/apps/developer?id="));
		shadow.clickMenuItem(R.id.action_contact);
		Intent chooser = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Contact goes through a chooser, and the address is the mailto part of the wrapped
		// intent.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("developer@mail.example", mail.getData().getSchemeSpecificPart());
	}

	@Test
	public void aboutShowsTheInstalledVersion() throws Exception {
		launch();
		shadowOf(activity).clickMenuItem(R.id.action_about);
		Intent about = shadowOf(activity).getNextStartedActivity();
		// Building AboutActivity from the started intent shows the same version the main screen
		// read.
		AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
		assertTrue(((TextView) screen.findViewById(R.id.textAbout)).getText().toString().endsWith("Versión 1.0"));
	}

	@Test
	public void backKeyExitDialog() throws Exception {
		launch();
		// true means the back key was consumed to show the exit dialog rather than closing the
		// screen.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog exit = latestDialog();
		assertEquals("¿Deseas salir de la aplicación?", text(exit, android.R.id.message));
		click(exit, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		onlyBrowserInstalled();
		// The neutral button falls back to the https listing when market: cannot open.
		click(exit, DialogInterface.BUTTON_NEUTRAL);
		assertEquals("https://play.google.com/store/apps/details?id=com.rensarix.store.modspluslite", nextStartedUri());
		click(exit, DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuExitDialog() throws Exception {
		launch();
		shadowOf(activity).clickMenuItem(R.id.action_exit);
		AlertDialog exit = latestDialog();
		// Here market: opens, so the neutral button starts MARKET directly.
		click(exit, DialogInterface.BUTTON_NEUTRAL);
		assertEquals(MARKET, nextStartedUri());
		click(exit, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		click(exit, DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}
