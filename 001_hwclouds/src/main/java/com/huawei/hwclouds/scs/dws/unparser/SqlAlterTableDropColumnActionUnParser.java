/*
 * Renders a DWS DROP COLUMN action, adding IF EXISTS when the node asks for it and always ending
 * with either CASCADE or RESTRICT.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableDropColumnAction;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS,sqlnode = SqlAlterTableDropColumnAction.class)
public class SqlAlterTableDropColumnActionUnParser implements UnParser<SqlAlterTableDropColumnAction> {

    @Override
    public void unparse(SqlAlterTableDropColumnAction sqlNode, SqlWriter writer, UnParserContext context) {
        writer.writeSpace(1).append("DROP").writeSpace(1).append("COLUMN");
        if (sqlNode.isIfExists()) {
            writer.writeSpace(1).append("IF EXISTS");
        }
        writer.writeSpace(1);
        sqlNode.getColumnName().unparse(writer, context);
        // When cascade is false, RESTRICT is written explicitly rather than left out, so the
        // output states the drop behaviour in every case.
        if (sqlNode.isCascade()) {
            writer.writeSpace(1).append("CASCADE");
        } else {
            writer.writeSpace(1).append("RESTRICT");
        }
    }
}
