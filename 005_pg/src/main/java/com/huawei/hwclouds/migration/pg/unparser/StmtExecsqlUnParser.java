/*
 * Writes an embedded SQL statement, followed by an INTO STRICT target when one is set.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtExecsql;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(sqlNode = StmtExecsql.class, dialect = SqlDialect.DWS)
public class StmtExecsqlUnParser implements UnParser<StmtExecsql> {
    @Override
    public void unParse(StmtExecsql sqlNode, SqlWriter writer, UnParserContext context) {
        // The statement is unparsed without a null check, so a StmtExecsql must always carry one.
        sqlNode.getStmt().unParse(writer, context);
        if (sqlNode.getIntoTarget() != null) {
            // The target is always written with STRICT, padded with spaces on both sides.
            writer.append(" INTO STRICT ");
            sqlNode.getIntoTarget().unParse(writer, context);
        }
    }
}
