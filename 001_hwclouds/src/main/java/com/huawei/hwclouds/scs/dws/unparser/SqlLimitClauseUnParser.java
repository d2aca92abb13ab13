/*
 * Renders a limit clause, keeping whichever form it was parsed in: LIMIT n OFFSET m, or the comma
 * form with the offset first. Every form ends with one space.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlLimitClause;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * SqlLimitClause UnParser
 *
 */

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlLimitClause.class)
public class SqlLimitClauseUnParser implements UnParser<SqlLimitClause> {
    @Override
    public void unparse(SqlLimitClause sqlNode, SqlWriter writer, UnParserContext context)  {
        writer.append("LIMIT").writeSpace(1);
        // OFFSET form: limit 10 with offset 5 gives LIMIT 10 OFFSET 5.
        if (sqlNode.isOffSet()){
            writer.append(sqlNode.getLimitAtom());
            writer.writeSpace(1).append("OFFSET").writeSpace(1).append(sqlNode.getOffsetAtom());
        } else {
            // Comma form with offset first: offset 5 and limit 10 give LIMIT 5,10. Without an
            // offset it is just LIMIT 10.
            if(sqlNode.getOffsetAtom() != null) {
                writer.append(sqlNode.getOffsetAtom()).append(",");
            }
            writer.append(sqlNode.getLimitAtom());
        }
        writer.writeSpace(1);
    }
}
