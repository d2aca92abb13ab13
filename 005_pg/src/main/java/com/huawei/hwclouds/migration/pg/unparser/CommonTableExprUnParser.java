/*
 * Writes one WITH-clause entry for the DWS dialect as the name, an optional column list, AS, an
 * optional materialization keyword and the parenthesized inner statement.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CommonTableExpr;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * CommonTableExprUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CommonTableExpr.class)
public class CommonTableExprUnParser implements UnParser<CommonTableExpr> {
    @Override
    public void unParse(CommonTableExpr sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getName());
        // An empty column list is treated like a missing one; for example name t with columns a
        // and b gives "t (a, b) AS (" before the inner statement.
        if (sqlNode.getOptNameList() != null && !sqlNode.getOptNameList().isEmpty()) {
            writer.append(" (");
            writer.append(String.join(", ", sqlNode.getOptNameList()));
            writer.append(")");
        }
        writer.writeSpace().append("AS").writeSpace();
        if (sqlNode.getOptMaterialized() != null) {
            writer.append(sqlNode.getOptMaterialized()).writeSpace();
        }
        writer.append("(");
        // The inner statement must be set; it is written between the parentheses with no added
        // spacing.
        sqlNode.getPrepareAbleStmt().unParse(writer, context);
        writer.append(")");
    }
}
