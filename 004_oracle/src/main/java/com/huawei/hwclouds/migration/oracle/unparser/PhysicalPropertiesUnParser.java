/*
 * Renders physical storage properties. An optional deferred segment creation value is kept only as
 * a block comment. Each segment attribute clause is then unparsed in list order, with no separator
 * added between them.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.PhysicalProperties;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * PhysicalPropertiesUnParser
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = PhysicalProperties.class)
public class PhysicalPropertiesUnParser implements UnParser<PhysicalProperties> {
    @Override
    public void unParse(PhysicalProperties sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getDeferredSegmentCreation() != null) {
            writer.append("/* ").append(sqlNode.getDeferredSegmentCreation()).writeSpace(1).append("*/ ");
        }
        // The clause list is read without a null check, so it must exist even when empty; an empty
        // list adds nothing more.
        for (int i = 0; i < sqlNode.getSegmentAttributesClauseSqlNodeList().getNodes().size(); i++) {
            sqlNode.getSegmentAttributesClauseSqlNodeList().getNodes().get(i).unParse(writer, context);
        }
    }
}
