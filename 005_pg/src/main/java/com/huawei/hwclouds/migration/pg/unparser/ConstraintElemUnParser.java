/*
 * Writes a table constraint element for the DWS dialect by checking its variants in a fixed order:
 * CHECK, then UNIQUE or PRIMARY KEY, then EXCLUDE, then FOREIGN KEY. The first two are rebuilt as
 * text from their child nodes and string lists. The last two stop unparsing by throwing a
 * ParserRuntimeException that names the unsupported feature. A node with none of the four set
 * writes nothing.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CheckTableConstraint;
import com.huawei.hwclouds.migration.pg.nodes.ConstraintElem;
import com.huawei.hwclouds.migration.pg.nodes.UkOrPkTableConstraint;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * ConstraintElemUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ConstraintElem.class)
public class ConstraintElemUnParser implements UnParser<ConstraintElem> {
    @Override
    public void unParse(ConstraintElem sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getCheckTableConstraint() != null) {
            // CHECK约束
            CheckTableConstraint checkTableConstraint = sqlNode.getCheckTableConstraint();
            writer.append("CHECK( ");
            checkTableConstraint.getExpression().unParse(writer, context);
            writer.append(") ");
            // Attribute specs here are joined with no separator, unlike the key constraint branch
            // below, which writes a space after each one.
            for (int i = 0; i < checkTableConstraint.getConstraintAttributeSpec().size(); i++) {
                writer.append(checkTableConstraint.getConstraintAttributeSpec().get(i));
            }
        } else if (sqlNode.getUkOrPkTableConstraint() != null) {
            UkOrPkTableConstraint ukOrPkTableConstraint = sqlNode.getUkOrPkTableConstraint();
            // UNIQUE或PRIMARY KEY 约束
            writer.append(ukOrPkTableConstraint.getKeyType()).append("( ");
            // Columns are joined with commas; for example columns a and b give "( a, b) " right
            // after the key type text.
            for (int i = 0; i < ukOrPkTableConstraint.getColumnList().size(); i++) {
                writer.append(ukOrPkTableConstraint.getColumnList().get(i));
                if (i != ukOrPkTableConstraint.getColumnList().size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(") ");
            // INCLUDE is skipped only for a null list; an empty list still produces "INCLUDE( ) ".
            if (ukOrPkTableConstraint.getOptCInclude() != null) {
                writer.append("INCLUDE( ");
                for (int i = 0; i < ukOrPkTableConstraint.getOptCInclude().size(); i++) {
                    writer.append(ukOrPkTableConstraint.getOptCInclude().get(i));
                    if (i != ukOrPkTableConstraint.getOptCInclude().size() - 1) {
                        writer.append(", ");
                    }
                }
                writer.append(") ");
            }

            // The remaining optional parts follow in a fixed order: definition, tablespace,
            // existing index, then attribute specs, with a space after each text part.
            if (ukOrPkTableConstraint.getOptDefinition() != null) {
                ukOrPkTableConstraint.getOptDefinition().unParse(writer, context);
            }

            if (ukOrPkTableConstraint.getOptConsTablespace() != null) {
                writer.append(ukOrPkTableConstraint.getOptConsTablespace()).writeSpace();
            }
            if (ukOrPkTableConstraint.getExistingIndex() != null) {
                writer.append(ukOrPkTableConstraint.getExistingIndex()).writeSpace();
            }
            if (ukOrPkTableConstraint.getConstraintAttributeSpec() != null) {
                for (int i = 0; i < ukOrPkTableConstraint.getConstraintAttributeSpec().size(); i++) {
                    writer.append(ukOrPkTableConstraint.getConstraintAttributeSpec().get(i)).writeSpace();
                }
            }
        } else if (sqlNode.getExcludeConstraint() != null) {
            // Nothing is appended for this variant; the exception carries the node kind and the
            // keyword that DWS does not accept.
            throw new ParserRuntimeException(ParserExceptionDef.DWS_NOT_SUPPORT, "excludeConstraint", "EXCLUDE");
        } else if (sqlNode.getForeignKeyConstraint() != null) {
            // Handled the same way as EXCLUDE, naming FOREIGN KEY as the unsupported keyword.
            throw new ParserRuntimeException(ParserExceptionDef.DWS_NOT_SUPPORT, "foreignKeyConstraint", "FOREIGN KEY");
        }
    }
}
