/*
 * Writes a compound query: the first basic element, then each following operation part as its
 * operator text and its own basic element, left to right in list order.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.SubQuery;
import com.huawei.hwclouds.migration.oracle.model.SubQueryOperationPart;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * The unparser for node subQuery
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SubQuery.class)
public class SubQueryUnParser implements UnParser<SubQuery> {

    @Override
    public void unParse(SubQuery sqlNode, SqlWriter writer, UnParserContext context) {
        writer.writeSpace(1);
        sqlNode.getSubQueryBasicElement().unParse(writer, context);

        // Operation parts are optional; a missing or empty list leaves just the first element.
        if (sqlNode.getSubQueryOperationParts() != null) {
            List<SubQueryOperationPart> subQueryOperationParts = sqlNode.getSubQueryOperationParts().getNodes();

            if (subQueryOperationParts != null && subQueryOperationParts.size() > 0) {

                writer.writeSpace(1);
                for (int i = 0; i < subQueryOperationParts.size(); i++) {
                    // With two parts the output is the first element, op1, the second element,
                    // op2, then the third element, separated by spaces. Extra spaces come from the
                    // writeSpace calls and from each element's own leading space.
                    writer.writeSpace(1).append(subQueryOperationParts.get(i).getOperateType()).writeSpace(1);
                    subQueryOperationParts.get(i).getSubQueryBasicElement().unParse(writer, context);
                }
            }
        }
    }
}
