#!/bin/bash
# Starts the stand-in for the app's servers (Solr search, XML interface, JSON URLs, uploads,
# pictures) in the background: builds it if needed, writes target/standin-$PORT.pid and
# target/standin-$PORT.log, and returns once it answers through its proxy port.
# Port: $1 or $STUB_PORT (default 18080). Stop with stop.sh PORT.
set -e
cd "$(dirname "$0")"
PORT=${1:-${STUB_PORT:-18080}}
if [ -f target/standin-$PORT.pid ] && kill -0 "$(cat target/standin-$PORT.pid)" 2>/dev/null; then
  echo "stand-in already running (pid $(cat target/standin-$PORT.pid))"; exit 0
fi
if [ ! -f target/standin.built ] || [ -n "$(find pom.xml src solr -newer target/standin.built | head -1)" ]; then
  mvn -B -q -Dstyle.color=never -f pom.xml package && touch target/standin.built
fi
nohup java -Xmx1g -Dstub.port="$PORT" -Dstub.home="$PWD" -cp "target/classes:target/lib/*" stub.StandIn \
  > target/standin-$PORT.log 2>&1 < /dev/null &
echo $! > target/standin-$PORT.pid
ping() {
  exec 3<>"/dev/tcp/127.0.0.1/$PORT" || return 1
  printf 'GET http://stub.citylife.example/ping HTTP/1.1\r\nHost: stub.citylife.example\r\n\r\n' >&3
  grep -q pong <&3; local r=$?; exec 3<&-; return $r
}
for _ in $(seq 1 240); do
  if ping 2>/dev/null; then echo "stand-in up on 127.0.0.1:$PORT (pid $(cat target/standin-$PORT.pid))"; exit 0; fi
  kill -0 "$(cat target/standin-$PORT.pid)" 2>/dev/null || break
  sleep 0.25
done
echo "stand-in did not start; see $PWD/target/standin-$PORT.log" >&2; tail -20 target/standin-$PORT.log >&2; exit 1
