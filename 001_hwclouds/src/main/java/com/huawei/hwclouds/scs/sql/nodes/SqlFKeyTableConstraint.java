/*
 * Table constraint node for a foreign key, holding a constraint name, an index name, the indexed
 * columns and the reference target.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@Getter
public class SqlFKeyTableConstraint implements SqlTableConstraint{
    /**
     * Starts as an empty list so readers can iterate without a null check; setIndexColumns
     * replaces it with whatever list is passed, null included.
     */
    private List<SqlIndexColumnName> indexColumns =new ArrayList<>();
    private SqlLiteral constraint;
    private SqlLiteral indexName;
    private SqlReference reference;

    public void setConstraint(SqlLiteral constraint) {
        this.constraint = constraint;
    }

    public void setIndexName(SqlLiteral indexName) {
        this.indexName = indexName;
    }

    public void setIndexColumns(List<SqlIndexColumnName> indexColumns) {
        this.indexColumns = indexColumns;
    }

    public void setReference(SqlReference reference) {
        this.reference = reference;
    }
}
