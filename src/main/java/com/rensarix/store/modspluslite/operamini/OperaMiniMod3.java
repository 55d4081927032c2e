/*
 * Opera Mini Mod 3 screen: a PsiphonMod1 with its own page, external address and download class,
 * named by a string the compiler does not check.
 */
package com.rensarix.store.modspluslite.operamini;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

public class OperaMiniMod3 extends PsiphonMod1 {

	public OperaMiniMod3() {
		pageUrl = "http://modsblog.example/mods/operamini-mod-3.html";
		downloadClassName = "com.rensarix.store.modspluslite.operamini.downloads.OperaMiniDownload3";
		externalUrl = "http://modsblog.example/externa/operamini-mod-3.html";
	}
}
