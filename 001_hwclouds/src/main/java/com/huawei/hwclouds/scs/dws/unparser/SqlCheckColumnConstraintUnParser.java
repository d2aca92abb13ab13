package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlCheckColumnConstraint;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCheckColumnConstraint.class)
public class SqlCheckColumnConstraintUnParser implements UnParser<SqlCheckColumnConstraint> {
    
    /**
     * Unparse method, implemented to unparse target abstract syntax tree node.
     *
     * @param sqlNode target abstract syntax tree node
     * @param writer target writer
     * @param context unParser context
     */
    @Override
    public void unparse(SqlCheckColumnConstraint sqlNode, SqlWriter writer, UnParserContext context) {
        // The config is looked up by the current table name, so the table being created or altered
        // must be set in the context before this runs.
        ConvertConfig config = writer.getConfig(
                context.getCurrentTableName().getTableName().getIdentifier());
        // CHECK constraints are only written for row-oriented tables
        if (ConfigUtil.getConfigValue(config, "table.orientation", "ROW")
                .equalsIgnoreCase("ROW")) {
            // An unset orientation defaults to ROW and the match ignores case; for any other
            // orientation the constraint is dropped without error.
            writer.writeSpace(1)
                    .append("CHECK").writeSpace(1)
                    .append("(");
            sqlNode.getSqlExpression().unparse(writer, context);
            writer.append(")");
        }
    }
}
