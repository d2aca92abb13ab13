package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterTable;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * alter table statement Class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterTable.class)
public class AlterTableUnParser implements UnParser<AlterTable> {
    /**
     * Builds a whole "ALTER TABLE name action, action" statement in a separate empty writer, then
     * appends it to the caller's writer in one step.
     */
    @Override
    public void unParse(AlterTable sqlNode, SqlWriter writer, UnParserContext context) {
        // A table with no actions writes nothing at all, not even ALTER TABLE.
        if (!sqlNode.getActions().isEmpty()) {
            // The actions are buffered apart so that the comma check below sees only this
            // statement's text.
            SqlWriter nWriter = writer.cloneEmpty();
            nWriter.append("ALTER TABLE");
            nWriter.writeSpace(1);
            sqlNode.getTableName().unParse(nWriter, context);
            for (int i = 0; i < sqlNode.getActions().size(); i++) {
                sqlNode.getActions().get(i).unParse(nWriter, context);
                if (i != sqlNode.getActions().size() - 1) {
                    // If an action's output already ends in a comma, no second one is added, and
                    // no comma follows the last action.
                    String sql = nWriter.toSqlString().getSql();
                    if (!sql.endsWith(",")) {
                        nWriter.append(",");
                    }
                }
            }
            // The finished statement reaches the caller's writer only here, after every action has
            // been written.
            writer.append(nWriter);
        }
    }
}
