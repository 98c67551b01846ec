#!/usr/bin/env bash
# Android build step run by Maven (generate-sources): unpacks the AARs that Maven resolved into
# target/classes (test-scope ones into target/test-classes), then makes R and target/resources.apk
# with aapt2 from src/main/res and the AARs' res. Usage: android-res.sh FRAMEWORK_RES_APK [BUILD_DIR]
set -euo pipefail
framework=$1
t=$(realpath -m "${2:-target}")
cd "$(dirname "$0")/.."
mkdir -p $t/aar $t/aapt $t/classes $t/test-classes $t/generated-sources/r

packages=()
flats=()
while read -r line; do
  case "$line" in *:aar:*) ;; *) continue ;; esac
  file=${line##*:}
  scope=$(echo "$line" | awk -F: '{print $(NF-1)}')
  name=$(basename "$file" .aar)
  dir=$t/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$file" -d "$dir"
    out=$t/classes
    [ "$scope" = test ] && out=$t/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
  fi
  [ "$scope" = test ] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f $t/aapt/$name.zip ] || aapt2 compile --dir "$dir/res" -o $t/aapt/$name.zip
    flats+=(-R $t/aapt/$name.zip)
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # androidx.recyclerview's R is the first commit's own file, with fixed ids
  if [ -s "$dir/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != androidx.recyclerview ]; then
    packages+=("$pkg")
  fi
done < $t/aars.txt

# the fixed ids of src/main/java/androidx/recyclerview/R.java keep their values
awk '/class [a-z]+ /{type=$5} /public static final int [A-Za-z_]+ = [0-9]+;/{ if (type != "styleable") printf "com.teltatro.qulob:%s/%s = 0x%x\n", type, $5, $7 }' \
  src/main/java/androidx/recyclerview/R.java > $t/aapt/stable-ids.txt

rm -f $t/aapt/app.zip
aapt2 compile --dir src/main/res -o $t/aapt/app.zip
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o $t/resources.apk -I "$framework" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${flats[@]}" -R $t/aapt/app.zip "${assets[@]}" \
  --custom-package com.teltatro.qulob --extra-packages "$extra" \
  --java $t/generated-sources/r --stable-ids $t/aapt/stable-ids.txt --no-version-vectors
