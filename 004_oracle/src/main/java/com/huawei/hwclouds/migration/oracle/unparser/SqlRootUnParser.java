/*
 * Writes the top-level list of parsed statements one after another. Most of them are ended with
 * the writer's statement terminator, and a line break goes between consecutive statements.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.CreateFunctionBody;
import com.huawei.hwclouds.migration.oracle.model.CreatePackage;
import com.huawei.hwclouds.migration.oracle.model.CreatePackageBody;
import com.huawei.hwclouds.migration.oracle.model.CreateProcedureBody;
import com.huawei.hwclouds.migration.oracle.model.PlusCommand;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.nodes.SqlRoot;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * The UnParser for node SqlRoot.
 *
 * @see SqlRoot
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SqlRoot.class)
public class SqlRootUnParser implements UnParser<SqlRoot> {
    @Override
    public void unParse(SqlRoot sqlNode, SqlWriter writer, UnParserContext context) {
        // A root without a node list produces no output at all.
        if (sqlNode.getNodes() == null) {
            return;
        }

        for (int i = 0; i < sqlNode.getNodes().size(); i++) {
            SqlNode node = sqlNode.getNodes().get(i);
            node.unParse(writer, context);
            // Plus commands and package, package body, function body and procedure body nodes get
            // no sqlEnd call here; every other node is followed by one.
            if (!(node instanceof PlusCommand || node instanceof CreatePackage || node instanceof CreateFunctionBody
                    || node instanceof CreateProcedureBody || node instanceof CreatePackageBody)) {
                writer.sqlEnd();
            }
            // No line break follows the last statement, so two plain nodes give node, end,
            // newline, node, end.
            if (i != sqlNode.getNodes().size() - 1) {
                writer.newLine();
            }
        }
    }
}
