/*
 * Writes a PL block in one of two forms. The first is a DO statement around a nested block. The
 * second is an optional DECLARE section, a BEGIN body, an optional exception section and END;. A
 * slash line follows END; only when the block is not marked as a child.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.DeclStatement;
import com.huawei.hwclouds.migration.pg.nodes.PlBlock;
import com.huawei.hwclouds.migration.pg.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * PlBlock输出
 *
  */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = PlBlock.class)
public class PlBlockUnParser implements UnParser<PlBlock> {
    /**
     * A DO block wraps the inner block between the function quote tokens and ends with a
     * semicolon after the closing quote; no / is written for it.
     */
    @Override
    public void unParse(PlBlock sqlNode, SqlWriter writer, UnParserContext context) {
        // The DO path returns early and hands the whole body to the nested block node, with the
        // quote tokens around it.
        if (sqlNode.isHaveDo()) {
            writer.append("DO").writeSpace();
            writer.append(sqlNode.getFunctionLeft()).newLine();
            sqlNode.getPlBlock().unParse(writer, context);
            writer.newLine().append(sqlNode.getFunctionRight()).sqlEnd();
            return;
        }

        // A declaration list that is non-null but empty still writes DECLARE on its own line; each
        // declaration gets a line break here but no terminator.
        if (sqlNode.getDeclStmtList() != null) {
            writer.append("DECLARE").newLine();
            for (int i = 0; i < sqlNode.getDeclStmtList().size(); i++) {
                sqlNode.getDeclStmtList().get(i).unParse(writer, context);
                writer.newLine();
            }
        }

        writer.append("BEGIN").newLine();
        if (sqlNode.getProcStmtList() != null) {
            // Each body statement is followed by a terminator from sqlEnd and a line break, so the
            // exception section and END; start on a new line.
            for (int i = 0; i < sqlNode.getProcStmtList().size(); i++) {
                sqlNode.getProcStmtList().get(i).unParse(writer, context);
                writer.sqlEnd().newLine();
            }
        }

        if (sqlNode.getExceptionSect() != null) {
            sqlNode.getExceptionSect().unParse(writer, context);
        }

        writer.append("END;");

        // The slash line is written only for blocks that are not children; child blocks end at
        // END;.
        if (!sqlNode.isChild()) {
            writer.newLine().append("/");
        }

    }
}
