/*
 * Writes a `SET` of one or more assignments inside a trigger body, each as `fullId = expression`.
 * The statement is accepted only when sql.conversion.type is "plsql", ignoring case. That key
 * defaults to "ddl", so a missing setting rejects it. All assignments share a single leading SET
 * and are separated by "; ". Each right-hand expression is unparsed by its own node, using the
 * same writer and context.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlNewValueInsideTrigger;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlSetNewValueInsideTrigger;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSetNewValueInsideTrigger.class)
public class SqlSetNewValueInsideTriggerUnParser implements UnParser<SqlSetNewValueInsideTrigger> {
    private static final Logger LOGGER = LogManager.getLogger(SqlSetNewValueInsideTriggerUnParser.class);

    @Override
    public void unparse(SqlSetNewValueInsideTrigger sqlSetNewValueInsideTrigger, SqlWriter writer,
                        UnParserContext unParserContext) {
        ConvertConfig convertConfig = writer.getConfig("param.config.flag");
        String config = ConfigUtil.getConfigValue(convertConfig, "sql.conversion.type", "ddl");
        // Any conversion type other than plsql, including the "ddl" default, ends here with a
        // logged error and an exception.
        if (!config.equalsIgnoreCase("plsql")) {
            LOGGER.error("Not supported set new value inside trigger");
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT,
                    "set @name= in plsql");
        }
        writer.append("SET").writeSpace(1);
        SqlNodeList<SqlNewValueInsideTrigger> sqlNewValueInsideTriggers
                = sqlSetNewValueInsideTrigger.getSqlNewValueInsideTriggers();

        // For two assignments a=1 and b=2 the output is "SET a = 1; b = 2" followed by sqlEnd. An
        // empty list leaves only "SET ".
        for (int i = 0; i < sqlNewValueInsideTriggers.getNodes().size(); i++) {
            writer.append(sqlNewValueInsideTriggers.getNodes().get(i).getFullId()).writeSpace(1);
            writer.append("=").writeSpace(1);
            // The expression node writes itself, so its formatting follows that node's own
            // unparser.
            sqlNewValueInsideTriggers.getNodes().get(i).getSqlExpression().unparse(writer, unParserContext);

            // No separator follows the last assignment, because sqlEnd finishes the statement.
            if (i != sqlNewValueInsideTriggers.getNodes().size() - 1) {
                writer.append(";").writeSpace(1);
            }
        }
        writer.sqlEnd();
    }
}
