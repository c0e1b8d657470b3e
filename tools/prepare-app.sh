#!/usr/bin/env bash
# Lays out the app's sources for the compilers and makes R with Debian's aapt.
# - TARGET/src: src/main/java and stubs/ as they stand, less the files listed in not-built.txt
#   (ALL=true keeps them all, to see every error at once);
# - TARGET/generated-sources/r: R of the app and of every AAR (--extra-packages);
# - TARGET/resources.apk: the app's resources and assets, which Robolectric reads through
#   TARGET/test-classes/com/android/tools/test_config.properties.
# Usage: prepare-app.sh ROOT TARGET AAR_RES FRAMEWORK_RES ALL
set -euo pipefail
root=$1; target=$2; aarres=$3; framework=$4; all=${5:-false}

# no classes of an earlier build stay behind, so a file left out can't seem to compile
rm -rf "$target/src" "$target/classes"; mkdir -p "$target/src"
(cd "$root" && tar cf - src/main/java $( [ -d stubs ] && echo stubs )) | (cd "$target/src" && tar xf -)
mkdir -p "$target/src/stubs"
if [ "$all" != true ]; then
  { grep -v '^[[:space:]]*\(#\|$\)' "$root/not-built.txt" || true; } | while read -r f _; do rm -f "$target/src/$f"; done
fi

gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
res_args=(-S "$root/src/main/res")
for d in "$aarres"/*/res; do [ -d "$d" ] && res_args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay \
  --extra-packages "$(paste -sd: "$aarres/packages.txt")" \
  -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$root/src/main/assets" \
  -I "$framework" -J "$gen" -F "$target/resources.apk"
# android:lStar (API 31) is unknown to that framework-res, so its lines were dropped from the AARs;
# androidx.core still reads the styleable index under that name: give it the index of app:lStar.
find "$gen" -name R.java -print0 | xargs -0 sed -i -E \
  's/^( *public static final int ColorStateListItem_)lStar = ([0-9]+);/&\n\1android_lStar = \2;/'

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.landelor.speaklanguage.ailanguagechat
PROPS
