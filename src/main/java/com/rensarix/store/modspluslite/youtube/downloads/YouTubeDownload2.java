/*
 * YouTube Mod 2 download screen: a PsiphonMod1 that sets only pageUrl, to the .apk address.
 */
package com.rensarix.store.modspluslite.youtube.downloads;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

// La pagina del .apk: el DownloadListener de la pagina lo pone en cola en DownloadManager.
public class YouTubeDownload2 extends PsiphonMod1 {

	public YouTubeDownload2() {
		pageUrl = "http://modsblog.example/files/youtube-mod-2.apk";
	}
}
