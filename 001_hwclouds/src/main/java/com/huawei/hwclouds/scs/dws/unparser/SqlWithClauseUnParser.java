/*
 * Writes a WITH clause: the keyword, RECURSIVE when flagged, then the common table expressions in
 * list order, each rendered by its own node.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommonTableExpressions;
import com.huawei.hwclouds.scs.sql.nodes.SqlWithClause;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;

/**
 * merge WITH CLAUSE
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlWithClause.class)
public class SqlWithClauseUnParser implements UnParser<SqlWithClause> {

    @Override
    public void unparse(SqlWithClause sqlNode, SqlWriter writer, UnParserContext context) {


        writer.append("WITH").writeSpace(1);
        //是否需要迭代
        if (sqlNode.isRecursive()) {
            writer.append("RECURSIVE").writeSpace(1);
        }

        List<SqlCommonTableExpressions> sqlCommonTableExpressionsList = sqlNode.getSqlCommonTableExpressionsList();
        //cte集合
        if (sqlCommonTableExpressionsList != null) {
            // A null list leaves only "WITH " or "WITH RECURSIVE " in the writer. Otherwise
            // entries are joined by a bare comma, so two entries give "cte1,cte2".
            for (int i = 0; i < sqlCommonTableExpressionsList.size(); i++) {
                sqlCommonTableExpressionsList.get(i).unparse(writer, context);
                //以逗号分隔
                if (i != sqlCommonTableExpressionsList.size() - 1) {
                    writer.append(",");
                }

            }
        }
    }
}
