/*
 * Writes a function call. A common-subexpression form replaces the whole output. Otherwise it
 * writes the function application, an optional WITHIN GROUP (...) ordering clause and an optional
 * OVER window clause, in that order.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ExprFunc;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ExprFunc.class)
public class ExprFuncUnParser implements UnParser<ExprFunc> {
    @Override
    public void unParse(ExprFunc sqlNode, SqlWriter writer, UnParserContext context) {
        // When the common subexpression is present, the application, WITHIN GROUP and OVER parts
        // are ignored.
        if (sqlNode.getFuncExprCommonSubExpr() != null) {
            sqlNode.getFuncExprCommonSubExpr().unParse(writer, context);
        } else {
            if (sqlNode.getFuncApplication() != null) {
                sqlNode.getFuncApplication().unParse(writer, context);
            }
            if (sqlNode.getWithinGroupClause() != null) {
                // The WITHIN GROUP clause writes only its contents, so the parentheses are added
                // here.
                writer.append("WITHIN GROUP (");
                sqlNode.getWithinGroupClause().unParse(writer, context);
                writer.append(") ");
            }
            if (sqlNode.getOverClause() != null) {
                sqlNode.getOverClause().unParse(writer, context);
            }
        }
    }

}
