/*
 * Renders a GROUP BY clause on a new line, either through a grouping element or as a plain item
 * list with optional ROLLUP( ... ) around it. In both paths the select list from the clause is
 * supplied: it is pushed into the grouping element before that element unparses, or passed with
 * the items to ColumnUtil.fullGroupByArgs.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.dws.util.ColumnUtil;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlGroupByClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlGroupByItem;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectElement;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlGroupByClause.class)
public class SqlGroupByClauseUnParser implements UnParser<SqlGroupByClause> {

    @Override
    public void unparse(SqlGroupByClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.newLine();
        writer.append("GROUP BY ");

        if (sqlNode.getSqlGroupingElement() != null) {
            if (sqlNode.getOperatorType() != null) {
                // The operator type is kept only inside a SQL comment, so it has no effect on the
                // grouping.
                writer.append("/* ").append(sqlNode.getOperatorType())
                        .append(" */");
            }
            // The select list must be set before the unparse call, because the element receives it
            // only through this setter.
            sqlNode.getSqlGroupingElement().setSelectElementSqlNodeList(sqlNode.getSelectElementSqlNodeList());
            sqlNode.getSqlGroupingElement().unparse(writer, context);
        } else {
            if (sqlNode.isRollup()) {
                writer.append("ROLLUP(").writeSpace(1);
            }

            List<SqlGroupByItem> sqlGroupByItems = sqlNode.getSqlGroupByItems().getNodes();
            SqlNodeList<SqlSelectElement> selectElementSqlNodeList = sqlNode.getSelectElementSqlNodeList();

            // Passing this unparser, the writer and the context lets the helper write the items
            // directly into the current output.
            ColumnUtil.fullGroupByArgs(selectElementSqlNodeList, sqlGroupByItems, writer, context, this);

            if (sqlNode.isRollup()) {
                writer.append(")").writeSpace(1);
            }
        }
    }
}
