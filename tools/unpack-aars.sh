#!/usr/bin/env bash
# Takes the Android libraries out of their AARs for a plain JVM build:
# each AAR's classes.jar (and libs/*.jar) into CLASSES, its res/ into RES/<name>/res (with the two rewrites
# Debian's aapt v1 needs, and no format on a framework attr that a styleable names, fraction dimens as items,
# no res for API 30 and later, which the framework-res of API 29 can't resolve,
# layouts' forward @id references made @+id), and its manifest's package into RES/packages.txt (for aapt --extra-packages).
# Usage: unpack-aars.sh AAR_DIR CLASSES RES
set -euo pipefail
aars=$1; classes=$2; res=$3
mkdir -p "$classes" "$res"
stamp="$res/.unpacked"
if [ -f "$stamp" ] && [ -z "$(find "$aars" -newer "$stamp" -name '*.aar')" ]; then exit 0; fi
rm -rf "$classes" "$res"; mkdir -p "$classes" "$res"
: > "$res/packages.txt.new"
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  work="$res/$name"
  rm -rf "$work"; mkdir -p "$work"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$work" 2>/dev/null || true
  for jar in "$work"/classes.jar "$work"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$classes"
  done
  rm -rf "$work/classes.jar" "$work/libs"
  if [ -d "$work/res" ]; then
    find "$work/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v3[0-9].*' -exec rm -rf {} +
    find "$work/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/android:lStar/d' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g'
    find "$work/res" -name '*.xml' -path '*/layout*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  fi
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -n1 >> "$res/packages.txt.new"
done
sort -u "$res/packages.txt.new" > "$res/packages.txt"; rm "$res/packages.txt.new"
touch "$stamp"
