/*
 * Writes a MODEL clause: the keyword, then up to three optional option words held as plain
 * strings, each followed by a space, then each reference model in order, and finally the main
 * model, each produced by its own unparser.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ModelClause;
import com.huawei.hwclouds.migration.oracle.model.ReferenceModel;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ModelClause.class)
public class ModelClauseUnParser implements UnParser<ModelClause> {
    @Override
    public void unParse(ModelClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(" MODEL ");
        if (sqlNode.getCellNavType() != null) {
            writer.append(sqlNode.getCellNavType()).writeSpace(1);
        }
        if (sqlNode.getCellUniqueType() != null) {
            writer.append(sqlNode.getCellUniqueType()).writeSpace(1);
        }
        if (sqlNode.getReturnRowType() != null) {
            writer.append(sqlNode.getReturnRowType()).writeSpace(1);
        }
        // The wrapper list is dereferenced without a check, so the node must carry one; only its
        // contents may be null or empty, in which case no reference models are written.
        List<ReferenceModel> referenceModels = sqlNode.getReferenceModelList().getNodes();
        if (referenceModels != null && referenceModels.size() > 0) {
            for (int i = 0; i < referenceModels.size(); i++) {
                referenceModels.get(i).unParse(writer, context);
                writer.writeSpace(1);
            }
        }
        sqlNode.getMainModel().unParse(writer, context);
    }
}
