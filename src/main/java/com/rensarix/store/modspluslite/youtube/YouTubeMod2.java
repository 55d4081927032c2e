/*
 * YouTube Mod 2 screen: a PsiphonMod1 with its own page, external address and download class,
 * named by a string the compiler does not check.
 */
package com.rensarix.store.modspluslite.youtube;

import com.rensarix.store.modspluslite.psiphon.PsiphonMod1;

public class YouTubeMod2 extends PsiphonMod1 {

	public YouTubeMod2() {
		pageUrl = "http://modsblog.example/mods/youtube-mod-2.html";
		downloadClassName = "com.rensarix.store.modspluslite.youtube.downloads.YouTubeDownload2";
		externalUrl = "http://modsblog.example/externa/youtube-mod-2.html";
	}
}
