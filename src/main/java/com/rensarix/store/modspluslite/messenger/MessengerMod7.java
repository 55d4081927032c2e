/*
 * Messenger Mod 7 screen: a PsiphonMod1 with its own page, external address and download class,
 * named by a string the compiler does not check.
 */
package com.rensarix.store.modspluslite.messenger;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

public class MessengerMod7 extends PsiphonMod1 {

	public MessengerMod7() {
		pageUrl = "http://modsblog.example/mods/messenger-mod-7.html";
		downloadClassName = "com.rensarix.store.modspluslite.messenger.downloads.MessengerDownload7";
		externalUrl = "http://modsblog.example/externa/messenger-mod-7.html";
	}
}
