/*
 * Holds the parts of a unique-key table constraint as separate fields: the constraint literal, the
 * index format and type, the index name, the index literal, the ordered key columns and index
 * options. Every field is a plain value set and read through accessors, with no checks between
 * them.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.ArrayList;
import java.util.List;

public class SqlUKeyTableConstraint extends SqlIndexOptions implements SqlTableConstraint {

    /**
     * Null until setConstraint is called, as with all the other reference fields except
     * indexColumns.
     */
    private SqlLiteral constraint;

    private String indexFormat;

    private String indexType;

    private SqlIdentifier indexName;

    private SqlLiteral index;

    /**
     * Starts as an empty mutable list, so getIndexColumns() returns a list rather than null unless
     * a caller passes null to the setter.
     */
    private List<SqlIndexColumnName> indexColumns = new ArrayList<>();

    /**
     * Separate from the SqlIndexOptions state this class inherits; the getter returns only what
     * setOptions stored here.
     */
    private SqlIndexOptions options;

    public void setConstraint(SqlLiteral constraint) {
        this.constraint = constraint;
    }

    public void setIndexFormat(String indexFormat) {
        this.indexFormat = indexFormat;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    public void setIndexName(SqlIdentifier indexName) {
        this.indexName = indexName;
    }

    public void setIndex(SqlLiteral index) {
        this.index = index;
    }

    public void setIndexColumns(List<SqlIndexColumnName> indexColumns) {
        // Replaces the list reference itself. Later changes made through the caller's list are
        // therefore seen by this node.
        this.indexColumns = indexColumns;
    }

    public void setOptions(SqlIndexOptions options) {
        this.options = options;
    }

    public SqlLiteral getConstraint() {
        return constraint;
    }

    public String getIndexFormat() {
        return indexFormat;
    }

    public String getIndexType() {
        return indexType;
    }

    public SqlIdentifier getIndexName() {
        return indexName;
    }

    public SqlLiteral getIndex() {
        return index;
    }

    public List<SqlIndexColumnName> getIndexColumns() {
        return indexColumns;
    }

    public SqlIndexOptions getOptions() {
        return options;
    }
}
