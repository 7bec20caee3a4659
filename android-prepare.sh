#!/usr/bin/env bash
# Android steps that Maven has no plugin for. Run by exec-maven-plugin in generate-sources,
# after dependency:copy-dependencies has copied the AARs to target/aar-files/{main,test}.
#  1. unzip each AAR to target/aars/<group.artifact-version>/, and its classes.jar (and
#     libs/*.jar) into target/classes (test-scoped AARs: target/test-classes), so kotlinc,
#     javac and surefire all see them (the output directories are on the class paths).
#  2. aapt: one resource table from src/main/res + every AAR's res/ -> R.java for the app
#     package and for every AAR package, and the compiled resource APK (resources.ap_).
#  3. com/android/tools/test_config.properties for Robolectric (binary resources mode).
# Needs: aapt and /usr/share/android-framework-res/framework-res.apk (Debian packages
# aapt and android-framework-res).
set -euo pipefail

BASEDIR=${1:?basedir}
APP_PACKAGE=${2:?app package}
MIN_SDK=${3:-21}
TARGET_SDK=${4:-29}
TARGET=${5:-$BASEDIR/target}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

AAR_FILES="$TARGET/aar-files"
AARS="$TARGET/aars"
GEN="$TARGET/generated-sources/r"
OUT="$TARGET/android"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
APP_ASSETS="$BASEDIR/src/main/assets"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }
[ -d "$AAR_FILES" ] || { echo "no $AAR_FILES: run through Maven (dependency:copy-dependencies)" >&2; exit 1; }

# --- 1. AARs: unzip each (res/, AndroidManifest.xml, classes.jar), then its classes --------
mkdir -p "$AARS" "$OUT"
unzip_to() { # zip dir
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
# AAR values are written for aapt2; rewrite the two aapt2-only forms seen in practice:
#  <id name="x"/>                          -> <item type="id" name="x"/>
#  <attr format="float" name="android:alpha"/> inside a styleable -> <attr name="android:alpha"/>
#  (aapt1 takes the format as a redefinition: 'Attribute "android:alpha" has already been defined')
#  "@id/x" in layout/menu/xml files -> "@+id/x"  (aapt1 rejects a reference to an id that
#  is only declared further down the same file, or in a file compiled later)
aapt1_fixups() { # res-dir
  find "$1" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
    s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]*)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]*)"\s+format="[^"]*"}{<attr name="$1"}g;
  ' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
}
for scope in main test; do
  [ "$scope" = main ] && classes_dir="$TARGET/classes" || classes_dir="$TARGET/test-classes"
  mkdir -p "$classes_dir"
  for aar in "$AAR_FILES/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    dir="$AARS/$(basename "$aar" .aar)"
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip_to "$aar" "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip_to "$jar" "$classes_dir"; fi
      done
      if [ -d "$dir/res" ]; then aapt1_fixups "$dir/res"; fi
      touch "$dir/.done"
    fi
  done
done

# --- 2. resources ---------------------------------------------------------------------
# aapt (v1) has no "navigation" resource type: stage the app's res with res/navigation*/
# moved to res/xml*/ and @navigation/ references rewritten to @xml/; R.navigation is
# added back to R.java below as an alias of the same ids (NavInflater only calls getXml).
STAGED="$OUT/res"
rm -rf "$STAGED"; cp -r "$APP_RES" "$STAGED"
nav_names=()
for nav_dir in "$STAGED"/navigation*; do
  [ -d "$nav_dir" ] || continue
  xml_dir="$STAGED/xml${nav_dir#"$STAGED"/navigation}"
  mkdir -p "$xml_dir"
  for f in "$nav_dir"/*.xml; do
    n=$(basename "$f")
    [ -e "$xml_dir/$n" ] && { echo "res/xml/$n clashes with res/navigation/$n" >&2; exit 1; }
    mv "$f" "$xml_dir/$n"; nav_names+=("${n%.xml}")
  done
  rmdir "$nav_dir"
done
if [ ${#nav_names[@]} -gt 0 ]; then
  { grep -rl '@navigation/' "$STAGED" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
aapt1_fixups "$STAGED"

# Resource directories: the app's first (it wins), then each AAR's.
res_args=(-S "$STAGED")
packages=()
while read -r manifest; do
  dir=$(dirname "$manifest")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
done < <(find "$AARS" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | sort)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

asset_args=()
[ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$extra" \
  -J "$GEN" -F "$OUT/resources.ap_"

# R.navigation.<graph> = R.xml.<graph>
if [ ${#nav_names[@]} -gt 0 ]; then
  find "$GEN" -name R.java | while read -r r; do
    fields=$(awk -v names=" ${nav_names[*]} " '
      /public static final class / { cls = $5 }
      cls == "xml" && /public static final int / {
        split($5, kv, "="); if (index(names, " " kv[1] " ")) print $0 }' "$r")
    sed -i '$d' "$r"
    printf '    public static final class navigation {\n%s\n    }\n}\n' "$fields" >> "$r"
  done
fi

# --- 3. Robolectric build-system config -----------------------------------------------
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
