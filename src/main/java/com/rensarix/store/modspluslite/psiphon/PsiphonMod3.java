/*
 * Shows a fixed download page in a WebView and exposes three public button handlers instead of an
 * options menu: reload, start a direct-download activity, and open an outside link. onCreate
 * checks connectivity first and only then binds the WebView, the progress views and the callbacks,
 * so webView stays null when offline and the back key and refresh handler test for that. Load
 * errors swap in a bundled error page, progress drives an overlay, and file links are queued with
 * the system DownloadManager.
 */
package com.rensarix.store.modspluslite.psiphon;

import adrt.ADRTLogCatReader;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.rensarix.store.modspluslite.R;

public class PsiphonMod3 extends AppCompatActivity {

	
	/**
	 * Null when the network check failed; checked before every use.
	 */
	private WebView webView;
	private ProgressBar progressBar;
	private FrameLayout progressBarLayout;
	private String pageUrl = "http://modsblog.example/2017/06/lobovpn-pro-handler-v10-apk.html";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");

		super.onCreate(savedInstanceState);
		setContentView(R.layout.mcd_vista_web_apps);
		
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// Done before the network check so the toolbar appears even when no page loads.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// False means the error dialog is up and none of the views below get bound.
		boolean isConnected = checkConnectivity();		
		if (isConnected)

		{
			progressBar = findViewById(R.id.progressbar);
			progressBarLayout = findViewById(R.id.progressBarLayout);
			
			webView = findViewById(R.id.webview);
			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			
			// Callbacks go on before loadUrl so the first load already reports through them.
			webView.setWebViewClient(new ErrorPageClient());
			webView.setVerticalScrollBarEnabled(false);
			webView.setHorizontalScrollBarEnabled(false);
			
			webView.setWebChromeClient(new ProgressChromeClient());
			webView.setDownloadListener(new DownloadStartListener());
			webView.loadUrl(pageUrl);		
		}
    }
	

	private boolean checkConnectivity()
	{
		boolean connectStatus = true;
		ConnectivityManager conMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		// Any failing test, including a null active network, shows the dialog; the empty branch
		// means success needs nothing more.
		if(activeNetwork !=null && activeNetwork.isConnected() && activeNetwork.isAvailable())
		{

		}
		else
		{
			
			
			AlertDialog.Builder myMsg = new AlertDialog.Builder(PsiphonMod3.this);
			myMsg.setTitle("error");
			myMsg.setIcon(android.R.drawable.ic_dialog_alert);
			myMsg.setMessage("No hay conexion a Internet");
			myMsg.setPositiveButton("Ok", new DialogCancelListener());
			myMsg.setNegativeButton("Exit", new DialogExitListener());
			
			// The dialog does not block; false is returned while it is still open, and Exit later
			// finishes the activity.
			myMsg.create().show();
			connectStatus = false;
		}
		return connectStatus;
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
		boolean retvalue;

        // Back moves through WebView history first, then falls back to the default handling that
        // closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack())
        {
        	webView.goBack();
            retvalue = true;
        }
        else
        {
            retvalue = super.onKeyDown(keyCode, event);
        }

        return retvalue;
    }

	/**
	 * The public (View) signature is the one an android:onClick attribute needs; nothing in this
	 * class calls it.
	 */
	public void onBtnRefreshClick(View v){
		if (webView != null) {
			webView.loadUrl(pageUrl);
		} else {
			// Without a WebView the page never loaded, so recreate() reruns onCreate and its
			// network check.
			recreate();
		}
	}

	public void onBtnDownloadDirectClick(View v) {
		try {
			Intent intent_dir_direct = new Intent(PsiphonMod3.this, Class.forName("com.rensarix.store.modspluslite.psiphon.downloads.PsiphonDownload3"));
			startActivity(intent_dir_direct);
		} catch (ClassNotFoundException ex) {
			// A missing class becomes an Error and ends the app rather than being reported.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	public void onBtnOpenBrowserDownloadClick(View v) {
		Intent intent_open_browser = new Intent(Intent.ACTION_VIEW);
		intent_open_browser.setData(Uri.parse("http://tinyium.com/3OgT"));
		startActivity(intent_open_browser);
	}

	class ErrorPageClient extends WebViewClient {

		public ErrorPageClient() {
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// The replacement page is a local asset, so it shows even offline.
			webView.loadUrl("file:///android_asset/error_internet.html");
		}
	}

	class ProgressChromeClient extends WebChromeClient {

		private final PsiphonMod3 activity = PsiphonMod3.this;

		public ProgressChromeClient() {
			super();
		}

		@Override
		public void onProgressChanged(WebView view, int progress) {
			// Reset then increment makes the bar show the latest value, e.g. 55 after a callback
			// of 55.
			progressBar.setProgress(0);
			progressBarLayout.setVisibility(View.VISIBLE);
			activity.setProgress(progress * 1000);
			progressBar.incrementProgressBy(progress);
			// Only exactly 100 hides the overlay; a later lower value shows it again.
			if(progress == 100) {
				progressBarLayout.setVisibility(View.GONE);
			}
		}
    }

	class DownloadStartListener implements DownloadListener {

		private final PsiphonMod3 activity = PsiphonMod3.this;


		public DownloadStartListener() {
		}

        @Override
        public void onDownloadStart(String url, String userAgent,
        						String contentDisposition, String mimetype,
        						long contentLength) {

        	// Non-http(s) links return silently without a download.
        	if (!URLUtil.isNetworkUrl(url)) {
        		return;
        	}
        	DownloadManager.Request request = new DownloadManager.Request(
        				Uri.parse(url));

        	request.allowScanningByMediaScanner();
        	request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        	DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        	// The file name is guessed from the URL, Content-Disposition and MIME type and saved
        	// in the public Downloads folder.
        	request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
			dm.enqueue(request);
			Toast.makeText(activity.getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
						Toast.LENGTH_LONG).show();
        }
     }

	class DialogCancelListener implements DialogInterface.OnClickListener 
	{

		@Override
		public void onClick(DialogInterface dialog, int which) 
		{
			// Only dismisses the dialog; the page stays unloaded until refresh is used.
			dialog.cancel();
		}
	}
	
	class DialogExitListener implements DialogInterface.OnClickListener 
	{
	
		private final PsiphonMod3 activity = PsiphonMod3.this;


		@Override
		public void onClick(DialogInterface dialog, int which) 
		{
			activity.finish();
		}
	}

}
