/*
 * Writes a JSON constructor expression either as a path lookup over its base expression, when
 * dotted ids are present, or as a json_object call around that expression.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.JsonConstructorExpression;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * JsonConstructorExpression Statement of Teradata
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = JsonConstructorExpression.class)
public class JsonConstructorExpressionUnParser implements UnParser<JsonConstructorExpression> {

    @Override
    public void unParse(JsonConstructorExpression sqlNode, SqlWriter writer, UnParserContext context) {
        // The path form is used only for a non-empty id list. A null or empty list falls through
        // to json_object.
        if (sqlNode.getDottedIdList() != null && !sqlNode.getDottedIdList().isEmpty()) {
            writer.append("json_extract_path_text(");
            sqlNode.getExpressionAtom().unParse(writer, context);
            // Each id is written verbatim inside single quotes, so base e with ids [a, b] gives
            // json_extract_path_text(e, 'a', 'b').
            sqlNode.getDottedIdList().forEach(id -> writer.append(", '").append(id).append("'"));
            writer.append(")");
        } else {
            writer.append("json_object(");
            sqlNode.getExpressionAtom().unParse(writer, context);
            writer.append(")");
        }
    }
}
