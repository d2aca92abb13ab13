/*
 * Writes an index hint as its action, its key format and an optional FOR type, then its uid list
 * in parentheses.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlIndexHint;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlIndexHint.class)
public class SqlIndexHintUnParser implements UnParser<SqlIndexHint> {

    @Override
    public void unparse(SqlIndexHint sqlIndexHint, SqlWriter writer, UnParserContext context) {
        writer.append(sqlIndexHint.getIndexHintAction()).writeSpace(1);
        writer.append(sqlIndexHint.getKeyFormat()).writeSpace(1);
        if (sqlIndexHint.getIndexHintType() != null) {
            // No space follows the hint type, so the opening parenthesis sits right after it.
            writer.append("FOR").writeSpace(1).append(sqlIndexHint.getIndexHintType());
        }
        writer.append("(").writeSpace(1);
        // Every uid except the last is followed by a comma, and each one by a space, so a, b gives
        // ( a, b ) and an empty list gives ( ) .
        for (int i = 0; i < sqlIndexHint.getUidList().size(); i++) {
            if (i != sqlIndexHint.getUidList().size() - 1) {
                writer.append(sqlIndexHint.getUidList().get(i)).append(",").writeSpace(1);
            } else {
                writer.append(sqlIndexHint.getUidList().get(i)).writeSpace(1);
            }
        }
        writer.append(")").writeSpace(1);
    }
}
