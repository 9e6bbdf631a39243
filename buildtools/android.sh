#!/bin/bash
# The Android part of the Maven build, run from the project root by exec-maven-plugin (generate-sources):
# 1. unzips the AARs' classes (classes.jar, libs/*.jar) into target/classes (main) or target/test-classes
#    (test-only; listed in target/android/test-lib-classes.txt for surefire to skip), keeping
#    META-INF/*.kotlin_module (renamed per AAR) and appending META-INF/services/*;
# 2. compiles every AAR's res/ and src/main/res with aapt2 and links them with the app's manifest and
#    src/main/assets into one resource apk, with R for the app and for each library package;
# 3. writes com/android/tools/test_config.properties for Robolectric.
# usage: buildtools/android.sh ANDROID_ALL_JAR APP_PACKAGE
# Needs Debian's aapt (aapt2), android-framework-res and unzip.
set -euo pipefail
ALL_JAR=$1
PKG=$2
FW=/usr/share/android-framework-res/framework-res.apk   # API 29
W=target/android                                        # work folder, made anew each build
MAIN_R=target/generated-sources/r
TEST_R=target/generated-test-sources/r

rm -rf "$W" "$MAIN_R" "$TEST_R" target/classes/META-INF/services target/test-classes/META-INF/services
mkdir -p "$W/aar" "$W/flat" "$W/java" "$W/assets" "$MAIN_R" "$TEST_R" \
  target/classes target/test-classes/com/android/tools
: > "$W/test-lib-classes.txt"

# unzip exits 11 when no file matched: not an error here (its "caution" lines are not shown either)
unz() {
  local rc=0
  unzip -q -o "$@" 2> "$W/unzip.err" || rc=$?
  [ $rc = 0 ] || [ $rc = 11 ] || { cat "$W/unzip.err" >&2; return $rc; }
}

# 1. classes of the AARs copied by maven-dependency-plugin: target/aar/main (compile scope), target/aar/all
for aar in target/aar/all/*.aar; do
  n=$(basename "$aar" .aar)
  if [ -f "target/aar/main/$n.aar" ]; then out=target/classes; else out=target/test-classes; fi
  d=$W/aar/$n
  unz "$aar" -d "$d"
  echo "$out" > "$d/scope"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unz "$jar" -d "$out" -x 'META-INF/*' '*module-info.class'
    # surefire must not take test-only library classes for the app's tests
    [ $out = target/classes ] || unzip -Z1 "$jar" '*.class' | grep -v '[$]' >> "$W/test-lib-classes.txt" || true
    rm -rf "$d/meta"
    unz "$jar" 'META-INF/*.kotlin_module' 'META-INF/services/*' -d "$d/meta"
    mkdir -p "$out/META-INF"
    for f in "$d"/meta/META-INF/*.kotlin_module; do
      [ -f "$f" ] || continue
      cp "$f" "$out/META-INF/$n-$(basename "$f")"
    done
    for f in "$d"/meta/META-INF/services/*; do
      [ -f "$f" ] || continue
      mkdir -p "$out/META-INF/services"
      cat "$f" >> "$out/META-INF/services/$(basename "$f")"
      echo >> "$out/META-INF/services/$(basename "$f")"
    done
  done
done

# 2a. framework resources newer than API 29, as a package `android` (0x01) with their real ids, read
#     from android-all's android.R$* constants; each gets a dummy value, enough for aapt2 to link against
aapt2 dump resources "$FW" | sed -n 's/^ *resource 0x[0-9a-f]* \([^ ]*\).*/\1/p' > "$W/fw29.txt"
mkdir -p "$W/fwx/res/values"
types="attr bool color dimen drawable id integer string style"
javap -constants -cp "$ALL_JAR" $(for t in $types; do echo "android.R\$$t"; done) | awk '
  FNR == NR { old[$0] = 1; next }
  /^public final class android\.R\$/ { t = $4; sub(/.*\$/, "", t); next }
  / static final int [A-Za-z0-9_]+ = -?[0-9]+;/ {
    name = $(NF - 2); id = $NF; sub(/;/, "", id)
    if (t == "style") gsub(/_/, ".", name)
    if ((t "/" name) in old) next
    printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, name, id
    if (t == "attr") printf "<attr name=\"%s\"/>\n", name
    else if (t == "style") printf "<style name=\"%s\" parent=\"\"/>\n", name
    else if (t == "id") printf "<item type=\"id\" name=\"%s\"/>\n", name
    else printf "<%s name=\"%s\">%s</%s>\n", t, name, dummy[t], t
  }
  BEGIN { dummy["bool"] = "false"; dummy["color"] = "#00000000"; dummy["dimen"] = "0dp"
          dummy["drawable"] = "#00000000"; dummy["integer"] = "0"; dummy["string"] = "" }
  BEGIN { print "<resources>" } END { print "</resources>" }
