/*
 * YouTube Mod 1 screen: a PsiphonMod1 with its own page, external address and download class,
 * named by a string the compiler does not check.
 */
package com.rensarix.store.modspluslite.youtube;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

public class YouTubeMod1 extends PsiphonMod1 {

	public YouTubeMod1() {
		pageUrl = "http://modsblog.example/mods/youtube-mod-1.html";
		downloadClassName = "com.rensarix.store.modspluslite.youtube.downloads.YouTubeDownload1";
		externalUrl = "http://modsblog.example/externa/youtube-mod-1.html";
	}
}
