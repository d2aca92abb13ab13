/*
 * Records the parts of a DELETE statement: whether the optional FROM keyword was written, the
 * target table reference, and optional WHERE and RETURNING clauses. A null where clause or
 * returning clause means none was set, and the from flag starts false.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;

/**
 * DeleteStatement.java
 * Delete语句
 * javacc中类名delete_statement
 * parser中对应的规则名 delete_statement
 *
 *
 */
public class DeleteStatement extends SqlCommentNode {

    /**
     * isFrom, 表示是否存在FROM关键字.
     * 对应语法规则：where(FROM)
     */
    private boolean isFrom;

    /**
     * 对应语法规则：general_table_ref
     */
    private GeneralTableRef generalTableRef;

    /**
     * 对应语法规则：where_clause
     */
    private WhereClause whereClause;

    /**
     * 对应语法规则：static_returning_clause.
     */
    private StaticReturningClause returningClause;


    /**
     * Distinguishes DELETE FROM t from DELETE t, which otherwise produce identical nodes.
     */
    public boolean isFrom() {
        return isFrom;
    }

    public GeneralTableRef getGeneralTableRef() {
        return generalTableRef;
    }

    public WhereClause getWhereClause() {
        return whereClause;
    }

    /**
     * The returning clause uses the static form, unlike DynamicReturningClause, which carries an
     * into clause and a keyword string.
     */
    public StaticReturningClause getReturningClause() {
        return returningClause;
    }

    public void setFrom(boolean isFrom) {
        this.isFrom = isFrom;
    }

    public void setGeneralTableRef(GeneralTableRef generalTableRef) {
        this.generalTableRef = generalTableRef;
    }

    public void setWhereClause(WhereClause whereClause) {
        this.whereClause = whereClause;
    }

    public void setReturningClause(StaticReturningClause returningClause) {
        this.returningClause = returningClause;
    }
}
