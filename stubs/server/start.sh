#!/usr/bin/env bash
# Starts the server stand-in in the background on the port of server_base_url, serving a copy of
# stubs/server/data in target/stub-data (tests change that copy); `start.sh stop` stops it.
set -eu
cd "$(dirname "$0")/../.."
PID=target/stub-server.pid
if [ -f $PID ]; then kill "$(cat $PID)" 2>/dev/null || true; rm -f $PID; fi
[ "${1:-}" = stop ] && exit 0
mkdir -p target && rm -rf target/stub-data && cp -r stubs/server/data target/stub-data
PORT=$(sed -n 's|.*server_base_url.*http://127.0.0.1:\([0-9]*\)/.*|\1|p' src/main/res/values/config.xml)
java stubs/server/StubServer.java "$PORT" target/stub-data > target/stub-server.log 2>&1 &
echo $! > $PID
for _ in $(seq 1 100); do
  if (exec 3<>/dev/tcp/127.0.0.1/$PORT) 2>/dev/null; then exit 0; fi
  sleep 0.2
done
echo "stub server did not start:" >&2; cat target/stub-server.log >&2; exit 1
