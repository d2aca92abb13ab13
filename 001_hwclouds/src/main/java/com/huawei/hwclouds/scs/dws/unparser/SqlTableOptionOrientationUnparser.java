/*
 * Writes the table option ORIENTATION = value for DWS. When the value is column, it may also
 * append enable_hstore and enable_hstore_opt, read from the shared conversion config stored under
 * "param.config.flag". Each extra setting is written only if its config value is true or false in
 * any letter case, and each is preceded by ", ".
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionOrientation;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS,
        sqlnode = SqlTableOptionOrientation.class)
public class SqlTableOptionOrientationUnparser implements UnParser<SqlTableOptionOrientation> {
    @Override
    public void unparse(SqlTableOptionOrientation sqlNode, SqlWriter writer, UnParserContext uc) {
        writer.append("ORIENTATION")
                .writeSpace(1).append("=").writeSpace(1)
                .append(sqlNode.getOrientation().getValue());

        // The match ignores case, so COLUMN and Column also add the hstore settings; row or any
        // other value writes only the orientation.
        if (sqlNode.getOrientation().getValue().equalsIgnoreCase("column")) {
            ConvertConfig config = writer.getConfig("param.config.flag");
            String hstoreValue = ConfigUtil.getConfigValue(config, "table.enable.hstore", null);
            // A null or empty value, or any other text such as yes, skips the setting. The value
            // is written as given, so TRUE gives ORIENTATION = column, enable_hstore = TRUE.
            if (hstoreValue != null && !hstoreValue.isEmpty() && (hstoreValue.equalsIgnoreCase("true") || hstoreValue.equalsIgnoreCase("false"))) {
                writer.append(", ");
                writer.append("enable_hstore").append(" = ");
                writer.append(hstoreValue);
            }

            // This check is independent of the first, so enable_hstore_opt can appear without
            // enable_hstore.
            String hstoreOptValue = ConfigUtil.getConfigValue(config, "table.enable.hstore.opt", null);
            if ((hstoreOptValue != null && !hstoreOptValue.isEmpty() && (hstoreOptValue.equalsIgnoreCase("true") || (hstoreOptValue.equalsIgnoreCase("false"))))) {
                writer.append(", ");
                writer.append("enable_hstore_opt").append(" = ");
                writer.append(hstoreOptValue);
            }
        }
    }
}
