package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.RelationalProperty;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Writes one entry of the column list of CREATE TABLE: its column definition or its table
 * constraint. Supplemental logging has no DWS form and writes nothing.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = RelationalProperty.class)
public class RelationalPropertyUnParser implements UnParser<RelationalProperty> {
    @Override
    public void unParse(RelationalProperty sqlNode, SqlWriter writer, UnParserContext context) {
        // Column definition is tried first; when neither part is set, such as for supplemental
        // logging, nothing is written.
        if (sqlNode.getColumnDefinition() != null) {
            sqlNode.getColumnDefinition().unParse(writer, context);
        } else if (sqlNode.getTableConstraint() != null) {
            sqlNode.getTableConstraint().unParse(writer, context);
        }
    }
}
