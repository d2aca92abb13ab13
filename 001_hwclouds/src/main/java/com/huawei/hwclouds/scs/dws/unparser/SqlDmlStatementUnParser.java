/*
 * Writes a DML statement node by unparsing each of its five child parts that is set, in the order
 * select, insert or replace, update, delete, table element.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlDmlStatement;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlDmlStatement.class)
public class SqlDmlStatementUnParser implements UnParser<SqlDmlStatement> {


    @Override
    public void unparse(SqlDmlStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // The checks are independent rather than else-if, so several set children are written one
        // after another. With none set, nothing at all is written.
        if (sqlNode.getSqlSelectStatement() != null) {
            sqlNode.getSqlSelectStatement().unparse(writer, context);
        }
        if (sqlNode.getSqlInsertReplaceStatement() != null) {
            sqlNode.getSqlInsertReplaceStatement().unparse(writer, context);
        }
        if (sqlNode.getSqlUpdate() != null) {
            sqlNode.getSqlUpdate().unparse(writer, context);
        }
        if (sqlNode.getSqlDeleteStatement() != null) {
            sqlNode.getSqlDeleteStatement().unparse(writer, context);
        }
        if (sqlNode.getSqlTableElement() != null) {
            sqlNode.getSqlTableElement().unparse(writer, context);
        }

    }

}
