/*
 * Represents one grouping element, whose kind depends on which fields are set. The nested
 * groupingSetsClause holds GroupByItem elements, so the type is recursive and nesting can go
 * several levels deep. Being a SqlCommentNode, it also carries what that base class holds.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * One item of GROUP BY: an expression, ROLLUP, CUBE, GROUPING SETS or ().
 */
public class GroupByItem extends SqlCommentNode {
    /**
     * Marks the empty grouping set; defaults to false.
     */
    private boolean emptyGroupingSet;
    private SqlNodeList<Expression> exprList;
    /**
     * Nested items; a reader walking the tree must recurse here.
     */
    private SqlNodeList<GroupByItem> groupingSetsClause;
    /**
     * Keyword text kept as given, not checked.
     */
    private String keyWord;

    public void setEmptyGroupingSet(boolean emptyGroupingSet) {
        this.emptyGroupingSet = emptyGroupingSet;
    }

    public void setExprList(SqlNodeList<Expression> exprList) {
        this.exprList = exprList;
    }

    public void setGroupingSetsClause(SqlNodeList<GroupByItem> groupingSetsClause) {
        this.groupingSetsClause = groupingSetsClause;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public boolean isEmptyGroupingSet() {
        return emptyGroupingSet;
    }

    public SqlNodeList<Expression> getExprList() {
        return exprList;
    }

    public SqlNodeList<GroupByItem> getGroupingSetsClause() {
        return groupingSetsClause;
    }

    public String getKeyWord() {
        return keyWord;
    }
}
