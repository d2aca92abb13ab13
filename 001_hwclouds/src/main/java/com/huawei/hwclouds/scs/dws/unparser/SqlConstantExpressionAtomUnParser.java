/*
 * Writes a constant literal with its quotes adjusted, followed by a space, and adds any collation
 * as an SQL block comment, so the collation stays visible as text but has no effect. In a JSON
 * context the literal on the node is edited first.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlConstantExpressionAtom;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * The unparser util for sql constant expression atom
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlConstantExpressionAtom.class)
public class SqlConstantExpressionAtomUnParser implements UnParser<SqlConstantExpressionAtom> {

    /**
     * unparser the SqlConstantExpressionAtom object
     *
     * @param sqlNode  constant expression atom
     * @param writer   sql writer
     * @param context  context
     */
    @Override
    public void unparse(SqlConstantExpressionAtom sqlNode, SqlWriter writer, UnParserContext context) {
        // Every '$.' is removed and the result is stored back on the node, so '$.name' becomes
        // 'name' and any later render sees the changed text.
        if (context.isJsonCase()) {
            String literal = sqlNode.getLiteral().getLiteral();
            literal = literal.replace("$.", "");
            sqlNode.getLiteral().setLiteral(literal);
        }
        String str = sqlNode.getLiteral().getLiteral();
        // Unquoted text that ends with a single quote but does not start with one is written
        // unchanged; otherwise all quotes are stripped.
        if (!QuoteUtils.fieldWithDoubleQuote(str) && !QuoteUtils.fieldWithSingleQuote(str)) {
            if (str.trim().endsWith("'") && !str.trim().startsWith("'")) {
                writer.append(str).writeSpace(1);
            } else {
                writer.append(QuoteUtils.removeAllQuote(str)).writeSpace(1);
            }
        } else if (QuoteUtils.fieldWithDoubleQuote(str)) {
            // Double-quoted text is checked for escaped single quotes at both ends of its inner
            // content; if found it is re-wrapped in single quotes, otherwise
            // handleDoubleQuotedString converts it.
            String newstr = str.substring(1, str.length() - 1);
            if (newstr.trim().endsWith("\\'") && newstr.trim().startsWith("\\'")) {
                String literal = QuoteUtils.addSingleQuote(QuoteUtils.removeAllQuote(str));
                writer.append(QuoteUtils.replaceSingleQuote(literal)).writeSpace(1);
            } else {
                writer.append(QuoteUtils.handleDoubleQuotedString(str)).writeSpace(1);
            }
        } else {
            // Single-quoted text has its quotes stripped, is re-wrapped in single quotes and is
            // passed through replaceSingleQuote.
            String literal = QuoteUtils.addSingleQuote(QuoteUtils.removeAllQuote(str));
            writer.append(QuoteUtils.replaceSingleQuote(literal)).writeSpace(1);
        }
        if (sqlNode.getLiteral().getCollationName() != null) {
            writer.append("/* COLLATE ").append(sqlNode.getLiteral().getCollationName()).writeSpace(1).append("*/ ");
        }
    }
}
