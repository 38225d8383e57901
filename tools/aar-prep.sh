#!/usr/bin/env bash
# Usage: aar-prep.sh <project-dir>
# For every AAR in the project's dependency graph, put <artifactId>-<version>.jar (= the AAR's classes.jar)
# next to it in the local repository, so that the aar-handler build extension (type aar -> extension jar,
# addedToClasspath=true) can put it on the compile/test class path. Also unpacks each AAR (res/, manifest)
# to <project>/target/aars/<groupId>/<artifactId>/ for the aapt step.
set -euo pipefail
PROJ=$(cd "${1:-.}" && pwd); WORK="$PROJ/target/aar-prep"; mkdir -p "$WORK"
REPO=$(mvn -q -B -f "$PROJ/tools/aar-handler/pom.xml" help:evaluate -Dexpression=settings.localRepository -DforceStdout -Dstyle.color=never | sed "s/\x1b\[[0-9;]*m//g" | tail -1)
DEP=org.apache.maven.plugins:maven-dependency-plugin:3.6.1
# 1. collect the graph (POMs only, no artifact files needed)
mvn -q -B -f "$PROJ/pom.xml" $DEP:collect -Dsort=true -DoutputFile="$WORK/collect.txt" -DincludeScope=test
# 2. pick the artifacts whose POM says <packaging>aar</packaging>
: > "$WORK/aars.txt"
grep -E '^\s+[^ :]+:[^ :]+:[^ :]+:' "$WORK/collect.txt" | sed 's/^ *//; s/ .*//' | while IFS=: read -r g a t v s c; do
  [ -n "$c" ] && v=$s   # g:a:type:classifier:version:scope
  d="$REPO/${g//.//}/$a/$v"
  grep -q '<packaging>aar</packaging>' "$d/$a-$v.pom" 2>/dev/null && echo "$g:$a:$v" >> "$WORK/aars.txt" || true
done
# AARs whose POM says jar (their .jar on the registry holds only sources)
printf '%s\n' com.daimajia.androidanimations:library:2.4 com.daimajia.easing:library:2.4 >> "$WORK/aars.txt"
sort -u -o "$WORK/aars.txt" "$WORK/aars.txt"
# 3. download the .aar files with a throw-away pom (no extension -> type aar keeps extension .aar)
{ echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>tmp</groupId><artifactId>aar-fetch</artifactId><version>1</version><dependencies>'
  while IFS=: read -r g a v; do echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"; done < "$WORK/aars.txt"
  echo '</dependencies></project>'; } > "$WORK/fetch-pom.xml"
mvn -q -B -f "$WORK/fetch-pom.xml" $DEP:resolve -DexcludeTransitive=true > "$WORK/fetch.log"
# 4. classes.jar -> <a>-<v>.jar in the local repo (marked as locally installed), and unpack res for aapt
while IFS=: read -r g a v; do
  d="$REPO/${g//.//}/$a/$v"; aar="$d/$a-$v.aar"; jar="$d/$a-$v.jar"
  if [ ! -s "$jar" ] || [ "$aar" -nt "$jar" ] || ! unzip -l "$jar" | grep -q "\.class$"; then
    if unzip -l "$aar" classes.jar >/dev/null 2>&1; then unzip -p "$aar" classes.jar > "$jar"
    else (t=$(mktemp -d); cd "$t" && jar cf "$jar" -C "$t" . ; rm -rf "$t"); fi
    grep -qx "$a-$v.jar>=" "$d/_remote.repositories" 2>/dev/null || echo "$a-$v.jar>=" >> "$d/_remote.repositories"
  fi
  u="$PROJ/target/aars/$g/$a"; mkdir -p "$u"
  [ -e "$u/.done-$v" ] || { unzip -qo "$aar" -d "$u" -x classes.jar 2>/dev/null || true; touch "$u/.done-$v"; }
done < "$WORK/aars.txt"
echo "aar-prep: $(wc -l < "$WORK/aars.txt") AARs ready"
