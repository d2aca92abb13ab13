/*
 * Renders a column comment change for DWS as MODIFY COLUMN, followed by the column name and then
 * COMMENT with the comment text.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableComment;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS,sqlnode = SqlAlterTableComment.class)
public class SqlAlterTableCommentUnParser implements UnParser<SqlAlterTableComment> {

    @Override
    public void unparse(SqlAlterTableComment sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("MODIFY COLUMN ");
        sqlNode.getColumnName().unparse(writer,context);
        writer.append("COMMENT ");
        // Any quotes in the stored comment are removed with removeAllQuote, and the text is then
        // wrapped by addSingleQuote.
        writer.append(QuoteUtils.addSingleQuote(QuoteUtils.removeAllQuote(sqlNode.getComment())));
    }
}
