/*
 * Writes one INTO target: an optional bind or number, an optional INDICATOR part, then a dotted
 * chain of element parts, ending with a space.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.GeneralElementPart;
import com.huawei.hwclouds.migration.oracle.model.IntoValues;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * UnParser for {@link IntoValues}
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = IntoValues.class)
public class IntoValuesUnParser implements UnParser<IntoValues> {

    @Override
    public void unParse(IntoValues sqlNode, SqlWriter writer, UnParserContext context) {
        // Records whether anything was written before the element chain, so a dot can join that
        // prefix to the chain. With no prefix, the chain starts bare.
        boolean isPrePoint = false;
        if (sqlNode.getBindOrUnsigned() != null) {
            isPrePoint = true;
            writer.append(sqlNode.getBindOrUnsigned());
        }
        if (sqlNode.getIndBindOrUnsigned() != null) {
            isPrePoint = true;
            // The INDICATOR keyword is written only together with the indicator value, never
            // alone.
            if (sqlNode.isIndicator()) {
                writer.append(" INDICATOR ");
            }
            // This trailing space comes before the joining dot, so bind a, indicator b and part x
            // give 'a INDICATOR b .x '.
            writer.append(sqlNode.getIndBindOrUnsigned()).writeSpace(1);
        }
        List<GeneralElementPart> generalElementParts = sqlNode.getSqlGeneralElementPartList().getNodes();
        if (isPrePoint && generalElementParts.size() > 0) {
            writer.append(".");
        }
        // Parts are joined with dots, so x and y give x.y.
        for (int i = 0; i < generalElementParts.size(); i++) {
            generalElementParts.get(i).unParse(writer, context);
            if (i != generalElementParts.size() - 1) {
                writer.append(".");
            }
        }
        // Because of this trailing space, consecutive targets come out as 'a , b' once
        // IntoClauseUnParser adds its comma.
        writer.writeSpace(1);
    }
}
