/*
 * Writes a parsed aggregate function call as DWS SQL text in a fixed order: the name, an opening
 * parenthesis, an optional star and aggregator keyword, the arguments, an optional ORDER BY list
 * and SEPARATOR, a closing parenthesis, then any OVER clause. The annotation keys this unparser by
 * the DWS dialect and the node class. Each child node is written by its own unparse with the same
 * writer and context.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlAggregateFunctionCall;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * 聚合函数调用方言转换实现类
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlAggregateFunctionCall.class)
public class SqlAggregateFunctionCallUnParser implements UnParser<SqlAggregateFunctionCall> {
    @Override
    public void unparse(SqlAggregateFunctionCall sqlNode, SqlWriter writer, UnParserContext context) {
        // function name
        if (sqlNode.getAggKeywords().equalsIgnoreCase("variance")) {
            // VARIANCE, in any letter case, is written as var_pop. Other names pass through
            // unchanged, so SUM stays SUM.
            writer.append("var_pop");
        } else {
            writer.append(sqlNode.getAggKeywords());
        }
        // star
        if (sqlNode.isIfHaveStarArg()) {
            writer.append("(");
            // A star argument writes "* " directly after the parenthesis, before any aggregator or
            // argument.
            writer.append("*").writeSpace(1);
        } else {
            writer.append("(");
        }
        // aggregator
        if (sqlNode.getAggregator() != null) {
            // The aggregator keyword, such as DISTINCT, is followed by one space.
            writer.append(sqlNode.getAggregator()).writeSpace(1);
        }

        // function arg
        if (sqlNode.getSqlFunctionArg() != null) {
            sqlNode.getSqlFunctionArg().unparse(writer, context);
        } else if (sqlNode.getSqlFunctionArgs() != null) {
            // A single argument takes precedence, and the argument list is used only when no
            // single argument is set. The list gets its own extra parentheses, so arguments a and
            // b give "f(( a, b) ) ".
            writer.append("( ");
            for (int i = 0; i < sqlNode.getSqlFunctionArgs().getSqlFunctionArgSqlNodeList().getNodes().size(); i++) {
                sqlNode.getSqlFunctionArgs().getSqlFunctionArgSqlNodeList().getNodes().get(i).unparse(writer, context);
                if (i != sqlNode.getSqlFunctionArgs().getSqlFunctionArgSqlNodeList().getNodes().size() - 1) {
                    writer.append(",").writeSpace(1);
                }
            }
            writer.append(") ");
        }

        //sqlOrderByExpressionSqlNodeList
        if (sqlNode.getSqlOrderByExpressionSqlNodeList() != null) {
            writer.append("ORDER BY").writeSpace(1);
            for (int i = 0; i < sqlNode.getSqlOrderByExpressionSqlNodeList().getNodes().size(); i++) {
                sqlNode.getSqlOrderByExpressionSqlNodeList().getNodes().get(i).unparse(writer, context);
                if (i != sqlNode.getSqlOrderByExpressionSqlNodeList().getNodes().size() - 1) {
                    writer.append(",").writeSpace(1);
                }
            }
        }
        //separator
        if (sqlNode.getSeparator() != null) {
            // The separator text is appended as stored, with no quoting added here.
            writer.append("SEPARATOR").writeSpace(1).append(sqlNode.getSeparator()).writeSpace(1);
        }
        writer.append(")").writeSpace(1);
        // over clause
        if (sqlNode.getSqlOverClause() != null) {
            sqlNode.getSqlOverClause().unparse(writer, context);
        }
    }
}
