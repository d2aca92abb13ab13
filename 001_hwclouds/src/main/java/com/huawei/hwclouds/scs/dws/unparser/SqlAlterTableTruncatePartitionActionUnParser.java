package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableTruncatePartitionAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAlterTableTruncatePartitionAction.class)
public class SqlAlterTableTruncatePartitionActionUnParser implements UnParser<SqlAlterTableTruncatePartitionAction> {
    
    private static final Logger LOGGER = LogManager.getLogger(SqlAlterTableTruncatePartitionActionUnParser.class);

    /**
     * Unparse method, implemented to unparse target abstract syntax tree node.
     *
     * @param sqlAlterTableTruncatePartitionAction target abstract syntax tree node
     * @param writer target writer
     * @param unParserContext unParser context
     */
    @Override
    public void unparse(SqlAlterTableTruncatePartitionAction sqlAlterTableTruncatePartitionAction, SqlWriter writer, 
            UnParserContext unParserContext) {

        // The ALTER TABLE prefix up to the table name, taken before this clause is appended so it
        // can be repeated for each further partition without the actions written before this one.
        SqlWriter tableName = writer.cloneEmpty();
        unParserContext.getCurrentTableName().unparse(tableName, unParserContext);
        String content = writer.toSqlString().getSql();
        content = content.substring(0, content.indexOf(tableName.toSqlString().getSql())
                + tableName.toSqlString().getSql().length());
        writer.writeSpace(1).append("TRUNCATE PARTITION");
        if (sqlAlterTableTruncatePartitionAction.getPartitionName() != null) {
            List<SqlIdentifier> partitionNames = sqlAlterTableTruncatePartitionAction.getPartitionName();
            for (int i = 0; i < partitionNames.size(); i++) {
                if (i == 0) {
                    writer.writeSpace(1).append(partitionNames.get(i).getIdentifier());
                } else {
                    // Each partition after the first becomes its own statement: names p1, p2 give
                    // "... TRUNCATE PARTITION p1;", a newline, then the prefix and "TRUNCATE
                    // PARTITION p2".
                    writer.append(";").newLine();
                    writer.append(content).writeSpace(1);
                    writer.append("TRUNCATE PARTITION")
                            .writeSpace(1)
                            .append(partitionNames.get(i).getIdentifier());
                }
            }
        } else {
            // Without partition names, ALL raises an exception; otherwise only "TRUNCATE
            // PARTITION" with no name is written.
            if (sqlAlterTableTruncatePartitionAction.isAll()) {
                LOGGER.error("TRUNCATE PARTITION ALL is not supported in dsc");

                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "truncate partition all");
            }
        }
    }
}
