/*
 * Messenger Lite Mod 2 screen: a PsiphonMod1 with its own page, external address and download
 * class, named by a string the compiler does not check.
 */
package com.rensarix.store.modspluslite.msglite;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

public class MsgLiteMod2 extends PsiphonMod1 {

	public MsgLiteMod2() {
		pageUrl = "http://modsblog.example/mods/msglite-mod-2.html";
		downloadClassName = "com.rensarix.store.modspluslite.msglite.downloads.MsgLiteDownload2";
		externalUrl = "http://modsblog.example/externa/msglite-mod-2.html";
	}
}
