#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes onto the class path, res for aapt),
# then makes R and the resource APK with Debian's aapt, and tells Robolectric where they are.
set -e
t=$1; fw=$2
rm -rf "$t/aar"; mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
pkgs=""; res=""
for a in "$t"/aars/*.aar; do
  n=$(basename "$a" .aar); d="$t/aar/$n"
  unzip -qo "$a" -d "$d"
  case "$n" in monitor-*|espresso-*) cls="$t/test-classes";; *) cls="$t/classes";; esac
  for j in "$d/classes.jar" "$d/libs/repackaged.jar"; do
    [ -f "$j" ] && unzip -qo "$j" -d "$cls" -x 'META-INF/*'
  done
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' \
      -e 's|<attr name="android:lStar" */>|<attr format="float" name="android_lStar"/>|g' {} +
    res="$res -S $d/res"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  pkgs="$pkgs${pkgs:+:}$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -A src/main/assets -I "$fw" -J "$t/generated-sources/r" --extra-packages "$pkgs" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=valrelio.pdf.to.word.converter.pdftodoc.pdftodocx
END
