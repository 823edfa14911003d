#!/bin/bash
# The Android half of the Maven build (NOTES §1), run by antrun at generate-sources:
# unpacks the AARs that maven-dependency-plugin copied, lets Debian's aapt make R (the app's
# and one per library package) and the resource APK, stages src/main/java less the files
# in build/excluded.txt, and writes Robolectric's test_config.properties.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
# the project's own classes are compiled anew each time: stale ones would hide a removed source
find $T/classes $T/test-classes -mindepth 1 -maxdepth 1 ! -name android ! -name androidx ! -name META-INF -exec rm -rf {} +
mkdir -p $T/test-classes/com/android/tools

# 1. AARs: classes and bundled jars onto the class path, res kept for aapt
res_args=() packages=()
for scope in main test; do
  dest=$T/classes; [ $scope = test ] && dest=$T/test-classes
  for aar in $T/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar-x/$scope/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -qo "$aar" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF'
      done
      # aapt v1 reads neither <id name=".."/> nor the API 31 attribute android:lStar
      if [ -d "$d/res" ]; then
        find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
      fi
    fi
    if [ $scope = main ]; then
      [ -d "$d/res" ] && res_args+=(-S "$d/res")
      packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
done

# 2. R and the resource APK; the manifest copy loses attributes newer than API 29
sed -E -e 's/ android:(dataExtractionRules|enableOnBackInvokedCallback|localeConfig)="[^"]*"//g' \
  src/main/AndroidManifest.xml > $T/AndroidManifest.xml
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M $T/AndroidManifest.xml -I $FW -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_

# 3. the sources that compile
rm -rf $T/staged && cp -a src/main/java $T/staged
{ grep -vE '^(#|$)' build/excluded.txt || true; } | while IFS= read -r f; do rm -f "$T/staged/$f"; done

# 4. Robolectric's view of the app
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/$T/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.melvovel.life
PROPS
