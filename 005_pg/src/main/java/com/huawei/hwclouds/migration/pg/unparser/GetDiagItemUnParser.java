/*
 * Writes one GET DIAGNOSTICS item for SqlDialect.DWS as three tokens separated by single spaces.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.GetDiagItem;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Writes one item of GET DIAGNOSTICS, e.g. "n := ROW_COUNT".
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = GetDiagItem.class)
public class GetDiagItemUnParser implements UnParser<GetDiagItem> {
    @Override
    public void unParse(GetDiagItem sqlNode, SqlWriter writer, UnParserContext context) {
        // The operator is copied from the node rather than being fixed, so whichever assignment
        // symbol was parsed appears in the output.
        writer.append(sqlNode.getGetDiagTarget()).writeSpace().append(sqlNode.getAssignOperator()).writeSpace()
                .append(sqlNode.getGetDiagItem());
    }
}
