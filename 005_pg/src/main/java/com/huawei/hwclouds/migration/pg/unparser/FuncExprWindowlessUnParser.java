/*
 * Unparses a function call that has no window clause by delegating to whichever child is set. A
 * plain function application is preferred over a special-syntax common sub-expression.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.FuncExprWindowless;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FuncExprWindowless.class)
public class FuncExprWindowlessUnParser implements UnParser<FuncExprWindowless> {

    @Override
    public void unParse(FuncExprWindowless sqlNode, SqlWriter writer, UnParserContext context) {
        // If both children are null, nothing is written.
        if (sqlNode.getFuncApplication() != null) {
            sqlNode.getFuncApplication().unParse(writer, context);
        } else if (sqlNode.getFuncExprCommonSubExpr() != null) {
            sqlNode.getFuncExprCommonSubExpr().unParse(writer, context);
        }
    }
}
