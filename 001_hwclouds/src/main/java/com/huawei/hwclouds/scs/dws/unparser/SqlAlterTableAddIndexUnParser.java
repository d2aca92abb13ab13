/*
 * Writes each node of an index list that the writer supports, in order, with a line break between
 * consecutive statements.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeIndexList;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * 多条alter add index 自动换行处理
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS,sqlnode = SqlNodeIndexList.class)
public class SqlAlterTableAddIndexUnParser implements UnParser<SqlNodeIndexList> {

    @Override
    public void unparse(SqlNodeIndexList sqlNode, SqlWriter writer, UnParserContext context) {

        // Unsupported nodes are filtered out first, so the last-element check below refers to the
        // last written node and no trailing line break is added.
        List<SqlNode> supportedNodes = new ArrayList<>();
        for (int i = 0; i < sqlNode.getNodes().size(); i++) {
            if(!sqlNode.getNodes().get(i).unsupported(writer)){
                supportedNodes.add(sqlNode.getNodes().get(i));
            }
        }

        // An empty list, or one where every node is unsupported, writes nothing.
        for (int i = 0; i < supportedNodes.size(); i++) {
            supportedNodes.get(i).unparse(writer, context);
            if (i!= supportedNodes.size() -1){
                writer.newLine();
            }
        }
    }
}
