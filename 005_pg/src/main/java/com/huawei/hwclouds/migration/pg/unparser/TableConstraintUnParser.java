/*
 * Writes a table constraint: an optional CONSTRAINT keyword, an optional name followed by a space,
 * and then the constraint element, which must be non-null.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.TableConstraint;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TableConstraint.class)
public class TableConstraintUnParser implements UnParser<TableConstraint> {
    @Override
    public void unParse(TableConstraint sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.isExistsConstraint()) {
            // The keyword and the name are checked separately, so a name can appear without
            // CONSTRAINT and CONSTRAINT can appear without a name.
            writer.append("CONSTRAINT ");
        }
        if (sqlNode.getName() != null) {
            writer.append(sqlNode.getName()).writeSpace();
        }
        sqlNode.getConstraintElem().unParse(writer, context);
    }
}
