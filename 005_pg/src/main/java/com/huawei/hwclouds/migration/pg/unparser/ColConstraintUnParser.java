/*
 * Writes a column constraint for the DWS dialect in exactly one of three forms: a constraint
 * element with an optional name, a bare constraint attribute, or a COLLATE clause.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ColConstraint;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * ColConstraintUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ColConstraint.class)
public class ColConstraintUnParser implements UnParser<ColConstraint> {
    @Override
    public void unParse(ColConstraint sqlNode, SqlWriter writer, UnParserContext context) {
        // The element form takes priority; for example a node with both an element and an
        // attribute writes only the element, prefixed by CONSTRAINT and the name when one is set.
        if (sqlNode.getColConstraintElem() != null) {
            // 约束名
            if (sqlNode.getName() != null) {
                writer.append("CONSTRAINT ").append(sqlNode.getName()).writeSpace();
            }
            // 约束属性
            sqlNode.getColConstraintElem().unParse(writer, context);
        } else if (sqlNode.getConstraintAttr() != null) {
            writer.append(sqlNode.getConstraintAttr()).writeSpace();
        } else {
            // Reached only when neither an element nor an attribute is set.
            writer.append("COLLATE ").append(sqlNode.getAnyName()).writeSpace();
        }
    }
}
