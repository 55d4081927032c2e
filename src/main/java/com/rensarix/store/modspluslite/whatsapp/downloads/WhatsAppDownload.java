/*
 * WhatsApp mod download screen: a PsiphonMod1 that sets only pageUrl, to the .apk address.
 */
package com.rensarix.store.modspluslite.whatsapp.downloads;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

// La pagina del .apk: el DownloadListener de la pagina lo pone en cola en DownloadManager.
public class WhatsAppDownload extends PsiphonMod1 {

	public WhatsAppDownload() {
		pageUrl = "http://modsblog.example/files/whatsapp-mod.apk";
	}
}
