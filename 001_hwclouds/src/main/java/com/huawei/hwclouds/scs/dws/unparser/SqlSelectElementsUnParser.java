/*
 * Passes the whole select list to its single SqlSelectElement child and adds no separators or
 * spacing of its own.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectElements;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * <p>  SqlSelectElementsUnParser类 </p>
 **/
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSelectElements.class)
public class SqlSelectElementsUnParser implements UnParser<SqlSelectElements> {
    @Override
    public void unparse(final SqlSelectElements sqlNode, final SqlWriter writer, final UnParserContext context) {
        // The child is dereferenced without a null check, so every SqlSelectElements node must
        // carry a select element.
        sqlNode.getSqlSelectElement().unparse(writer, context);
    }
}
