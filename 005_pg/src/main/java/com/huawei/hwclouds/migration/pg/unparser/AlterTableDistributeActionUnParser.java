/*
 * Writes an ALTER TABLE distribute action for the DWS dialect by handing off entirely to the
 * node's distribution key, adding no keywords of its own, so the whole clause text comes from that
 * key node.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.AlterTableDistributeAction;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * AlterTableDistributeActionUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterTableDistributeAction.class)
public class AlterTableDistributeActionUnParser implements UnParser<AlterTableDistributeAction> {
    @Override
    public void unParse(AlterTableDistributeAction sqlNode, SqlWriter writer, UnParserContext context) {
        sqlNode.getDistkey().unParse(writer, context);
    }
}
