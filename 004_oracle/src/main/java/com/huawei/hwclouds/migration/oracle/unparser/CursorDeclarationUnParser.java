/*
 * Writes a cursor declaration as CURSOR name, an optional parameter list in parentheses, an
 * optional RETURN type and an optional IS query, and closes it with the writer's statement end.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.CursorDeclaration;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * The CursorDeclarationUnParser Class
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CursorDeclaration.class)
public class CursorDeclarationUnParser implements UnParser<CursorDeclaration> {
    @Override
    public void unParse(CursorDeclaration sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CURSOR").writeSpace().append(sqlNode.getIdentifier().getIdentifier());
        // The parameter list is written only when it is present and non-empty, so a cursor with no
        // parameters gets no empty "()".
        if (sqlNode.getParameterSpecSqlNodeList() != null && !sqlNode.getParameterSpecSqlNodeList().getNodes().isEmpty()) {
            writer.append(" (");
            sqlNode.getParameterSpecSqlNodeList().unParse(writer, context);
            writer.append(")");
        }
        if (sqlNode.getTypeSpec() != null) {
            writer.writeSpace().append("RETURN").writeSpace();
            sqlNode.getTypeSpec().unParse(writer, context);
        }
        // Cursor c with parameter p, a return type and a query gives CURSOR c (p) RETURN <type> IS
        // <query>, followed by the statement end.
        if (sqlNode.getSelectStatement() != null) {
            writer.writeSpace().append("IS").writeSpace();
            sqlNode.getSelectStatement().unParse(writer, context);
        }
        writer.sqlEnd();
    }
}
