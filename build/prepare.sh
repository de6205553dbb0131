#!/usr/bin/env bash
# Unpacks the AARs (classes onto the class paths, res for aapt), links the resources with
# Debian's aapt into R sources and a resources apk, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

# 1. unpack each AAR once; its classes go to the main (or test) output folder
extra=()
res=()
for scope in compile runtime provided test; do
  [ -d $T/aars/$scope ] || continue
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for a in $T/aars/$scope/*.aar; do
    n=$(basename "$a" .aar); d=$T/aar/$n
    if [ ! -f $d/.done ]; then
      rm -rf $d; mkdir -p $d; unzip -q -o "$a" -d $d
      for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $out -x 'META-INF/*'; done
      if [ -d $d/res ]; then
        # aapt v1 can't read some published library res: patch the copies
        rm -rf $d/res/*-v3?
        find $d/res -name '*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*" (name="android:[A-Za-z]+")#<attr \1#g' \
          -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
        [ -d $d/res/layout ] && find $d/res/layout* -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
      fi
      touch $d/.done
    fi
    [ $scope = test ] && continue
    if [ -d $d/res ]; then res+=(-S $d/res); fi
    if [ -s $d/R.txt ]; then
      extra+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' $d/AndroidManifest.xml | head -1)")
    fi
  done
done

# 2. android:lStar (API 31) that core >= 1.7 declares; the API-29 framework-res lacks it
L=$T/lstar
if [ ! -f $T/lstar.ap_ ]; then
  mkdir -p $L/res/values
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $L/AndroidManifest.xml
  cat > $L/res/values/attrs.xml <<'X'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
X
  aapt package -f -x -M $L/AndroidManifest.xml -S $L/res -F $T/lstar.ap_
fi

# 3. link the app's res (first, so it wins) with the libraries'
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
# the outside provisioning SDK's copies read their strings through their own R
extra+=(com.aliyun.alink.business.devicecenter.provision.soundbox)
pkgs=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
  -I $T/lstar.ap_ -I $FRAMEWORK -S src/main/res "${res[@]}" "${assets[@]}" \
  -J $T/generated-sources/r --extra-packages "$pkgs" -F $T/resources.ap_ 2>&1 \
  | grep -v -E 'entry count inconsistent|For resource 0x01010647, entry index|^\s*$' || true
[ -f $T/resources.ap_ ] || { echo "aapt failed" >&2; exit 1; }

# 4. where Robolectric finds them
top=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<X
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_resource_apk=$top/$T/resources.ap_
android_custom_package=com.yx.cloud
X
