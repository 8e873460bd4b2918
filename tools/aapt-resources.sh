#!/usr/bin/env bash
# Compile the app's resources together with the resources of every unpacked AAR, the way AGP's
# resource merge + R generation would, using Debian's aapt (v1):
#   * <out-apk>: a resources apk (resources.arsc + compiled AndroidManifest.xml) for Robolectric
#   * <gen-dir>: R.java for the app package AND for every library package that has resources
#                (androidx.core.R, androidx.compose.ui.R, ...), all with the same ids: library
#                bytecode reads e.g. androidx.core.R$id.tag_accessibility_pane_title at run time.
#
# Two incompatibilities of aapt v1 with today's AARs are handled here:
#   1. aapt2-only syntax in values files, rewritten in the unpacked copies:
#        <id name="x"/>  ->  <item type="id" name="x"/>
#   2. Debian's framework-res.apk is Android 10 (API 29). Framework resources added later that the
#      AARs reference (e.g. android:lStar, API 31, in androidx.core) are given to aapt through a
#      small extra "android" package built on the fly, with the public ids read from
#      android.R$<type> in the android-all jar. Only the ids matter: at run time Robolectric
#      uses the real framework resources of android-all.
#
# usage: aapt-resources.sh <manifest> <app-res-dir> <aars-dir> <gen-dir> <out-apk> <framework-res.apk> <android-all.jar> [<more-R-packages>]
#   <more-R-packages>: ':'-separated extra packages that get a copy of the app's R class
#                      (for app code that imports e.g. com.example.feature.R)
# needs: apt-get install aapt android-framework-res   (and a JDK for javap)
set -euo pipefail

manifest=$1 res=$2 aars=$3 gen=$4 apk=$5 framework=$6 android_all=$7 more_r=${8:-}
work=$(dirname "$apk")/aapt-work

if ! command -v aapt >/dev/null 2>&1; then
  echo "aapt-resources.sh: aapt not found; install it with: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
[ -f "$framework" ] || { echo "aapt-resources.sh: $framework missing (apt-get install -y android-framework-res)" >&2; exit 1; }
[ -d "$aars" ] || { echo "aapt-resources.sh: $aars missing: build android-deps first (run mvn from the project root)" >&2; exit 1; }

rm -rf "$gen" "$work"
mkdir -p "$gen" "$work" "$(dirname "$apk")"

# ---- resource dirs and library packages
res_dirs=()
[ -d "$res" ] && res_dirs+=("$res")      # app first: the first -S wins on duplicates
pkgs=()
for d in "$aars"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res_dirs+=("$d/res")
  fi
  # a library needs an R class if it declares resources (non-empty R.txt)
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
app_pkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
IFS=':' read -r -a more <<< "$more_r"
extra=$(printf '%s\n' "${pkgs[@]}" "${more[@]}" | awk -v app="$app_pkg" 'NF && $0 != app' | sort -u | paste -sd: -)

# ---- 1. aapt2-only syntax
{ grep -rlE '<id[[:space:]]+name=' --include='*.xml' "$aars"/*/res/values* 2>/dev/null || true; } \
  | xargs -r sed -i -E 's#<id[[:space:]]+name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id[[:space:]]+name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g'

# aapt2-only <macro> (material): each @macro/x is replaced by its value, the definitions dropped
macros=$({ grep -rlE '<macro[[:space:]]' --include='*.xml' "$aars"/*/res/values* 2>/dev/null || true; })
if [ -n "$macros" ]; then
  perl -ne 'print "$1\t$2\n" while m#<macro name="([^"]+)">([^<]*)</macro>#g' $macros > "$work/macros.tsv"
  { grep -rl '@macro/' "$aars"/*/res 2>/dev/null || true; } | xargs -r perl -i -e '
    BEGIN { open(M, "<", shift) or die; while (<M>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
    while (<>) { s#\@macro/([A-Za-z0-9_]+)#exists $m{$1} ? $m{$1} : "\@macro/$1"#ge; s#^\s*<macro name="[^"]+">[^<]*</macro>\s*$##; print }' "$work/macros.tsv"
fi
# a framework attribute given a format again inside a styleable (constraintlayout) is an error in aapt v1
{ grep -rlE '<attr format="[^"]*" name="android:' --include='*.xml' "$aars"/*/res/values* 2>/dev/null || true; } \
  | xargs -r sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
# a fraction given as a dimen (material) is refused by aapt v1's <dimen> tag, not by <item>
{ grep -rlE '<dimen name="[^"]+">[0-9.]+%</dimen>' --include='*.xml' "$aars"/*/res/values* 2>/dev/null || true; } \
  | xargs -r sed -i -E 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g'
# a layout that names an id before the view that declares it: aapt v1 wants @+id there
{ grep -rl '"@id/' "$aars"/*/res/layout* 2>/dev/null || true; } | xargs -r sed -i 's#"@id/#"@+id/#g'

