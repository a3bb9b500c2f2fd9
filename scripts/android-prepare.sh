#!/usr/bin/env bash
# Turns the AARs that Maven copied into target/aars{,-test} into something javac/kotlinc/Robolectric can use:
#   * classes.jar (+ libs/*.jar) of main AARs  -> unzipped into target/classes       (compile + test classpath)
#   * classes.jar of test-only AARs            -> unzipped into target/test-classes  (test classpath)
#   * res/ of main AARs + src/main/res         -> aapt -> target/generated-sources/aapt/<app pkg>/R.java (+ tiny R per AAR package)
#                                                        target/app-resources.apk (binary resources for Robolectric)
#   * target/test-classes/com/android/tools/test_config.properties for Robolectric
# Usage: android-prepare.sh <project basedir> <build directory>
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
OUT=$(mkdir -p "${2:-$BASE/target}" && cd "${2:-$BASE/target}" && pwd)
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml

# --- tools: Debian packages aapt + android-framework-res ---------------------------------------
if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK_RES" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null 2>&1; then
    echo "android-prepare: installing aapt android-framework-res" >&2
    export DEBIAN_FRONTEND=noninteractive
    apt-get install -y -q aapt android-framework-res >/dev/null \
      || { apt-get update -q >/dev/null && apt-get install -y -q aapt android-framework-res >/dev/null; }
  else
    echo "android-prepare: need 'aapt' and '$FRAMEWORK_RES' (apt-get install aapt android-framework-res)" >&2
    exit 1
  fi
fi

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

EXPLODED=$OUT/aar-exploded
rm -rf "$EXPLODED"
mkdir -p "$EXPLODED" "$OUT/classes" "$OUT/test-classes"
# copy-dependencies never deletes: consume the copied AARs so a version change can't leave stale ones
trap 'rm -rf "$OUT/aars" "$OUT/aars-test"' EXIT
RES_ARGS=()   # -S dir pairs for aapt
RES_DIRS=()   # the same dirs
PKGS=()

explode() { # $1 = aar, $2 = classes destination, $3 = main|test
  local aar=$1 dest=$2 kind=$3 name x pkg j
  name=$(basename "$aar" .aar)
  x=$EXPLODED/$name
  rm -rf "$x"; mkdir -p "$x"
  unzip -q -o "$aar" -d "$x"
  for j in "$x/classes.jar" "$x"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  [ "$kind" = main ] || return 0
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    # AARs are built with aapt2; make their values XML digestible for aapt (v1):
    #   <id name="x"/>                                  -> <item type="id" name="x"/>
    #   <attr format="float" name="android:alpha"/> in a styleable -> <attr name="android:alpha"/>
    find "$x/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"|<attr name="\1"|g' \
      -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g' {} +
    #   @id/x in a layout before any @+id/x (material's timepicker)  -> @+id/x
    find "$x/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    RES_ARGS+=(-S "$x/res"); RES_DIRS+=("$x/res")
  fi
  # an R class is needed for every AAR whose symbol table (R.txt) is non-empty
  if [ -s "$x/R.txt" ]; then
    pkg=$(manifest_package "$x/AndroidManifest.xml")
    if [ -n "$pkg" ]; then PKGS+=("$pkg"); fi
  fi
  return 0
}

shopt -s nullglob
for aar in "$OUT"/aars/*.aar;      do explode "$aar" "$OUT/classes" main; done
for aar in "$OUT"/aars-test/*.aar; do explode "$aar" "$OUT/test-classes" test; done
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"

# aapt (v1) does not accept forward references to ids ("@id/x" before any "@+id/x"); aapt2 does.
# Declare every referenced id up front in a generated values file.
IDS=$OUT/aapt-ids/res
mkdir -p "$IDS/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  { grep -rhoE '@id/[A-Za-z0-9_.:]+' "$BASE/src/main/res" "${RES_DIRS[@]}" || true; } \
    | grep -v ':' | sort -u | sed 's|@id/\(.*\)|  <item type="id" name="\1"/>|'
  echo '</resources>'
} > "$IDS/values/ids.xml"
RES_ARGS+=(-S "$IDS")

APP_PKG=$(manifest_package "$MANIFEST")
GEN=$OUT/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN"
ASSETS=()
if [ -d "$BASE/src/main/assets" ]; then ASSETS=(-A "$BASE/src/main/assets"); fi

aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  "${ASSETS[@]}" \
  -J "$GEN" \
  -F "$OUT/app-resources.apk"

# R classes for the AAR packages. aapt --extra-packages would write a full copy of the app's R
# (all resources) per package (~2 MB of Java each, ~50 MB here). Instead: make the app R's inner
# classes non-final and let each library R.<type> extend them; the JVM resolves
# getstatic androidx/appcompat/R$attr.x through the superclass, so ids are identical by construction.
APP_R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/^\( *\)public static final class \([a-z_]*\) {/\1public static class \2 {/' "$APP_R"
TYPES=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for pkg in "${PKGS[@]}"; do
  [ "$pkg" = "$APP_PKG" ] && continue
  mkdir -p "$GEN/${pkg//.//}"
  {
    echo "package $pkg;"
    echo "/** Generated by android-prepare.sh: resource ids of $APP_PKG.R */"
    echo "public final class R {"
    for t in $TYPES; do echo "  public static class $t extends $APP_PKG.R.$t {}"; done
    echo "}"
  } > "$GEN/${pkg//.//}/R.java"
done

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/app-resources.apk
android_custom_package=$APP_PKG
PROPS
echo "android-prepare: aapt OK; R classes for $APP_PKG + ${#PKGS[@]} AAR packages" >&2
