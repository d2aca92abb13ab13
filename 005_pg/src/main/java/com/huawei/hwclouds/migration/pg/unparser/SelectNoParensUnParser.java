package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.SelectNoParens;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Writes WITH, the select body, any UNION/EXCEPT parts and then ORDER BY, LIMIT/OFFSET in that
 * order.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SelectNoParens.class)
public class SelectNoParensUnParser implements UnParser<SelectNoParens> {
    @Override
    public void unParse(SelectNoParens sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getWithClause() != null) {
            sqlNode.getWithClause().unParse(writer, context);
            writer.newLine();
        }
        if (sqlNode.getSelectClause() != null) {
            sqlNode.getSelectClause().unParse(writer, context);
        }
        // Each set-operation part starts on a new line and is followed by one; a sort or limit
        // that the grammar gives after a bracketed last part follows them.
        if (sqlNode.getSelectStmtWithContactList() != null && !sqlNode.getSelectStmtWithContactList().isEmpty()) {
            writer.newLine();
            sqlNode.getSelectStmtWithContactList().forEach(selectStmtWithContact -> {
                selectStmtWithContact.unParse(writer, context);
                writer.newLine();
            });
        }
        if (sqlNode.getSortClause() != null) {
            writer.writeSpace();
            sqlNode.getSortClause().unParse(writer, context);
        }
        // Only the limit part of the limit-and-lock clause is written; it must have a non-null
        // select limit.
        if (sqlNode.getLimitAndLockClause() != null) {
            writer.writeSpace();
            sqlNode.getLimitAndLockClause().getSelectLimit().unParse(writer, context);
        }
    }
}
