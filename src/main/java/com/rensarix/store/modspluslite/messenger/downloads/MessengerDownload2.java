/*
 * Messenger Mod 2 download screen: a PsiphonMod1 given only the .apk address; no other field is
 * assigned here.
 */
package com.rensarix.store.modspluslite.messenger.downloads;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

// La pagina del .apk: el DownloadListener de la pagina lo pone en cola en DownloadManager.
public class MessengerDownload2 extends PsiphonMod1 {

	public MessengerDownload2() {
		pageUrl = "http://modsblog.example/files/messenger-mod-2.apk";
	}
}
