package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommentNode;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * The unparser util for SqlCommentNode
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCommentNode.class)
public class SqlCommentUnParser implements UnParser<SqlCommentNode> {

    /**
     * Writes each stored comment string exactly as held, with no separators added; a null list
     * writes nothing. Comments placed before or after the node are already written around it by
     * unparseWithComment, so only an in-list position is written here.
     */
    @Override
    public void unparse(SqlCommentNode sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getComments() != null && sqlNode.getCommentPosition() == CommentPosition.INLIST) {
            sqlNode.getComments().forEach(c -> writer.append(c));
        }
    }
}
