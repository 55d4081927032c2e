/*
 * Opera Mini Mod 3 download screen: a PsiphonMod1 given only the .apk address; no other field is
 * assigned here.
 */
package com.rensarix.store.modspluslite.operamini.downloads;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

// La pagina del .apk: el DownloadListener de la pagina lo pone en cola en DownloadManager.
public class OperaMiniDownload3 extends PsiphonMod1 {

	public OperaMiniDownload3() {
		pageUrl = "http://modsblog.example/files/operamini-mod-3.apk";
	}
}
