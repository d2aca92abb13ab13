/*
 * Writes one column of a function table as the parameter name, a space, and then the function type
 * rendered by its own node; the type must be non-null.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.FuncTableColumn;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FuncTableColumn.class)
public class TableFuncColumnUnParser implements UnParser<FuncTableColumn> {
    @Override
    public void unParse(FuncTableColumn sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getParamName()).writeSpace();
        sqlNode.getFuncType().unParse(writer, context);
    }
}
