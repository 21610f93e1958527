#!/usr/bin/env bash
# Lays what Maven can't for an Android app (run by the pom in generate-sources):
# the AARs' classes on the class path, the app's and the AARs' resources packaged by Debian's aapt
# (R for the app, its libraries and each AAR package), Robolectric's test_config.properties,
# and target/src: src/main/java and stubs/android less the files on the pom's exclude list.
# Argument 1: the exclude list (paths under src/main/java, whitespace-separated).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar-res $T/gen-r

for a in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$a" .aar)
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$a" -d "$d"; }
done

# AAR classes: test-only ones (androidx.test, from Robolectric) onto the test class path.
pkgs=()
res=()
for d in $T/aars/*/; do
  name=$(basename "$d")
  out=$T/classes
  case "$name" in monitor-*|espresso-*|runner-*|junit-*) out=$T/test-classes;; esac
  if [ -f "$d/classes.jar" ] && [ ! -f "$d/.unpacked" ]; then
    unzip -qqo "$d/classes.jar" -d "$out" || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d "$out" || true; done
    # SmartRefreshLayout 2.x is built on the old support library: rewrite its names as Jetifier would.
    case "$name" in refresh-*) python3 build/jetify.py "$out/com/scwang";; esac
    touch "$d/.unpacked"
  fi
  [ "$out" = $T/test-classes ] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs+=("$pkg")
    r=$T/aar-res/$name
    if [ ! -d "$r" ]; then
      cp -r "$d/res" "$r"
      # aapt v1 can't read these forms: make them the older equivalents.
      find "$r" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"\s*></id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$r" -name '*.xml' -path '*layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      # Qualifiers newer than framework-res (API 29) can't be linked.
      rm -rf "$r"/*-v3[0-9]*
    fi
    res+=(-S "$r")
  fi
done

# Resources and R.
extra=$(IFS=:; echo "${pkgs[*]}"):cn.pk.mylibrary:com.pk.im:com.bigkoo.pickerview:com.zaaach.citypicker
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/gen-r && mkdir -p $T/gen-r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S stubs/android/res "${res[@]}" "${assets[@]}" \
  -I $FW -J $T/gen-r --extra-packages "$extra" -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zalvalio.onlinecar.user
EOF

# Sources: the first commit's R.java is the class aapt makes, so aapt's stands in its place.
rm -rf $T/src && mkdir -p $T/src
cp -al src/main/java/. $T/src/
[ -d stubs/android ] && cp -al stubs/android/. $T/src/
rm -f $T/src/com/zalvalio/onlinecar/user/R.java
cp -r $T/gen-r/. $T/src/
for f in ${1:-}; do rm -f "$T/src/$f"; done
