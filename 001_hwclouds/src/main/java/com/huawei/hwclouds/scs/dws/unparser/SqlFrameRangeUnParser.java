/*
 * Renders one bound of a window frame: the bound expression when one is set, otherwise the first
 * keyword. The second keyword is always written after either of them.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlFrameRange;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlFrameRange.class)
public class SqlFrameRangeUnParser implements UnParser<SqlFrameRange> {
    @Override
    public void unparse(SqlFrameRange sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getSqlExpression() != null) {
            sqlNode.getSqlExpression().unparse(writer, context);
        } else {
            writer.append(sqlNode.getFirstKeyWords()).writeSpace(1);
        }
        writer.append(sqlNode.getSecondKeyWords()).writeSpace(1);
    }
}
