#!/usr/bin/env bash
# Builds the stand-in server (stubs/server, not part of the app's classes) into target/server: its libraries, a TLS
# key whose certificate names every host the app calls (target/server/standin.p12), the trust store that the app's
# JVM is given (target/server/trust.p12), and the classes.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/server
mkdir -p "$out/lib" "$out/classes"
for a in com.google.code.gson:gson:2.11.0 io.github.centrifugal:centrifuge-java:0.4.1 com.google.protobuf:protobuf-javalite:3.21.12; do
  jar="$out/lib/$(echo "$a" | cut -d: -f2)-$(echo "$a" | cut -d: -f3).jar"
  [ -f "$jar" ] || mvn -q -B dependency:copy -Dartifact="$a" -DoutputDirectory="$out/lib" -Dmdep.overWriteIfNewer=true
done
if [ ! -f "$out/standin.p12" ]; then
  # Every host name of the app's code under .example, and a wildcard over each of their domains.
  sans=$(grep -rhoE "[a-z0-9.-]+\.example" src/main/java src/main/res src/main/AndroidManifest.xml stubs/server/seed.json 2>/dev/null \
    | sed -E 's/^[.-]+//' | sort -u | awk -F. '{print "dns:"$0; if (NF>2) {sub(/^[^.]*\./,""); print "dns:*."$0} else print "dns:*."$0}' \
    | sort -u | paste -sd, -)
  keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stand-in server" \
    -ext "SAN=$sans" -keystore "$out/standin.p12" -storetype PKCS12 -storepass standin -keypass standin >/dev/null
  keytool -exportcert -alias standin -keystore "$out/standin.p12" -storepass standin -file "$out/standin.cer" >/dev/null
  rm -f "$out/trust.p12"
  keytool -importcert -noprompt -alias standin -file "$out/standin.cer" -keystore "$out/trust.p12" -storetype PKCS12 \
    -storepass standin >/dev/null
fi
javac -nowarn -d "$out/classes" -cp "$out/lib/*" stubs/server/*.java
