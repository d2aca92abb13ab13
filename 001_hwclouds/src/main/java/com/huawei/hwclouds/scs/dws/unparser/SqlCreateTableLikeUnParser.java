/*
 * Writes a DWS CREATE TABLE ... (LIKE ...) statement from a SqlCreateTableLike node. Keywords go
 * to the writer in a fixed order, and the new and source table names are each written by their own
 * unparse method. A flag read from the writer's config decides whether the indented INCLUDING ALL
 * part may follow the source name.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateTableLike;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCreateTableLike.class)
public class SqlCreateTableLikeUnParser implements UnParser<SqlCreateTableLike> {
    @Override
    public void unparse(SqlCreateTableLike sqlNode, SqlWriter writer,
        UnParserContext context) {
        writer.append("CREATE");
        if (sqlNode.isTemporary()) {
            writer.writeSpace(1).append("TEMPORARY");
        }
        writer.writeSpace(1).append("TABLE");
        // The node's if-exists flag is written as IF NOT EXISTS, the form this statement uses.
        if (sqlNode.isIfExists()) {
            writer.writeSpace(1).append("IF NOT EXISTS");
        }
        // The name node is marked temporary before its unparse call below, so this must stay ahead
        // of that call.
        if (sqlNode.isTemporary()) {
            sqlNode.getTableName().setTemporaryTable(true);
        }
        writer.writeSpace(1);
        sqlNode.getTableName().unparse(writer, context);
        writer.append("(");
        writer.writeSpace(1);
        writer.append("LIKE");
        writer.writeSpace(1);
        sqlNode.getOldTableName().unparse(writer, context);
        // likeTable 配置不为 true 时才追加 INCLUDING ALL
        ConvertConfig config = writer.getConfig("param.config.flag");
        if (!ConfigUtil.getConfigValue(config, "table.database.likeTable", "false")
            .equalsIgnoreCase("true")) {
            // When the flag allows it, the new line and indentation are written even if
            // isIncludingAll is false, so only whitespace comes before the closing parenthesis.
            writer.newLine();
            writer.indentation(1);
            if (sqlNode.isIncludingAll()) {
                writer.writeSpace(1).append("INCLUDING ALL");
            }
        }
        writer.append(")");
        writer.sqlEnd();
    }
}
