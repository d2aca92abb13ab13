/*
 * Writes one select-list element for DWS. Each non-null part is written in turn, and the checks do
 * not exclude each other. The parts are a qualified star, a bare star, an except list kept inside
 * a SQL comment, a column with an optional alias, an expression, a function call and a
 * parenthesised table element.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.dws.util.ColumnUtil;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectElement;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.util.UidInKeyWord;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * <p>  SqlSelectElementUnParser类 </p>
 **/
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSelectElement.class)
public class SqlSelectElementUnParser implements UnParser<SqlSelectElement> {
    @Override
    public void unparse(final SqlSelectElement sqlNode, final SqlWriter writer, final UnParserContext context) {
        if (sqlNode.getFullId() != null) {
            writer.append(sqlNode.getFullId()).append(".*");
        }

        if (sqlNode.isIfHaveStar()) {
            writer.append("*");
        }

        if (sqlNode.getSqlSelectElementExcept() != null) {
            // The except list is written only inside a SQL comment, so it does not change the
            // query.
            writer.append("/* ").append(sqlNode.getSqlSelectElementExcept()).append(" */");
        }

        if (sqlNode.getSqlSelectColumnElement() != null) {
            String fullColumn = sqlNode.getSqlSelectColumnElement().getFullColumnName();
            String beforefullColumn = fullColumn;
            // Escaped single quotes \' become '' and backticks become double quotes, so `a`.`b`
            // becomes "a"."b". ColumnUtil then rewrites the full name.
            fullColumn = fullColumn.replace("\\'", "''").replace("`", "\"");
            fullColumn = ColumnUtil.getFullColumnName(fullColumn);
            // The double-quote handler is used only for a double-quoted name that neither rewrite
            // changed, that is, one already double-quoted in the source. A name that had backticks
            // fails the equality check and goes through UidInKeyWord instead.
            if (QuoteUtils.fieldWithDoubleQuote(fullColumn) && beforefullColumn.equals(fullColumn)) {
                writer.append(QuoteUtils.handleDoubleQuotedString(fullColumn)).writeSpace(1);
            } else {
                String processedColumn = UidInKeyWord.getUid(fullColumn);
                writer.append(processedColumn).writeSpace(1);
            }
            // An explicit AS is kept. Without AS, a non-null alias is still written directly after
            // the column. In both cases the alias quotes are changed to double quotes.
            if (sqlNode.getSqlSelectColumnElement().isIfHaveAs()) {
                writer.append("AS").writeSpace(1);
                writer.append(QuoteUtils.changeQuoteToDouble(sqlNode.getSqlSelectColumnElement().getUid()))
                        .writeSpace(1);
            } else {
                if (sqlNode.getSqlSelectColumnElement().getUid() != null) {
                    writer.append(QuoteUtils.changeQuoteToDouble(sqlNode.getSqlSelectColumnElement().getUid()))
                            .writeSpace(1);
                }
            }
        }

        if (sqlNode.getSqlSelectExpressionElement() != null) {
            sqlNode.getSqlSelectExpressionElement().unparse(writer, context);
        }
        if (sqlNode.getSqlSelectFunctionElement() != null) {
            sqlNode.getSqlSelectFunctionElement().unparse(writer, context);
        }
        if (sqlNode.getSqlTableElement() != null) {
            // A table element is wrapped in parentheses and followed by one space.
            writer.append("(");
            sqlNode.getSqlTableElement().unparse(writer, context);
            writer.append(")").writeSpace(1);
        }
    }
}
