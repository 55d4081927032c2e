/*
 * FB Lite Mod 2 screen: a PsiphonMod1 with its own page, external address and download class,
 * given as an unchecked class-name string.
 */
package com.rensarix.store.modspluslite.fblite;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

public class FbLiteMod2 extends PsiphonMod1 {

	public FbLiteMod2() {
		pageUrl = "http://modsblog.example/mods/fblite-mod-2.html";
		downloadClassName = "com.rensarix.store.modspluslite.fblite.downloads.FbLiteDownload2";
		externalUrl = "http://modsblog.example/externa/fblite-mod-2.html";
	}
}
