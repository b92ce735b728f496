#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <target>/aar, puts their classes on the output directory,
# and runs aapt over the app's resources and theirs: R into <target>/generated-sources/r, the
# resource package into <target>/app.ap_.
set -euo pipefail
target=${1:-target}
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/aar-res"
res=(-S src/main/res)
pkgs=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-res/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  if [ -f "$dir/classes.jar" ]; then
    (cd "$target/classes" && unzip -q -o "$(cd - >/dev/null; cd "$dir"; pwd)/classes.jar" -x 'META-INF/*')
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/app.ap_"
