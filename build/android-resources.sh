#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes, or target/test-libs
# for test-only ones) and runs Debian's aapt over the app's manifest and res, the stand-ins' res and each
# AAR's res: it writes R for the app and every package with resources, and the .ap_ Robolectric reads.
set -euo pipefail
T="$1"; FRAMEWORK="$2"; BASE="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$T/aar" "$T/classes" "$T/test-libs" "$T/generated-sources/r"
RES=(-S "$BASE/src/main/res"); PKGS=(student.gotoschool.com.gotoschool com.lanrazo.weixinrecorded)
for d in "$BASE"/stubs/*/res; do
  [ -d "$d" ] || continue
  RES+=(-S "$d"); PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$d")/AndroidManifest.xml" | head -1)")
done
for aar in "$T"/aars/*.aar; do
  name="$(basename "$aar" .aar)"; dir="$T/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  fi
  dest="$T/classes"; case "$name" in androidx.test*) dest="$T/test-libs";; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qo "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
  done
  case "$name" in androidx.test*) continue;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES+=(-S "$dir/res"); PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA="$(printf '%s\n' "${PKGS[@]}" | grep -v '^com.calvedex.gotoschoolstu$' | sort -u | paste -sd:)"
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"
# Debian's aapt refuses asset names outside ASCII (the app's font is one), so the assets are
# stored into the package with the JDK's jar tool instead, uncompressed.
if [ -d "$BASE/src/main/assets" ]; then
  jar uf0M "$T/resources.ap_" -C "$BASE/src/main" assets
fi
