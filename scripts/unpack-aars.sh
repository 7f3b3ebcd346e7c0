#!/usr/bin/env bash
# Unzips every AAR that libs/pom.xml copied to $1/aars: classes.jar and libs/*.jar into $1/classes,
# res/ into $1/aar-res/<name>/res, and lists each AAR's manifest package in $1/aar-res/packages.txt.
# The com.android.support AARs (ARouter's classes need them) give classes only: their res clash with AndroidX.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/aar-res"
# unzip exits 1 on warnings (an empty classes.jar, as Bugly's): only worse codes fail.
jar_into_classes() { unzip -q -o "$1" -d "$target/classes" || [ $? -eq 1 ]; }
: > "$target/aar-res/packages.txt"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  tmp="$target/aar-unzip/$name"
  rm -rf "$tmp"; mkdir -p "$tmp"
  unzip -q -o "$aar" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do [ ! -f "$jar" ] || jar_into_classes "$jar"; done
  case "$name" in support-*) continue ;; esac
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    rm -rf "$target/aar-res/$name"; mkdir -p "$target/aar-res/$name"
    cp -r "$tmp/res" "$target/aar-res/$name/res"
    # aapt 1 reads neither the aapt 2 form <id name="x"/> nor a format given to a framework attribute in a
    # styleable (constraintlayout 2.x: "Attribute android:alpha has already been defined").
    find "$target/aar-res/$name/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g' -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 >> "$target/aar-res/packages.txt"
  fi
done
