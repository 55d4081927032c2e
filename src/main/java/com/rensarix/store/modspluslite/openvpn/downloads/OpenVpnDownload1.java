/*
 * OpenVPN Mod 1 download screen: a PsiphonMod1 that sets only pageUrl, to the .apk address.
 */
package com.rensarix.store.modspluslite.openvpn.downloads;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

// La pagina del .apk: el DownloadListener de la pagina lo pone en cola en DownloadManager.
public class OpenVpnDownload1 extends PsiphonMod1 {

	public OpenVpnDownload1() {
		pageUrl = "http://modsblog.example/files/openvpn-mod-1.apk";
	}
}
