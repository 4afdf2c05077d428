#!/bin/sh
# Makes, if absent, what the music API stand-in (MusicApiServer.java) and its clients need in <dir>:
# server.p12 (its TLS key, for the names the app uses), truststore.p12 (that certificate, for
# -Djavax.net.ssl.trustStore) and hosts (those names -> 127.0.0.1, for -Djdk.net.hosts.file).
set -e
dir=${1:?usage: make-certs.sh <dir>}
mkdir -p "$dir"
names="api.example oauth2.musicapp.example files.host.example images.example cdn.example static.example"
if [ ! -f "$dir/server.p12" ]; then
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.example \
    -ext SAN=dns:api.example,dns:oauth2.musicapp.example,dns:files.host.example,dns:images.example,dns:cdn.example,dns:static.example,dns:localhost,ip:127.0.0.1 \
    -keystore "$dir/server.p12" -storetype PKCS12 -storepass changeit
fi
if [ ! -f "$dir/truststore.p12" ]; then
  keytool -exportcert -alias stub -keystore "$dir/server.p12" -storetype PKCS12 -storepass changeit -rfc -file "$dir/server.crt"
  keytool -importcert -noprompt -alias stub -file "$dir/server.crt" -keystore "$dir/truststore.p12" -storetype PKCS12 -storepass changeit
fi
if [ ! -f "$dir/hosts" ]; then
  for n in $names localhost; do echo "127.0.0.1 $n"; done > "$dir/hosts"
fi
