/*
 * Writes the OPTIONS ( ... ) clause by letting each generic option render itself and separating
 * the options with ", ".
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CreateGenericOptions;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * CreateGenericOptionsUnParser
 *
 */

@UnParserAnnotation(sqlNode = CreateGenericOptions.class, dialect = SqlDialect.DWS)
public class CreateGenericOptionsUnParser implements UnParser<CreateGenericOptions> {
    @Override
    public void unParse(CreateGenericOptions sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("OPTIONS ( ");

        // The list must be non-null. The separator goes only between options, so two options yield
        // "OPTIONS ( " + first + ", " + second + ") ".
        for (int i = 0; i < sqlNode.getGenericOptionList().getNodes().size(); i++) {
            sqlNode.getGenericOptionList().getNodes().get(i).unParse(writer, context);
            if (i != sqlNode.getGenericOptionList().getNodes().size() - 1) {
                writer.append(", ");
            }
        }
        writer.append(") ");
    }
}
