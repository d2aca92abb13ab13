/*
 * Writes a table-level CHECK constraint in the DWS dialect, but only when the current table's
 * conversion config has table.orientation set to ROW. ROW is also the default when the key is
 * unset, and any other orientation writes nothing. An optional constraint name comes first as a
 * CONSTRAINT prefix, then the check expression is unparsed inside parentheses.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlCheckTableConstraint;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * CHECK约束反解析处理类
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCheckTableConstraint.class)
public class SqlCreateByAddCheckTableConstraintUnParser implements UnParser<SqlCheckTableConstraint> {
    @Override
    public void unparse(SqlCheckTableConstraint sqlNode, SqlWriter writer, UnParserContext context) {
        // The config is looked up by the identifier of the table being unparsed, so the context
        // must already hold a current table name.
        ConvertConfig config = writer.getConfig(context.getCurrentTableName().getTableName().getIdentifier());
        String tableOrientation = ConfigUtil.getConfigValue(config, "table.orientation", "ROW");
        // The comparison ignores case, so "row" behaves like "ROW", while "COLUMN" drops the
        // constraint from the output.
        if (tableOrientation.equalsIgnoreCase("ROW")) {
            if (sqlNode.getSimpleId() != null) {
                writer.append("CONSTRAINT").writeSpace(1).append(sqlNode.getSimpleId()).append(" ");
            }
            writer.append("CHECK").writeSpace(1).append("(");
            // The expression renders itself into the same writer, between the two parentheses.
            sqlNode.getSqlExpression().unparse(writer, context);
            writer.append(")");
        }
    }
}
