#!/usr/bin/env bash
# Unzips each copied AAR: its classes.jar into target/classes, its res/ and manifest into
# target/aars/<name>; lists the res folders and the packages for aapt in the app module.
set -euo pipefail
target="$1"
mkdir -p "$target/classes" "$target/aars"
: > "$target/aars/resdirs.txt"
: > "$target/aars/packages.txt"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aars/$name"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
  fi
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # the aapt here reads no <id> tag: write each as the <item type="id"> it stands for
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
    echo "$dir/res" >> "$target/aars/resdirs.txt"
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> "$target/aars/packages.txt"
  fi
done
