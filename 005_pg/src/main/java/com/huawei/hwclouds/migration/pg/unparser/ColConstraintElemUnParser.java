/*
 * Writes one column constraint element for the DWS dialect in a fixed order: the constraint
 * keyword, an optional definition with its tablespace text, an optional parenthesized expression
 * with its inheritance option, and an optional trailing BExpr.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ColConstraintElem;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * ColConstraintElemUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ColConstraintElem.class)
public class ColConstraintElemUnParser implements UnParser<ColConstraintElem> {
    @Override
    public void unParse(ColConstraintElem sqlNode, SqlWriter writer, UnParserContext context) {
        // The comparison ignores case, so spellings such as distkey or SortKey are also left out,
        // while the rest of the element is still written.
        if (!sqlNode.getKeyWord().equalsIgnoreCase("DISTKEY") && !sqlNode.getKeyWord().equalsIgnoreCase("SORTKEY")) {
            // 处理关键字，DISTKEY与SORTKEY不输出
            writer.append(sqlNode.getKeyWord()).writeSpace();
        }

        // 可选定义
        if (sqlNode.getOptDefinition() != null) {
            sqlNode.getOptDefinition().unParse(writer, context);
            // Tablespace text is written only when a definition is also present; on its own it is
            // dropped.
            if (sqlNode.getOptConsTablespace() != null) {
                writer.append(sqlNode.getOptConsTablespace()).writeSpace();
            }
        }
        // 输出abc(**) or ( ** ) no inherit
        if (sqlNode.getExpression() != null) {
            writer.append("( ");
            sqlNode.getExpression().unParse(writer, context);
            writer.append(") ");
            writer.append(sqlNode.getOptNoInherit()).writeSpace();
        }

        if (sqlNode.getBExpr() != null) {
            sqlNode.getBExpr().unParse(writer, context);
        }
    }

}
