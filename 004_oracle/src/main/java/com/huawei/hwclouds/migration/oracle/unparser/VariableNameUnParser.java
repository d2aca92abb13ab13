/*
 * Writes a variable reference. A bind variable is unparsed by its own node. Otherwise the id parts
 * are joined with dots, so [pkg, v] gives pkg.v, with an underscore in front when the introducer
 * flag is set.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.VariableName;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * VariableName只负责：
 * 1）加入origin没有的‘_’
 * 2）.连接 id_expression_list
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = VariableName.class)
public class VariableNameUnParser implements UnParser<VariableName> {
    @Override
    public void unParse(VariableName sqlNode, SqlWriter writer, UnParserContext context) {
        // When a bind variable is present, the introducer flag and the id list are both ignored.
        if (sqlNode.getBindVariable() != null) {
            sqlNode.getBindVariable().unParse(writer, context);
        } else {
            if (sqlNode.isIntroducer()) {
                writer.append("_");
            }

            writer.append(String.join(".", sqlNode.getIdExpressionList()));
        }
    }
}
