package com.rensarix.store.modspluslite.psiphon;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

public class PsiphonMod4 extends PsiphonMod1 {

	public PsiphonMod4() {
		googleUrl = "http://modsblog.example/mods/psiphon-mod-4.html";
		downloadClassName = "com.rensarix.store.modspluslite.psiphon.downloads.PsiphonDownload4";
		externalUrl = "http://modsblog.example/externa/psiphon-mod-4.html";
	}
}
