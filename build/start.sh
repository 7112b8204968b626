#!/usr/bin/env bash
# Starts the program the way its host would: the stand-in server comes up, the start example
# (src/test/java/com/norsalia/lx/client/StartExample.java) opens the launcher Activity MainPageNew
# in Robolectric against it and saves a screenshot to target/start-example/MainPageNew.png; the
# stand-in is stopped after. Port: $1 or $STUB_PORT (default 18080).
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${1:-${STUB_PORT:-18080}}
bash stubs/server/start.sh "$PORT"
trap 'bash stubs/server/stop.sh "$PORT"' EXIT
mvn -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false -Dstandin.port="$PORT"
