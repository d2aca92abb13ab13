/*
 * Writes a DWS SQL function: CREATE FUNCTION, the name and a comma-separated parameter list, the
 * RETURNS type, an optional LANGUAGE SQL line, the function attributes, an optional SECURITY
 * DEFINER, and a body that wraps the single expression in a SELECT between $$ markers.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.CreateSqlFunction;
import com.huawei.hwclouds.migration.td.nodes.FunctionAttribute;
import com.huawei.hwclouds.migration.td.nodes.ParameterSpecification;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

import java.util.List;

/**
 * CreateSqlFunctionUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateSqlFunction.class)
public class CreateSqlFunctionUnParser implements UnParser<CreateSqlFunction> {

    @Override
    public void unParse(CreateSqlFunction sqlNode, SqlWriter writer, UnParserContext context) {
        // The list opens with "( " including a space, so two parameters p1 and p2 give a header
        // like "CREATE FUNCTION f( p1, p2) " followed by a new line.
        writer.append("CREATE FUNCTION ").append(sqlNode.getFunctionName()).append("( ");
        if (sqlNode.getParameterSpecificationSqlNodeList() != null) {
            List<ParameterSpecification> nodes = sqlNode.getParameterSpecificationSqlNodeList().getNodes();
            if (!nodes.isEmpty()) {
                for (int i = 0; i < nodes.size(); i++) {
                    nodes.get(i).unParse(writer, context);
                    if (i < nodes.size() - 1) {
                        writer.append(", ");
                    }
                }
            }
        }
        writer.append(") ");
        writer.newLine();
        writer.append("RETURNS ");
        // The return type is unparsed without a null check, so every node given here must carry
        // one.
        sqlNode.getDataType().unParse(writer, context);
        writer.writeSpace();
        writer.newLine();
        processLanguage(sqlNode, writer, context);
        if (sqlNode.getFunctionAttribute() != null) {
            List<FunctionAttribute> functionAttributes = sqlNode.getFunctionAttribute().getNodes();
            if (functionAttributes != null) {
                // Each attribute writes its own text and no separator is added here, so spacing
                // between attributes is up to their own unparsers.
                functionAttributes.forEach(functionAttribute -> functionAttribute.unParse(writer, context));
            }
        }
        if (sqlNode.isSecurityDefiner()) {
            writer.append("SECURITY DEFINER ");
        }
        writer.newLine();
        processFunction(sqlNode, writer, context);
    }

    private void processLanguage(CreateSqlFunction sqlNode, SqlWriter writer, UnParserContext context) {
        // Only the presence of the language spec matters; its content is ignored and LANGUAGE SQL
        // is written.
        if (sqlNode.getSqlFunctionLanguageSpec() != null) {
            writer.append("LANGUAGE SQL").newLine();
        }
    }

    private void processFunction(CreateSqlFunction sqlNode, SqlWriter writer, UnParserContext context) {
        // The body is exactly one SELECT of the expression between $$ markers, e.g. an expression
        // a+1 gives "AS $$ SELECT a+1$$", with no space before the closing marker.
        writer.append("AS $$ ");
        writer.append("SELECT ");
        sqlNode.getExpression().unParse(writer, context);
        writer.append("$$");
    }
}
