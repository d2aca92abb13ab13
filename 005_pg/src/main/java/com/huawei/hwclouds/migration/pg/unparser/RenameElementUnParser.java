/*
 * Writes the object named in a rename statement. It delegates to the first one present of an
 * aggregate signature, a function signature or a relation; otherwise it appends the plain name
 * value.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.RenameElement;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * RenameElement解析器
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = RenameElement.class)
public class RenameElementUnParser implements UnParser<RenameElement> {
    @Override
    public void unParse(RenameElement sqlNode, SqlWriter writer, UnParserContext context) {
        // The checks run in a fixed order, so an aggregate signature takes precedence over a
        // function signature, and both take precedence over a relation expression.
        if (sqlNode.getAggregateWithArgTypes() != null) {
            sqlNode.getAggregateWithArgTypes().unParse(writer, context);
        } else if (sqlNode.getFunctionWithArgTypes() != null) {
            sqlNode.getFunctionWithArgTypes().unParse(writer, context);
        } else if (sqlNode.getRelationExpr() != null) {
            sqlNode.getRelationExpr().unParse(writer, context);
        } else {
            writer.append(sqlNode.getValue()).writeSpace();
        }
    }
}
