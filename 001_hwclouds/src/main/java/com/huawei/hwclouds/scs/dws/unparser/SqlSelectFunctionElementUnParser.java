/*
 * Writes a function call in a select list, optionally followed by AS and its alias in double
 * quotes.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectFunctionElement;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * <p>  SqlSelectFunctionElementUnParser类 </p>
 **/
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSelectFunctionElement.class)
public class SqlSelectFunctionElementUnParser implements UnParser<SqlSelectFunctionElement> {
    @Override
    public void unparse(final SqlSelectFunctionElement sqlNode, final SqlWriter writer,
                        final UnParserContext context) {
        // When the function call is null, only the alias part can produce output.
        if (sqlNode.getSqlFunctionCall() != null) {
            sqlNode.getSqlFunctionCall().unparse(writer, context);
        }
        // The AS flag is tested only against null, not for its value. When the flag is absent, no
        // alias is written, even if one exists.
        if (sqlNode.getIfHaveAs() != null) {
            writer.append("AS").writeSpace(1).append(QuoteUtils.changeQuoteToDouble(sqlNode.getUid())).writeSpace(1);
        }
    }
}
