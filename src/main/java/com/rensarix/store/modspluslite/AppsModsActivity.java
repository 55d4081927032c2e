/*
 * Shows a searchable list of 25 entries and opens a separate activity for whichever entry is
 * tapped, with menu actions for the store page, sharing, contact, an about screen and exit.
 * onCreate starts a background thread that calls mVC.getData and then posts a runnable back to the
 * main thread; that runnable shows an update dialog when mVC reports a newer version. onResume
 * shows a "what's new" dialog until its accept button stores a true flag in SharedPreferences. The
 * back key and the exit menu item both open the same confirm dialog, whose buttons finish the
 * activity, cancel, or open the store page. The search box filters simpleAdapter, so visible row
 * positions stop matching list indexes, and the click listener maps each tap back through the
 * title array.
 */
package com.rensarix.store.modspluslite;

import adrt.ADRTLogCatReader;

import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.rensarix.store.modspluslite.util.PreferenceHelper;
import com.rensarix.store.modspluslite.util.VersionChequer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AppsModsActivity extends AppCompatActivity {

	// Declaracion De Actualizar Aplicacion:
	private AppsModsActivity.DownloadRunnable backgroundDownload;
	/**
	 * Posted to handler by backgroundDownload once mVC.getData returns, so the version check
	 * result is handled on the main thread.
	 */
	private AppsModsActivity.VersionCheckRunnable finishBackgroundDownload;
	/**
	 * Shared by both runnables: the background thread fills it through getData, and the main
	 * thread then reads its version name and availability flag.
	 */
	private VersionChequer mVC;
	/**
	 * Created in onCreate on the main thread, so runnables posted to it run on the main thread and
	 * can show dialogs.
	 */
	private Handler handler;
	/**
	 * Written by VersionCheckRunnable; showNoveltyDialog declares its own local of the same name
	 * and does not touch this field.
	 */
	String version;

	// Mensaje De Novedades:
	private PreferenceHelper preferenceHelper;
	/**
	 * Copy of the "estado" preference, refreshed on every onResume; true means the news dialog was
	 * already accepted.
	 */
	boolean estado = false;

	// Declaracion De ListView:
    private String[] listviewTitle;
    private String[] listviewShortDescription;
    /**
     * Drawable ids matched by index to listviewTitle and listviewShortDescription, so index i of
     * each array describes the same row. Its 25 entries match the loop bound in onCreate and the 0
     * to 24 branches of the click listener, so all of these must change together.
     */
    private int[] listviewImage = new int[] {
			R.drawable.mcd_fblite_mod_1,
			R.drawable.mcd_operamini_mod_1,
			R.drawable.mcd_psiphon_mod_1,
			R.drawable.mcd_messenger_mod_1,
			R.drawable.mcd_diskdigger_mod_1,
			R.drawable.mcd_messenger_mod_2,
			R.drawable.mcd_psiphon_mod_2,
			R.drawable.mcd_messenger_mod_3,
			R.drawable.mcd_youtube_mod_1,
			R.drawable.mcd_operamini_mod_2,
			R.drawable.mcd_youtube_mod_2,
			R.drawable.mcd_operamini_mod_3,
			R.drawable.mcd_openvpn_mod_1,
			R.drawable.mcd_whatsapp_mod,
			R.drawable.mcd_msglite_mod_1,
			R.drawable.mcd_msglite_mod_2,
			R.drawable.mcd_fblite_mod_2,
			R.drawable.mcd_psiphon_mod_3,
			R.drawable.mcd_messenger_mod_4,
			R.drawable.mcd_messenger_mod_5,
			R.drawable.mcd_hdsmth_mod_1,
			R.drawable.mcd_psiphon_mod_4,
			R.drawable.mcd_messenger_mod_6,
			R.drawable.mcd_messenger_mod_7,
			R.drawable.mcd_zerovpn_mod_1
			};

	// Declaracion De SearchView:
    private ListView listView;
    /**
     * Built in onCreate and also used by SearchQueryListener, which filters this same instance;
     * the ListView shows whatever rows the filter leaves.
     */
    private SimpleAdapter simpleAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mcd_appsmods_activity);

		// Mensaje De Novedades De La Nueva Actualizacion De la Aplicacion:
		preferenceHelper = new PreferenceHelper(this);

		// Actualizacion De Aplicaciones Play Store:
		mVC = new VersionChequer();
		// handler and finishBackgroundDownload are assigned before the thread starts because
		// DownloadRunnable.run reads both; starting the thread first could let it see null fields.
		handler = new Handler();
		finishBackgroundDownload = new VersionCheckRunnable();
		backgroundDownload = new DownloadRunnable();
		// getData runs on this named worker thread rather than on the main thread; onCreate
		// carries on without waiting for it.
		new Thread(backgroundDownload, "VersionChequer").start();
		
		// Configurar Toolbar Como Barra De Apps De Visualizacion Como ActionBar:
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		// Titulo De Apps Action Bar:
		getSupportActionBar().setTitle( "Apps Mods Plus" );

		// Llenar ListView:
		 Resources resources = getResources();
		 
		 // Both string arrays must hold at least 25 items, or the loop below throws
		 // ArrayIndexOutOfBoundsException; the click listener later looks taps up in listviewTitle
		 // by title.
		 listviewTitle = resources.getStringArray(R.array.title_apps_mods_name);
		 listviewShortDescription = resources.getStringArray(R.array.description_modification);
	     
		 List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

		 // Builds one map per row, with the keys that are listed in "from" below; row i takes
		 // element i of all three arrays.
		 for(int i = 0; i < 25;i++){
				HashMap<String, String> hm = new HashMap<String, String>();
				hm.put("listview_title", listviewTitle[i]);
				hm.put("listview_discription", listviewShortDescription[i]);
				// The id is stored as text because every value in this map is a String;
				// SimpleAdapter parses a numeric string bound to an ImageView as a resource id.
				hm.put("listview_image", Integer.toString(listviewImage[i]));
				aList.add(hm);
			}

		 // Keys used in Hashmap
		 String[] from = {"listview_image","listview_title", "listview_discription"};
		 // Ids of views in mcd_listview_main
		 int[] to = {R.id.listview_image, R.id.listview_item_title, R.id.listview_item_description};
		 // Instantiating an adapter to store each items
		 // R.layout.mcd_listview_main defines the layout of each item
		 simpleAdapter = new SimpleAdapter(getBaseContext(), aList, R.layout.mcd_listview_main, from, to);

		 // Getting a reference to listview of mcd_appsmods_activity layout file
		 listView = findViewById(R.id.listView);

		 // Setting the adapter to the listView
		 listView.setAdapter(simpleAdapter);

		 // Inicio De Click ListView:
		 listView.setOnItemClickListener(new ModItemClickListener());

	}

	/**
	 * Maps a tapped row to the activity for its entry. The row is first mapped back to its
	 * entry's position in the whole list (0 to 24, the order in which rows were built in
	 * onCreate), since a search may have narrowed the list. Any position with no matching
	 * branch does nothing.
	 */
	class ModItemClickListener
			implements AdapterView.OnItemClickListener {
		@Override
			public void onItemClick (AdapterView <?> parent, View view,
			int position,
			long id) {
					// For example, if the search leaves one row whose title equals
					// listviewTitle[8], the tap arrives as position 0 and becomes 8, so branch 8
					// runs. indexOf returns the first match, so two equal titles would both open
					// the first one's activity. A title not found gives -1, and no branch runs.
					// The if blocks below are not chained with else, but at most one can match a
					// single value.
					position = Arrays.asList(listviewTitle).indexOf(((HashMap<?, ?>) parent.getItemAtPosition(position)).get("listview_title"));

					// FbLite_Mods
			if( position == 0 ) {
				// Each branch follows the same pattern: load the activity class by its full name,
				// turn a missing class into NoClassDefFoundError, and start it with an explicit
				// Intent. The class must also be declared as an activity, or startActivity throws
				// ActivityNotFoundException.
				Class r = null;
				try {

					r = Class.forName( "com.rensarix.store.modspluslite.fblite.FbLiteMod1" );

				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
				// Runs only when Class.forName succeeded, since the catch always throws.
				startActivity( new Intent( AppsModsActivity.this, r ) );
			}
			// OperaMini_Mods
					if( position == 1 ) {
				Class r = null;
				try {

					r = Class.forName( "com.rensarix.store.modspluslite.operamini.OperaMiniMod1" );

				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
				startActivity( new Intent( AppsModsActivity.this, r ) );
			}
					// Psiphon_Mods
					if( position == 2 ) {

			
				Class r = null;
				try {

					r = Class.forName( "com.rensarix.store.modspluslite.psiphon.PsiphonMod1" );

				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
				startActivity( new Intent( AppsModsActivity.this, r ) );
			}
					// Messenger_Mods
					if( position == 3 ) {
				Class r = null;
				try {

					r = Class.forName( "com.rensarix.store.modspluslite.messenger.MessengerMod1" );

				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
				startActivity( new Intent( AppsModsActivity.this, r ) );
					}
// Diskdigger_Mods
if( position == 4 ) {
	Class r = null;
	try {

		r = Class.forName( "com.rensarix.store.modspluslite.diskdigger.DiskDiggerMod1" );

	} catch( ClassNotFoundException e ) {
		throw new NoClassDefFoundError( e.getMessage() );
	}
	startActivity( new Intent( AppsModsActivity.this, r ) );
				}

		// Messenger Mods
		if( position == 5 ) {
				Class r = null;
				try {

					r = Class.forName( "com.rensarix.store.modspluslite.messenger.MessengerMod2" );

				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
				startActivity( new Intent( AppsModsActivity.this, r ) );
					}

		// Psiphon Mods
					if( position == 6 ) {
				Class r = null;
				try {

					r = Class.forName( "com.rensarix.store.modspluslite.psiphon.PsiphonMod2" );

				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError( e.getMessage() );
				}
				startActivity( new Intent( AppsModsActivity.this, r ) );
			}
// Messenger Mods
if( position == 7 ) {
	Class r = null;
	try {

		r = Class.forName( "com.rensarix.store.modspluslite.messenger.MessengerMod3" );

	} catch( ClassNotFoundException e ) {
		throw new NoClassDefFoundError( e.getMessage() );
	}
	startActivity( new Intent( AppsModsActivity.this, r ) );
				}

		// YouTube Mods
		if( position == 8 ) {
			Class r = null;
			try {

				r = Class.forName( "com.rensarix.store.modspluslite.youtube.YouTubeMod1" );

			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			startActivity( new Intent( AppsModsActivity.this, r ) );
		}

		// OperaMini Mods
		if( position == 9 ) {
			Class r = null;
			try {

				r = Class.forName( "com.rensarix.store.modspluslite.operamini.OperaMiniMod2" );

			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			startActivity( new Intent( AppsModsActivity.this, r ) );
		}

		// YouTube Mods
		if( position == 10 ) {
			Class r = null;
			try {

				r = Class.forName( "com.rensarix.store.modspluslite.youtube.YouTubeMod2" );

			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			startActivity( new Intent( AppsModsActivity.this, r ) );
		}

		// OperaMini Mods
		if( position == 11 ) {
			Class r = null;
			try {

				r = Class.forName( "com.rensarix.store.modspluslite.operamini.OperaMiniMod3" );

			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			startActivity( new Intent( AppsModsActivity.this, r ) );
		}

		// OpenVPN Mods
		if( position == 12 ) {
			Class r = null;
			try {

				r = Class.forName( "com.rensarix.store.modspluslite.openvpn.OpenVpnMod1" );

			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			startActivity( new Intent( AppsModsActivity.this, r ) );
		}

		// WhatsApp Mods
		if( position == 13 ) {
			Class r = null;
			try {

				r = Class.forName( "com.rensarix.store.modspluslite.whatsapp.WhatsAppMod" );

			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			startActivity( new Intent( AppsModsActivity.this, r ) );
		}

		// MsgLite Mods
		if( position == 14 ) {
			Class r = null;
			try {

				r = Class.forName( "com.rensarix.store.modspluslite.msglite.MsgLiteMod1" );

			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			startActivity( new Intent( AppsModsActivity.this, r ) );
		}

		// MsgLite Mods
		if( position == 15 ) {
			Class r = null;
			try {

				r = Class.forName( "com.rensarix.store.modspluslite.msglite.MsgLiteMod2" );

			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			startActivity( new Intent( AppsModsActivity.this, r ) );
		}

		// FbLite Mods
		if( position == 16 ) {
			Class r = null;
			try {

				r = Class.forName( "com.rensarix.store.modspluslite.fblite.FbLiteMod2" );

			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			startActivity( new Intent( AppsModsActivity.this, r ) );
		}

		// Psiphon Mods
		if( position == 17 ) {
			Class r = null;
			try {

				r = Class.forName( "com.rensarix.store.modspluslite.psiphon.PsiphonMod3" );

			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			startActivity( new Intent( AppsModsActivity.this, r ) );
		}

		// Messenger Mods
		if( position == 18 ) {
			Class r = null;
			try {

				r = Class.forName( "com.rensarix.store.modspluslite.messenger.MessengerMod4" );

			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			startActivity( new Intent( AppsModsActivity.this, r ) );
		}

		// Messenger Mods
		if( position == 19 ) {
			Class r = null;
			try {

				r = Class.forName( "com.rensarix.store.modspluslite.messenger.MessengerMod5" );

			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			startActivity( new Intent( AppsModsActivity.this, r ) );
		}

		// Otras Web Mods
		if( position == 20 ) {
			Class r = null;
			try {

				r = Class.forName( "com.rensarix.store.modspluslite.other_mods.OtherMod1" );

			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			startActivity( new Intent( AppsModsActivity.this, r ) );
		}

		// Psiphon Mods
		if( position == 21 ) {
			Class r = null;
			try {

				r = Class.forName( "com.rensarix.store.modspluslite.psiphon.PsiphonMod4" );

			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			startActivity( new Intent( AppsModsActivity.this, r ) );
		}

		// Messenger Mods
		if( position == 22 ) {
			Class r = null;
			try {

				r = Class.forName( "com.rensarix.store.modspluslite.messenger.MessengerMod6" );

			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			startActivity( new Intent( AppsModsActivity.this, r ) );
		}

		// Messenger Mods
		if( position == 23 ) {
			Class r = null;
			try {

				r = Class.forName( "com.rensarix.store.modspluslite.messenger.MessengerMod7" );

			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			startActivity( new Intent( AppsModsActivity.this, r ) );
		}

		// ZeroVpn Mods
		if( position == 24 ) {
			Class r = null;
			try {

				r = Class.forName( "com.rensarix.store.modspluslite.zerovpn.ZeroVpnMod1" );

			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
			}
			// 24 is the last index of listviewImage, so every row built in onCreate has a branch.
			startActivity( new Intent( AppsModsActivity.this, r ) );
		}
	}
	}

	// Inicio De Settings SearchView:
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		
		// The menu resource must contain menu_search with a SearchView action view, or the cast
		// and getActionView below fail.
		getMenuInflater().inflate(R.menu.mcd_appsmods_activity, menu);
		// Search:
		SearchManager searchManager = (SearchManager) getSystemService( Context.SEARCH_SERVICE);
		SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
		searchView.setSearchableInfo(searchManager .getSearchableInfo(getComponentName()));
		// The search box starts as an icon and expands when tapped; text typed into it goes to
		// SearchQueryListener.
		searchView.setIconifiedByDefault(true);
		searchView.setOnQueryTextListener(new SearchQueryListener());
		return true;
	}

	// Inicio De Click Search List:
	class SearchQueryListener
			implements SearchView.OnQueryTextListener
	{
		@Override
		public boolean onQueryTextSubmit(String newText) {

			// Returning false leaves submit handling to the SearchView itself; filtering already
			// happens on each text change.
			return false;
		}

		@Override
		public boolean onQueryTextChange(String newText) {

			// this is your adapter that will be filtered
			simpleAdapter.getFilter().filter(newText);

			// False lets the SearchView apply its default handling as well; the filter above has
			// already been started.
			return false;
		}

	}

	// Metodo Boton Retroceder Aplicacion
	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event) {

		boolean ret;

		ret = false;

		switch (keyCode) {

			// The back key never closes the screen directly; it always opens the exit dialog, and
			// only its Yes button calls finish().
			case KeyEvent.KEYCODE_BACK:

				// Here show dialog to exit the application.
				AlertDialog.Builder builder = new AlertDialog.Builder(AppsModsActivity.this);

				builder
						.setTitle(R.string.app_name)
						.setIcon(R.mipmap.ic_launcher)
						.setMessage(R.string.message_exit_the_Application)
						.setPositiveButton(R.string.yes, new ExitConfirmListener())
						.setNegativeButton(R.string.not, new ExitCancelListener())
						.setNeutralButton(R.string.qualify, new RateAppListener())
						.show();

				// Returning true marks the key as handled, so the framework's default back
				// handling does not also run.
				ret = true;

				break;
			default:
				// Every other key keeps the default behaviour.
				ret = super.onKeyDown (keyCode, event);
				break;
		}

		return ret;
	}

	/** class for the confirm exit app. */
	class ExitConfirmListener
			implements DialogInterface.OnClickListener
	{
		public void onClick (DialogInterface dialog, int id) {

			// Closes only this activity; any activity below it in the task stays.
			finish();
		}
	}

	/** class for the cancel exit app. */
	class ExitCancelListener
			implements DialogInterface.OnClickListener
	{
		public void onClick (DialogInterface dialog, int id) {
			// Dismisses the dialog and leaves the activity open.
			dialog.cancel();
		}
	}

	// Toma El Valor De XML Para ir a Play Store y Valorar Apps:
	class RateAppListener
			implements DialogInterface.OnClickListener
	{

		public void onClick (DialogInterface dialog, int id) {
			try {
				// The market: scheme targets an installed store app; when no app handles it,
				// startActivity throws ActivityNotFoundException and the web URL below is opened
				// instead.
				startActivity(new Intent (Intent.ACTION_VIEW,
										 Uri.parse("market://details?id=" + getPackageName())));
			} catch (ActivityNotFoundException exception) {
				startActivity(new Intent (Intent.ACTION_VIEW,
										 Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
			}
		}
	}
	
// Inicio De Barra De Menu:
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		// Each handled id returns true so the item counts as consumed; ids that match nothing fall
		// through to super at the end.
		if( id == R.id.action_upgrade ) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse( "market://details?id=" + getPackageName()) );
			// The same two-step store link as RateAppListener: store app first, then the web page
			// if no app accepts the market: URI.
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException exception) {
				startActivity(new Intent (Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
			}
			return true;
		}
		else if( id == R.id.action_share ) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_TEXT, (new StringBuffer("Me gustaria Compartir esta excelente Aplicacion: https://play.google.com/store/apps/details?id=").append(getPackageName())).toString());
			intent.setType("text/plain");
			// Sent without a chooser, so the system picks how to present the apps that can receive
			// plain text.
			startActivity(intent);
			return true;
		}
		else if( id == R.id.action_more_apps ) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse( "https://play.google.com/store/apps/developer?id=Example+Developer") );
			// No ActivityNotFoundException handling here, unlike the upgrade item above.
			startActivity(intent);
			return true;
		}
		else if( id == R.id.action_contact ) {
			Uri uri = Uri.fromParts("mailto", "developer@mail.example", null);
			Intent emailIntent = new Intent( Intent.ACTION_SENDTO, uri);
			emailIntent.putExtra( Intent.EXTRA_SUBJECT, true);
			emailIntent.putExtra( Intent.EXTRA_TEXT, true);
			// The chooser lists only apps that handle the mailto: SENDTO intent.
			startActivity(Intent.createChooser(emailIntent, "Enviar email..."));
			return true;
		}

		// AcercaDe Menu:
		else if( id == R.id.action_about ) {
			Class r = null;
			try {
				// Loaded by name like the list entries; a missing class becomes
				// NoClassDefFoundError.
				r = Class.forName( "com.rensarix.store.modspluslite.AboutActivity" );
			} catch( ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			startActivity( new Intent( AppsModsActivity.this, r ) );
			return true;
		}

		// Salir De Apps:
		else if( id == R.id.action_exit ) {
			AlertDialog.Builder builder = new AlertDialog.Builder(AppsModsActivity.this);

			// The same dialog as the back key, built with separate listener classes that behave
			// the same way.
			builder
					.setTitle(R.string.app_name)
					.setIcon(R.mipmap.ic_launcher)
					.setMessage(R.string.message_exit_the_Application)
					.setPositiveButton(R.string.yes, new ExitMenuConfirmListener())
					.setNegativeButton(R.string.not, new ExitMenuCancelListener())
					.setNeutralButton(R.string.qualify, new ExitMenuRateListener())
					.show();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	// Methodo La Salida Del Menu Aplicaciones:
	/** class for the Cancel Exit App. */
	class ExitMenuCancelListener
			implements DialogInterface.OnClickListener
	{
		public void onClick (DialogInterface dialog, int id) {
			dialog.cancel();
		}
	}

	/** class for the confirm Exit App. */
	class ExitMenuConfirmListener
			implements DialogInterface.OnClickListener
	{
		public void onClick (DialogInterface dialog, int id) {

			finish();
		}
	}

	// Toma El Valor De XML Para ir a Play Store y Valorar Apps:
	class ExitMenuRateListener
			implements DialogInterface.OnClickListener
	{

		public void onClick (DialogInterface dialog, int id) {
			try {
				startActivity(new Intent (Intent.ACTION_VIEW,
										 Uri.parse("market://details?id=" + getPackageName())));
			} catch (ActivityNotFoundException exception) {
				startActivity(new Intent (Intent.ACTION_VIEW,
										 Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
			}
		}
	}

	// Actualizar Aplicaciones Automaticamente: Metodo Actualizar:
	/** class for the auto download update of the application. */
	class DownloadRunnable
			implements Runnable
	{
		/**
		 * Runs on the "VersionChequer" thread; the post happens only after getData returns, so
		 * VersionCheckRunnable always reads the data that this call produced.
		 */
		public void run() {
			mVC.getData(AppsModsActivity.this);
			handler.post(finishBackgroundDownload);
		}

	}		// Fin De Actualizacion Automatica: Metodo Actualizar:

	// Creando Alert De Actualizacion Para Aplicacion: VersionCheckRunnable:
	/** class for the auto version update. */
	class VersionCheckRunnable
			implements Runnable
	{
		public void run() {
			// Executes on the main thread through handler, after getData has finished on the
			// worker thread.
			version = mVC.getCurrentVersionName();

		  // The activity may have been finished or destroyed while the worker ran; showing a
		  // dialog then would attach it to a window that is gone, so both states skip it.
		  if( mVC.isNewVersionAvailable() && !isFinishing() && !getSupportFragmentManager().isDestroyed() ) {
			
			// The dialog only appears when mVC reports a newer version and this screen is still
			// open. Otherwise nothing is shown.
			Actualizacion();
			}
		}
	}

	// Metodo Actualizar Aplicacion Automaticamente:

	public void Actualizacion() {
		// Built only from VersionCheckRunnable, after the guard checks above.
		AlertDialog.Builder builder = new AlertDialog.Builder(AppsModsActivity.this);

		builder
				.setTitle("\u00a1Actualizacion Encontrada!")
				.setMessage("Tenemos una nueva actualizacion disponible, descargalo ahora y empieza a disfrutar de las novedades")
				.setPositiveButton("Actualizar", new UpdateConfirmListener())
				.setNegativeButton("Cancelar", new UpdateCancelListener())
				.show();
	}

	// Listener Para Apps Actualizar Automaticamente:
	/** class for the confirm update app. */
	class UpdateConfirmListener
			implements DialogInterface.OnClickListener
	{
		public void onClick (DialogInterface dialog, int id) {
			try {
				// The store app is tried first; if the market: URI has no handler, the web page
				// opens instead.
				startActivity(new Intent (Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
			} catch (ActivityNotFoundException exception) {
				startActivity(new Intent (Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
			}
		}
	}										// Fin De Darle Click En Cancelar o Actualizar App:

	// Metodo Para Cancelar Actualizacion:
	/** class for the cancel update app. */
	class UpdateCancelListener
			implements DialogInterface.OnClickListener
	{
		public void onClick (DialogInterface dialog, int id) {
			// Cancelling only closes the dialog; the next check runs the next time onCreate runs.
			dialog.cancel();
		}
	} 	// Fin De Metodo Actualizacion De Apps Search Version:
	
	// Metodo De Novedades De La Nueva Actualizacion:
	@Override
	protected void onResume() {
		super.onResume();

		// Valor Estado 0:
		SharedPreferences mPrefs = getSharedPreferences("nombreapp", MODE_PRIVATE);
		// Defaults to false when the key was never written, so a fresh install shows the dialog.
		estado = mPrefs.getBoolean("estado", false);

		// Valor Estado 1:
		if (!estado) {
			// This runs on every resume, including returns from list entries and recreation, until
			// "estado" becomes true. Closing the dialog any way other than Aceptar leaves the flag
			// false, so it appears again.
			showNoveltyDialog();
		}
	}

	// Novedades MethodoDialog:
	public void showNoveltyDialog() {

		// Envio De Mensajes Al AlertDialog:
		View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mcd_novelty_alertdialog, null, false);
		TextView textNovelty = view.findViewById(R.id.textNovelty);
		textNovelty.setText(R.string.novelty_alertdialog);

		// Obtener Y Asignar Version De La App En El textNameVersion Del XML:
		TextView textNameVersion = view.findViewById(R.id.txtNameVersion);
		// Local that shadows the field; it stays empty if the package lookup throws.
		String version = "";
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// The version name is passed as a format argument to the novelty_text_version string
		// resource.
		textNameVersion.setText(getString(R.string.novelty_text_version, version));

		// ALERTDIALOG:
		new AlertDialog.Builder(this)
				.setView(view)
				.setTitle("Novedades")
				.setPositiveButton("Aceptar", new NoveltyAcceptListener())
				.show();
	}
	// Cierre ALERTDIALOG:
	class NoveltyAcceptListener
			implements DialogInterface.OnClickListener
	{

		public void onClick (DialogInterface dialog, int id) {

			// Cerrar Alerta Al Aceptar:
			SharedPreferences mPrefs = getSharedPreferences("nombreapp", MODE_PRIVATE);
			// Must use the same preference file name and key that onResume reads, or the flag
			// would never stop the dialog.
			SharedPreferences.Editor editor = mPrefs.edit();
			// Writing true here stops showNoveltyDialog() from running on later resumes.
			editor.putBoolean("estado",true);
			// apply updates the in-memory preferences at once and writes to disk later, so the
			// next onResume already reads true.
			editor.apply();
			dialog.cancel();
		}

	}

}
