/*
 * Holds the parts of a parsed CREATE FOREIGN TABLE for later output. These are the table name and
 * IF NOT EXISTS, either a column list or a parent with partition bounds, a list of names in
 * optInherit, and the OPTIONS list. Setters store the given reference and getters return that same
 * reference, so the lists are shared with whoever set them. Fields never set stay null or false,
 * so readers must expect nulls for the form that was not used.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import java.util.List;

/**
 * Parse node for CREATE FOREIGN TABLE, either with its own column list or as PARTITION OF a parent
 * table.
 */
public class CreateForeignTableStmt extends SqlCommentNode {
    private CreateGenericOptions createGenericOptions;
    /**
     * Kept as a plain string, alongside name and sQualifiedName.
     */
    private String fQualifiedName;
    private String name;
    /**
     * A list of plain name strings, null when not set.
     */
    private List<String> optInherit;
    /**
     * Used in the PARTITION OF form, and partitionOf tells the two forms apart.
     */
    private PartitionBoundSpec partitionBoundSpec;
    private String sQualifiedName;
    /**
     * Column list for the form that defines its own columns.
     */
    private SqlNodeList<TableElement> tableElementList;
    private boolean ifNotExists;
    /**
     * True for the PARTITION OF form. It is false by default, which is the form with its own
     * column list.
     */
    private boolean partitionOf;

    public void setCreateGenericOptions(CreateGenericOptions createGenericOptions) {
        this.createGenericOptions = createGenericOptions;
    }

    public void setFQualifiedName(String fQualifiedName) {
        this.fQualifiedName = fQualifiedName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptInherit(List<String> optInherit) {
        this.optInherit = optInherit;
    }

    public void setPartitionBoundSpec(PartitionBoundSpec partitionBoundSpec) {
        this.partitionBoundSpec = partitionBoundSpec;
    }

    public void setSQualifiedName(String sQualifiedName) {
        this.sQualifiedName = sQualifiedName;
    }

    public void setTableElementList(SqlNodeList<TableElement> tableElementList) {
        this.tableElementList = tableElementList;
    }

    public void setIfNotExists(boolean ifNotExists) {
        this.ifNotExists = ifNotExists;
    }

    public void setPartitionOf(boolean partitionOf) {
        this.partitionOf = partitionOf;
    }

    public CreateGenericOptions getCreateGenericOptions() {
        return createGenericOptions;
    }

    public String getFQualifiedName() {
        return fQualifiedName;
    }

    public String getName() {
        return name;
    }

    public List<String> getOptInherit() {
        return optInherit;
    }

    public PartitionBoundSpec getPartitionBoundSpec() {
        return partitionBoundSpec;
    }

    public String getSQualifiedName() {
        return sQualifiedName;
    }

    public SqlNodeList<TableElement> getTableElementList() {
        return tableElementList;
    }

    public boolean isIfNotExists() {
        return ifNotExists;
    }

    public boolean isPartitionOf() {
        return partitionOf;
    }
}
