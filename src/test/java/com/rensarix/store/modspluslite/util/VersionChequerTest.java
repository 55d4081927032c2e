/*
 * Checks that version strings compare numerically part by part, and that an update check against a
 * local listing for another package reports no new version. The listing address is passed in
 * through a system property, set before the checker is built and cleared in finally.
 */
package com.rensarix.store.modspluslite.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import store.StoreListingServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VersionChequerTest {

	@Test
	public void versionsCompareNumberByNumber() {
		// 1.10 is newer than 1.9 because 10 > 9 as numbers, and 1.0 equals 1.0.0.
		assertTrue(VersionChequer.compareVersions("1.10", "1.9") > 0);
		assertTrue(VersionChequer.compareVersions("1.9.9", "2.0") < 0);
		assertEquals(0, VersionChequer.compareVersions("1.0", "1.0.0"));
	}

	@Test
	public void aListingOfAnotherPackageIsNoNewVersion() throws Exception {
		// Only com.example.other is listed, so the app's own lookup gets 404 and must not report
		// 9.0 as an update.
		StoreListingServer store = StoreListingServer.start("com.example.other", "9.0");
		System.setProperty(VersionChequer.STORE_URL_SETTING, store.listingUrl());
		try {
			VersionChequer chequer = new VersionChequer();
			chequer.getData(RuntimeEnvironment.getApplication());
			assertEquals("1.0", chequer.getCurrentVersionName());
			assertFalse(chequer.isNewVersionAvailable());
		} finally {
			store.stop();
			System.clearProperty(VersionChequer.STORE_URL_SETTING);
		}
	}
}
