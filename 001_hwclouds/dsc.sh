#!/usr/bin/env bash
# Starts the MySQL-family converter from the built jar (mvn -B package first):
#   001_hwclouds/dsc.sh -S MYSQL -I <input folder> -O <output folder>
# Settings come from 001_hwclouds/config; logs go to $LOGFILE_PATH (default: ./logs).
here="$(cd "$(dirname "$0")" && pwd)"
logs="${LOGFILE_PATH:-$PWD/logs}"
mkdir -p "$logs"
exec java -Dconfig.dir="$here/config" -DLOGFILE_PATH="$logs" -Dfile.encoding=UTF-8 \
    -Dlog4j2.configurationFile="$here/config/log4j2.xml" \
    -cp "$here/target/hwclouds-1.0.0.jar:$here/target/lib/*" com.huawei.hwclouds.scs.dws.DWSMain "$@"
