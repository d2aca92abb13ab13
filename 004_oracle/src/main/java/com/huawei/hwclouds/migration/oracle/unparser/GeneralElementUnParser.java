/*
 * Writes a general element as its parts in list order, each part unparsed by its own node and
 * joined by a comma and a space. An empty part list writes nothing, but the list itself must be
 * non-null because size() is called on it.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.GeneralElement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * GeneralElement InParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = GeneralElement.class)
public class GeneralElementUnParser implements UnParser<GeneralElement> {
    /**
     * 逆向
     *
     * @param sqlNode SqlNode
     * @param writer SqlWriter
     * @param context UnParserContext
     */
    @Override
    public void unParse(GeneralElement sqlNode, SqlWriter writer, UnParserContext context) {
        for (int i = 0; i < sqlNode.getGeneralElementPartList().size(); i++) {
            sqlNode.getGeneralElementPartList().get(i).unParse(writer, context);
            // No separator follows the last part, so three parts get two commas.
            if (i != sqlNode.getGeneralElementPartList().size() - 1) {
                writer.append(", ");
            }
        }
    }
}
