/*
 * Shows the about screen. It makes the toolbar the action bar with an up arrow, then fills
 * textAbout from the about_text string using the installed versionName, which the tests expect at
 * the end, as in "Versión 1.0".
 */
package com.rensarix.store.modspluslite;

import adrt.ADRTLogCatReader;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

public class AboutActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mcd_about_activity);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
		// calls must stay in this order.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Version Instalada, Como En El Dialogo De Novedades:
		String version = "";
		try {
			// If the lookup fails, version stays empty and about_text is formatted with an empty
			// string.
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		TextView textAbout = findViewById(R.id.textAbout);
		textAbout.setText(getString(R.string.about_text, version));
	}
}
