/*
 * Writes one SET assignment as the target, an equals sign and then either a subquery or a plain
 * value rendered by that node.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.SetSpec;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * SetSpecUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SetSpec.class)
public class SetSpecUnParser implements UnParser<SetSpec> {
    @Override
    public void unParse(SetSpec sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getSetTarget()).writeSpace().append("=").writeSpace();
        // The subquery wins whenever it is non-null, and the set value is read only when the
        // subquery is null. For example, target a with value 1 gives "a = 1".
        if (sqlNode.getSubQuery() != null) {
            sqlNode.getSubQuery().unParse(writer, context);
        } else {
            sqlNode.getSetValue().unParse(writer, context);
        }
    }
}
