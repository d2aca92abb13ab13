/*
 * Writes one assignment of an UPDATE SET list as "col = expr", or as "col = DEFAULT" when the
 * default flag is set. Without a column name, only the value part is written.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlUpdatedElement;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * merge : UPDATED ELEMENT
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlUpdatedElement.class)
public class SqlUpdatedElementUnParser implements UnParser<SqlUpdatedElement> {

    @Override
    public void unparse(SqlUpdatedElement element, SqlWriter writer, UnParserContext context) {
        //映射规则 新增 "="
        if (element.getColumnName() != null){
            element.getColumnName().unparse(writer, context);
            writer.writeSpace(1).append("=").writeSpace(1);
        }
        //映射规则 ISDEFAULE
        if (element.isUseDefault()){
            writer.append("DEFAULT");
        }
        else {
            element.getSqlExpression().unparse(writer, context);
        }

    }
}
