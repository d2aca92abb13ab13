/*
 * Turns a cursor FETCH into DWS procedural text. A plain fetch is written as FETCH cursor INTO
 * variables. A BULK COLLECT fetch becomes a LOOP that fetches one row into per-variable targets
 * named with the _bulk_resource suffix, exits when the cursor reports %NOTFOUND, and appends each
 * fetched value to its array with array_append. RESOURCE_NAME is the link between the fetch
 * targets and the append sources, so both loops must use it the same way.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.FetchStatement;
import com.huawei.hwclouds.migration.oracle.model.VariableName;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * FetchStatement
 *
 * FetchStatement sql unparse processing class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FetchStatement.class)
public class FetchStatementUnParser implements UnParser<FetchStatement> {
    @Override
    public void unParse(FetchStatement sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.isBulkCollect()) {
            // bulk collect is rewritten as a fetch loop that appends each row to the target arrays
            writer.append("LOOP").newLine();
            writer.append("FETCH").writeSpace();
            sqlNode.getCursorName().unParse(writer, context);
            writer.writeSpace().append("INTO").writeSpace();
            List<VariableName> variableNameList = sqlNode.getVariableNameSqlNodeList().getNodes();
            for (int i = 0; i < variableNameList.size(); i++) {
                VariableName variableName = variableNameList.get(i);
                variableName.unParse(writer, context);
                // Each target is the variable name plus the suffix, so v_ids is fetched into
                // v_ids_bulk_resource. This unparser does not declare those targets itself.
                writer.append(RESOURCE_NAME);
                if (i < variableNameList.size() - 1) {
                    writer.append(", ");
                }
            }
            writer.sqlEnd().newLine();
            // A space is written after WHEN to separate it from the cursor name.
            writer.append("EXIT WHEN").writeSpace();
            sqlNode.getCursorName().unParse(writer, context);
            writer.append("%NOTFOUND").sqlEnd().newLine();
            // This loop walks the variables in the same order as the fetch targets. For v_ids it
            // writes "v_ids := array_append(v_ids,v_ids_bulk_resource)", one statement per
            // variable.
            for (int i = 0; i < variableNameList.size(); i++) {
                VariableName variableName = variableNameList.get(i);
                variableName.unParse(writer, context);
                writer.writeSpace().append(":=").writeSpace().append("array_append(");
                variableName.unParse(writer, context);
                writer.append(",");
                variableName.unParse(writer, context);
                writer.append(RESOURCE_NAME).append(")");
                writer.sqlEnd().newLine();
            }
            writer.append("END LOOP");
        } else {
            // In the non-bulk path the variable list is unparsed as a whole by its own unparser,
            // so that unparser decides the separators.
            writer.append("FETCH").writeSpace();
            sqlNode.getCursorName().unParse(writer, context);
            writer.writeSpace().append("INTO").writeSpace();
            sqlNode.getVariableNameSqlNodeList().unParse(writer, context);
        }
    }

    /**
     * 资源名字
     */
    private static final String RESOURCE_NAME = "_bulk_resource";
}
