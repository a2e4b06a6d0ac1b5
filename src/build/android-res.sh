#!/usr/bin/env bash
# Unpacks every AAR that Maven copied to target/aar-files, puts their classes on the
# class path (target/classes), links all res/ folders with aapt v1 into one resource
# apk + R.java files, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/../.."                      # project root
T=${1:-target}; mkdir -p "$T"; T=$(cd "$T" && pwd); AARS=$T/aars; OUT=$T/classes; GEN=$T/generated-sources/r; AP=$T/android
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$AARS" "$OUT" "$GEN" "$AP"
res_args=(); pkgs=()
for aar in $T/aar-files/*.aar; do
  d=$AARS/$(basename "$aar" .aar)
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; unzip -qo "$aar" -d "$d" classes.jar 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml 2>/dev/null || true
    jar=$d/classes.jar
    case $d in *ahbottomnavigation-2.2.0*)   # support-library AAR: rename android.support.* to AndroidX
      java -jar $T/tools/jarjar.jar process src/build/jetify.rules "$jar" "$d/classes-androidx.jar"
      jar=$d/classes-androidx.jar;; esac
    # aapt2-only syntax that aapt v1 rejects: <id name="x"/> in values
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' {} +
    # classes replaced by a stand-in in stubs/ stay out (Play services' ProviderInstaller)
    for j in "$jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$OUT" -x 'META-INF/*' 'com/google/android/gms/security/*' 2>/dev/null || true; done
  fi
  [ -d "$d/res" ] || continue                  # an AAR without res/ needs no R class
  res_args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# app res/ comes first: on a clash, the first -S wins; --auto-add-overlay adds the rest
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$FRAMEWORK" --extra-packages "$extra" -J "$GEN" -F "$AP/resources.ap_"
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$AP/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=bar.jis.jis03
PROPS
