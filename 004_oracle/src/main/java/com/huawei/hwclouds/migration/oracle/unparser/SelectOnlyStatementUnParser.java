package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.FactoringElement;
import com.huawei.hwclouds.migration.oracle.model.SelectOnlyStatement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * Writes the WITH list, when there is one, and then the subquery. The factoring elements pad
 * their own names with spaces, so they follow WITH and the commas directly.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SelectOnlyStatement.class)
public class SelectOnlyStatementUnParser implements UnParser<SelectOnlyStatement> {
    @Override
    public void unParse(SelectOnlyStatement sqlNode, SqlWriter writer, UnParserContext context) {
        // The WITH list must not be null; when it is empty, WITH is not written at all.
        List<FactoringElement> elements = sqlNode.getWithFactoringElements().getNodes();
        if (!elements.isEmpty()) {
            writer.append("WITH");
            for (int i = 0; i < elements.size(); i++) {
                elements.get(i).unParse(writer, context);
                // The comma goes only between elements, so two give WITH a AS (...), b AS (...)
                // followed by one space.
                if (i != elements.size() - 1) {
                    writer.append(",");
                }
            }
            writer.writeSpace(1);
        }
        sqlNode.getSubQuery().unParse(writer, context);
    }
}
