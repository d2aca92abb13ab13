/*
 * Table option carrying one compression setting from the COMPRESS enum, or null until setCompress
 * runs.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionCompress extends SqlTableOption {

    private COMPRESS compress;

    public void setCompress(COMPRESS compress) {
        this.compress = compress;
    }

    public COMPRESS getCompress() {
        return compress;
    }

    public enum COMPRESS {
        YES("YES"),
        NO("NO"),
        LOW("LOW"),
        MIDDLE("MIDDLE"),
        HIGH("HIGH");

        /**
         * Each constant's value string equals its own name; for example, HIGH holds "HIGH", so
         * getValue() returns the same text as name().
         */
        private String value;

        COMPRESS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

}
