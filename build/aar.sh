#!/bin/sh
# Unpacks each AAR (copied from ../shared/recipe, with a fix for android: attrs that carry a format,
# and SmartRefreshLayout's jars moved from android.support onto androidx by build/Jetify.java)
# Unpacks each AAR in target/aar: classes into a jar, res/ into a folder; writes aapt's -S list and extra packages.
set -e
cd target/aar
: > ../aapt-res.txt; : > ../aapt-pkgs.txt
for a in *.aar; do
  n=${a%.aar}
  unzip -o -q -p "$a" classes.jar > "$n.jar" || true
  rm -rf "$n"; mkdir "$n"
  if unzip -l "$a" 'res/*' >/dev/null 2>&1; then
    unzip -o -q "$a" 'res/*' -d "$n"
    sed -i -E -e 's%<id name="([^"]*)"[[:space:]]*/>%<item type="id" name="\1"/>%g' \
      -e 's%<attr format="[^"]*" name="(android:[^"]*)"%<attr name="\1"%g' "$n"/res/values*/*.xml
    printf -- '-S %s ' "target/aar/$n/res" >> ../aapt-res.txt
    unzip -p "$a" AndroidManifest.xml | grep -o 'package="[^"]*"' | cut -d'"' -f2 >> ../aapt-pkgs.txt
  fi
done
paste -sd: ../aapt-pkgs.txt | tr -d "\n" > ../aapt-pkgs.line
for j in *refresh-*.jar; do
  [ -f "$j" ] && java -cp "../tools/*" ../../build/Jetify.java "$j" "$j.tmp" && mv "$j.tmp" "$j"
done
