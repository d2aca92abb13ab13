/*
 * Writes an ALTER TABLE ADD [CONSTRAINT name] CHECK (expr) action for DWS, but only when the
 * current table's configured orientation is row storage. The table name comes from the unparser
 * context, so the context must already hold the table being altered. That table's config is
 * fetched from the writer.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterByAddCheckTableConstraint;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * AlterByAddCheckTableConstraint方言转换实现类
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAlterByAddCheckTableConstraint.class)
public class SqlAlterByAddCheckTableConstraintUnParser implements UnParser<SqlAlterByAddCheckTableConstraint> {
    @Override
    public void unparse(SqlAlterByAddCheckTableConstraint sqlNode, SqlWriter writer, UnParserContext context) {
        ConvertConfig instance = writer.getConfig(context.getCurrentTableName().getTableName().getIdentifier());
        // A missing table.orientation defaults to ROW. Any other value, such as COLUMN, writes
        // nothing for this action.
        if (ConfigUtil.getConfigValue(instance, "table.orientation", "ROW").equalsIgnoreCase("ROW")) {
            writer.writeSpace(1).append("ADD");
            if (sqlNode.getSimpleId() != null) {
                writer.writeSpace(1).append("CONSTRAINT").writeSpace(1).append(sqlNode.getSimpleId());
            }
            writer.writeSpace(1).append("CHECK").writeSpace(1).append("(");
            sqlNode.getSqlExpression().unparse(writer, context);
            writer.append(")");
        }
    }
}
