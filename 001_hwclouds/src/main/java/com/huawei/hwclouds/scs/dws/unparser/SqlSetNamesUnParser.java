/*
 * Writes a `SET NAMES` statement only when configuration allows it. The key table.sql.set.names
 * defaults to "true", and any value other than "false" (ignoring case) rejects the statement. When
 * the value is "false", setNamesChange writes the charset, collation and default marker from the
 * node, each only when present.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlSetNames;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSetNames.class)
public class SqlSetNamesUnParser implements UnParser<SqlSetNames> {
    @Override
    public void unparse(SqlSetNames sqlSetNames, SqlWriter writer, UnParserContext unParserContext) {
        ConvertConfig convertConfig = writer.getConfig("param.config.flag");
        String setNamesConfig = ConfigUtil.getConfigValue(convertConfig, "table.sql.set.names", "true");
        // Only the exact word "false" lets the statement through, so a missing key, "true" or any
        // misspelling all throw.
        if (!setNamesConfig.equalsIgnoreCase("false")) {
            throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT,
                    "Set names is not supported in DSC with config.Check the config");
        } else {
            setNamesChange(sqlSetNames, writer);
        }
    }

    /**
     * For charset utf8mb4 and collation utf8mb4_bin this writes: SET NAMES utf8mb4 COLLATE
     * utf8mb4_bin, then sqlEnd closes the statement.
     */
    private void setNamesChange(SqlSetNames sqlSetNames, SqlWriter writer) {
        writer.append("SET").writeSpace(1)
                .append("NAMES").writeSpace(1);
        if (sqlSetNames.getCharsetName() != null) {
            // The trailing space lets a following COLLATE clause start cleanly.
            writer.append(sqlSetNames.getCharsetName()).writeSpace(1);

        }
        if (sqlSetNames.getCollationName() != null) {
            writer.append("COLLATE").writeSpace(1).append(sqlSetNames.getCollationName());

        }
        if (sqlSetNames.getIsHavingDefault() != null) {
            // The default marker is written as the node gives it, right after whatever came
            // before.
            writer.append(sqlSetNames.getIsHavingDefault());
        }
        writer.sqlEnd();
    }

}
