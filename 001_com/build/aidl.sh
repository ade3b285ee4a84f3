#!/usr/bin/env bash
# AIDL interfaces (src/main/aidl) to Java with Debian's aidl, run by exec-maven-plugin in generate-sources.
# env: BASEDIR OUT_DIR
set -euo pipefail
AIDL=${AIDL:-aidl}
SRC=$BASEDIR/src/main/aidl
command -v "$AIDL" >/dev/null || { echo "aidl.sh: $AIDL missing: apt-get install aidl" >&2; exit 1; }
rm -rf "$OUT_DIR"; mkdir -p "$OUT_DIR"
# parcelable declarations only declare: aidl generates Java for the interfaces
find "$SRC" -name '*.aidl' -print0 | xargs -0 grep -L '^parcelable ' | sort | xargs -r grep -l . \
  | xargs -r "$AIDL" --lang=java -I "$SRC" -o "$OUT_DIR"
