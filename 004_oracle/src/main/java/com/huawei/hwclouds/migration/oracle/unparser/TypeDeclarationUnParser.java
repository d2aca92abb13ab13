/*
 * Writes a TYPE declaration as "TYPE name IS " followed by one definition and a closing "; ". The
 * definition comes from the first non-null of the table type, varray and record definitions. If
 * none is set, a ref cursor is written.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.FieldSpec;
import com.huawei.hwclouds.migration.oracle.model.TableTypeDef;
import com.huawei.hwclouds.migration.oracle.model.TypeDeclaration;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * TypeDeclarationUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TypeDeclaration.class)
public class TypeDeclarationUnParser implements UnParser<TypeDeclaration> {
    @Override
    public void unParse(TypeDeclaration sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("TYPE ").append(sqlNode.getIdentifier()).writeSpace(1).append("IS ");
        if (sqlNode.getTableTypeDef() != null) {
            TableTypeDef tableTypeDef = sqlNode.getTableTypeDef();
            // With the bulkCollect flag, a table type is written as a VARRAY with a fixed bound of
            // 50 instead of TABLE OF; the element type and later parts are the same either way.
            if (sqlNode.isBulkCollect()) {
                writer.append("VARRAY(50) OF ");
            } else {
                writer.append("TABLE OF ");
            }
            tableTypeDef.getTypeSpec().unParse(writer, context);
            // The index keyword is written verbatim and followed by BY and the key type, e.g.
            // "INDEX BY" plus the key type spec.
            if (tableTypeDef.getTableIndexedByPart() != null) {
                writer.writeSpace(1).append(tableTypeDef.getTableIndexedByPart().getIndexKeyword()).writeSpace(1).append("BY ");
                tableTypeDef.getTableIndexedByPart().getTypeSpec().unParse(writer, context);
            }
            // NOT NULL follows the element type and any index-by part.
            if (tableTypeDef.isExistNotNull()) {
                writer.append("NOT NULL ");
            }
        } else if (sqlNode.getVarrayTypeDef() != null) {
            sqlNode.getVarrayTypeDef().unParse(writer, context);
        } else if (sqlNode.getRecordTypeDef() != null) {
            // Record fields are written in order, separated by commas, inside "RECORD ( ... ) ".
            SqlNodeList<FieldSpec> recordTypeDef = sqlNode.getRecordTypeDef();
            writer.append("RECORD ");
            writer.append("( ");
            for (int i = 0; i < recordTypeDef.getNodes().size(); i++) {
                recordTypeDef.getNodes().get(i).unParse(writer, context);
                if (i != recordTypeDef.getNodes().size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(") ");
        } else {
            // The fallback branch reads getRefCursorTypeDef without a check. RETURN and a type are
            // written only when the ref cursor has a type spec.
            writer.append("REF CURSOR ");
            if (sqlNode.getRefCursorTypeDef().getTypeSpec() != null) {
                writer.append("RETURN ");
                sqlNode.getRefCursorTypeDef().getTypeSpec().unParse(writer, context);
            }
        }
        // Every branch ends with the same terminator.
        writer.append("; ");
    }
}
