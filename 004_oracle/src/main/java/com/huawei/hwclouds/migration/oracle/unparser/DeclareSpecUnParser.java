/*
 * Writes one declaration of a PL/SQL declare section as DWS SQL. The branches are tried in a fixed
 * order and only the first non-null part is written, so a node is expected to carry one kind of
 * declaration. Exception names are written directly as "name EXCEPTION;". A procedure or function
 * body is first rendered into a separate empty writer, so its text can be edited before it joins
 * the outer output.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.DeclareSpec;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DeclareSpec.class)
public class DeclareSpecUnParser implements UnParser<DeclareSpec> {

    @Override
    public void unParse(DeclareSpec sqlNode, SqlWriter writer, UnParserContext unParserContext) {

        if (sqlNode.getPragmaDeclaration()!= null) {
            sqlNode.getPragmaDeclaration().unParse(writer, unParserContext);
        } else if (sqlNode.getExceptionDeclaration() != null) {
            // The exception name is written unchanged, followed by one space and EXCEPTION with
            // its own semicolon.
            writer.append(sqlNode.getExceptionDeclaration()).writeSpace(1).append("EXCEPTION;");
        } else if (sqlNode.getVariableDeclaration() != null) {
            sqlNode.getVariableDeclaration().unParse(writer, unParserContext);
        } else if (sqlNode.getSubTypeDeclaration() != null) {
            sqlNode.getSubTypeDeclaration().unParse(writer, unParserContext);
        } else if (sqlNode.getCursorDeclaration() != null) {
            sqlNode.getCursorDeclaration().unParse(writer, unParserContext);
        } else if (sqlNode.getTypeDeclaration() != null) {
            sqlNode.getTypeDeclaration().unParse(writer, unParserContext);
        } else if (sqlNode.getProcedureSpec() != null) {
            sqlNode.getProcedureSpec().unParse(writer, unParserContext);
        } else if (sqlNode.getFunctionSpec() != null) {
            sqlNode.getFunctionSpec().unParse(writer, unParserContext);
        } else {
            // A local procedure or function is a declaration of its block: it is written without
            // CREATE and without the "/" that ends a routine of its own, and the block goes on.
            SqlWriter routineWriter = writer.cloneEmpty();
            // No earlier part being set means a procedure or function body is expected, and if the
            // function body is also null this branch throws NullPointerException.
            if (sqlNode.getProcedureBody() != null) {
                // PROCEDURE is prefixed only for procedure bodies, and the function branch adds no
                // keyword here.
                routineWriter.append("PROCEDURE ");
                sqlNode.getProcedureBody().unParse(routineWriter, unParserContext);
            } else {
                sqlNode.getFunctionBody().unParse(routineWriter, unParserContext);
            }
            // Only a leading "CREATE " is removed, and every occurrence of the
            // "/SIGN_DSC_FORMAT_001" text is stripped before the result is appended to the outer
            // writer.
            writer.append(routineWriter.toSqlString().getSql().replaceFirst("^CREATE ", "")
                    .replace("/SIGN_DSC_FORMAT_001", ""));
        }

    }
}
