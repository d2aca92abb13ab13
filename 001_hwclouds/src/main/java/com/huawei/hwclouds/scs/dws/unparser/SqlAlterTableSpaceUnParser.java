/*
 * Writes an ALTER TABLESPACE statement for DWS. It writes the tablespace name when one is present,
 * then RENAME TO with the new name when one is present, and finally ends the statement.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableSpace;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAlterTableSpace.class)
public class SqlAlterTableSpaceUnParser implements UnParser<SqlAlterTableSpace> {

    /**
     * Unparse method, implemented to unparse target abstract syntax tree node.
     *
     * @param sqlNode abstract syntax tree node
     * @param writer target writer
     * @param context unParser context
     */
    @Override
    public void unparse(SqlAlterTableSpace sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("ALTER")
                .writeSpace(1)
                .append("TABLESPACE")
                .writeSpace(1);
        // Both parts are optional. With neither present, the output is only "ALTER TABLESPACE "
        // followed by the statement end.
        if (sqlNode.getUid() != null) {
            writer.append(sqlNode.getUid()).writeSpace(1);
        }
        if (sqlNode.getFullId() != null) {
            writer.append("RENAME")
                .writeSpace(1)
                .append("TO")
                .writeSpace(1)
                .append(sqlNode.getFullId());
        }
        // The statement is ended whichever optional parts were written.
        writer.sqlEnd();
    }
}
