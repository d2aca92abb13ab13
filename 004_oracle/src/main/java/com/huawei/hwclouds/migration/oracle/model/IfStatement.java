/*
 * SqlNode for an IF statement: a condition, the main statement sequence, a list of ELSIF parts and
 * an optional ELSE sequence. No list is created up front, so any part never set stays null rather
 * than empty.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;

/**
 *  定义 if_statement 语法变量
 */
public class IfStatement implements SqlNode {

    private Condition condition;

    private SqlNodeList<SeqOfStatement> seqOfStatements;

    private SqlNodeList<ElsifPart> elsifPartSqlNodeList;

    private SqlNodeList<SeqOfStatement> elsePart;

    public Condition getCondition() {
        return condition;
    }

    public SqlNodeList<SeqOfStatement> getSeqOfStatements() {
        return seqOfStatements;
    }

    public SqlNodeList<ElsifPart> getElsifPartSqlNodeList() {
        return elsifPartSqlNodeList;
    }

    public SqlNodeList<SeqOfStatement> getElsePart() {
        return elsePart;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public void setSeqOfStatements(SqlNodeList<SeqOfStatement> seqOfStatements) {
        this.seqOfStatements = seqOfStatements;
    }

    public void setElsifPartSqlNodeList(SqlNodeList<ElsifPart> elsifPartSqlNodeList) {
        this.elsifPartSqlNodeList = elsifPartSqlNodeList;
    }

    public void setElsePart(SqlNodeList<SeqOfStatement> elsePart) {
        this.elsePart = elsePart;
    }
}
