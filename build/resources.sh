#!/usr/bin/env bash
# Puts the AARs' classes on the class paths, links src/main/res (and the resources of the AARs whose code reads its own R) with Debian's aapt2,
# giving every resource the id that the committed R.java names, and writes the R classes of the
# other packages the code reads, plus the test config that hands the linked apk to Robolectric.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
rjava=$base/src/main/java/com/norsalia/lx/client/main/R.java
work=$target/aapt
rm -rf "$work" "$target/generated-sources/r"
# Maven puts no AAR on a class path: their classes join the compile output, which both class paths hold.
mkdir -p "$target/classes"
for aar in support-compat support-core-utils support-core-ui circleimageview android-crop monitor; do
  rm -rf "$target/aar/$aar" && unzip -qo "$target/aar/$aar.aar" -d "$target/aar/$aar"
  [ $aar = monitor ] || unzip -qo "$target/aar/$aar/classes.jar" -d "$target/classes"
done
mkdir -p "$work/compiled" "$target/generated-sources/r" "$target/test-config/com/android/tools"

awk '
/public static final class [a-z]+ \{/ { match($0, /class [a-z]+/); t = substr($0, RSTART + 6, RLENGTH - 6); next }
t != "styleable" && /public static final int [A-Za-z0-9_]+=0x/ {
  s = $0; sub(/.*int /, "", s); sub(/;.*/, "", s); split(s, a, "=")
  print "com.norsalia.lx.client.main:" t "/" a[1] " = " a[2]
}' "$rjava" > "$work/stable-ids.txt"

inputs=()
for dir in "$target/aar/circleimageview/res" "$target/aar/android-crop/res" "$base/src/main/res"; do
  name=$(basename "$(dirname "$dir")")
  aapt2 compile --dir "$dir" -o "$work/compiled/$name.zip"
  inputs+=("$work/compiled/$name.zip")
done

aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$base/src/main/AndroidManifest.xml" \
  --stable-ids "$work/stable-ids.txt" --auto-add-overlay \
  --extra-packages org.xtwl.xfjy.base:de.hdodenhof.circleimageview:com.soundcloud.android.crop \
  --java "$work/gen" -o "$target/app.apk" "${inputs[@]}"

# The app's own R is the committed R.java; only the other packages' R classes are compiled.
rm -rf "$work/gen/com/norsalia"
cp -r "$work/gen/." "$target/generated-sources/r/"

cat > "$target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.norsalia.lx.client.main
PROPS
