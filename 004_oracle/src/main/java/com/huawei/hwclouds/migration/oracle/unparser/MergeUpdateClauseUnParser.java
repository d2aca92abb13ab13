/*
 * Writes the WHEN MATCHED THEN UPDATE SET branch of a MERGE: the assignments from the merge
 * element list, then an optional WHERE filter, then an optional DELETE followed by its own where
 * clause.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.MergeElement;
import com.huawei.hwclouds.migration.oracle.model.MergeUpdateClause;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = MergeUpdateClause.class)
public class MergeUpdateClauseUnParser implements UnParser<MergeUpdateClause> {
    @Override
    public void unParse(MergeUpdateClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(" WHEN MATCHED THEN UPDATE SET ");
        List<MergeElement> mergeElements = sqlNode.getMergeElementList().getNodes();
        for (int i = 0; i < mergeElements.size(); i++) {
            mergeElements.get(i).unParse(writer, context);
            // A comma goes after every element except the last, so the elements x = 1 and y = 2
            // come out as "x = 1, y = 2".
            if (i != mergeElements.size() - 1) {
                writer.append(", ");
            }
        }
        if (sqlNode.getWhereClause() != null) {
            sqlNode.getWhereClause().unParse(writer, context);
        }
        if (sqlNode.getDeleteWhereClause() != null) {
            // DELETE is written only together with its where node, and the keyword is followed
            // directly by whatever that node writes.
            writer.append(" DELETE ");
            sqlNode.getDeleteWhereClause().unParse(writer, context);
        }
    }
}
