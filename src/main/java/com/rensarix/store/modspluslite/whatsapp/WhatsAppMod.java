/*
 * WhatsApp mod screen: a PsiphonMod1 with its own page, external address and download class, named
 * by a string the compiler does not check.
 */
package com.rensarix.store.modspluslite.whatsapp;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

public class WhatsAppMod extends PsiphonMod1 {

	public WhatsAppMod() {
		pageUrl = "http://modsblog.example/mods/whatsapp-mod.html";
		downloadClassName = "com.rensarix.store.modspluslite.whatsapp.downloads.WhatsAppDownload";
		externalUrl = "http://modsblog.example/externa/whatsapp-mod.html";
	}
}
