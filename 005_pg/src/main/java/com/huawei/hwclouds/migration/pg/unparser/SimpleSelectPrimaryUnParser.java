/*
 * Writes a simple SELECT for DWS from a SimpleSelectPrimary node. When a target list is present it
 * writes SELECT, its modifiers, the targets and then each optional clause in a fixed order. A
 * values clause is written afterwards on its own, so a node carrying both gets both. The order of
 * the appends here is the output order, so moving a block moves that clause in the SQL.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.SimpleSelectPrimary;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SimpleSelectPrimary.class)
public class SimpleSelectPrimaryUnParser implements UnParser<SimpleSelectPrimary> {
    @Override
    public void unParse(SimpleSelectPrimary sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getTargetList() != null) {
            writer.append("SELECT ");
            // ALL and the F into-clause share one branch that rules out DISTINCT: if either is
            // set, any distinct clause is not written.
            if (sqlNode.isExistAll() || sqlNode.getFIntoClause() != null) {
                if (sqlNode.isExistAll()) {
                    writer.append("ALL ");
                }
                if (sqlNode.getFIntoClause() != null) {
                    sqlNode.getFIntoClause().unParse(writer, context);
                }
            } else if (sqlNode.getDistinctClause() != null) {
                writer.append("DISTINCT ");
                // Plain DISTINCT has no expression list; with one, e.g. [a, b], this writes
                // "DISTINCT ON (a, b) ".
                SqlNodeList<Expression> exprList = sqlNode.getDistinctClause().getExprList();
                if (exprList != null) {
                    writer.append("ON (");
                    for (int i = 0; i < exprList.getNodes().size(); i++) {
                        exprList.getNodes().get(i).unParse(writer, context);
                        if (i != exprList.getNodes().size() - 1) {
                            writer.append(", ");
                        }
                    }
                    writer.append(") ");
                }
            }
            sqlNode.getTargetList().unParse(writer, context);
            // The three into clauses are written at different points: F before the targets, S
            // right after them and T after the window clause.
            if (sqlNode.getSIntoClause() != null) {
                writer.writeSpace();
                sqlNode.getSIntoClause().unParse(writer, context);
            }
            if (sqlNode.getFromClause() != null) {
                // FROM and WHERE each start on a new line, while GROUP follows a space and HAVING
                // and WINDOW are appended directly.
                writer.newLine();
                sqlNode.getFromClause().unParse(writer, context);
            }
            if (sqlNode.getWhereClause() != null) {
                writer.newLine().append("WHERE ");
                sqlNode.getWhereClause().unParse(writer, context);
            }
            if (sqlNode.getGroupClause() != null) {
                writer.writeSpace();
                sqlNode.getGroupClause().unParse(writer, context);
            }
            if (sqlNode.getHavingClause() != null) {
                writer.append("HAVING ");
                sqlNode.getHavingClause().unParse(writer, context);
            }
            if (sqlNode.getWindowClause() != null) {
                sqlNode.getWindowClause().unParse(writer, context);
            }
            if (sqlNode.getTIntoClause() != null) {
                sqlNode.getTIntoClause().unParse(writer, context);
            }
        }
        if (sqlNode.getValuesClause() != null) {
            sqlNode.getValuesClause().unParse(writer, context);
        }
    }
}
