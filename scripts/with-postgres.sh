#!/usr/bin/env bash
# Starts a throwaway PostgreSQL cluster on 127.0.0.1, loads the schema, runs the given command with
# the JDBC URL passed on (JDBC_URL, and -Djdbc.url for every JVM through JAVA_TOOL_OPTIONS), then
# stops the cluster and removes it. Usage: scripts/with-postgres.sh COMMAND [ARGS...]
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
bin=$(dirname "$(ls /usr/lib/postgresql/*/bin/initdb 2>/dev/null | tail -n 1 || true)")
[ -x "$bin/pg_ctl" ] || bin=$(dirname "$(readlink -f "$(command -v pg_ctl)")")
data=$(mktemp -d /tmp/ssa-pg.XXXXXX)
port=55432
while (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null; do port=$((port + 1)); done

# PostgreSQL refuses to run as root, so the cluster belongs to the postgres user then.
as_pg() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi; }
[ "$(id -u)" = 0 ] && chown postgres "$data"
stop() {
	as_pg "$bin/pg_ctl" -D "$data/db" -m fast stop >/dev/null 2>&1 || true
	rm -rf "$data"
}
trap stop EXIT

as_pg "$bin/initdb" -D "$data/db" -U postgres -A trust --no-sync >/dev/null
as_pg "$bin/pg_ctl" -D "$data/db" -l "$data/server.log" -w \
	-o "-p $port -k $data -c listen_addresses=127.0.0.1 -c fsync=off" start >/dev/null
as_pg "$bin/createdb" -h 127.0.0.1 -p "$port" -U postgres ssa
as_pg "$bin/psql" -q -h 127.0.0.1 -p "$port" -U postgres -d ssa -v ON_ERROR_STOP=1 \
	-f "$top/src/main/resources/ssa-schema.sql" </dev/null

export JDBC_URL="jdbc:postgresql://127.0.0.1:$port/ssa"
export JAVA_TOOL_OPTIONS="${JAVA_TOOL_OPTIONS:-} -Djdbc.url=$JDBC_URL"
"$@"
