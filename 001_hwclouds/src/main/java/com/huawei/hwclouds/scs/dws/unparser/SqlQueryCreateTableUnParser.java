/*
 * Writes a DWS CREATE TABLE ... AS statement from a SqlQueryCreateTable node. The table name comes
 * first, then an optional DISTRIBUTE BY clause, an optional COMMENT, the keyword AS and the nested
 * select, and the statement is closed with writer.sqlEnd().
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlDistributeOptions;
import com.huawei.hwclouds.scs.sql.nodes.SqlQueryCreateTable;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;

/**
 * <p>  SqlQueryCreateTableUnParser类 </p>
 **/
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlQueryCreateTable.class)
public class SqlQueryCreateTableUnParser implements UnParser<SqlQueryCreateTable> {

    @Override
    public void unparse(final SqlQueryCreateTable sqlNode, final SqlWriter writer, final UnParserContext context) {
        writer.append("CREATE").writeSpace(1).append("TABLE").writeSpace(1);
        sqlNode.getTableName().unparse(writer, context);

        // This check runs after the table name has been written, so the writer already holds
        // partial text when the not-supported exception is thrown.
        if (sqlNode.isConverting()) {
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "Create table tbl_name() [as] select");
        }
        SqlDistributeOptions sqlDistributeOptions = sqlNode.getSqlDistributeOptions();
        if (sqlDistributeOptions != null) {
            writer.newLine().indentation(1).append("DISTRIBUTE").writeSpace(1).append("BY").writeSpace(1);
            // BROADCAST, matched case-insensitively, becomes REPLICATION with no column list. Any
            // other keyword is copied as given and followed by its columns in parentheses.
            if (sqlDistributeOptions.getKeyWord().equalsIgnoreCase("BROADCAST")) {
                writer.append("REPLICATION").writeSpace(1);
            } else {
                writer.append(sqlDistributeOptions.getKeyWord()).writeSpace(1);
                writer.append("(");
                List<String> uidList = sqlDistributeOptions.getUidList();
                if (uidList != null) {
                    // Columns are joined with a comma and a space, so [a, b] gives "(a, b) ". A
                    // null list gives "() ".
                    for (int i = 0; i < uidList.size(); i++) {
                        writer.append(uidList.get(i));
                        if (i != uidList.size() - 1) {
                            writer.append(",").writeSpace(1);
                        }
                    }
                }
                writer.append(")").writeSpace(1);
            }
        }

        if (sqlNode.getSqlTableOptionComment() != null) {
            writer.append("COMMENT").writeSpace(1).append(sqlNode.getSqlTableOptionComment().getStringLiteral())
                    .writeSpace(1);
        }
        // AS is written even when the select statement is null.
        writer.append("AS").writeSpace(1);
        if (sqlNode.getSqlSelectStatement() != null) {
            sqlNode.getSqlSelectStatement().unparse(writer, context);
        }
        // The statement is terminated here, and SqlRootUnParser adds a terminator only for
        // SqlSelectStatement nodes, so this statement gets exactly one.
        writer.sqlEnd();
    }
}
