/*
 * Writes the DWS text for an ALTER TABLE constraint action, with the action's option string
 * picking the branch: RENAME, ADD or DROP. MODIFY throws an exception, and any other option writes
 * nothing. ADD and DROP hand their constraint list to dealWithConstraint, which writes each
 * constraint's name, type keyword, columns, check condition or references clause, and CASCADE
 * flag. The constraint name is written as parsed, unless the writer's config sets
 * table.constraint.rename to true; then it is rebuilt from the table name and the constraint name,
 * cut to 63 characters, quoted and lowercased.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterTableConstraint;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.model.ReferencesClause;
import com.huawei.hwclouds.migration.oracle.model.TableConstraint;
import com.huawei.hwclouds.migration.oracle.util.ConfigUtil;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Alter Table Constraint statement Class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterTableConstraint.class)
public class AlterTableConstraintActionUnParser implements UnParser<AlterTableConstraint> {
    @Override
    public void unParse(AlterTableConstraint sqlNode, SqlWriter writer, UnParserContext context) {
        // The option must not be null, because a Java switch on a String throws
        // NullPointerException for null.
        String option = sqlNode.getOptions();
        switch (option) {
            // RENAME writes both names as raw identifier strings, so the table-name prefixing that
            // ADD and DROP can apply never happens here.
            case "RENAME":
                writer.append("RENAME CONSTRAINT ").append(sqlNode.getConstraintName().getIdentifier())
                        .append(" TO ").append(sqlNode.getNewConstraintName().getIdentifier());
                break;
            case "MODIFY":
                // MODIFY fails the whole conversion instead of writing partial text.
                throw new ParserRuntimeException("Other types are not supported in DSC");
            case "ADD":
                List<TableConstraint> tableConstraints = sqlNode.getTableConstraints();
                // A null constraint list writes nothing, not even the ADD keyword.
                if (tableConstraints != null) {
                    writer.append("ADD ");
                    dealWithConstraint(sqlNode, tableConstraints, writer, context);
                }
                break;
            case "DROP":
                List<TableConstraint> dropConstraints = sqlNode.getTableConstraints();
                // Same rule as ADD: with a null list, DROP is not written.
                if (dropConstraints != null) {
                    writer.append("DROP ");
                    dealWithConstraint(sqlNode, dropConstraints, writer, context);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Several constraints are separated by a comma and a repeated ADD or DROP keyword. Each part opens
     * with its own space, so "ADD " followed by " CONSTRAINT" gives a double space.
     */
    private void dealWithConstraint(AlterTableConstraint sqlNode, List<TableConstraint> tableConstraints,
        SqlWriter writer, UnParserContext context) {
        for (int i = 0; i < tableConstraints.size(); i++) {
            TableConstraint tableConstraint = tableConstraints.get(i);
            // From the second constraint on, a comma and the option string itself come first, so
            // two dropped constraints A and B give "DROP  CONSTRAINT  A, DROP CONSTRAINT  B" when
            // each name's own text adds no space.
            if (i > 0) {
                writer.append(",").writeSpace(1).append(sqlNode.getOptions());
            }
            // The name is optional, and an unnamed constraint goes straight to its type.
            if (tableConstraint.getConstraintName() != null) {
                writer.writeSpace(1).append("CONSTRAINT ");
                alterConstraintNameByArgs(sqlNode, tableConstraint.getConstraintName(), writer, context);
            }
            if (tableConstraint.getConstraintType() != null) {
                getConstraintTypeContent(tableConstraint, writer, context);
            }
            // CASCADE always comes last, after the type, columns and references.
            if (tableConstraint.isCascade()) {
                writer.writeSpace(1).append("CASCADE");
            }
        }
    }

    /**
     * Writes the constraint type keyword and its column list, then a CHECK condition or the
     * REFERENCES clause of a foreign key.
     */
    private void getConstraintTypeContent(TableConstraint tableConstraint, SqlWriter writer, UnParserContext context) {
        String constraintType = tableConstraint.getConstraintType().getIdentifier();
        // These four type strings are matched exactly and case-sensitively. For any other type no
        // keyword is written, but the column list, check and references parts below still are.
        if (constraintType.equals("PRIMARY KEY")) {
            writer.writeSpace(1).append("PRIMARY KEY");
        }
        if (constraintType.equals("UNIQUE")) {
            writer.writeSpace(1).append("UNIQUE");
        }
        if (constraintType.equals("FOREIGN KEY") || constraintType.equals("CHECK")) {
            writer.writeSpace(1).append(constraintType);
        }
        // The column list follows the keyword with no space and is joined by ", ", e.g. columns A
        // and B give "PRIMARY KEY(A, B)".
        if (tableConstraint.getColumns() != null) {
            List<Identifier> nodes = tableConstraint.getColumns().getNodes();
            writer.append("(");
            for (int j = 0; j < nodes.size(); j++) {
                writer.append(nodes.get(j).getIdentifier());
                if (j != nodes.size() - 1) {
                    writer.append(",").writeSpace(1);
                }
            }
            writer.append(")");
        }
        if (tableConstraint.getCheckCondition() != null) {
            // The check condition gets its own space and parentheses, so CHECK with condition X
            // gives "CHECK (X)".
            writer.append(" (");
            tableConstraint.getCheckCondition().unParse(writer, context);
            writer.append(")");
        }
        ReferencesClause references = tableConstraint.getReferencesClause();
        if (references != null) {
            writer.append(" REFERENCES ");
            references.getTableName().unParse(writer, context);
            if (references.getColumns() != null) {
                // The referenced columns follow the table name with no space, e.g. "REFERENCES
                // T(A, B)".
                writer.append(references.getColumns().getNodes().stream().map(Identifier::getIdentifier)
                        .collect(Collectors.joining(", ", "(", ")")));
            }
            if (references.getOnDeleteType() != null) {
                // The on-delete text is appended as stored, after a single space.
                writer.writeSpace(1).append(references.getOnDeleteType());
            }
        }
    }

    private void alterConstraintNameByArgs(AlterTableConstraint alterTableConstraint, Identifier constraintName,
            SqlWriter writer, UnParserContext context) {
        ConvertConfig config = writer.getConfig("param.config.flag");
        // A missing key falls back to "false", and the value is compared ignoring case, so "TRUE"
        // also turns renaming on.
        if (ConfigUtil.getConfigValue(config, "table.constraint.rename", "false").equalsIgnoreCase("true")) {
            writer.writeSpace(1);
            writer.append(appendConstraintNameWithTableName(alterTableConstraint, constraintName));
        } else {
            writer.writeSpace(1);
            constraintName.unParse(writer, context);
        }
    }

    /**
     * Example: table T and name "PK1" give "T_PK1", then "\"T_PK1\"", then "\"t_pk1\"". Quotes are
     * stripped from both the table name and the constraint name.
     */
    private String appendConstraintNameWithTableName(AlterTableConstraint sqlNode, Identifier constraintName) {
        // Quotes are removed from both parts before joining, so table "T" and constraint "PK1"
        // give T_PK1.
        String result = QuoteUtils.removeDoubleQuote(sqlNode.getTableName().getTableName().getIdentifier()) + "_" +
                QuoteUtils.removeDoubleQuote(constraintName.getIdentifier());
        // identifiers are cut to 63 characters
        if (result.length() > 63) {
            // The cut happens before the quotes are added, so a 70-character join keeps its first
            // 63 characters and ends as 65 characters with quotes.
            result = result.substring(0, 63);
        }
        result = QuoteUtils.addDoubleQuote(result);
        // Lowercasing comes after quoting, so the returned name is a quoted lowercase identifier
        // such as "t_pk1".
        return result.toLowerCase(Locale.ROOT);
    }
}
