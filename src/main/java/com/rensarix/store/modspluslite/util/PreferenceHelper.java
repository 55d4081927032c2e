/*
 * Opens the app's private SharedPreferences file "nombreapp" once, at construction, and holds it
 * for the helper's lifetime.
 */
package com.rensarix.store.modspluslite.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

	// Las mismas preferencias que lee el dialogo de novedades:
	private final SharedPreferences preferences;

	public PreferenceHelper(Context context) {
		preferences = context.getSharedPreferences("nombreapp", Context.MODE_PRIVATE);
	}
}
