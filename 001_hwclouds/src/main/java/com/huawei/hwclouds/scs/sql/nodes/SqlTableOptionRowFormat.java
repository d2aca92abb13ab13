/*
 * Table option node recording the row format as one of the nested enum's fixed constants, held
 * without further checks.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlTableOptionRowFormat extends SqlTableOption {
    private FormatType rowFormat;

    public void setRowFormat(FormatType rowFormat) {
        this.rowFormat = rowFormat;
    }

    public FormatType getRowFormat() {
        return rowFormat;
    }

    public enum FormatType {
        FIXED, DYNAMIC, COMPRESSED, NOCOMPRESS, COMPACT, DEFAULT, REDUNDANT, IXED;
    }
}
