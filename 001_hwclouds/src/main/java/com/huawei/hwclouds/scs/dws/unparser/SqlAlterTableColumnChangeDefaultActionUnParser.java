/*
 * Renders an ALTER COLUMN action for DWS as SET DEFAULT with the given value, or as DROP DEFAULT
 * when the node has no default literal.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableColumnChangeDefaultAction;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS,sqlnode = SqlAlterTableColumnChangeDefaultAction.class)
public class SqlAlterTableColumnChangeDefaultActionUnParser implements UnParser<SqlAlterTableColumnChangeDefaultAction> {

    @Override
    public void unparse(SqlAlterTableColumnChangeDefaultAction sqlNode, SqlWriter writer, UnParserContext context) {
        writer.writeSpace(1).append("ALTER").writeSpace(1).append("COLUMN").writeSpace(1);
        sqlNode.getColumnName().unparse(writer, context);
        if (sqlNode.getDefaultValue() != null) {
            writer.writeSpace(1).append("SET").writeSpace(1).append("DEFAULT").writeSpace(1);
            // A default that is not a special type has all its quotes stripped and is wrapped in
            // single quotes, and the result is stored back into the node before it is unparsed, so
            // the tree holds the quoted form afterwards.
            if (!sqlNode.getDefaultValue().isSpecialType()) {
                sqlNode.getDefaultValue().setValue(QuoteUtils.addSingleQuote(
                        QuoteUtils.removeAllQuoteForField(sqlNode.getDefaultValue().getValue().toString())));
            }
            sqlNode.getDefaultValue().unparse(writer, context);
        } else {
            writer.writeSpace(1).append("DROP").writeSpace(1).append("DEFAULT");
        }
    }
}
