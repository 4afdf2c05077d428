#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the AARs' classes into target/classes (and the
# test AARs' into target/test-classes), links src/main/res with the AARs' res through Debian's aapt2
# into R classes, the resource apk and the test_config.properties that Robolectric reads.
# Arguments: the main AARs and the test AARs, each a path list separated by ':'.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
overlays=(); packages=(top.talrator.ibase top.talrator.ijkplayer com.talrelin.fastkotlin)
IFS=: read -ra main_aars <<< "${1:-}"; IFS=: read -ra test_aars <<< "${2:-}"
unjar() { unzip -qq -o "$1" -x 'META-INF/*' -d "$2" || { local rc=$?; [ $rc = 1 ] || [ $rc = 11 ]; }; } # 1, 11: warnings
extract() { # aar, classes dir
  local dir=$T/aar/$(basename "$1" .aar)
  if [ ! -d "$dir" ]; then
    unzip -q -o "$1" -d "$dir"
    # framework-res here is API 29: core's android:lStar (API 31) becomes a plain attr of that name
    [ -f "$dir/res/values/values.xml" ] && sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' "$dir/res/values/values.xml"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do [ -f "$jar" ] && unjar "$jar" "$2"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$dir.zip" ] || aapt2 compile --dir "$dir/res" -o "$dir.zip"
    overlays=("$dir.zip" "${overlays[@]}")   # dependencies first, so dependents override them
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  return 0
}
for aar in "${main_aars[@]}"; do [ -n "$aar" ] && extract "$aar" $T/classes; done
for aar in "${test_aars[@]}"; do [ -n "$aar" ] && extract "$aar" $T/test-classes; done
rm -f $T/app-res.zip; aapt2 compile --dir src/main/res -o $T/app-res.zip
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.welrotro.music$' | sort -u | paste -sd:)
aapt2 link --warn-manifest-validation -o $T/app.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --java $T/generated-sources/r \
  --auto-add-overlay "${assets[@]}" $(printf -- '-R %s ' "${overlays[@]}") -R $T/app-res.zip --extra-packages "$extra"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.welrotro.music
PROPS
