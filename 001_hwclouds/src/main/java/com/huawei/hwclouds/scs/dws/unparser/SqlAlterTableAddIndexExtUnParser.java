/*
 * Writes a DWS list of add-index statements by taking the supported nodes in pairs and emitting
 * one node from each pair, with line breaks between them.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableByAddIndex;
import com.huawei.hwclouds.scs.sql.nodes.SqlNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeIndexListExt;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.ArrayList;
import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS,sqlnode = SqlNodeIndexListExt.class)
public class SqlAlterTableAddIndexExtUnParser implements UnParser<SqlNodeIndexListExt> {

    @Override
    public void unparse(SqlNodeIndexListExt sqlNode, SqlWriter writer, UnParserContext context) {
        List<SqlNode> supportedNodes = new ArrayList<>();
        for (int i = 0; i < sqlNode.getNodes().size(); i++) {
            if(!sqlNode.getNodes().get(i).unsupported(writer)){
                supportedNodes.add((SqlNode)sqlNode.getNodes().get(i));
            }
        }

        // The flag comes from the shared param.config.flag config and counts as set only for the
        // text true, in any case; a missing value falls back to false.
        ConvertConfig config = writer.getConfig("param.config.flag");
        boolean isAlterAddIndex = ConfigUtil.getConfigValue(config,"table.alter.add.index","false").equalsIgnoreCase("true");

        for (int i = 0; i < supportedNodes.size(); i++) {
            SqlAlterTableByAddIndex sqlAlterTableByAddIndex = ((SqlAlterTableByAddIndex) supportedNodes.get(i));
            // The pair's first node is written when it is an expression index or the flag is set,
            // otherwise its partner is written; either way i ends on the pair's second index, so
            // the loop's own increment moves on to the next pair.
            if (sqlAlterTableByAddIndex.isExpression() || isAlterAddIndex) {
                supportedNodes.get(i++).unparse(writer, context);
            } else {
                i++;
                supportedNodes.get(i).unparse(writer, context);
            }
            if (i!= supportedNodes.size() -1){
                writer.newLine();
            }

        }

    }

}
