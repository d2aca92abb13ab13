/*
 * Writes an ExprSelect node as DWS-dialect SQL: first its keyword and a space, then at most one
 * nested operand, chosen by which child the node carries.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ExprSelect;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ExprSelect.class)
public class ExprSelectUnParser implements UnParser<ExprSelect> {
    @Override
    public void unParse(ExprSelect sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getKeyWord()).writeSpace();
        // A parenthesized select takes precedence. The array expression is written only when no
        // select is present, and when both are null only the keyword and its space are written.
        if (sqlNode.getSelectWithParens() != null) {
            sqlNode.getSelectWithParens().unParse(writer, context);
        } else if (sqlNode.getArrayExpr() != null) {
            sqlNode.getArrayExpr().unParse(writer, context);
        }
    }
}
