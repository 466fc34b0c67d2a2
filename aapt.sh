#!/bin/bash
# Build step run by Maven: puts the .aar libraries' classes on the class path, then compiles the
# app's resources with theirs into R.java and a resource apk (Debian's aapt).
set -e
aars=$1 gen=$2 classes=$3
mkdir -p "$gen" "$classes"
res=() pkgs=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
