/*
 * Pairs an expression atom with an optional variable assignment kept as raw text; both start null
 * and are set separately.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import lombok.Getter;

@Getter
public class SqlExpressionAtomPredicate extends SqlCommentNode {
    private String varAssign;
    private SqlExpressionAtom sqlExpressionAtom;

    public void setVarAssign(String varAssign) {
        this.varAssign = varAssign;
    }

    public void setSqlExpressionAtom(SqlExpressionAtom sqlExpressionAtom) {
        this.sqlExpressionAtom = sqlExpressionAtom;
    }
}
