/*
 * Renders one join from a FROM clause. Outside a DELETE it writes up to four join keywords, the
 * joined table, and then either ON with the condition or a USING column list. Inside a DELETE it
 * writes only the separator, the table and any USING column list. Which separator is used depends
 * on the context's have-join-part flag.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlJoinPart;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * SqlJoinPart UnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlJoinPart.class)
public class SqlJoinPartUnParser implements UnParser<SqlJoinPart> {
    @Override
    public void unparse(SqlJoinPart sqlNode, SqlWriter writer, UnParserContext context) {
        // Inside a DELETE, the joined table goes into USING, after the tables before it, and its
        // condition into the statement's WHERE; the join keywords are dropped.
        if (context.isDeleteCase()) {
            // The first join in a DELETE writes USING and sets the flag, so each later join adds
            // ", " instead. This class only sets the flag and never clears it.
            writer.append(context.isHaveJoinPartCase() ? ", " : "USING ");
            context.setHaveJoinPartCase(true);
        } else {
                // Keywords are written in fixed order and null ones are skipped, so e.g. LEFT
                // OUTER JOIN uses three slots.
                if(sqlNode.getFirstKeyWord() != null) {
                    writer.append(sqlNode.getFirstKeyWord()).writeSpace(1);
                }
                if(sqlNode.getSecondKeyWord() != null) {
                    writer.append(sqlNode.getSecondKeyWord()).writeSpace(1);
                }
                if(sqlNode.getThirdKeyWord() != null) {
                    writer.append(sqlNode.getThirdKeyWord()).writeSpace(1);
                }
                if(sqlNode.getFourthKeyWord() != null) {
                    writer.append(sqlNode.getFourthKeyWord()).writeSpace(1);
                }
            }
        sqlNode.getSqlTableSourceItem().unparse(writer, context);
        // An ON condition takes precedence over a uid list. Inside a DELETE the condition is not
        // written here at all.
        if (sqlNode.getSqlExpression() != null) {
            if (!context.isDeleteCase()) {
                writer.append("ON").writeSpace(1);
                sqlNode.getSqlExpression().unparse(writer, context);
            }
        } else if (sqlNode.getUidList() != null) {
            // Uid list [a, b] is written as USING ( a , b ) with a trailing space.
            writer.append("USING").writeSpace(1).append("(").writeSpace(1);
            for(int i = 0; i < sqlNode.getUidList().size(); i++) {
                writer.append(sqlNode.getUidList().get(i)).writeSpace(1);
                if(i != sqlNode.getUidList().size()-1) {
                    writer.append(",").writeSpace(1);
                }
            }
            writer.append(")").writeSpace(1);
        }
    }
}
