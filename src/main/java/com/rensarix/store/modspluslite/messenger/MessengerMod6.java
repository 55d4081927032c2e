/*
 * Messenger Mod 6 screen: a PsiphonMod1 with its own page, external address and download class,
 * named by a string the compiler does not check.
 */
package com.rensarix.store.modspluslite.messenger;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

public class MessengerMod6 extends PsiphonMod1 {

	public MessengerMod6() {
		pageUrl = "http://modsblog.example/mods/messenger-mod-6.html";
		downloadClassName = "com.rensarix.store.modspluslite.messenger.downloads.MessengerDownload6";
		externalUrl = "http://modsblog.example/externa/messenger-mod-6.html";
	}
}
