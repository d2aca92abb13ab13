/*
 * Writes a bind variable as DWS text: a space and the first type text, then optionally INDICATOR
 * and the second type text, then each general element part with a dot in front of it.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.BindVariable;
import com.huawei.hwclouds.migration.oracle.model.GeneralElementPart;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = BindVariable.class)
public class BindVariableUnParser implements UnParser<BindVariable> {
    @Override
    public void unParse(BindVariable sqlNode, SqlWriter writer, UnParserContext context) {
        writer.writeSpace(1).append(sqlNode.getFBindVariableType());
        if (sqlNode.getSBindVariableType() != null) {
            // INDICATOR is written only when a second type text exists; the indicator flag alone
            // writes nothing.
            if (sqlNode.isExistIndicator()) {
                writer.append(" INDICATOR ");
            }
            writer.writeSpace(1).append(sqlNode.getSBindVariableType());
        }

        if (sqlNode.getGeneralElementParts() != null) {
            List<GeneralElementPart> generalElementParts = sqlNode.getGeneralElementParts();
            for (GeneralElementPart generalElementPart : generalElementParts) {
                // The dot goes before every part, so parts a and b give ".a.b" after the variable
                // text.
                writer.append(".");
                generalElementPart.unParse(writer, context);
            }
        }
    }
}
