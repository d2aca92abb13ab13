/*
 * Holds a compression level table option as a string. Every set checks that the level lies between
 * 0 and 3; anything outside that range is replaced by level 3 and an error is logged.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SqlTableOptionCompressLevel extends SqlTableOption {
    private static final Logger logger = LogManager.getLogger(SqlTableOptionCompressLevel.class);

    private static final String MAX_COMPRESS_LEVEL = "3";
    private String compressLevel;

    public String getCompressLevel() {
        return compressLevel;
    }

    /**
     * set Compress Level
     *
     * @param compressLevel Compress Level
     */
    public void setCompressLevel(String compressLevel) {
        // Out-of-range input is replaced, not rejected: "5" and "-1" are both stored as "3". A
        // null or non-numeric string makes Integer.parseInt throw NumberFormatException before
        // anything is stored.
        if (isCompressLevelValid(compressLevel)) {
            this.compressLevel = compressLevel;
        } else {
            this.compressLevel = MAX_COMPRESS_LEVEL;
            logger.error("the configured maxCompressLevel {} exceeds the 0-3 level range that GaussDB OLAP can support",
                    compressLevel);
        }

    }

    /**
     * Both bounds are inclusive, so "0" and "3" pass and "4" fails.
     */
    private boolean isCompressLevelValid(String compressLevel) {
        if (Integer.parseInt(compressLevel) >= 0 && Integer.parseInt(compressLevel) <= 3) {
            return true;
        }
        return false;
    }

}
