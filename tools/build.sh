#!/usr/bin/env bash
# The one build: helper artifacts, AAR classes and resources, the selected sources, aapt, then Maven.
# Usage: tools/build.sh [maven goals...]   (default: test)
set -euo pipefail
cd "$(dirname "$0")/.."
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx12g -Xss8m}"
mvn -q -B -f tools/aar-handler/pom.xml install
mvn -q -B -f tools/parcelize-unshaded/pom.xml install
bash tools/aar-prep.sh .
python3 tools/res-filter.py target/aars target/aars-res tools/api29-attrs.txt
bash tools/aapt-res.sh
python3 tools/select-sources.py
bash tools/server-build.sh
mvn -B "${@:-test}"
