package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateView;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * Emits "CREATE [OR REPLACE] VIEW name [(columns)] AS select".
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCreateView.class)
public class SqlCreateViewUnParser implements UnParser<SqlCreateView> {
    @Override
    public void unparse(SqlCreateView sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CREATE").writeSpace(1);
        if (sqlNode.isHavingOr()) {
            writer.append("OR").writeSpace(1).append("REPLACE")
                .writeSpace(1);
        }

        writer.append("VIEW").writeSpace(1);
        if (sqlNode.getFullId() != null) {
            ConvertConfig bigqeuryConfig = writer.getConfig("param.config.flag");
            if (ConfigUtil.getConfigValue(bigqeuryConfig, "table.origin.database.type", "mysql")
                .equalsIgnoreCase("bigquery") && sqlNode.getFullId().split("\\.").length == 3) {
                // For a three-part BigQuery name the first qualifier is dropped, and a whole-path
                // back-quote loses its closing one, e.g. "`proj.ds.v`" becomes "ds.v"; the node is
                // updated, so later reads see the shortened id.
                String fullId = sqlNode.getFullId().substring(sqlNode.getFullId().indexOf(".") + 1).replaceFirst("^([^`]*)`$", "$1");
                sqlNode.setFullId(fullId);
            } else if (ConfigUtil.getConfigValue(bigqeuryConfig, "table.origin.database.type", "mysql")
                .equalsIgnoreCase("bigquery") && sqlNode.getFullId().matches("`[^`.]*\\.[^`.]*`")) {
                // A two-part name in one pair of back-quotes is split in two, e.g. "`ds.v`" becomes
                // "`ds`.`v`", so that each part is double-quoted below.
                sqlNode.setFullId(sqlNode.getFullId().replace(".", "`.`"));
            }
            // The view name is written with the quoting of each part (split on dots outside
            // backticks, as in `db`.`v`) changed to double quotes.
            String[] parts = sqlNode.getFullId().split("\\.(?=(?:[^`]*`[^`]*`)*[^`]*$)");
            for (int i = 0; i < parts.length; i++) {
                parts[i] = QuoteUtils.changeQuoteToDouble(parts[i]);
            }
            writer.append(String.join(".", parts)).writeSpace(1);
        }
        // Columns are joined by ", "; an empty list still writes "() ".
        if (sqlNode.getUidList() != null) {
            writer.append("(");
            for (int i = 0; i < sqlNode.getUidList().size(); i++) {
                writer.append(sqlNode.getUidList().get(i));
                if (i != sqlNode.getUidList().size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(")").writeSpace(1);
        }

        writer.append("AS").writeSpace(1);
        if (sqlNode.getSelectStatement() != null) {
            sqlNode.getSelectStatement().unparse(writer, context);
        }
        writer.sqlEnd();

    }

}
