/*
 * Writes a DWS PERFORM statement: the keyword and a space, then whichever body the node holds,
 * preferring the SQL expression over the plain expression.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtPerform;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = StmtPerform.class)
public class StmtPerformUnParser implements UnParser<StmtPerform> {
    @Override
    public void unParse(StmtPerform sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("PERFORM").writeSpace();
        if (sqlNode.getSqlExpression() != null) {
            sqlNode.getSqlExpression().unParse(writer, context);
        } else if (sqlNode.getExpression() != null) {
            sqlNode.getExpression().unParse(writer, context);
        }
    }
}
