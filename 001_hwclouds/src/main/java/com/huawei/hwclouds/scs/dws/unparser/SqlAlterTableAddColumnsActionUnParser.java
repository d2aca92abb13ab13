/*
 * Splits a multi-column ADD into separate single-column ADD COLUMN actions and writes them as one
 * node list. Each split action carries only its column definition.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableAddColumnAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableAddColumnsAction;
import com.huawei.hwclouds.scs.sql.nodes.SqlColumnDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * add columns方言转换实现类
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAlterTableAddColumnsAction.class)
public class SqlAlterTableAddColumnsActionUnParser implements UnParser<SqlAlterTableAddColumnsAction> {
    @Override
    public void unparse(SqlAlterTableAddColumnsAction sqlNode, SqlWriter writer, UnParserContext context) {
        SqlNodeList nodeList = new SqlNodeList<>();
        // 每个列拆分为单独的add column动作, 以逗号分隔输出
        for (SqlColumnDefinition node : sqlNode.getColumns().getNodes()) {
            SqlAlterTableAddColumnAction singleColumnAction = new SqlAlterTableAddColumnAction();
            singleColumnAction.setColumnDefinition(node);
            // IfExists is forced to false, so no IF NOT EXISTS is written. No collation is copied
            // onto the split actions.
            singleColumnAction.setIfExists(false);
            nodeList.addNode(singleColumnAction);
        }
        // The separator is set on the shared context only for this list and reset right after, so
        // later lists get their usual separator. For example, columns a and b become " ADD COLUMN
        // a int, ADD COLUMN b int".
        context.setNodeListSeparator(",");
        nodeList.unparse(writer, context);
        context.resetNodeListSeparator();
    }
}
