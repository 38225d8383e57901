#!/usr/bin/env bash
# Compiles the whole tree at once (left-out.txt's lower part ignored) and writes every error by file, grouped by
# part and folder, to target/diagnostics/report.txt. Not part of CI. Needs tools/build.sh to have run once (R classes);
# javac sees the Kotlin classes of the last build in target/classes. A file on which kotlinc crashes is set aside
# (target/diagnostics/crashed.txt, listed in the report) and the run repeated.
set -uo pipefail
cd "$(dirname "$0")/.."
D=target/diagnostics; mkdir -p $D
# the old frontend (used here: K2 2.0.21 crashes more often) crashes on the decompiled ComposableSingletons files
(cd src/main/java && find . -name 'ComposableSingletons*.kt' | sed 's|^\./||') > $D/crashed.txt
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx16g -Xss8m}"
mvn -B -q dependency:build-classpath -Dmdep.outputFile=$D/cp.txt > /dev/null
for i in $(seq 1 ${DIAG_TRIES:-15}); do
  python3 tools/select-sources.py --all
  mvn -B -Pdiagnostics kotlin:compile@compile > $D/kotlin.log 2>&1
  c=$(grep -m1 -oE '(Exception while analyzing expression in \([0-9]+,[0-9]+\) in|While analysing|Somewhere in file) /[^:]*\.kt' $D/kotlin.log | grep -oE '/[^ ]*\.kt$')
  [ -n "$c" ] || break
  echo "kotlinc crashed on $c"; echo "${c#*/selected-all/java/}" >> $D/crashed.txt
done
find target/selected-all/java stubs target/generated-sources/r -name '*.java' > $D/java-files.txt
javac -J-Xmx12g -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 10000000 -d $D/java-classes \
  -cp "$(cat $D/cp.txt):target/classes" @$D/java-files.txt > $D/javac.log 2>&1
python3 tools/diagnostics-report.py $D
