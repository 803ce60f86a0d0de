#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml): unpacks every AAR that Maven resolved,
# puts its classes on the class path (test-only AARs on the test class path), and runs Debian's aapt
# once over the app's and the libraries' resources. aapt writes the R classes of both app packages
# and of each library, and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
aars="$target/aars"
mkdir -p "$aars" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

runtime=$(tr ':' '\n' < "$target/runtime-files.txt")
tests=$(tr ':' '\n' < "$target/test-files.txt")

res_args=()
packages="com.pelveno.files.pdfreader.pdfviewer.pdftools"
unpack() { # $1 = aar file, $2 = folder for its classes
    local dir="$aars/$(basename "$1" .aar)"
    [ -d "$dir" ] || unzip -q -o "$1" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    return 0
}
while IFS= read -r file; do
    case "$file" in *.aar) ;; *) continue ;; esac
    unpack "$file" "$target/classes"
    dir="$aars/$(basename "$file" .aar)"
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done <<< "$runtime"
while IFS= read -r file; do
    case "$file" in *.aar) ;; *) continue ;; esac
    grep -qxF "$file" <<< "$runtime" || unpack "$file" "$target/test-classes"
done <<< "$tests"

manifest="$PWD/src/main/AndroidManifest.xml"
apk="$PWD/$target/resources.ap_"
aapt package -f -m --auto-add-overlay -M "$manifest" -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --custom-package com.tallator.pdfviewer --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$apk
android_merged_manifest=$manifest
android_custom_package=com.tallator.pdfviewer
PROPS
