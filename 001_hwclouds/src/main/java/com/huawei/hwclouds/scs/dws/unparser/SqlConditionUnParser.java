/*
 * Writes a condition from its single expression or, when that is null, as left condition, operator
 * and right condition separated by spaces. In the second form both sides must be non-null and are
 * rendered through their own unparse.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.Condition;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * The util for sql condition
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = Condition.class)
public class SqlConditionUnParser implements UnParser<Condition> {

    @Override
    public void unparse(Condition sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getExpression() != null) {
            sqlNode.getExpression().unparse(writer, context);
        } else {
            sqlNode.getPreCondition().unparse(writer, context);
            writer.writeSpace().append(sqlNode.getConditionOperator()).writeSpace();
            sqlNode.getPostCondition().unparse(writer, context);
        }
    }
}
