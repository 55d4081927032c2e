/*
 * Starts the main screen under Robolectric and prints what a user would see: the title, each list
 * row as title and description, then the visible text of every dialog shown. It points
 * VersionChequer at a StoreListingServer first, so the update check gets a real answer.
 */
package com.rensarix.store.modspluslite;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.rensarix.store.modspluslite.util.VersionChequer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import store.StoreListingServer;

/**
 * The README's start, not a test: Robolectric, the host, launches the launcher activity with
 * the store stand-in running (offering -Dstore.version, 1.1 by default) and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		// The default, 1.1, is above the installed 1.0 that the tests expect, so the update dialog
		// appears and is printed.
		StoreListingServer store = StoreListingServer.start("com.rensarix.store.modspluslite", System.getProperty("store.version", "1.1"));
		System.setProperty(VersionChequer.STORE_URL_SETTING, store.listingUrl());
		AppsModsActivity activity = AppsModsActivityTest.finishUpdateCheck(Robolectric.buildActivity(AppsModsActivity.class).setup().get());
		// This is safe to stop here because finishUpdateCheck has already joined the checking
		// thread.
		store.stop();

		System.out.println("== " + activity.getSupportActionBar().getTitle());
		ListView list = activity.findViewById(R.id.listView);
		for (int i = 0; i < list.getCount(); i++) {
			// A null convertView makes the adapter build a fresh row for each position.
			View row = list.getAdapter().getView(i, null, list);
			System.out.println(((TextView) row.findViewById(R.id.listview_item_title)).getText() + " - "
					+ ((TextView) row.findViewById(R.id.listview_item_description)).getText());
		}
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			System.out.println("== Dialogo:");
			printTexts(dialog.getWindow().getDecorView());
		}
	}

	/**
	 * Walks the view tree depth first and prints only shown, non-empty TextViews, so hidden
	 * buttons and empty labels are skipped.
	 */
	private static void printTexts(View view) {
		if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
