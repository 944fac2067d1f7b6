#!/usr/bin/env bash
# Called by the build (generate-sources): unpacks the AARs, fits their resources to aapt 1,
# runs aapt for R and the resource apk, and writes Robolectric's test_config.properties.
# Usage: prepare.sh <project dir> <build dir>
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
aar_dir=$target/aar
mkdir -p "$aar_dir" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

# Unpack each AAR once; its classes go straight into the classes folder of its scope.
unpack() { # <aar> <classes folder> <unpack folder>
  local aar=$1 classes=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$3/$name
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -qq -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt 1 knows the framework of API 29 only
      find "$dir/res" -maxdepth 1 -type d -name '*-v3?' -exec rm -rf {} +
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<dimen name="([^"]*)">([-0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
      find "$dir/res" \( -path '*/layout*' -o -path '*/menu*' -o -path '*/xml*' \) -name '*.xml' -print0 \
        | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.unpacked"
  fi
  if [ ! -f "$classes/.from-$name" ]; then
    [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$classes" -x 'META-INF/MANIFEST.MF'
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF'
    done
    touch "$classes/.from-$name"
  fi
}

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/main/*.aar; do
  unpack "$aar" "$target/classes" "$aar_dir"
  dir=$aar_dir/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$target"/aars/test/*.aar; do
  [ -f "$aar" ] && unpack "$aar" "$target/test-classes" "$target/aar-test"
done

assets=$target/assets
rm -rf "$assets"
mkdir -p "$assets"
for dir in "$aar_dir"/*/assets; do
  [ -d "$dir" ] && cp -r "$dir"/. "$assets"/
done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets"/. "$assets"/

extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" \
  -A "$assets" \
  -J "$target/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.fenverex.headline
EOF
