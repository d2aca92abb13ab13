/*
 * Renders a window frame clause: the frame units come first, then either a single frame range or a
 * BETWEEN front AND behind pair. Each bound is written by the frame range unparser.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlFrameClause;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlFrameClause.class)
public class SqlFrameClauseUnParser implements UnParser<SqlFrameClause> {
    @Override
    public void unparse(SqlFrameClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getFrameUnits()).writeSpace(1);
        if (sqlNode.getSqlFrameRange() != null) {
            sqlNode.getSqlFrameRange().unparse(writer, context);
        } else {
            writer.append("BETWEEN").writeSpace(1);
            sqlNode.getSqlFrameBetween().getFrontRange().unparse(writer, context);
            writer.append("AND").writeSpace(1);
            sqlNode.getSqlFrameBetween().getBehindRange().unparse(writer, context);
        }
    }
}
