/*
 * Writes a COMMENT ON statement for the DWS dialect: the object keyword, or TABLE when none is
 * set, then an optional function signature, an optional object name, and finally IS with the
 * comment text.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CommentStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * CommentStmtUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CommentStmt.class)
public class CommentStmtUnParser implements UnParser<CommentStmt> {
    @Override
    public void unParse(CommentStmt sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("COMMENT ON ");
        if (sqlNode.getKeyWordOnComment() != null) {
            writer.append(sqlNode.getKeyWordOnComment()).writeSpace();
        } else {
            writer.append("TABLE ");
        }

        // If both the function element and the name are set, both are written back to back in this
        // order.
        if (sqlNode.getCommentOptElement() != null) {
            // Function comment
            sqlNode.getCommentOptElement().unParse(writer, context);
        }
        if (sqlNode.getAnyName() != null) {
            // 对象名
            writer.append(sqlNode.getAnyName()).writeSpace();
        }
        // The comment text is appended as stored, so any quoting must already be part of it.
        writer.append("IS ").append(sqlNode.getCommentText()).writeSpace();

    }
}
