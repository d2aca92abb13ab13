package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ColumnAlias;
import com.huawei.hwclouds.migration.oracle.model.SelectListElement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Writes one select-list item: table.* or an expression with its alias, AS kept as written and
 * the alias text as written, followed by a space so that the next clause keyword stays apart.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SelectListElement.class)
public class SelectListElementUnParser implements UnParser<SelectListElement> {
    @Override
    public void unParse(SelectListElement sqlNode, SqlWriter writer, UnParserContext context) {
        // table.* carries its own trailing space; an expression does not, so only an alias adds
        // one after it.
        if (sqlNode.getTableName() != null) {
            sqlNode.getTableName().unParse(writer, context);
            writer.append(".* ");
        } else if (sqlNode.getExpression() != null) {
            sqlNode.getExpression().unParse(writer, context);
        }
        ColumnAlias alias = sqlNode.getExpAlias();
        // An alias object with a null name writes nothing, as if there were no alias.
        if (alias != null && alias.getAliasName() != null) {
            writer.writeSpace(1);
            if (alias.isExistAs()) {
                writer.append("AS ");
            }
            // The trailing space keeps the alias apart from the next comma or FROM.
            writer.append(alias.getAliasName()).writeSpace(1);
        }
    }
}
