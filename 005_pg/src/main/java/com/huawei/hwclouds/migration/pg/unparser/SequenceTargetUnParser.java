/*
 * Writes a sequence reference as a nextval call on a quoted name. The schema name, when set, goes
 * directly before the sequence name with nothing added between them: schema "s." and sequence "q"
 * give nextval('s.q').
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.SequenceTarget;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SequenceTarget.class)
public class SequenceTargetUnParser implements UnParser<SequenceTarget> {
    @Override
    public void unParse(SequenceTarget sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("nextval('");
        if (sqlNode.getSchemaName() != null) {
            writer.append(sqlNode.getSchemaName());
        }
        writer.append(sqlNode.getSequenceName()).append("')");
    }
}
