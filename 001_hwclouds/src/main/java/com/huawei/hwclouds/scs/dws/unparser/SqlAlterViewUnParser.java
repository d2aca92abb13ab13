package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterView;
import com.huawei.hwclouds.scs.sql.nodes.SqlViewUid;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAlterView.class)
public class SqlAlterViewUnParser implements UnParser<SqlAlterView> {

    /**
     * Unparse method, implemented to unparse target abstract syntax tree node.
     *
     * @param sqlNode target abstract syntax tree node
     * @param writer target writer
     * @param context unParser context
     */
    @Override
    public void unparse(SqlAlterView sqlNode, SqlWriter writer, UnParserContext context) {
        // ALTER VIEW is written as CREATE OR REPLACE VIEW carrying the view's full definition.
        writer.append("CREATE OR REPLACE VIEW ");
        sqlNode.getFullId().unparse(writer, context);

        if (sqlNode.getViewUidSqlNodeList() != null) {
            List<SqlViewUid> nodes = sqlNode.getViewUidSqlNodeList().getNodes();
            // The column list appears only when present; commas go between columns, not after the
            // last, so a and b give "( a, b) ".
            writer.append("( ");
            for (int i = 0; i < nodes.size(); i++) {
                SqlViewUid viewUid = nodes.get(i);
                viewUid.getUid().unparse(writer, context);
                if (viewUid.getComment() != null) {
                    writer.append("COMMENT ").append(viewUid.getComment()).writeSpace(1);
                }
                if (i != nodes.size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(") ");
        }

        writer.append("AS ");
        sqlNode.getSelectStatement().unparse(writer, context);
        writer.sqlEnd();
    }
}
