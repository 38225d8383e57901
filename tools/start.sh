#!/usr/bin/env bash
# The start command: builds, then starts the app (manifest application + launcher activity) under Robolectric and
# writes a screenshot of each screen it reaches to target/screens/ (src/test/java/ir/bratera/app/StartApp.kt).
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/build.sh test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
ls target/screens
