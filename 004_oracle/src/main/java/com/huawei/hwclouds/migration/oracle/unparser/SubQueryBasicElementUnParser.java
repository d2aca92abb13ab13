/*
 * Writes one operand of a query after a leading space: a query block, a parenthesised nested
 * subquery, or both.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.SubQueryBasicElement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * The UnParser for node SubQueryBasicElement
 *
 * @see SubQueryBasicElement
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SubQueryBasicElement.class)
public class SubQueryBasicElementUnParser implements UnParser<SubQueryBasicElement> {
    @Override
    public void unParse(SubQueryBasicElement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.writeSpace(1);
        if (sqlNode.getQueryBlock() != null) {
            sqlNode.getQueryBlock().unParse(writer, context);
        }

        // The two checks are independent, so a node holding both writes the query block and then
        // the bracketed subquery; a node holding neither writes only the space.
        if (sqlNode.getSubQuery() != null) {
            // Spaces inside the brackets keep the nested text apart from them.
            writer.append(" ( ");
            sqlNode.getSubQuery().unParse(writer, context);
            writer.append(" ) ");
        }
    }
}
