#!/bin/bash
# Run by Maven at generate-sources, after the AARs are copied to target/aar: puts their classes on
# the class paths and compiles the app's resources and assets with theirs into target/resources.ap_,
# the resource apk that Robolectric loads.
set -euo pipefail
t=target
rm -rf $t/aar/*/ $t/generated-sources/r
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
res=() pkgs=()
for aar in $t/aar/*.aar; do
    d=${aar%.aar}
    unzip -qo "$aar" -d "$d"
    case $aar in */monitor-*|*/espresso-*) out=$t/test-classes ;; *) out=$t/classes ;; esac
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $out
    done
    [ -d "$d/res" ] || continue
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    # aapt v1 reads <id name=…/> only as <item type="id" …/>, and takes each of these attrs once.
    find "$d/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    case $aar in */support-compat-*)
        perl -0pi -e 's#<attr[^>]*name="(fontProviderFetchStrategy|fontProviderFetchTimeout|fontStyle)"[^>]*>.*?</attr>#<attr name="$1"/>#gs' "$d"/res/values/values.xml
    esac
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
# R.java of the app's own package is kept by hand with its ids pinned in res/values/public.xml.
rm $t/generated-sources/r/com/pririlin/ssyguruvani/R.java
echo "android_resource_apk=$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
