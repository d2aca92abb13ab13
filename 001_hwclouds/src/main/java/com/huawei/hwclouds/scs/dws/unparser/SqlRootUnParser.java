/*
 * Writes every top-level statement of a SqlRoot in order, separated by newlines. A null node list
 * writes nothing.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlRoot;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * <p>  SqlRootUnParser类 </p>
 **/
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlRoot.class)
public class SqlRootUnParser implements UnParser<SqlRoot> {
    @Override
    public void unparse(final SqlRoot sqlNode, final SqlWriter writer, final UnParserContext context) {
        if (sqlNode.getNodes() == null) {
            return;
        }
        for (int i = 0; i < sqlNode.getNodes().size(); i++) {
            // The context is cleared before each statement, so state left by one statement does
            // not carry into the next.
            context.clear();
            sqlNode.getNodes().get(i).unparse(writer, context);
            // Only nodes whose exact class name is SqlSelectStatement get a terminator here, so
            // subclasses do not. SqlQueryCreateTableUnParser writes its own terminator.
            if (sqlNode.getNodes().get(i).getClass().getTypeName()
                    .equals("com.huawei.hwclouds.scs.sql.nodes.SqlSelectStatement")) {
                writer.sqlEnd();
            }
            // A newline goes between statements but not after the last one.
            if (i != sqlNode.getNodes().size() - 1) {
                writer.newLine();
            }
        }
    }
}
