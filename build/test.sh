#!/usr/bin/env bash
# Builds the client and runs all its tests against the stand-in server (started here, stopped after).
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${STUB_PORT:-18080}
bash stubs/server/start.sh "$PORT"
trap 'bash stubs/server/stop.sh "$PORT"' EXIT
mvn -B test -Dstandin.port="$PORT"
