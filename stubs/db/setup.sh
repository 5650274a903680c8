#!/usr/bin/env bash
# Stand-in for the system's Oracle database: creates (if missing) and starts a private PostgreSQL 15
# cluster on 127.0.0.1 as settings.properties says, then creates the database afresh and loads the
# module's tables (src/main/resources) and the replacement schema of the rest of the system (app.sql).
set -euo pipefail
cd "$(dirname "$0")/../.."
setting() { sed -n "s/^$1=//p" settings.properties; }
port=$(setting db.port); data=$(setting db.data); user=$(setting db.user); db=$(setting db.name)
bin=/usr/lib/postgresql/15/bin
as_owner() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi; }
if [ ! -s "$data/PG_VERSION" ]; then
  mkdir -p "$data"
  if [ "$(id -u)" = 0 ]; then chown postgres "$data"; fi
  as_owner "$bin/initdb" -D "$data" -U "$user" -A trust >/dev/null
fi
if ! as_owner "$bin/pg_ctl" -D "$data" status >/dev/null 2>&1; then
  as_owner "$bin/pg_ctl" -D "$data" -l "$data/server.log" -o "-h 127.0.0.1 -p $port -k /tmp" -w start >/dev/null
fi
psql=(env PGOPTIONS=--client-min-messages=warning psql -h 127.0.0.1 -p "$port" -U "$user" -v ON_ERROR_STOP=1 -q)
"${psql[@]}" -d postgres -c "DROP DATABASE IF EXISTS $db WITH (FORCE)" -c "CREATE DATABASE $db"
"${psql[@]}" -d "$db" -f src/main/resources/renrorex/model/module/schema.sql -f stubs/db/app.sql
echo "database $db ready on 127.0.0.1:$port"
