/*
 * Renders one add-index node as a DWS ALTER TABLE ... ADD statement: the table name, then the
 * optional index format, name and type, each followed by a space when present, then the
 * parenthesised column list and an optional comment, closed by the writer's statement end.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterTableByAddIndex;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS,sqlnode = SqlAlterTableByAddIndex.class)
public class SqlAlterTableByAddIndexUnParser implements UnParser<SqlAlterTableByAddIndex> {

    @Override
    public void unparse(SqlAlterTableByAddIndex sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("ALTER TABLE ").writeSpace(1);
        sqlNode.getTableName().unparse(writer, context);
        writer.writeSpace(1).append("ADD").writeSpace(1);

        if(sqlNode.getIndexFormat() != null) {
            writer.append(sqlNode.getIndexFormat()).writeSpace(1);
        }

        if(sqlNode.getIndexName() != null) {
            writer.append(sqlNode.getIndexName().getIdentifier()).writeSpace(1);
        }

        if(sqlNode.getIndexType() != null) {
            writer.append(sqlNode.getIndexType()).writeSpace(1);
        }

        writer.append("(").writeSpace(1);
        sqlNode.getIndexColumns().unparse(writer, context);
        writer.append(")").writeSpace(1);
        writer.writeSpace(1);
        // Only an index option stored under the exact key COMMENT is written; no other option is
        // emitted.
        if(sqlNode.getOptions() != null && null != sqlNode.getOptions().getIndexOptions() && sqlNode.getOptions().getIndexOptions().containsKey("COMMENT")){
            String comment = sqlNode.getOptions().getIndexOptions().get("COMMENT");
            // A comment wrapped in double quotes at both ends goes through removeDoubleQuote and
            // then addSingleQuote; any other comment text is appended as it stands.
            if(comment.startsWith("\"") && comment.endsWith("\"")) {
                comment = QuoteUtils.addSingleQuote(QuoteUtils.removeDoubleQuote(comment));
            }
            writer.writeSpace(1).append("COMMENT").writeSpace(1)
                    .append(comment);
        }
        writer.sqlEnd();
    }
}
