#!/usr/bin/env bash
# Starts the PostgreSQL-family converter from the built jar (mvn -B package first):
#   005_pg/dsc.sh -S POSTGRES -I <input folder> -O <output folder>
# Settings come from 005_pg/config; logs go to $LOGFILE_PATH (default: ./logs).
here="$(cd "$(dirname "$0")" && pwd)"
logs="${LOGFILE_PATH:-$PWD/logs}"
mkdir -p "$logs"
exec java -Dconfig.dir="$here/config" -DLOGFILE_PATH="$logs" -Dfile.encoding=UTF-8 \
    -Dlog4j2.configurationFile="$here/config/log4j2.xml" \
    -cp "$here/target/pg-1.0.0.jar:$here/target/lib/*" com.huawei.hwclouds.migration.pg.DWSMain "$@"
