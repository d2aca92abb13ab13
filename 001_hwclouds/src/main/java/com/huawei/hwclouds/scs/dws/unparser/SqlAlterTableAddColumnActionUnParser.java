/*
 * Writes one ADD COLUMN action of an ALTER TABLE. The column definition and any collation name are
 * written by their own nodes.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableAddColumnAction;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * alter table add column语句方言转换实现类
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAlterTableAddColumnAction.class)
public class SqlAlterTableAddColumnActionUnParser implements UnParser<SqlAlterTableAddColumnAction> {
    @Override
    public void unparse(SqlAlterTableAddColumnAction sqlNode, SqlWriter writer, UnParserContext context) {
        writer.writeSpace(1).append("ADD").writeSpace(1).append("COLUMN");
        if (sqlNode.isIfExists()) {
            // The node's ifExists flag is written as IF NOT EXISTS, for example " ADD COLUMN IF
            // NOT EXISTS c1 int".
            writer.writeSpace(1).append("IF NOT EXISTS");
        }
        writer.writeSpace(1);
        sqlNode.getColumnDefinition().unparse(writer,context);
        // COLLATE is written only when a collation name was parsed, and it comes after the column
        // definition.
        if (sqlNode.getCollationName() != null) {
            writer.writeSpace(1).append("COLLATE");
            writer.writeSpace(1);
            sqlNode.getCollationName().unparse(writer,context);
        }
    }
}
