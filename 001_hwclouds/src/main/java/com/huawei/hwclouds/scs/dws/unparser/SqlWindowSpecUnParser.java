/*
 * Writes the contents of a window specification: the optional window name, an optional PARTITION
 * BY list, then the ORDER BY and frame clauses. The last two are each delegated to their own node.
 * Parts appear in this fixed order and only when present.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlWindowSpec;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * merge: WINDOW SPEC
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlWindowSpec.class)
public class SqlWindowSpecUnParser implements UnParser<SqlWindowSpec> {

    @Override
    public void unparse(SqlWindowSpec sqlNode, SqlWriter writer, UnParserContext context) {

        //WINDOWS的定义名
        if (sqlNode.getWindowName() != null) {
            writer.append(sqlNode.getWindowName()).writeSpace(1);
        }
        //PARTITIONBY
        if (sqlNode.getSqlPartitionClause() != null) {
            writer.append("PARTITION BY").writeSpace(1);
            //写入分割符
            for (int i = 0; i < sqlNode.getSqlPartitionClause().getSqlExpressionSqlNodeList().getNodes().size(); i++) {
                // Partition expressions are joined with a comma and a space, so expressions a and
                // b give "PARTITION BY a, b". Nothing is written after the last one.
                sqlNode.getSqlPartitionClause().getSqlExpressionSqlNodeList().getNodes().get(i).unparse(writer, context);
                if (i != sqlNode.getSqlPartitionClause().getSqlExpressionSqlNodeList().getNodes().size() - 1) {
                    writer.append(",").writeSpace(1);
                }
            }
        }
        //ORDERBY
        if (sqlNode.getSqlOrderByClause() != null) {
            // The ORDER BY clause is written straight after the partition list; no separator is
            // added here.
            sqlNode.getSqlOrderByClause().unparse(writer, context);
        }
        //FRAME的边界
        if (sqlNode.getSqlFrameClause() != null) {
            sqlNode.getSqlFrameClause().unparse(writer, context);
        }
    }
}
