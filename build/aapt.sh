#!/bin/sh
# Run from the pom (generate-sources), after dependency:build-classpath listed the AARs.
# 1. SmartRefreshLayout 2.0.5 is built on the support library: build/jetify turns it into an
#    androidx AAR once (target/jetified), and it joins the app's AARs;
# 2. unpack every AAR; its classes.jar (and libs/*.jar) go to target/classes, or to
#    target/test-classes for test-only AARs, so javac and surefire see them;
# 3. Debian's aapt links the app's res/ over every library's res/ into target/resources.ap_
#    (what Robolectric loads) and writes R.java for the app and each library package.
set -eu
T=${1:-target}
JET=$T/jetify/refresh-layout-kernel-2.0.5.aar
if [ ! -f $JET ]; then mvn -B -q -f build/jetify/pom.xml -Djetify.dir="$T/jetify" compile exec:java; fi
printf ':%s' "$JET" >> $T/aar-main.txt
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
RES="-S src/main/res"
PKGS="me.saih.mvvm"
unpack() { # $1: file with ':'-separated .aar paths, $2: where their classes go
  for aar in $(tr ':' ' ' < "$1"); do
    d=$T/aar/$(basename "$aar" .aar)
    if [ -d "$d" ]; then continue; fi
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
    if [ -d "$d/res" ]; then RES="$RES -S $d/res"; fi
    if [ -s "$d/R.txt" ]; then
      PKGS="$PKGS $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
    fi
  done
}
unpack $T/aar-main.txt $T/classes
unpack $T/aar-test.txt $T/test-classes
# aapt v1 does not know aapt2's short form <id name=".."/> (lifecycle 2.3+, savedstate 1.1+)
grep -rl '<id ' $T/aar/*/res/values* 2>/dev/null | xargs -r sed -i 's/<id name=/<item type="id" name=/g; s|</id>|</item>|g'
# an R class only for packages whose classes use one (the app's own sources count too)
EXTRA=""
for p in $PKGS; do
  if grep -rqF --exclude='R.class' --exclude='R$*.class' "$(echo "$p" | tr . /)/R\$" $T/classes $T/test-classes \
     || grep -rqE "import $p\.R(\\\$|;|\.)" src/main/java stubs/java; then
    EXTRA="$EXTRA:$p"
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml $RES \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r ${EXTRA:+--extra-packages ${EXTRA#:}} \
  -F $T/resources.ap_
