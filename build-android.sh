#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the support library's AARs and makes R and the
# resources apk with Debian's aapt.
set -euo pipefail
t=target
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/aars/x"
res=() pkgs=()
for aar in "$t"/aars/test/*.aar; do
	name=$(basename "$aar" .aar)
	dir="$t/aars/x/$name"
	rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
	if [ -f "$t/aars/main/$name.aar" ]; then
		out="$t/classes"
		[ -d "$dir/res" ] && res+=(-S "$dir/res")
		pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
	else
		out="$t/test-classes"
	fi
	[ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
	-A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
	--extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.ap_"