' "$W/fw29.txt" - > "$W/fwx/res/values/values.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' \
  > "$W/fwx/AndroidManifest.xml"
aapt2 compile --dir "$W/fwx/res" -o "$W/fwx.zip"
aapt2 link --manifest "$W/fwx/AndroidManifest.xml" -o "$W/fwx.apk" "$W/fwx.zip"

# 2b. the app's manifest with its package and sdk versions (min 24 and target 35 unless it says otherwise)
M=src/main/AndroidManifest.xml
[ -f "$M" ] || { echo "android.sh: $M is missing" >&2; exit 1; }
min=$(grep -o 'minSdkVersion="[0-9]*"' "$M" | grep -o '[0-9]\+' || echo 24)
target=$(grep -o 'targetSdkVersion="[0-9]*"' "$M" | grep -o '[0-9]\+' || echo 35)
perl -0pe "s/<manifest\\b(?![^>]*\\bpackage=)/<manifest package=\"$PKG\"/;
  s/(<manifest\\b[^>]*>)/\$1\\n    <uses-sdk android:minSdkVersion=\"$min\" android:targetSdkVersion=\"$target\"\\/>/ unless /<uses-sdk/" \
  "$M" > "$W/AndroidManifest.xml"

# 2c. compile and link: libraries first, the app's own resources last (overlays win)
overlays=()
for d in "$W"/aar/*/; do
  [ -d "$d/res" ] || continue
  aapt2 compile --dir "$d/res" -o "$W/flat/$(basename "$d").zip"
  overlays+=(-R "$W/flat/$(basename "$d").zip")
done
if [ -d src/main/res ]; then
  aapt2 compile --dir src/main/res -o "$W/flat/app.zip"
  overlays+=(-R "$W/flat/app.zip")
fi
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$W/assets/"; fi
aapt2 link --auto-add-overlay --no-version-vectors -I "$FW" -I "$W/fwx.apk" \
  --manifest "$W/AndroidManifest.xml" --min-sdk-version "$min" --target-sdk-version "$target" \
  --java "$W/java" --output-text-symbols "$W/R.txt" -A "$W/assets" -o "$W/resources.ap_" "${overlays[@]}"

# 2d. one R for all: the app's package, and each library package whose AAR has a non-empty R.txt
R=$W/java/${PKG//.//}/R.java
mkdir -p "$MAIN_R/${PKG//.//}"
cp "$R" "$MAIN_R/${PKG//.//}/R.java"
for d in "$W"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  lib=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ "$lib" = "$PKG" ] && continue
  if [ "$(cat "$d/scope")" = target/classes ]; then dst=$MAIN_R; else dst=$TEST_R; fi
  mkdir -p "$dst/${lib//.//}"
  sed "s/^package $PKG;/package $lib;/" "$R" > "$dst/${lib//.//}/R.java"
done

# 3. Robolectric's binary resources mode reads this from the test class path
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/$W/AndroidManifest.xml
android_merged_assets=$PWD/$W/assets
android_resource_apk=$PWD/$W/resources.ap_
android_custom_package=$PKG
EOF
