/*
 * Turns a key attached to a table into a standalone statement. A PRIMARY key becomes ALTER TABLE t
 * ADD PRIMARY KEY (cols). Any other key becomes CREATE [UNIQUE] INDEX name ON t (cols), with local
 * appended for a partitioned key. A missing table name throws ParserRuntimeException before
 * anything is written. Both forms share writerKeyColumns for the column list and end with sqlEnd.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlKeysTypeOptions;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableName;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 要将已支持的字段显式的转换成DWSSQL
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlKeysTypeOptions.class)
public class SqlKeysTypeOptionsUnParser implements UnParser<SqlKeysTypeOptions> {
    private static final Logger LOGGER = LogManager.getLogger(SqlKeysTypeOptionsUnParser.class);

    @Override
    public void unparse(SqlKeysTypeOptions sqlKeysTypeOptions, SqlWriter writer, UnParserContext context) {
        SqlTableName sqlTableName = sqlKeysTypeOptions.getTableName();
        if (sqlTableName == null) {
            LOGGER.error("Can not found table name when create index.");
            throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT, "Can not found table name when create index.");
        }

        // The keyword is compared ignoring case. A null keyword is not PRIMARY and goes to
        // addIndex, where it is not UNIQUE either, so it yields CREATE INDEX.
        if ("PRIMARY".equalsIgnoreCase(sqlKeysTypeOptions.getKeyWord())) {
            addPrimaryKey(sqlKeysTypeOptions, sqlTableName, writer, context);
        } else {
            addIndex(sqlKeysTypeOptions, sqlTableName, writer, context);
        }
    }

    /**
     * A UNIQUE key on t with columns a and b produces CREATE UNIQUE INDEX, the constructed name,
     * ON, the table, then (a,b).
     */
    private void addIndex(SqlKeysTypeOptions sqlKeysTypeOptions, SqlTableName sqlTableName, SqlWriter writer, UnParserContext context) {
        if ("UNIQUE".equalsIgnoreCase(sqlKeysTypeOptions.getKeyWord())) {
            writer.append("CREATE UNIQUE INDEX");
        } else {
            writer.append("CREATE INDEX");
        }
        // The index name is built by the node itself, which is given the writer and context. It is
        // fetched before the space and name are written.
        SqlIdentifier sqlIndexName = sqlKeysTypeOptions.getConstructedIndexName(writer, context);
        writer.writeSpace(1);
        sqlIndexName.unparse(writer, context);
        writer.writeSpace(1)
                .append("ON")
                .writeSpace(1);
        sqlTableName.unparse(writer, context);
        writerKeyColumns(sqlKeysTypeOptions, writer, context);
        if (sqlKeysTypeOptions.isPartition()) {
            // local is written after the closing parenthesis of the column list and before the
            // statement end.
            writer.writeSpace(1).append("local");
        }
        writer.sqlEnd();
    }

    private void addPrimaryKey(SqlKeysTypeOptions sqlKeysTypeOptions, SqlTableName sqlTableName, SqlWriter writer, UnParserContext context) {
        // For key column id on table t the result is ALTER TABLE t ADD PRIMARY KEY (id) followed
        // by the statement end.
        writer.append("ALTER TABLE ");
        sqlTableName.unparse(writer, context);
        writer.writeSpace(1);
        writer.append("ADD PRIMARY KEY");
        writerKeyColumns(sqlKeysTypeOptions, writer, context);
        writer.sqlEnd();
    }

    private void writerKeyColumns(SqlKeysTypeOptions sqlKeysTypeOptions, SqlWriter writer, UnParserContext context) {
        // The helper writes its own leading space, so callers append the table name and call it
        // directly.
        writer.writeSpace(1);
        writer.append("(");
        // Each key column has its existing quotes removed and is written as the column definitions
        // write it (double-quoted, same case), e.g. `id` becomes "id"; the names are joined with
        // commas and no spaces.
        for (int i = 0; i < sqlKeysTypeOptions.getUidList().size(); i++) {
            writer.append(i == 0 ? "" : ",");
            new SqlIdentifier(QuoteUtils.removeQuote(sqlKeysTypeOptions.getUidList().get(i))).unparse(writer, context);
        }
        writer.append(")");
    }
}
