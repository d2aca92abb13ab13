/*
 * Writes the PL null statement.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.StmtNull;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(sqlNode = StmtNull.class, dialect = SqlDialect.DWS)
public class StmtNullUnParser implements UnParser<StmtNull> {
    @Override
    public void unParse(StmtNull sqlNode, SqlWriter writer, UnParserContext context) {
        // The keyword is written in lower case; any terminator comes from the enclosing writer.
        writer.append("null");
    }
}
