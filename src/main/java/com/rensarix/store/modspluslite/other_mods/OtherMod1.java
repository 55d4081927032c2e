/*
 * Screen for the first other mod: a PsiphonMod1 with its own page, external address and download
 * class, given as an unchecked class-name string.
 */
package com.rensarix.store.modspluslite.other_mods;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

public class OtherMod1 extends PsiphonMod1 {

	public OtherMod1() {
		pageUrl = "http://modsblog.example/mods/other-mod-1.html";
		downloadClassName = "com.rensarix.store.modspluslite.other_mods.downloads.OtherDownload1";
		externalUrl = "http://modsblog.example/externa/other-mod-1.html";
	}
}
