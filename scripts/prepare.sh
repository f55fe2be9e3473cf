#!/usr/bin/env bash
# Build step (generate-sources): the source tree to compile, the AAR libraries' classes and
# resources, and R from src/main/res through Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T="${1:-target}"

# 1. A tree of links to src/main/java, less the files listed in build-excluded.txt.
rm -rf "$T/src-build"
mkdir -p "$T/src-build"
grep -v '^\s*\(#\|$\)' build-excluded.txt | sed 's/\s.*//' | sort > "$T/excluded.txt"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) |
  comm -23 - "$T/excluded.txt" | while read -r f; do
    mkdir -p "$T/src-build/$(dirname "$f")"
    ln -s "$PWD/src/main/java/$f" "$T/src-build/$f"
  done

# 2. Each AAR: its classes into target/classes, its res (rewritten for aapt 1) into target/lib-res.
if [ ! -f "$T/lib-res/.ready" ] || [ -n "$(find "$T/aars" -newer "$T/lib-res/.ready" -name '*.aar')" ]; then
  rm -rf "$T/lib-res" "$T/aar"
  mkdir -p "$T/lib-res" "$T/aar" "$T/classes"
  pkgs=()
  for aar in "$T"/aars/*.aar; do
    n=$(basename "$aar" .aar)
    d="$T/aar/$n"
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      mkdir -p "$T/lib-res/$n" && cp -r "$d/res" "$T/lib-res/$n/res"
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
  python3 scripts/fix-lib-res.py "$T/lib-res"
  (IFS=:; echo "${pkgs[*]}") > "$T/lib-packages.txt"
  touch "$T/lib-res/.ready"
fi

# 3. R for the app and every library package, and the resource table Robolectric loads.
rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
libres=()
for r in "$T"/lib-res/*/res; do libres+=(-S "$r"); done
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${libres[@]}" \
  --extra-packages "$(cat "$T/lib-packages.txt")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
# android:lStar (API 31) is dropped from the libraries' resources; androidx.core still reads its
# index, so it reads the app-namespace lStar of the same styleable instead.
find "$T/generated-sources/r" -name R.java -exec sed -i \
  's/^\(\s*\)public static int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static int ColorStateListItem_android_lStar = \2;/' {} +
