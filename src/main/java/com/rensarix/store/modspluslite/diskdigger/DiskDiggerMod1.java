/*
 * DiskDigger Mod 1 screen: a PsiphonMod1 with its own page, external address and download class.
 * The class is named by a string, so the compiler does not check it.
 */
package com.rensarix.store.modspluslite.diskdigger;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

public class DiskDiggerMod1 extends PsiphonMod1 {

	public DiskDiggerMod1() {
		pageUrl = "http://modsblog.example/mods/diskdigger-mod-1.html";
		downloadClassName = "com.rensarix.store.modspluslite.diskdigger.downloads.DiskDiggerDownload1";
		externalUrl = "http://modsblog.example/externa/diskdigger-mod-1.html";
	}
}
