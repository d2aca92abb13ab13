/*
 * Writes an assignment as target, operator and value. The optional GET DIAGNOSTICS prefix and
 * parameter text come first, then the variable, any subscripts, the operator, and the value
 * expressions.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtAssign;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(sqlNode = StmtAssign.class, dialect = SqlDialect.DWS)
public class StmtAssignUnParser implements UnParser<StmtAssign> {
    @Override
    public void unParse(StmtAssign sqlNode, SqlWriter writer, UnParserContext context) {
        // The prefix is written with its trailing space, so the target follows directly.
        if (sqlNode.isGetDiagnostics()) {
            writer.append("GET DIAGNOSTICS ");
        }

        if (sqlNode.getAssignVarParam() != null) {
            writer.append(sqlNode.getAssignVarParam());
        }
        if (sqlNode.getAssignVarName() != null) {
            sqlNode.getAssignVarName().unParse(writer, context);
        }
        // Each subscript expression gets its own brackets: expressions i and j give name[i][j].
        if (sqlNode.getExprUntilRightbracket() != null) {
            for (int i = 0; i < sqlNode.getExprUntilRightbracket().size(); i++) {
                writer.append("[");
                sqlNode.getExprUntilRightbracket().get(i).unParse(writer, context);
                writer.append("]");
            }
        }
        // The operator is always written with a space on each side, even when no value expression
        // is set.
        writer.writeSpace().append(sqlNode.getAssignOperator()).writeSpace();
        if (sqlNode.getAssignExpression() != null) {
            sqlNode.getAssignExpression().unParse(writer, context);
        }
        // This is not an else branch, so if both value fields are set they are written back to
        // back with nothing between them.
        if (sqlNode.getAssignSqlExpression() != null) {
            sqlNode.getAssignSqlExpression().unParse(writer, context);
        }
    }
}
