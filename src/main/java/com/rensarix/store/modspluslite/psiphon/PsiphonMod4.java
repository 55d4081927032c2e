/*
 * Psiphon Mod 4 screen: the base PsiphonMod1 reset to its own page, external address and download
 * class name.
 */
package com.rensarix.store.modspluslite.psiphon;

public class PsiphonMod4 extends PsiphonMod1 {

	public PsiphonMod4() {
		pageUrl = "http://modsblog.example/mods/psiphon-mod-4.html";
		downloadClassName = "com.rensarix.store.modspluslite.psiphon.downloads.PsiphonDownload4";
		externalUrl = "http://modsblog.example/externa/psiphon-mod-4.html";
	}
}
