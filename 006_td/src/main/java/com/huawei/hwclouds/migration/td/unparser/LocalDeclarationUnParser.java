/*
 * Writes a local declaration as one DECLARE statement per variable name. Every name shares the
 * same data type, DEFAULT expression and condition text.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.LocalDeclaration;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

import java.util.List;

/**
 * LocalDeclaration Statement of Teradata
 * $DECLARE $Variable $DataType $DEFAULT
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = LocalDeclaration.class)
public class LocalDeclarationUnParser implements UnParser<LocalDeclaration> {
    @Override
    public void unParse(LocalDeclaration sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getVariableNameList() == null || sqlNode.getVariableNameList().isEmpty()) {
            // With no variable names nothing is written, even if a type or condition is present.
            return;
        }
        List<String> variableNameList = sqlNode.getVariableNameList();
        for (int i = 0; i < variableNameList.size(); i++) {
            // Names [a, b] with type INTEGER and default 0 give DECLARE a INTEGER DEFAULT 0, then
            // the sqlEnd terminator and a new line, then DECLARE b INTEGER DEFAULT 0.
            String variableName = variableNameList.get(i);
            writer.append("DECLARE");
            writer.writeSpace().append(variableName);
            if (sqlNode.getDataType() != null) {
                writer.writeSpace();
                sqlNode.getDataType().unParse(writer, context);
            }
            if (sqlNode.getExpressionAtom() != null) {
                writer.writeSpace().append("DEFAULT").writeSpace();
                sqlNode.getExpressionAtom().unParse(writer, context);
            }
            // $CONDITION
            if (sqlNode.getConditionName() != null) {
                // The condition part follows the name, type and default, for example DECLARE c
                // <type> cond CONDITION FOR '45000'.
                writer.writeSpace().append(sqlNode.getConditionName()).writeSpace().append("CONDITION");
                if (sqlNode.getSqlstateCode() != null) {
                    writer.writeSpace().append("FOR").writeSpace().append(sqlNode.getSqlstateCode());
                }

            }
            // The last declaration is left unterminated, so the caller can add its own ending.
            if (i != variableNameList.size() - 1) {
                // end each declaration except the last one
                writer.sqlEnd().newLine();
            }
        }
    }
}
