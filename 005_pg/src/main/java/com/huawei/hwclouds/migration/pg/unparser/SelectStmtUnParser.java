/*
 * Writes a select statement from whichever of its two forms is set, the unbracketed body or the
 * bracketed one. If both are present, both are written, unbracketed first, with nothing between
 * them.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.SelectStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SelectStmt.class)
public class SelectStmtUnParser implements UnParser<SelectStmt> {
    @Override
    public void unParse(SelectStmt sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getSelectNoParens() != null) {
            sqlNode.getSelectNoParens().unParse(writer, context);
        }
        if (sqlNode.getSelectWithParens() != null) {
            sqlNode.getSelectWithParens().unParse(writer, context);
        }
    }
}
