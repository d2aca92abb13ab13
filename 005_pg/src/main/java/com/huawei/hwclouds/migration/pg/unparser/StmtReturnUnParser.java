/*
 * Writes a DWS RETURN statement: the keyword, then the return clause list when it is non-empty,
 * then an optional AS keyword and alias, each preceded by a space.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtReturn;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = StmtReturn.class)
public class StmtReturnUnParser implements UnParser<StmtReturn> {
    @Override
    public void unParse(StmtReturn sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("RETURN");
        // No space is added before the list here; the list contents supply any separator after
        // RETURN.
        if (sqlNode.getStmtReturnClauseList()!=null && ! sqlNode.getStmtReturnClauseList().isEmpty()){
            sqlNode.getStmtReturnClauseList().unParse(writer, context);
        }
        // The AS text is written only when an alias follows it, so a bare trailing AS is never
        // produced; an alias without AS is still written.
        if (sqlNode.getAs()!=null && sqlNode.getAlias()!=null){
            writer.writeSpace().append(sqlNode.getAs());
        }
        if (sqlNode.getAlias()!=null){
            writer.writeSpace().append(sqlNode.getAlias());
        }
    }
}
