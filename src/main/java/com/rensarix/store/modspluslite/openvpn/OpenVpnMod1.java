/*
 * OpenVPN Mod 1 screen: a PsiphonMod1 with its own page, external address and download class,
 * named by a string the compiler does not check.
 */
package com.rensarix.store.modspluslite.openvpn;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

public class OpenVpnMod1 extends PsiphonMod1 {

	public OpenVpnMod1() {
		pageUrl = "http://modsblog.example/mods/openvpn-mod-1.html";
		downloadClassName = "com.rensarix.store.modspluslite.openvpn.downloads.OpenVpnDownload1";
		externalUrl = "http://modsblog.example/externa/openvpn-mod-1.html";
	}
}
