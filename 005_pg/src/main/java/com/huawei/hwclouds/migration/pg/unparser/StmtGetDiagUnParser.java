/*
 * Writes GET, an optional diagnostics area keyword, DIAGNOSTICS, and then the item list.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtGetDiag;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(sqlNode = StmtGetDiag.class, dialect = SqlDialect.DWS)
public class StmtGetDiagUnParser implements UnParser<StmtGetDiag> {
    @Override
    public void unParse(StmtGetDiag sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("GET");
        // The area option is appended as text only when present, between GET and DIAGNOSTICS.
        if (sqlNode.getGetDiagAreaOpt() != null) {
            writer.writeSpace().append(sqlNode.getGetDiagAreaOpt());
        }

        writer.writeSpace().append("DIAGNOSTICS").writeSpace();
        // The item list is unparsed without a null check, so it must always be set.
        sqlNode.getGetDiagItemList().unParse(writer, context);
    }
}
