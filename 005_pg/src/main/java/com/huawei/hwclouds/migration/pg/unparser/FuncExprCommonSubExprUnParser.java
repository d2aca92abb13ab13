/*
 * Writes built-in function forms that have special syntax. A cast carrying a format string is
 * rewritten to TO_CHAR over the bracketed expression and the format. Otherwise the function name
 * is written, followed by one of three argument shapes: a single expression with an optional AS
 * type, a substring list, or an extract argument with FROM. Only the first non-null shape is
 * written, and a name with none of them is emitted bare.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.FuncExprCommonSubExpr;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FuncExprCommonSubExpr.class)
public class FuncExprCommonSubExprUnParser implements UnParser<FuncExprCommonSubExpr> {
    @Override
    public void unParse(FuncExprCommonSubExpr sqlNode, SqlWriter writer, UnParserContext context) {
        // This check runs first and ignores case, so cast, CAST and Cast all take this path, and
        // the name must be non-null. For example, expression d with format f gives TO_CHAR((d),f).
        if (sqlNode.getFunctionExprName().equalsIgnoreCase("cast") && sqlNode.getFormatString() != null) {
            writer.append("TO_CHAR(");
            // The expression is bracketed, and TO_CHAR's own parenthesis closes after the format.
            writer.append("(");
            if (sqlNode.getDocumentOrContent() != null) {
                writer.append(sqlNode.getDocumentOrContent()).writeSpace();
            }
            sqlNode.getExpression().unParse(writer, context);
            writer.append("),").append(sqlNode.getFormatString()).append(")");
            // Returning here stops the generic path below from writing the function name a second
            // time.
            return;
        }

        writer.append(sqlNode.getFunctionExprName());
        if (sqlNode.getExpression() != null) {
            writer.append("(");
            if (sqlNode.getDocumentOrContent() != null) {
                writer.append(sqlNode.getDocumentOrContent()).writeSpace();
            }
            sqlNode.getExpression().unParse(writer, context);
            // The AS type clause reproduces the CAST(expr AS type) shape.
            if (sqlNode.getTypeName() != null) {
                writer.append(" AS ");
                sqlNode.getTypeName().unParse(writer, context);
            }
            writer.append(")");
        } else if (sqlNode.getSubstrList() != null) {
            writer.append("(");
            sqlNode.getSubstrList().unParse(writer, context);
            writer.append(")");
        } else if (sqlNode.getExtractList() != null) {
            writer.append("(");
            // The extract field is written as raw text, giving for example EXTRACT(YEAR FROM d).
            writer.append(sqlNode.getExtractList().getExtractArg());
            writer.append(" FROM ");
            sqlNode.getExtractList().getFomrExpression().unParse(writer, context);
            writer.append(")");
        }
    }
}
