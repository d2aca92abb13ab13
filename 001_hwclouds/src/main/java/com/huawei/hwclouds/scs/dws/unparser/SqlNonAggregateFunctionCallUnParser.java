/*
 * Writes a non-aggregate function call as the function keyword, a bracketed argument list and the
 * OVER clause after it. The optional leading expression comes first, and each decimal literal
 * after it is preceded by ", ".
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlNonAggregateFunctionCall;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 *
 * DWS sql语句非聚合函数调用解析。提供带OVER子句的非聚合函数语法解析
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlNonAggregateFunctionCall.class)
public class SqlNonAggregateFunctionCallUnParser implements UnParser<SqlNonAggregateFunctionCall> {

    @Override
    public void unparse(SqlNonAggregateFunctionCall sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getKeywords()).writeSpace(1);
        writer.append("(").writeSpace(1);
        if (sqlNode.getSqlExpression() != null) {
            sqlNode.getSqlExpression().unparse(writer, context);
            if (sqlNode.getDecimalLiteral() != null) {
                for (int i = 0; i < sqlNode.getDecimalLiteral().size(); i++) {
                    writer.append(",").writeSpace(1);
                    writer.append(sqlNode.getDecimalLiteral().get(i)).writeSpace(1);
                }
            }
        } else {
            for (int i = 0; i < sqlNode.getDecimalLiteral().size(); i++) {
                writer.append(sqlNode.getDecimalLiteral().get(i)).writeSpace(1);
            }
        }

        writer.append(")").writeSpace(1);
        // The OVER clause is written in every case, giving for example "ROW_NUMBER ( ) OVER ... ".
        sqlNode.getSqlOverClause().unparse(writer, context);
    }
}
