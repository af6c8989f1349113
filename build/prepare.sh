#!/usr/bin/env bash
# Runs in generate-sources: puts the classes of the support-library AARs on the class paths and
# makes R (for every package the code imports it from) and the resource apk in one aapt run.
set -eu
target=$1
aar=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk

extract_classes() { # $1: folder of AARs, $2: class folder
    mkdir -p "$2"
    for f in "$1"/*.aar; do
        [ -e "$f" ] || continue
        dir=$aar/unpacked/$(basename "$f" .aar)
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$f" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$2"
        done
    done
    return 0
}
extract_classes "$aar/main" "$target/classes"
extract_classes "$aar/test" "$target/test-classes"

resources=(-S src/main/res)
for lib in com.android.support.recyclerview-v7 com.android.support.coordinatorlayout com.android.support.support-compat; do
    [ -d "$aar/unpacked/$lib/res" ] && resources+=(-S "$aar/unpacked/$lib/res")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    "${resources[@]}" "${assets[@]}" \
    --custom-package com.telbenex.launcher.theme \
    --extra-packages com.telbenex.launcher.theme.base:com.cmcm.adsdk:android.support.v7.recyclerview:android.support.coordinatorlayout:android.support.compat \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

# Robolectric finds the app's resources and manifest through this file on the test class path.
config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.telbenex.launcher.theme
PROPS
