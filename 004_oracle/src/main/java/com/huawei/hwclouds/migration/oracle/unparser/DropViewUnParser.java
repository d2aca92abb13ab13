/*
 * Writes a DROP VIEW statement as DWS SQL with an optional IF EXISTS and an optional trailing
 * CASCADE.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.DropView;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * dropview转换
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DropView.class)
public class DropViewUnParser implements UnParser<DropView> {

    @Override
    public void unParse(DropView sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        writer.append("DROP VIEW ");
        if (sqlNode.isIfExists()) {
            writer.append("IF EXISTS ");
        }
        sqlNode.getTableViewName().unParse(writer, unParserContext);
        // CASCADE is appended straight after the view name text, with a trailing space but none
        // before it.
        if (sqlNode.isHaveCascade()) {
            writer.append("CASCADE ");
        }
    }
}
