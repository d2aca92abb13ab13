package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlSimpleSelect;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlSimpleSelect.class)
public class SqlSimpleSelectUnParser implements UnParser<SqlSimpleSelect> {
    @Override
    public void unparse(SqlSimpleSelect sqlSimpleSelect, SqlWriter writer, UnParserContext context) {
        // 输出SELECT查询主体
        sqlSimpleSelect.getSqlQuerySpecification().unparse(writer, context);
        // The lock clause is written directly after the query body with no space added here. Only
        // the text "FORUPDATE" (in any case) maps to FOR UPDATE; any other lock value becomes FOR
        // SHARE.
        if (sqlSimpleSelect.getSqlLockClause() != null) {
            // equals is called on the value, so a null lock string inside a present clause throws.
            if (sqlSimpleSelect.getSqlLockClause().getLockClause().equalsIgnoreCase("FORUPDATE")) {
                writer.append("FOR UPDATE");
            } else {
                writer.append("FOR SHARE");
            }
        }
    }
}
