#!/usr/bin/env bash
# Starts the Oracle converter from the built jar (mvn -B package first):
#   004_oracle/dsc.sh -S ORACLE -I <input folder> -O <output folder>
# Settings come from 004_oracle/config: the converter takes <working dir>/config as its config
# folder, so it runs in 004_oracle with -I/-O made absolute. Logs go to $LOGFILE_PATH (default: ./logs).
here="$(cd "$(dirname "$0")" && pwd)"
logs="${LOGFILE_PATH:-$PWD/logs}"
mkdir -p "$logs"
args=()
while [ $# -gt 0 ]; do
    case "$1" in
        -I) args+=("$1" "$(cd "$2" && pwd)"); shift 2 ;;
        -O) mkdir -p "$2" && args+=("$1" "$(cd "$2" && pwd)"); shift 2 ;;
        *) args+=("$1"); shift ;;
    esac
done
cd "$here" || exit 1
exec java -Dconfig.dir="$here/config" -DLOGFILE_PATH="$logs" -Dfile.encoding=UTF-8 \
    -Dlog4j2.configurationFile="$here/config/log4j2.xml" \
    -cp "$here/target/oracle-1.0.0.jar:$here/target/lib/*" com.huawei.hwclouds.migration.oracle.DWSMain "${args[@]}"
