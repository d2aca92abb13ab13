/*
 * Writes an IS predicate. An IN form is delegated whole. Otherwise it writes the comparison
 * operand and, when an IS part exists, IS, an optional NOT, the keyword, an optional expression
 * and an optional parenthesized, comma-separated type list.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ExprIsNot;
import com.huawei.hwclouds.migration.pg.nodes.TypeName;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ExprIsNot.class)
public class ExprIsNotUnParser implements UnParser<ExprIsNot> {
    @Override
    public void unParse(ExprIsNot sqlNode, SqlWriter writer, UnParserContext context) {
        // The IN form replaces everything else, and the comparison and IS parts are skipped.
        if (sqlNode.getInExpr() != null) {
            sqlNode.getInExpr().unParse(writer, context);
        } else {
            sqlNode.getExprCompare().unParse(writer, context);
            // Without the IS flag only the comparison is written, and the NOT, keyword and type
            // list are ignored.
            if (sqlNode.isExistIs()) {
                // The leading space separates IS from the operand, which may end without one (t.a).
                writer.append(" IS ");
                if (sqlNode.isNot()) {
                    writer.append("NOT ");
                }
                writer.append(sqlNode.getKeyWord()).writeSpace();
                if (sqlNode.getExpression() != null) {
                    sqlNode.getExpression().unParse(writer, context);
                }
                if (sqlNode.getTypeNameSqlNodeList() != null) {
                    // Types are separated by ", " with none after the last, so two types give "(
                    // a, b) " with each type's own spacing.
                    writer.append("( ");
                    for (int i = 0; i < sqlNode.getTypeNameSqlNodeList().getNodes().size(); i++) {
                        TypeName typeName = sqlNode.getTypeNameSqlNodeList().getNodes().get(i);
                        typeName.unParse(writer, context);
                        if (i != sqlNode.getTypeNameSqlNodeList().getNodes().size() - 1) {
                            writer.append(", ");
                        }
                    }
                    writer.append(") ");
                }
            }
        }
    }
}
