/*
 * Holds the parts of an alter-table action that adds a foreign key, extending SqlAlterAction: a
 * constraint name, an index name, an index column list and a reference definition. Each setter
 * stores its argument as given, and each getter returns that same reference, with no checks, so
 * any field may be null.
 */
package com.huawei.hwclouds.scs.sql.nodes;

public class SqlAlterTableAddForeignKeyAction extends SqlAlterAction{
    private SqlIdentifier constraintName;
    private SqlIdentifier indexName;
    /**
     * Uses the raw SqlNodeList type, so the element type of these columns is not checked at
     * compile time.
     */
    private SqlNodeList indexColumns;
    private SqlReference referenceDefinition;

    public SqlIdentifier getConstraintName() {
        return constraintName;
    }

    public void setConstraintName(SqlIdentifier constraintName) {
        this.constraintName = constraintName;
    }

    public SqlIdentifier getIndexName() {
        return indexName;
    }

    public void setIndexName(SqlIdentifier indexName) {
        this.indexName = indexName;
    }

    public SqlNodeList getIndexColumns() {
        return indexColumns;
    }

    public void setIndexColumns(SqlNodeList indexColumns) {
        this.indexColumns = indexColumns;
    }

    public SqlReference getReferenceDefinition() {
        return referenceDefinition;
    }

    public void setReferenceDefinition(SqlReference referenceDefinition) {
        this.referenceDefinition = referenceDefinition;
    }
}
