#!/usr/bin/env bash
# Resources with Debian's aapt (v1), run by exec-maven-plugin in generate-sources.
# env: BASEDIR OUT R_DIR APP_PACKAGE JAR TOOLS [EXTRA_R_PACKAGES a:b:c] [BR_PACKAGES a:b:c]
set -euo pipefail
AAPT=${AAPT:-aapt}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}   # Debian's android-framework-res (API 29)
RES=$BASEDIR/src/main/res
MANIFEST_IN=$BASEDIR/src/main/AndroidManifest.xml
AP=$OUT/resources.ap_
[ -f "$FW" ] || { echo "aapt.sh: $FW missing: apt-get install aapt android-framework-res" >&2; exit 1; }

# up to date? (nothing in res/, assets/, the manifest, build/ or the AARs newer than the .ap_, and R exists)
ASSETS=$BASEDIR/src/main/assets; [ -d "$ASSETS" ] || ASSETS=
if [ -f "$AP" ] && [ -d "$R_DIR" ] && [ -z "$(find "$RES" $ASSETS "$MANIFEST_IN" "$OUT/aars" "$BASEDIR/build" -newer "$AP" -print -quit)" ]; then
  echo "aapt: up to date"; exit 0
fi

# 1. res/ of every AAR, made readable by aapt v1; folders for API 31 and up need newer framework
#    symbols than API 29 has, and the old support library's res clashes with androidx': both left out
bash "$TOOLS/aar.sh" res "$OUT/aars" "$OUT/aar"
"$AAPT" d --values resources "$FW" 2>/dev/null | grep -oE 'spec resource 0x0101[0-9a-f]{4} android:attr/[A-Za-z_0-9]+' \
  | sed 's#.*/##' | sort -u > "$OUT/framework-attrs.txt"
grep -rhoE '"android:[A-Za-z_0-9]+"' "$OUT"/aar/*/res/values*/ | tr -d '"' | sed 's/android://' | sort -u \
  | comm -23 - "$OUT/framework-attrs.txt" > "$OUT/attrs-missing.txt"   # android attrs newer than API 29
python3 "$TOOLS/aar_res_filter.py" "$OUT/aar" "$OUT/aar-res" "$OUT/attrs-missing.txt"
find "$OUT/aar-res" -maxdepth 3 -type d -regex '.*/res/[a-z-]*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?' -prune -exec rm -rf {} +
rm -rf "$OUT"/aar-res/support-*

# 2. merged manifest: the app's + the libraries' components/permissions (Robolectric reads this file)
mkdir -p "$OUT/merged"
python3 "$TOOLS/manifest_merge.py" "$MANIFEST_IN" "$OUT/aar" "$OUT/merged/AndroidManifest.xml" "$APP_PACKAGE"

# 3. aapt: app res first (highest priority), then the libraries as overlays
args=(package -f -m --auto-add-overlay --no-version-vectors
      -M "$OUT/merged/AndroidManifest.xml" -I "$FW" -S "$RES")
for d in "$OUT"/aar-res/*/res; do args+=(-S "$d"); done
[ -d "$BASEDIR/src/main/assets" ] && args+=(-A "$BASEDIR/src/main/assets")
rm -rf "$OUT/aapt-raw"; mkdir -p "$OUT/aapt-raw"
args+=(-J "$OUT/aapt-raw" --output-text-symbols "$OUT/aapt-raw" -F "$AP.tmp")
"$AAPT" "${args[@]}"
mv "$AP.tmp" "$AP"

# 4. R for the app's packages and each library package (ids from the app's R.txt); BR copies
rm -rf "$R_DIR"
python3 "$TOOLS/r_gen.py" "$OUT/aapt-raw/R.txt" "$APP_PACKAGE" "$OUT/aar" "$R_DIR" "${EXTRA_R_PACKAGES:-}"
BR_SRC=$BASEDIR/src/main/java/com/jallenex/mobile/uicomponent/BR.java
for p in ${BR_PACKAGES//:/ }; do
  d="$R_DIR/${p//.//}"; mkdir -p "$d"
  sed "s/^package .*;/package $p;/" "$BR_SRC" > "$d/BR.java"
done
