#!/usr/bin/env bash
# Builds R (flc.ast, com.valtaza.camera.kit and each library's package) and the resource package
# that Robolectric loads, from src/main/res and the fitted resources of the libraries.
# Usage: aapt.sh <generated sources dir> <output .ap_>
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
libs="$here/../libs/target"
args=()
packages="com.valtaza.camera.kit"
for res in "$libs"/res/*/res; do
    name=$(basename "$(dirname "$res")")
    [ -n "$(ls "$res")" ] || continue
    args+=(-S "$res")
    packages="$packages:$(grep -o 'package="[^"]*"' "$libs/aar/$name/AndroidManifest.xml" | cut -d'"' -f2)"
done
mkdir -p "$1" "$(dirname "$2")"
aapt package -f -m --auto-add-overlay -J "$1" -M "$here/../src/main/AndroidManifest.xml" \
    -S "$here/../src/main/res" "${args[@]}" --extra-packages "$packages" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$2"
