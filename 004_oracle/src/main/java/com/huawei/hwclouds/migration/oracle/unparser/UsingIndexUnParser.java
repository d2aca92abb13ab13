/*
 * Registers an unparser for USING INDEX nodes whose unParse writes nothing and leaves both the
 * writer and the context untouched. As a result, the clause vanishes from the generated SQL
 * wherever this node appears.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.UsingIndex;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

// USING INDEX is dropped from the DWS output, so nothing is written
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = UsingIndex.class)
public class UsingIndexUnParser implements UnParser<UsingIndex> {
    @Override
    public void unParse(UsingIndex sqlNode, SqlWriter writer, UnParserContext context) {
        return;
    }
}
