/*
 * Writes every top-level statement of a root node in order, each on its own line. Statements that
 * need it are closed with the writer's statement terminator.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.PlRoot;
import com.huawei.hwclouds.migration.pg.nodes.SqlNode;
import com.huawei.hwclouds.migration.pg.nodes.SqlRoot;
import com.huawei.hwclouds.migration.pg.util.ConfigUtil;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(sqlNode = SqlRoot.class, dialect = SqlDialect.DWS)
public class SqlRootUnParser implements UnParser<SqlRoot> {

    @Override
    public void unParse(SqlRoot sqlNode, SqlWriter writer, UnParserContext context) {
        // A null list writes nothing; an empty list also writes nothing, since the loop does not
        // run.
        if (sqlNode.getNodes() == null) {
            return;
        }

        for (int i = 0; i < sqlNode.getNodes().size(); i++) {
            SqlNode node = sqlNode.getNodes().get(i);
            node.unParse(writer, context);
            // The flag is read again for each statement and defaults to "Y", so any value other
            // than "Y" in any letter case turns off semicolon supplementing.
            boolean supplementSemicolon = ConfigUtil.getConfigValue(writer.getConfig(
                    "param.config.flag"),
                    "table.output.supplement.semicolon", "Y").equalsIgnoreCase("Y");
            // Nested roots and PL roots are never terminated here, and skipSemicolon wins even
            // when the node already had a semicolon.
            if ((supplementSemicolon || node.existsSemicolon())
                    && !(node instanceof SqlRoot) && !(node instanceof PlRoot) && !node.skipSemicolon()) {
                writer.sqlEnd();
            }

            // Lines are written only between statements, never after the last.
            if (i != sqlNode.getNodes().size() - 1) {
                writer.newLine();
            }
        }
    }
}
