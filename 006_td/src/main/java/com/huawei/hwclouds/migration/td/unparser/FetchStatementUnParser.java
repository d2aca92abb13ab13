/*
 * Writes a FETCH statement: optional direction, optional FROM, the cursor name and an INTO list of
 * variables.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.FetchStatement;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * FetchStatement Statement of Teradata
 * $FETCH DIRECTION FROM CursorName INTO @local_variable_list
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FetchStatement.class)
public class FetchStatementUnParser implements UnParser<FetchStatement> {
    @Override
    public void unParse(FetchStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("FETCH");
        // Direction text is copied as given and skipped when null.
        if (sqlNode.getDirection()!=null){
            writer.writeSpace().append(sqlNode.getDirection());
        }
        if(sqlNode.isFrom()){
            // FROM is written only when the source node had it.
            writer.writeSpace().append("FROM");
        }
        writer.writeSpace().append(sqlNode.getCursorName());
        // The into list is required, since String.join rejects null. Names are joined with bare
        // commas, so [a, b] gives INTO a,b.
        writer.writeSpace().append("INTO").writeSpace().append(String.join(",", sqlNode.getIntoList()));
    }
}
