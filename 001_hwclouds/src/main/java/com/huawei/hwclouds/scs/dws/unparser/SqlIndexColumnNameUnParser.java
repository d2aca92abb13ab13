/*
 * Writes one index column: its column name, or an expression when no name is set, then its sort
 * type name when the table orientation setting is ROW.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlIndexColumnName;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlIndexColumnName.class)
public class SqlIndexColumnNameUnParser implements UnParser<SqlIndexColumnName> {
    @Override
    public void unparse(SqlIndexColumnName sqlIndexColumnName, SqlWriter writer, UnParserContext context) {
        // The column name wins when both are present; if neither is set, nothing is written for
        // the column itself.
        if (null != sqlIndexColumnName.getColumnName()) {
            sqlIndexColumnName.getColumnName().unparse(writer, context);
        } else if (null != sqlIndexColumnName.getExpression()) {
            sqlIndexColumnName.getExpression().unparse(writer, context);
        }

        ConvertConfig config = writer.getConfig("param.config.flag");
        // Orientation defaults to ROW and is compared without regard to case, so the sort type is
        // written unless a different orientation is configured.
        if (ConfigUtil.getConfigValue(config, "table.orientation", "ROW").equalsIgnoreCase("ROW") &&
                null != sqlIndexColumnName.getSortType()) {
            writer.writeSpace(1).append(sqlIndexColumnName.getSortType().name());
        }
    }
}
