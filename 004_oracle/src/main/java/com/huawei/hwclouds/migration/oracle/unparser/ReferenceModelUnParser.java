/*
 * Writes the REFERENCE model of a MODEL clause as REFERENCE name ON (subquery), followed by its
 * column clauses and the optional cell options, each followed by a space.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ReferenceModel;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ReferenceModel.class)
public class ReferenceModelUnParser implements UnParser<ReferenceModel> {
    @Override
    public void unParse(ReferenceModel sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(" REFERENCE ").append(sqlNode.getReferenceModelName().getIdentifier()).append(" ON (");
        sqlNode.getOnSubQuery().unParse(writer, context);
        writer.append(")").writeSpace(1);
        sqlNode.getModelColumnClauses().unParse(writer, context);
        // The cell navigation and uniqueness options are written only when set, in this order, and
        // their text is copied without translation.
        if (sqlNode.getCellNavType() != null) {
            writer.append(sqlNode.getCellNavType()).writeSpace(1);
        }
        if (sqlNode.getCellUniqueType() != null) {
            writer.append(sqlNode.getCellUniqueType()).writeSpace(1);
        }
    }
}
