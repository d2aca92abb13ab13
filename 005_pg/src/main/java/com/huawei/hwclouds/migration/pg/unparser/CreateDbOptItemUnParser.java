/*
 * Writes one CREATE DATABASE option as its name followed by an equals sign and its value.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CreateDbOptItem;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * CreateDbOptItemUnParser
 *
 */
@UnParserAnnotation(sqlNode = CreateDbOptItem.class, dialect = SqlDialect.DWS)
public class CreateDbOptItemUnParser implements UnParser<CreateDbOptItem> {

    @Override
    public void unParse(CreateDbOptItem sqlNode, SqlWriter writer, UnParserContext context) {
        // The name, a space, "= " and the value are concatenated, so an option ENCODING with value
        // 'UTF8' comes out as "ENCODING = 'UTF8'", with no trailing space.
        writer.append(sqlNode.getCreateDbOptName()).writeSpace().append("= ").append(sqlNode.getValue());
    }

}
