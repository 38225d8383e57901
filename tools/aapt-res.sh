#!/usr/bin/env bash
# Usage: tools/aapt-res.sh [framework-apk]   (after tools/aar-prep.sh and tools/res-filter.py)
# Builds target/aapt/resources.ap_ (binary resources + manifest) and R.java for ir.bratera.app, for every
# package in tools/r-packages.txt and for every AAR package; then trims each R to what it needs (tools/r-trim.py).
set -euo pipefail
PROJ=$(cd "$(dirname "$0")/.." && pwd); FW=${1:-/usr/share/android-framework-res/framework-res.apk}
OUT="$PROJ/target/aapt"; GEN="$PROJ/target/generated-sources/r"; rm -rf "$OUT" "$GEN"; mkdir -p "$OUT" "$GEN"
S=(-S "$PROJ/src/main/res"); PKGS=($(grep -v '^#' "$PROJ/tools/r-packages.txt"))
for d in "$PROJ"/target/aars/*/*; do
  r="$PROJ/target/aars-res/${d#$PROJ/target/aars/}/res"   # filtered copy made by res-filter.py
  [ -d "$r" ] && [ -n "$(ls -A "$r")" ] && S+=(-S "$r")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && PKGS+=("$p")
done
[ -d "$PROJ/target/aars-res/_compat/res" ] && S+=(-S "$PROJ/target/aars-res/_compat/res")
[ -d "$PROJ/src/main/assets" ] && S+=(-A "$PROJ/src/main/assets")   # the app's assets go into the package too
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx ir.bratera.app | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$PROJ/src/main/AndroidManifest.xml" "${S[@]}" -I "$FW" \
  --extra-packages "$EXTRA" -J "$GEN" -F "$OUT/resources.ap_" ${AAPT_EXTRA:-}
python3 "$PROJ/tools/r-trim.py" "$PROJ"
echo "aapt: $(find "$GEN" -name R.java | wc -l) R.java files; $(unzip -l "$OUT/resources.ap_" | tail -1)"
