/*
 * Holds a schema name and a sequence name as separate strings. Either may be null, and nothing
 * here joins or quotes them.
 */
package com.huawei.hwclouds.migration.pg.nodes;

public class SequenceTarget implements SqlNode {
    private String schemaName;
    private String sequenceName;

    public String getSchemaName() {
        return schemaName;
    }

    public String getSequenceName() {
        return sequenceName;
    }

    public void setSchemaName(String schemaName) {
        this.schemaName = schemaName;
    }

    public void setSequenceName(String sequenceName) {
        this.sequenceName = sequenceName;
    }
}
