#!/usr/bin/env bash
# The start command: tools/start.sh [link] [-- maven options]
# Builds, starts the stand-in server (stubs/server, its log in target/server/server.log) and waits until it listens,
# then starts the app (manifest application + launcher activity) under Robolectric with the settings that point it
# at the stand-in (the JVM's proxy properties and the trust store of the stand-in's certificate), writes a screenshot
# of each screen it reaches to target/screens/ (src/test/java/ir/bratera/app/StartApp.kt), and stops the stand-in.
# With a link, the launcher receives it as a tapped link (ACTION_VIEW). Options after -- go to Maven after the start's
# own, so -Dtest=... runs another class (the drive tool's) in the same way.
set -euo pipefail
cd "$(dirname "$0")/.."
link=
if [ $# -gt 0 ] && [ "$1" != -- ]; then link=$1; shift; fi
[ "${1:-}" = -- ] && shift
bash tools/build.sh test-compile "$@"
rm -f target/server/port
java -cp "target/server/classes:target/server/lib/*" StandIn --port 0 --ready target/server/port > target/server/server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 100); do [ -s target/server/port ] && break; sleep 0.2; done
[ -s target/server/port ] || { cat target/server/server.log; exit 1; }
port=$(cat target/server/port)
trust=$(pwd)/target/server/trust.p12
settings=(-Dhttps.proxyHost=localhost -Dhttps.proxyPort="$port" -Dhttp.proxyHost=localhost -Dhttp.proxyPort="$port"
  -Djavax.net.ssl.trustStore="$trust" -Djavax.net.ssl.trustStorePassword=standin -Djavax.net.ssl.trustStoreType=PKCS12)
[ -n "$link" ] && settings+=(-Dstart.link="$link")
mvn -B surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "${settings[@]}" "$@"
ls target/screens 2>/dev/null || true
echo "stand-in log: target/server/server.log"
