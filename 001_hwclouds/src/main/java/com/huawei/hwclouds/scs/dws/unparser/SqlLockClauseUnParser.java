package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlLockClause;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * SqlLockClause UnParser, for the lock clause of a set operation; the simple and parenthesised
 * selects write theirs the same way.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlLockClause.class)
public class SqlLockClauseUnParser implements UnParser<SqlLockClause> {
    /**
     * getLockClause must not be null, as equalsIgnoreCase is called on it; only the text without a
     * space matches.
     */
    @Override
    public void unparse(SqlLockClause sqlNode, SqlWriter writer, UnParserContext context) {
        // The lock value "FORUPDATE" (in any case) maps to FOR UPDATE. Every other lock value is
        // written as FOR SHARE.
        if (sqlNode.getLockClause().equalsIgnoreCase("FORUPDATE")) {
            writer.append("FOR UPDATE");
        } else {
            writer.append("FOR SHARE");
        }
    }
}
