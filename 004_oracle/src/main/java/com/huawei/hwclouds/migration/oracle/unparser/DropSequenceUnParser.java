/*
 * Writes a DROP SEQUENCE statement as DWS SQL, keeping IF EXISTS when the node has it flagged.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.DropSequence;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * 删除序列转换
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DropSequence.class)
public class DropSequenceUnParser implements UnParser<DropSequence> {

    @Override
    public void unParse(DropSequence sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        writer.append("DROP SEQUENCE ");
        if (sqlNode.isIfExists()) {
            writer.append("IF EXISTS ");
        }
        // The sequence name is written by its own unparser right after the keywords, and no
        // terminator is added here.
        sqlNode.getSequenceName().unParse(writer, unParserContext);

    }
}
