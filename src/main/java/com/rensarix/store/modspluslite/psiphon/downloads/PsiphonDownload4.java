/*
 * Psiphon Mod 4 download screen: a PsiphonMod1 that sets only pageUrl, to the .apk address.
 */
package com.rensarix.store.modspluslite.psiphon.downloads;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

// La pagina del .apk: el DownloadListener de la pagina lo pone en cola en DownloadManager.
public class PsiphonDownload4 extends PsiphonMod1 {

	public PsiphonDownload4() {
		pageUrl = "http://modsblog.example/files/psiphon-mod-4.apk";
	}
}
