/*
 * Writes the table-option part of an ALTER TABLE action for the DWS dialect. Each option writes
 * itself through its own unparse, in list order. Engine, charset and collate options stop the
 * conversion with an exception, and UNION options are dropped without output.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableOptionAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOption;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionCharset;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionCollate;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionEngine;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionUnion;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The annotation links this unparser to SqlAlterTableOptionAction nodes when the target dialect is
 * DWS.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAlterTableOptionAction.class)
public class SqlAlterTableOptionActionUnParser implements UnParser<SqlAlterTableOptionAction> {
    private static final Logger LOGGER = LogManager.getLogger(SqlAlterTableOptionActionUnParser.class);

    /**
     * Unparse method, implemented to unparse target abstract syntax tree node.
     *
     * @param sqlNode target abstract syntax tree node
     * @param writer target writer
     * @param unParserContext unParser context
     */
    @Override
    public void unparse(SqlAlterTableOptionAction sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        // A null option list writes nothing, and so does an empty one.
        if (sqlNode.getOptions() != null) {
            for (int i = 0; i < sqlNode.getOptions().getNodes().size(); i++) {
                SqlTableOption sqlTableOption = sqlNode.getOptions()
                        .getNodes()
                        .get(i);

                // Options before a rejected one are already in the writer when the exception is
                // thrown. For example, with options [comment, engine] the comment is written first
                // and the engine then throws.
                if (sqlTableOption instanceof SqlTableOptionEngine
                        || sqlTableOption instanceof SqlTableOptionCharset
                        || sqlTableOption instanceof SqlTableOptionCollate) {
                    LOGGER.error("Engine, charset, collate of alter table actions are not supported in DWS.");
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, 
                            "alter table actions(engine,charset,collate)");
                } else if (!(sqlTableOption instanceof SqlTableOptionUnion)) {
                    sqlTableOption.unparse(writer, unParserContext);
                }
            }
        }
    }
}
