/*
 * Registers the DWS unparser for foreign-key table constraints and deliberately writes nothing, so
 * these constraints are dropped from the generated DDL.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlFKeyTableConstraint;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlFKeyTableConstraint.class)
public class SqlFKeyTableConstraintUnParser implements UnParser<SqlFKeyTableConstraint> {

    /**
     * With no output here, any separators written around this node by its caller are left as they
     * are.
     */
    @Override
    public void unparse(SqlFKeyTableConstraint sqlNode, SqlWriter writer, UnParserContext context) {
        // 外键约束不输出
    }
}
