#!/bin/sh
# Starts the music API stand-in (MusicApiServer.java) with the certificate, trust store and hosts
# file in <dir>, made first if absent. Extra JVM flags (e.g. -Dstub.port=8443) go in JAVA_OPTS.
set -e
dir=${1:?usage: start.sh <dir>}
here=$(cd "$(dirname "$0")" && pwd)
"$here/make-certs.sh" "$dir"
exec java $JAVA_OPTS "$here/MusicApiServer.java" "$dir"
