#!/bin/bash
# Stops the stand-in for the app's servers started by start.sh (pid in target/standin-$PORT.pid).
cd "$(dirname "$0")"
PORT=${1:-${STUB_PORT:-18080}}
[ -f target/standin-$PORT.pid ] || { echo "stand-in not running"; exit 0; }
PID=$(cat target/standin-$PORT.pid)
if kill "$PID" 2>/dev/null; then
  for _ in $(seq 1 40); do kill -0 "$PID" 2>/dev/null || break; sleep 0.25; done
  kill -0 "$PID" 2>/dev/null && kill -9 "$PID"
  echo "stand-in stopped (pid $PID)"
fi
rm -f target/standin-$PORT.pid
