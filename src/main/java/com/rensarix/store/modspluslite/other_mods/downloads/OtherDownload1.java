/*
 * Download screen for the first other mod: a PsiphonMod1 that sets only pageUrl, to the .apk
 * address.
 */
package com.rensarix.store.modspluslite.other_mods.downloads;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

// La pagina del .apk: el DownloadListener de la pagina lo pone en cola en DownloadManager.
public class OtherDownload1 extends PsiphonMod1 {

	public OtherDownload1() {
		pageUrl = "http://modsblog.example/files/other-mod-1.apk";
	}
}
