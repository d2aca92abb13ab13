/*
 * Writes one OPTIONS element for SqlDialect.DWS as its name, a single space and its argument.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.GenericOptionElem;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Writes one item of OPTIONS ( ... ): its name, a space and its value.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = GenericOptionElem.class)
public class GenericOptionElemUnParser implements UnParser<GenericOptionElem> {
    @Override
    public void unParse(GenericOptionElem sqlNode, SqlWriter writer, UnParserContext context) {
        // Both parts are appended exactly as stored, with no quoting added here; any quotes must
        // already be part of the argument string.
        writer.append(sqlNode.getGenericOptionName()).writeSpace().append(sqlNode.getGenericOptionArg());
    }
}
