#!/bin/bash
# Android build steps Maven cannot do by itself. Run by exec-maven-plugin in phase initialize,
# after maven-dependency-plugin copied the AAR files to target/aar/{main,test}.
#  1. unzip the AARs: classes.jar (+ libs/*.jar) -> target/classes (test AARs -> target/test-classes)
#  2. "jetify" ARouter 1.5.2 (it names android.support.*): api classes in place, compiler jar -> target/local-repo
#  3. link resources with aapt1 (app res + every AAR's res) -> target/resources.apk + R.java for the app,
#     every AAR package and every package that has a hand-written R.java; compile those R with javac
#  4. target/src-main-java = src/main/java without the hand-written R.java (aapt's R replaces them) and without
#     the files named in not-yet-built.txt, plus the library replacements in stubs/android
#  5. Robolectric's test_config.properties
set -euo pipefail
cd "${1:-$(dirname "$0")}"
B=$PWD T=$PWD/target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$T/aar-x" "$T/r-src" "$T/src-main-java"
mkdir -p "$T/aar-x" "$T/r-src" "$T/classes" "$T/test-classes/com/android/tools" "$T/assets"

# --- jetify: rewrite android.support names inside class-file constant pools (Utf8 entries) ---
jetify() {  # files...
  perl -e '
    my @map = (["android/support/v4/app/ActivityOptionsCompat","androidx/core/app/ActivityOptionsCompat"],
               ["android/support/v4/app/ActivityCompat","androidx/core/app/ActivityCompat"],
               ["android/support/v4/app/Fragment","androidx/fragment/app/Fragment"],
               ["android/support/annotation/","androidx/annotation/"]);
    push @map, map { [ $_->[0] =~ tr{/}{.}r, $_->[1] =~ tr{/}{.}r ] } @map;
    my %sz = (3,4, 4,4, 5,8, 6,8, 7,2, 8,2, 9,4, 10,4, 11,4, 12,4, 15,3, 16,2, 17,4, 18,4, 19,2, 20,2);
    for my $f (@ARGV) {
      open my $in, "<:raw", $f or die; local $/; my $d = <$in>; close $in;
      my $n = unpack("n", substr($d, 8, 2)); my ($p, $out) = (10, substr($d, 0, 10));
      for (my $i = 1; $i < $n; $i++) {
        my $tag = ord substr($d, $p, 1);
        if ($tag == 1) { my $len = unpack("n", substr($d, $p+1, 2)); my $s = substr($d, $p+3, $len);
                         $s =~ s/\Q$_->[0]\E/$_->[1]/g for @map; $out .= pack("Cn", 1, length $s) . $s; $p += 3 + $len; }
        else { my $l = $sz{$tag} // die "tag $tag in $f"; $out .= substr($d, $p, 1 + $l); $p += 1 + $l; $i++ if $tag == 5 || $tag == 6; }
      }
      $out .= substr($d, $p);
      if ($out ne $d) { open my $o, ">:raw", $f or die; print $o $out; close $o; }
    }' "$@"
}

# --- 1. AARs ---
PKGS="" RES=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in "$T"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    x=$T/aar-x/$(basename "$aar" .aar); mkdir -p "$x"; unzip -qo "$aar" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$out"; done
    [ $scope = test ] && continue
    # an R class only for libraries whose code can use one (R.txt absent or not empty)
    [ -s "$x/R.txt" ] || [ ! -e "$x/R.txt" ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)"
    [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ] && RES+=(-S "$x/res")
  done
done
# aapt1 cannot read some aapt2-era library XML: <id name=..>, format= on android: attrs, forward @id/ refs
find "$T/aar-x" -path '*/res/values*' -name '*.xml' -exec sed -E -i \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
find "$T/aar-x" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

# --- 2. ARouter 1.5.2 -> AndroidX names ---
if [ -d "$T/classes/com/alibaba/android/arouter" ]; then
  jetify $(grep -rl --include='*.class' 'android/support' "$T/classes/com/alibaba/android/arouter" || true)
fi
CJ=$T/arouter/arouter-compiler-1.5.2.jar   # copied there by maven-dependency-plugin
if [ -e "$CJ" ]; then
  R=$T/local-repo/com/alibaba/arouter-compiler/1.5.2-androidx; rm -rf "$R" "$T/arouter-compiler"; mkdir -p "$R" "$T/arouter-compiler"
  (cd "$T/arouter-compiler" && unzip -qo "$CJ" && jetify $(grep -rl --include='*.class' 'android.support' .) && zip -qr "$R/arouter-compiler-1.5.2-androidx.jar" .)
  sed 's#<version>1.5.2</version>#<version>1.5.2-androidx</version>#' "${CJ%.jar}.pom" > "$R/arouter-compiler-1.5.2-androidx.pom"
  for f in "$R"/*.jar "$R"/*.pom; do sha1sum "$f" | cut -d' ' -f1 > "$f.sha1"; done
fi

# --- 3. resources ---
HAND_R=$(find src/main/java -name R.java | sort)
for f in $HAND_R; do PKGS="$PKGS:$(sed -n 's/^package \([a-zA-Z0-9_.]*\);.*/\1/p' "$f" | head -1)"; done
# packages whose R the code imports without a hand-written R.java
for p in $(grep -rhoE '^import [a-z][a-zA-Z0-9_.]*\.R;?$' src/main/java $(ls -d stubs/android 2>/dev/null) | sed -E 's/^import (.*)\.R;?$/\1/' | sort -u); do PKGS="$PKGS:$p"; done
# and packages whose R the code names in full (pkg.R.type.name)
for p in $(grep -rhoE '\b[a-z][a-z0-9_]*(\.[a-z][a-z0-9_]*)+\.R\.[a-z]+\.' src/main/java | sed -E 's/\.R\.[a-z]+\.$//' | sort -u); do PKGS="$PKGS:$p"; done
PKGS=$(echo "${PKGS#:}" | tr ':' '\n' | grep -v -x "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)" | sort -u | paste -sd:)
[ -d stubs/res ] && RES=(-S stubs/res "${RES[@]}")
# assets go into the apk too: Robolectric's binary resources read them from there
[ -d src/main/assets ] && RES=("${RES[@]}" -A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I "$FRAMEWORK" -J "$T/r-src" --extra-packages "$PKGS" --output-text-symbols "$T" -F "$T/resources.apk"
javac -nowarn -encoding UTF-8 -d "$T/classes" $(find "$T/r-src" -name R.java)

# --- 4. sources without the hand-written R.java ---
cp -r src/main/java "$T/src-main-java"
for f in $HAND_R; do rm "$T/src-main-java/${f#src/main/java/}"; done
# not-yet-built.txt: one path under src/main/java a line (# comments); those files stay out of the build
grep -v -e '^#' -e '^$' not-yet-built.txt | while read -r f; do rm -f "$T/src-main-java/$f"; done
[ -d stubs/android ] && cp -r stubs/android/. "$T/src-main-java/"

# --- 5. Robolectric binary resources ---
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.apk
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
EOF
echo "android-prep: $(echo "$PKGS" | tr ':' '\n' | wc -l) R packages, $(ls "$T"/aar/main/*.aar | wc -l) AARs, resources.apk $(stat -c %s "$T/resources.apk") bytes"
