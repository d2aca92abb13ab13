/*
 * Writes one SET assignment of a MERGE update: the column's identifier text as stored, " = ", then
 * the value expression unparsed through the same writer and context; the update clause unparser
 * calls it once per element and supplies the commas.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.MergeElement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = MergeElement.class)
public class MergeElementUnParser implements UnParser<MergeElement> {
    @Override
    public void unParse(MergeElement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getColumnName().getIdentifier()).append(" = ");
        sqlNode.getExpression().unParse(writer, context);
    }
}
