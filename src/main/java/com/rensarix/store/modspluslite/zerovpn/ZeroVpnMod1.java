/*
 * ZeroVPN Mod 1 screen: a PsiphonMod1 with its own page, external address and download class,
 * named by a string the compiler does not check.
 */
package com.rensarix.store.modspluslite.zerovpn;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

public class ZeroVpnMod1 extends PsiphonMod1 {

	public ZeroVpnMod1() {
		pageUrl = "http://modsblog.example/mods/zerovpn-mod-1.html";
		downloadClassName = "com.rensarix.store.modspluslite.zerovpn.downloads.ZeroVpnDownload1";
		externalUrl = "http://modsblog.example/externa/zerovpn-mod-1.html";
	}
}
