/*
 * Writes a locking request modifier by delegating to its locking specification.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.LockingRequestModifier;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * LockingRequestModifier Statement of Teradata
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = LockingRequestModifier.class)
public class LockingRequestModifierUnParser implements UnParser<LockingRequestModifier> {
    @Override
    public void unParse(LockingRequestModifier sqlNode, SqlWriter writer, UnParserContext context) {
        // Without a specification nothing is written.
        if (sqlNode.getLockingSpecification() != null) {
            sqlNode.getLockingSpecification().unParse(writer, context);
        }
    }
}
