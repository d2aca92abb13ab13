/*
 * Emits an out-of-line constraint for DWS by writing the optional name, the type keyword, and then
 * the optional column list, CHECK condition and REFERENCES part in that order. The private
 * writeColumns helper serves both the constraint's own columns and the referenced ones. Each
 * optional part is skipped when null, and every part after the type brings its own leading space.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.ReferencesClause;
import com.huawei.hwclouds.migration.oracle.model.TableConstraint;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

/**
 * Writes an out-of-line constraint of CREATE TABLE: CONSTRAINT name, the constraint type with its
 * columns or its CHECK condition, and for a foreign key the referenced table, its columns and the
 * ON DELETE action.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TableConstraint.class)
public class TableConstraintUnParser implements UnParser<TableConstraint> {
    @Override
    public void unParse(TableConstraint sqlNode, SqlWriter writer, UnParserContext context) {
        // A set name gets a trailing space so that the type keyword follows it, e.g. CONSTRAINT
        // "fk_dept" FOREIGN KEY.
        if (sqlNode.getConstraintName() != null) {
            writer.append("CONSTRAINT ");
            sqlNode.getConstraintName().unParse(writer, context);
            writer.writeSpace(1);
        }
        writer.append(sqlNode.getConstraintType().getIdentifier());
        writeColumns(sqlNode.getColumns(), writer, context);
        // The condition is bracketed after a space, giving CHECK (condition).
        if (sqlNode.getCheckCondition() != null) {
            writer.append(" (");
            sqlNode.getCheckCondition().unParse(writer, context);
            writer.append(")");
        }
        ReferencesClause references = sqlNode.getReferencesClause();
        if (references != null) {
            writer.append(" REFERENCES ");
            references.getTableName().unParse(writer, context);
            writeColumns(references.getColumns(), writer, context);
            if (references.getOnDeleteType() != null) {
                writer.writeSpace(1).append(references.getOnDeleteType());
            }
        }
    }

    /**
     * Writes a space and then a bracketed, comma-separated list, e.g. ("deptno"); a null list
     * writes nothing, while an empty one writes ().
     */
    private void writeColumns(SqlNodeList<Identifier> columns, SqlWriter writer, UnParserContext context) {
        if (columns == null) {
            return;
        }
        List<Identifier> nodes = columns.getNodes();
        writer.append(" (");
        for (int i = 0; i < nodes.size(); i++) {
            nodes.get(i).unParse(writer, context);
            if (i != nodes.size() - 1) {
                writer.append(", ");
            }
        }
        writer.append(")");
    }
}
