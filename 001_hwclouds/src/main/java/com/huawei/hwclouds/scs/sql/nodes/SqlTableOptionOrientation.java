/*
 * Table option node recording the storage orientation as one of two enum constants, row or column.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionOrientation extends SqlTableOption {
    private ORIENTATION orientation;

    public void setOrientation(ORIENTATION orientation) {
        this.orientation = orientation;
    }

    public ORIENTATION getOrientation() {
        return orientation;
    }

    /**
     * Each constant's value text equals its own name, so getValue gives "ROW" or "COLUMN".
     */
    public enum ORIENTATION {
        ROW("ROW"),
        COLUMN("COLUMN");
        private String value;

        ORIENTATION(String heatStatus) {
            this.value = heatStatus;
        }

        public String getValue() {
            return value;
        }
    }
}