# ---- 2. framework resources newer than framework-res.apk
# references as "type name": <attr name="android:x"/>, <item name="android:x">, android:x="..",
# @android:type/x, ?android:attr/x, ?android:x
grep -rhoE 'name="android:[A-Za-z0-9_]+"|[[:space:]]android:[A-Za-z0-9_]+=|[@?]android:[a-z]+/[A-Za-z0-9_.]+|\?android:[A-Za-z0-9_]+' \
    "${res_dirs[@]}" "$manifest" 2>/dev/null \
  | sed -E 's#^name="android:([^"]+)"$#attr \1#; s#^[[:space:]]android:([^=]+)=$#attr \1#; s#^[@?]android:([a-z]+)/(.*)$#\1 \2#; s#^\?android:(.*)$#attr \1#' \
  | sort -u > "$work/referenced.txt"
aapt dump resources "$framework" 2>/dev/null \
  | sed -nE 's#^ *spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+):.*#\1 \2#p' | sort -u > "$work/framework.txt"
comm -23 "$work/referenced.txt" "$work/framework.txt" > "$work/missing.txt"

includes=(-I "$framework")
if [ -s "$work/missing.txt" ]; then
  [ -f "$android_all" ] || { echo "aapt-resources.sh: android-all jar $android_all missing" >&2; exit 1; }
  fw="$work/framework-extra"
  mkdir -p "$fw/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$fw/AndroidManifest.xml"
  defs="$fw/res/values/defs.xml" pub="$fw/res/values/public.xml"
  echo '<resources>' > "$defs"; echo '<resources>' > "$pub"
  for type in $(cut -d' ' -f1 "$work/missing.txt" | sort -u); do
    javap -constants -cp "$android_all" "android.R\$$type" 2>/dev/null \
      | sed -nE 's#^ *public static final int ([A-Za-z0-9_]+) = (-?[0-9]+);#\1 \2#p' > "$work/ids-$type.txt" || true
  done
  while read -r type name; do
    field=${name//./_}
    id=$(awk -v f="$field" '$1 == f { print $2 }' "$work/ids-$type.txt" 2>/dev/null | head -1)
    if [ -z "$id" ]; then
      echo "aapt-resources.sh: warning: @android:$type/$name is neither in $framework nor public in android-all" >&2
      continue
    fi
    case $type in
      attr)     echo "  <attr name=\"$name\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>" ;;
      color)    echo "  <color name=\"$name\">#ff000000</color>" ;;
      dimen)    echo "  <dimen name=\"$name\">0dp</dimen>" ;;
      string)   echo "  <string name=\"$name\">$name</string>" ;;
      style)    echo "  <style name=\"$name\"/>" ;;
      drawable) echo "  <drawable name=\"$name\">#00000000</drawable>" ;;
      integer)  echo "  <integer name=\"$name\">0</integer>" ;;
      bool)     echo "  <bool name=\"$name\">false</bool>" ;;
      id)       echo "  <item type=\"id\" name=\"$name\"/>" ;;
      *) echo "aapt-resources.sh: warning: cannot stub @android:$type/$name" >&2; continue ;;
    esac >> "$defs"
    printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$id" >> "$pub"
  done < "$work/missing.txt"
  echo '</resources>' >> "$defs"; echo '</resources>' >> "$pub"
  aapt package -f -x -M "$fw/AndroidManifest.xml" -S "$fw/res" -F "$work/framework-extra.apk"
  includes+=(-I "$work/framework-extra.apk")
  echo "aapt-resources.sh: framework resources newer than $(basename "$framework"): $(grep -c '<public' "$pub") ($(grep -o 'name="[^"]*"' "$pub" | cut -d'"' -f2 | paste -sd' ' -))"
fi

res_args=()
for r in "${res_dirs[@]}"; do res_args+=(-S "$r"); done

# aapt warns about the ids of the extra framework package (entry counts): drop that noise
aapt package -f -m \
  --auto-add-overlay --no-crunch \
  -M "$manifest" \
  "${res_args[@]}" \
  "${includes[@]}" \
  -J "$gen" \
  -F "$apk" \
  ${extra:+--extra-packages "$extra"} \
  2> >(grep -vE 'entry count inconsistent|is beyond type entryCount|Entry identifier 0x[0-9a-f]+ is larger than entry count|Package not found for resource #0101' >&2)

echo "aapt-resources.sh: ${#res_dirs[@]} res dirs; R classes for $app_pkg + $(awk -F: '{print NF}' <<< "$extra") more packages -> $gen; $apk"
