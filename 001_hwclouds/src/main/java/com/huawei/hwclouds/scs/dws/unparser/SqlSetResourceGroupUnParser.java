/*
 * Writes a `SET RESOURCE GROUP` statement only when table.sql.set.resource.group is "false",
 * ignoring case. Otherwise it logs an error and throws DWS_NOT_SUPPORT with a statement label and
 * a keyword. setResourceGroupChange emits the keywords, then the optional group name, then an
 * optional FOR list of constants separated by commas. sqlEnd closes the statement.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlSetResourceGroup;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSetResourceGroup.class)
public class SqlSetResourceGroupUnParser implements UnParser<SqlSetResourceGroup> {
    private static final Logger LOGGER = LogManager.getLogger(SqlSetResourceGroupUnParser.class);

    @Override
    public void unparse(SqlSetResourceGroup sqlSetResourceGroup, SqlWriter sqlWriter,
                        UnParserContext unParserContext) {
        ConvertConfig convertConfig = sqlWriter.getConfig("param.config.flag");
        String resourceGroupConfig = ConfigUtil.getConfigValue(convertConfig, "table.sql.set.resource.group", "true");
        // The default "true" means the statement is refused unless the configuration sets this key
        // to "false".
        if (!resourceGroupConfig.equalsIgnoreCase("false")) {
            LOGGER.error("Not supported set resource group statement");
            throw new ParserRuntimeException(ParserExceptionDef.DWS_NOT_SUPPORT,
                    "Set resource group statement", " set resource group");
        } else {
            setResourceGroupChange(sqlSetResourceGroup, sqlWriter);
        }
    }

    /**
     * For group g with constants [1, 2] the output is "SET RESOURCE GROUP g FOR 1, 2", then
     * sqlEnd.
     */
    private void setResourceGroupChange(SqlSetResourceGroup sqlSetResourceGroup, SqlWriter sqlWriter) {
        sqlWriter.append("SET").writeSpace(1)
                .append("RESOURCE").writeSpace(1)
                .append("GROUP").writeSpace(1);
        if (sqlSetResourceGroup.getGroupName() != null) {
            sqlWriter.append(sqlSetResourceGroup.getGroupName());
        }
        // A non-null but empty constant list still writes " FOR " with nothing after it, because
        // only null skips the clause.
        if (sqlSetResourceGroup.getConstants() != null) {
            sqlWriter.writeSpace(1).append("FOR").writeSpace(1);
            for (int i = 0; i < sqlSetResourceGroup.getConstants().size(); i++) {
                sqlWriter.append(sqlSetResourceGroup.getConstants().get(i));
                // A comma and space go between constants but not after the last one.
                if (i != sqlSetResourceGroup.getConstants().size() - 1) {
                    sqlWriter.append(",").writeSpace(1);
                }
            }
        }
        sqlWriter.sqlEnd();
    }
}
