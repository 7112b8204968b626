#!/bin/bash
# Stops the stand-in for the app's servers started by start.sh (pid in target/standin.pid).
cd "$(dirname "$0")"
[ -f target/standin.pid ] || { echo "stand-in not running"; exit 0; }
PID=$(cat target/standin.pid)
if kill "$PID" 2>/dev/null; then
  for _ in $(seq 1 40); do kill -0 "$PID" 2>/dev/null || break; sleep 0.25; done
  kill -0 "$PID" 2>/dev/null && kill -9 "$PID"
  echo "stand-in stopped (pid $PID)"
fi
rm -f target/standin.pid
