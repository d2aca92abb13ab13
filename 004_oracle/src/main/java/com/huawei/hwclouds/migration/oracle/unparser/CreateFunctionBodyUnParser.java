/*
 * Writes a CREATE [OR REPLACE] FUNCTION statement: name, parenthesised parameters, RETURN type
 * (with SETOF for pipelined functions), then the option clauses. After those comes either a USING
 * implementation clause, or IS/AS with declarations, body and call spec. First,
 * handleExceptionHandler checks a configured list of function names and adds three exception
 * parameters to any listed function, so they appear in its header. The body is written with the
 * context's sub-transaction flag set, and the shared exception-handler flag is cleared at the end.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.CreateFunctionBody;
import com.huawei.hwclouds.migration.oracle.model.Parameter;
import com.huawei.hwclouds.migration.oracle.model.SqlTypeName;
import com.huawei.hwclouds.migration.oracle.model.TypeSpec;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.util.ConfigUtil;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * CreateFunctionBody UnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateFunctionBody.class)
public class CreateFunctionBodyUnParser implements UnParser<CreateFunctionBody> {
    @Override
    public void unParse(CreateFunctionBody sqlNode, SqlWriter writer, UnParserContext context) {
        // This must run before the header is written, because it may create the parameter list and
        // add parameters that the loop below then emits.
        handleExceptionHandler(sqlNode, writer);

        writer.append("CREATE ");
        if (sqlNode.isExistReplace()) {
            writer.append("OR REPLACE ");
        }
        writer.append("FUNCTION ")
              .append(sqlNode.getFunctionName())
              .writeSpace(1);

        // A comma is written only between parameters. A non-null empty list prints "( ) ".
        if (sqlNode.getParameterSqlNodeList() != null) {
            writer.append("( ");
            for (int i = 0; i < sqlNode.getParameterSqlNodeList().getNodes().size(); i++) {
                sqlNode.getParameterSqlNodeList().getNodes().get(i).unParse(writer, context);
                if (i != sqlNode.getParameterSqlNodeList().getNodes().size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(") ");
        }
        writer.append("RETURN ");
        // Only the exact uppercase type "PIPELINED" adds SETOF before the return type.
        if ("PIPELINED".equals(sqlNode.getFunctionType())) {
            writer.append("SETOF").writeSpace();
        }
        sqlNode.getTypeSpec().unParse(writer, context);
        writer.writeSpace(1);
        if (sqlNode.getFunctionSubOptionClause() != null) {
            // Each node of the option clause is written once, in order.
            for (int i = 0; i < sqlNode.getFunctionSubOptionClause().getNodes().size(); i++) {
                sqlNode.getFunctionSubOptionClause().getNodes().get(i).unParse(writer, context);
            }
        }
        // With an implementation type, the function type text comes before USING. No IS/AS,
        // declarations or body are written in that case.
        if (sqlNode.getImplementationTypeName() != null) {
            writer.append(sqlNode.getFunctionType())
                  .writeSpace(1)
                  .append("USING ")
                  .append(sqlNode.getImplementationTypeName())
                  .writeSpace(1);
        } else {
            writer.append(sqlNode.getIsOrAs()).writeSpace(1);
            if (sqlNode.getSeqOfDeclareSpecs() != null) {
                writer.append("DECLARE ");
                sqlNode.getSeqOfDeclareSpecs().unParse(writer, context);
            }
            if (sqlNode.getBody() != null) {
                // Package constants are declared as in a procedure of the package.
                PlsqlProcedureSourceUnParser.addPackageConstant(sqlNode.getSeqOfDeclareSpecs() != null, writer,
                        context);
                // The sub-transaction flag is set just before the body is written and is not reset
                // in this method.
                context.setSubTransactionInplsql(true);
                sqlNode.getBody().unParse(writer, context);
            }
            if (sqlNode.getCallSpec() != null) {
                sqlNode.getCallSpec().unParse(writer, context);
            }
        }
        // The flag is cleared after either branch, so it does not carry into the next node written
        // with this context.
        context.setExceptionHandler(false);
    }

    /**
     * Reads "table.exception.handler", lowercases it and removes spaces. An empty or absent value
     * returns at once. Example: " Fn_A, fn_b" becomes the list [fn_a, fn_b], so functions named
     * FN_A or fn_b match after their names are lowercased too.
     */
    private void handleExceptionHandler(CreateFunctionBody sqlNode, SqlWriter writer) {
        String exceptionHandlers = ConfigUtil.getConfigValue(writer.getConfig("param.config.flag"),
            "table.exception.handler", "").toLowerCase(Locale.ROOT).replace(" ", "");
        if (exceptionHandlers.isEmpty()) {
            return;
        }
        List<String> handlerNameList = Arrays.asList(exceptionHandlers.split(","));
        if (handlerNameList.contains(sqlNode.getFunctionName().toLowerCase(Locale.ROOT))) {
            // A null list is replaced by a new one, so the added parameters have a home and the
            // header prints them.
            if (sqlNode.getParameterSqlNodeList() == null) {
                sqlNode.setParameterSqlNodeList(new SqlNodeList<>());
            }
            List<Parameter> parameterDeclaration = sqlNode.getParameterSqlNodeList().getNodes();
            setExceptionParameter(parameterDeclaration);
        }
    }

    /**
     * set exception parameter
     *
     * @param parameterDeclaration parameter declaration
     */
    public static void setExceptionParameter(List<Parameter> parameterDeclaration) {
        // Appends p_exception_context (TEXT), then p_sqlstate and p_sqlerrm (VARCHAR) after any
        // existing parameters. The list must accept add, and a second call would add duplicates.
        // These are the names ConstantUnParser substitutes for error-information names inside
        // exception handlers.
        Parameter contextParameter = new Parameter();
        contextParameter.setParameterName("p_exception_context");
        contextParameter.setTypeSpec(TypeSpec.initType(SqlTypeName.TEXT));
        parameterDeclaration.add(contextParameter);
        Parameter sqlstateParameter = new Parameter();
        sqlstateParameter.setParameterName("p_sqlstate");
        sqlstateParameter.setTypeSpec(TypeSpec.initType(SqlTypeName.VARCHAR));
        parameterDeclaration.add(sqlstateParameter);
        Parameter sqlerrmParameter = new Parameter();
        sqlerrmParameter.setParameterName("p_sqlerrm");
        sqlerrmParameter.setTypeSpec(TypeSpec.initType(SqlTypeName.VARCHAR));
        parameterDeclaration.add(sqlerrmParameter);
    }
}
