#!/usr/bin/env bash
# Makes R.java and the resource package from the manifest and res/ of the app and of each AAR,
# and points Robolectric at them through com/android/tools/test_config.properties.
set -euo pipefail
root="$1"; aars="$2"; target="$3"
gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen" "$target/test-classes/com/android/tools"
args=()
while read -r dir; do [ -n "$dir" ] && args+=(-S "$dir"); done < "$aars/resdirs.txt"
# The R classes of stand-in libraries that the code names (video trimmer, toast helper) are made here too.
packages=$( (grep -v '^$' "$aars/packages.txt"; echo com.gowtham.library; echo es.dmoral.toasty) | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${args[@]}" --extra-packages "$packages" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dalnetix.pie.recorder
PROPS
