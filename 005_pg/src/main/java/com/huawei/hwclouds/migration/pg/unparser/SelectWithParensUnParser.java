/*
 * Writes a query inside parentheses, followed by any set-operation parts that come after the
 * closing bracket. Inside the brackets goes the unbracketed body if present, otherwise a nested
 * bracketed query, so nesting repeats the parentheses, as in ((SELECT 1)).
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.SelectStmtWithContact;
import com.huawei.hwclouds.migration.pg.nodes.SelectWithParens;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SelectWithParens.class)
public class SelectWithParensUnParser implements UnParser<SelectWithParens> {
    @Override
    public void unParse(SelectWithParens sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("(");
        if (sqlNode.getSelectNoParens() != null) {
            sqlNode.getSelectNoParens().unParse(writer, context);
        } else if (sqlNode.getSelectWithParens() != null) {
            sqlNode.getSelectWithParens().unParse(writer, context);
        }
        writer.append(")");
        // Each following part is preceded by one space rather than a new line. A null list and an
        // empty list both write nothing after ")".
        if (sqlNode.getSelectStmtWithContactList() != null) {
            for (SelectStmtWithContact selectStmtWithContact : sqlNode.getSelectStmtWithContactList()) {
                writer.writeSpace();
                selectStmtWithContact.unParse(writer, context);
            }
        }
    }
}
