/*
 * Delegates to the inner constant node when one is present. With no constant, nothing is written
 * for this expression.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ExprCon;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ExprCon.class)
public class ExprConUnParser implements UnParser<ExprCon> {
    @Override
    public void unParse(ExprCon sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getExprConst() != null) {
            sqlNode.getExprConst().unParse(writer, context);
        }
    }
}
