#!/bin/sh
# Puts the AARs that Maven copied into target/ on the class path (their classes.jar and libs/*.jar
# unpacked into target/classes, the androidx.test ones into target/test-classes), makes R with
# Debian's aapt and writes Robolectric's test config.
set -e
cd "$(dirname "$0")/.."
base=$(pwd)
out=target/aar-unpacked
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/classes target/test-classes/com/android/tools target/generated-sources/r
res=""
packages=""
unpack() { # aar, classes folder
	dir="$out/$(echo "$1" | tr / _)"
	unzip -q -o "$1" -d "$dir"
	for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
		[ -f "$jar" ] && unzip -qq -o "$jar" -d "$2"
	done
	[ "$2" = target/classes ] || return 0
	if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then
		res="$res -S $dir/res"
	fi
	package=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
	packages="$packages${packages:+:}$package"
}
for aar in $(find target/aars -name '*.aar' | sort); do unpack "$aar" target/classes; done
for aar in $(find target/test-aars -name '*.aar' 2>/dev/null | sort); do unpack "$aar" target/test-classes; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
	-I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
	--extra-packages "$packages" -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<CONFIG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$base/target/resources.ap_
android_custom_package=com.bramerel.effect
CONFIG
