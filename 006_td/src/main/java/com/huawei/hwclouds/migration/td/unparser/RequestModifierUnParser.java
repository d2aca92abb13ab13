/*
 * Writes a request modifier by rendering only its locking request modifier. When there is no
 * locking modifier, nothing is written.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.RequestModifier;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * RequestModifierUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = RequestModifier.class)
public class RequestModifierUnParser implements UnParser<RequestModifier> {
    @Override
    public void unParse(RequestModifier sqlNode, SqlWriter writer, UnParserContext context) {
        // Any other content of the node is not consulted here, so the locking modifier is the only
        // source of output.
        if (sqlNode.getLockingRequestModifier() != null) {
            sqlNode.getLockingRequestModifier().unParse(writer, context);
        }
    }
}
