/*
 * Messenger Lite Mod 1 screen: a PsiphonMod1 with its own page, external address and download
 * class, named by a string the compiler does not check.
 */
package com.rensarix.store.modspluslite.msglite;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

public class MsgLiteMod1 extends PsiphonMod1 {

	public MsgLiteMod1() {
		pageUrl = "http://modsblog.example/mods/msglite-mod-1.html";
		downloadClassName = "com.rensarix.store.modspluslite.msglite.downloads.MsgLiteDownload1";
		externalUrl = "http://modsblog.example/externa/msglite-mod-1.html";
	}
}
