/*
 * Writes a sequence option element as its raw value followed by one space, so options written in a
 * row come out separated. A null value writes nothing, not even the space.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.SeqOptElem;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SeqOptElem.class)
public class SeqOptElemUnParser implements UnParser<SeqOptElem> {
    @Override
    public void unParse(SeqOptElem sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getValue() != null) {
            writer.append(sqlNode.getValue()).writeSpace();
        }
    }
}
