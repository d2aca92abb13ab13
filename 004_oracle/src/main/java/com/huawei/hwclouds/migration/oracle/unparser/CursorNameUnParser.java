/*
 * Writes a cursor name as DWS SQL by delegating to the form it holds, a bind variable or a general
 * element.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.CursorName;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * 游标语句转换
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CursorName.class)
public class CursorNameUnParser implements UnParser<CursorName> {

    @Override
    public void unParse(CursorName sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        // A bind variable wins when both are set, and when neither is set nothing is written and
        // no error is raised.
        if (sqlNode.getBindVariable() != null) {
            sqlNode.getBindVariable().unParse(writer, unParserContext);
        } else if (sqlNode.getGeneralElement() != null) {
            sqlNode.getGeneralElement().unParse(writer, unParserContext);
        }     
    }
}
