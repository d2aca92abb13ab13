/*
 * Writes one column definition for the SqlDialect.DWS writer and rewrites the node's data type in
 * place along the way, so the new type stays on the node after this call. Auto-increment columns
 * become SMALLSERIAL, SERIAL or BIGSERIAL by source type and sign, a plain SERIAL becomes
 * BIGSERIAL, and a DOUBLE or FLOAT key column becomes DECIMAL. unparse writes name, type, NOT NULL
 * and DEFAULT, then verifySqlNode checks the dialect and appends key, check, on-update, comment,
 * format and storage parts. A NOT NULL column with no usable default gets a type-based default
 * from unparseDefaultWithNotNull.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.dws.enums.MysqlPropEnum;
import com.huawei.hwclouds.scs.dws.util.ColumnUtil;
import com.huawei.hwclouds.scs.dws.util.PropertyLoader;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlColumnDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlLiteral;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeName;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The unparser util for sql column definition.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlColumnDefinition.class)
public class SqlColumnDefinitionUnParser implements UnParser<SqlColumnDefinition> {
    private static final Logger LOGGER = LogManager.getLogger(SqlColumnDefinitionUnParser.class);

    /**
     * Types a primary or unique key column may not keep; filled once in the static block below and
     * only read by convertColTypeForDistributeCol.
     */
    private static Set<SqlTypeName> unSupportDistributedColumns;

    static {
        unSupportDistributedColumns = new HashSet<>();
        unSupportDistributedColumns.add(SqlTypeName.DOUBLE);
        unSupportDistributedColumns.add(SqlTypeName.FLOAT);
    }

    /**
     * UnParser of SqlColumnDefinition object
     *
     * @param sqlNode  sqlnode
     * @param writer   sqlWriter
     * @param context  context
     */
    @Override
    public void unparse(SqlColumnDefinition sqlNode, SqlWriter writer, UnParserContext context) {
        // translate auto increase column type to serial type
        if (sqlNode.isAutoIncrement()) {
            // Examples: TINYINT becomes SMALLSERIAL, signed INT becomes SERIAL, unsigned INT
            // becomes BIGSERIAL, and DOUBLE, FLOAT, SERIAL and BIGINT become BIGSERIAL. Every
            // branch clears precision and scale, so no length or scale follows the serial type.
            switch (sqlNode.getDataType().getTypeName()) {
                case TINYINT:
                    sqlNode.getDataType().setTypeName(SqlTypeName.SMALLSERIAL);
                    sqlNode.getDataType().setPrecision(null);
                    sqlNode.getDataType().setScale(null);
                    break;
                case SMALLINT:
                    // Unsigned SMALLINT moves up to SERIAL, matching its larger value range; a
                    // signed one stays SMALLSERIAL.
                    if (sqlNode.getDataType().getUnsigned()) {
                        sqlNode.getDataType().setTypeName(SqlTypeName.SERIAL);
                    } else {
                        sqlNode.getDataType().setTypeName(SqlTypeName.SMALLSERIAL);
                    }
                    sqlNode.getDataType().setPrecision(null);
                    sqlNode.getDataType().setScale(null);
                    break;
                case DOUBLE:
                case FLOAT:
                case SERIAL:
                case BIGINT:
                    sqlNode.getDataType().setTypeName(SqlTypeName.BIGSERIAL);
                    sqlNode.getDataType().setPrecision(null);
                    sqlNode.getDataType().setScale(null);
                    break;
                case INT:
                case INTEGER:
                    if (sqlNode.getDataType().getUnsigned()) {
                        sqlNode.getDataType().setTypeName(SqlTypeName.BIGSERIAL);
                    } else {
                        sqlNode.getDataType().setTypeName(SqlTypeName.SERIAL);
                    }
                    sqlNode.getDataType().setPrecision(null);
                    sqlNode.getDataType().setScale(null);
                    break;
                // Any type not listed, such as MEDIUMINT or DECIMAL, falls back to SERIAL.
                default:
                    sqlNode.getDataType().setTypeName(SqlTypeName.SERIAL);
                    sqlNode.getDataType().setPrecision(null);
                    sqlNode.getDataType().setScale(null);
                    break;
            }
        } else if (SqlTypeName.SERIAL.getName().equals(sqlNode.getDataType().getTypeName().getName())) {
            sqlNode.getDataType().setTypeName(SqlTypeName.BIGSERIAL);
            sqlNode.getDataType().setPrecision(null);
            sqlNode.getDataType().setScale(null);
        }
        sqlNode.getColumnName().unparse(writer, context);
        writer.writeSpace(1);
        // The data type is given the column identifier and name before it renders, and
        // convertColTypeForDistributeCol must run before the type's unparse so that a DECIMAL
        // change is what gets written.
        sqlNode.getDataType().setFiledNameForEnum(sqlNode.getColumnName().getIdentifier());
        convertColTypeForDistributeCol(sqlNode);
        sqlNode.getDataType().setColumnName(sqlNode.getColumnName());
        sqlNode.getDataType().unparse(writer, context);
        // A column counts as NOT NULL when this literal is non-null and is not itself NULL.
        SqlLiteral nonNotNon = sqlNode.getNonNotNon();
        if (nonNotNon != null && !nonNotNon.isNull() && !(sqlNode.getDataType().getTypeName().toString().equals("JSONB") && sqlNode.isAddColumn())) { // a JSONB column added to an existing table is not written as NOT NULL
            writer.writeSpace(1).append("NOT NULL").writeSpace(1);
        }
        // Three default cases: a stored value is written as a parenthesized expression or as a
        // mapped literal; a default holding a null value becomes DEFAULT NULL unless the column is
        // NOT NULL; with no default at all, only NOT NULL columns get a generated one.
        if (sqlNode.getDefaultValue() != null) {
            if (sqlNode.getDefaultValue().getValue() != null) {
                writer.writeSpace(1).append("DEFAULT").writeSpace(1);
                // An expression default must hold an SqlExpression; it is rendered directly by a
                // new SqlExpressionUnParser and wrapped in parentheses.
                if (sqlNode.getDefaultValue().isExpression()) {
                    writer.append("(");
                    SqlExpression sqlExpression = (SqlExpression) sqlNode.getDefaultValue().getValue();
                    new SqlExpressionUnParser().unparse(sqlExpression, writer, context);
                    writer.writeSpace(1).append(")");
                } else {
                    // Default value mapping rules for data types
                    if (!sqlNode.getDefaultValue().isSpecialType()) {
                        // The mapped value replaces the stored one on the node before it is
                        // written; special-type defaults skip ColumnUtil and are written as
                        // stored.
                        sqlNode.getDefaultValue()
                                .setValue(ColumnUtil.getDefaultValue(sqlNode.getDataType(), sqlNode.getDefaultValue()));
                    }
                    sqlNode.getDefaultValue().unparse(writer, context);
                }
            } else {
                // A NOT NULL column cannot take DEFAULT NULL, so the type-based default is tried
                // instead, and that writes something only for added columns.
                if (nonNotNon != null && !nonNotNon.isNull()) {
                    unparseDefaultWithNotNull(sqlNode, writer, context);
                } else {
                    writer.writeSpace(1).append("DEFAULT NULL");
                }
            }
        } else {
            if (nonNotNon != null && !nonNotNon.isNull()) {
                unparseDefaultWithNotNull(sqlNode, writer, context);
            }
        }
        // The config is looked up by the current table's identifier, so the context must hold a
        // current table whenever a column is written.
        ConvertConfig config = writer.getConfig(context.getCurrentTableName().getTableName().getIdentifier());

        // Runs last, so every part it appends follows the default in the column text.
        verifySqlNode(sqlNode, writer, context, config);
    }

    /**
     * Only key columns (inline or constraint, primary or unique) of DOUBLE or FLOAT are changed,
     * to DECIMAL; a non-key DOUBLE keeps its type. Auto-increment DOUBLE or FLOAT columns were
     * already made BIGSERIAL, so they are not affected here.
     */
    private void convertColTypeForDistributeCol(SqlColumnDefinition sqlNode) {
        boolean isPKorUK = sqlNode.isConstraintPK() || sqlNode.isConstraintUK() || sqlNode.isUniquekey() || sqlNode.isPrimaryKey();
        if (isPKorUK && unSupportDistributedColumns.contains(sqlNode.getDataType().getTypeName())) {
            switch (sqlNode.getDataType().getTypeName()) {
                case DOUBLE:
                case FLOAT:
                case DOUBLE_PRECISION:
                    sqlNode.getDataType().setTypeName(SqlTypeName.DECIMAL);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * An auto-increment column on any writer dialect other than DWS or POSTGRESQL throws
     * ParserRuntimeException before anything more is written.
     */
    private void verifySqlNode(SqlColumnDefinition sqlNode, SqlWriter writer, UnParserContext context, ConvertConfig config) {
        if (sqlNode.isAutoIncrement()) { // only dws  postgresql is supported as autoincrement grammars
            switch (writer.getDialect()) {
                case DWS:
                case POSTGRESQL:
                    break;
                default:
                    LOGGER.error("The keyword 'AutoIncrement' is only supported in DWS and PostgreSql");
                    throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT,
                            "The keyword 'AutoIncrement' is only supported in DWS and PostgreSql. Syntax : autoincrement of "+writer.getDialect());
            }
        }
        // Inline PRIMARY KEY and UNIQUE are written only when the key is not also flagged as a
        // constraint, so a key flagged both ways is not written here.
        if (sqlNode.isPrimaryKey() && !sqlNode.isConstraintPK()) {
            writer.writeSpace(1).append("PRIMARY").writeSpace(1).append("KEY");
        }
        if (sqlNode.isUniquekey() && !sqlNode.isConstraintUK()) {
                writer.writeSpace(1).append("UNIQUE");
        }

        if (sqlNode.getSqlCheckColumnConstraint() != null) {
            sqlNode.getSqlCheckColumnConstraint().unparse(writer, context);
        }

        // The SQL mode property is tested by substring on fixed codes: ON UPDATE is skipped if
        // either code appears, the comment only when the first one does. The property string must
        // be non-null.
        String stringProperty = PropertyLoader.getStringProperty(MysqlPropEnum.MYSQL_OPTION_SQL_MODE.getValue());
        if (sqlNode.getOnUpdateValue() != null && !stringProperty.contains("811") && !stringProperty.contains("813")) {
            writer.writeSpace(1).append("ONUPDATE").append(sqlNode.getOnUpdateValue());
        }
        if (sqlNode.getComment() != null && !stringProperty.contains("811")) {
            writer.writeSpace(1);
            sqlNode.getComment().unparse(writer, context);
        }

        if (sqlNode.getColumnFormat() != null) {
            writer.writeSpace(1).append("COLUMN_FORMAT").writeSpace(1).append(sqlNode.getColumnFormat());
        }
        if (sqlNode.getStorage() != null) {
            writer.writeSpace(1).append("STORAGE").writeSpace(1).append(sqlNode.getStorage());
        }
    }

    /**
     * Writes a zero-like DEFAULT picked from the original source type name, only when the column
     * is being added to an existing table. The name is upper-cased with Locale.ROOT, so 'int
     * unsigned' matches 'INT UNSIGNED'; types not listed write nothing.
     */
    private void unparseDefaultWithNotNull(SqlColumnDefinition sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.isAddColumn()) {
        switch (sqlNode.getDataType().getOriTypeName().toString().toUpperCase(Locale.ROOT)) {
            case "TINYINT":
            case "SMALLINT":
            case "MEDIUMINT":
            case "INT":
            case "INTEGER":
            case "BIGINT":
            case "TINYINT UNSIGNED":
            case "SMALLINT UNSIGNED":
            case "MEDIUMINT UNSIGNED":
            case "INT UNSIGNED":
            case "BIGINT UNSIGNED":
            case "FLOAT":
            case "FLOAT UNSIGNED":
            case "DOUBLE":
            case "DOUBLE UNSIGNED":
            case "DOUBLE_PRECISION":
            case "REAL":
            case "NUMERIC":
            case "DECIMAL":
            case "BOOLEAN":
            case "BOOL":
                writer.append("DEFAULT").writeSpace(1).append("0");
                break;
            case "CHAR":
            case "CHARACTER":
            case "NCHAR":
            case "VARCHAR":
            case "TINYTEXT":
            case "TEXT":
            case "MEDIUMTEXT":
            case "LONGTEXT":
            case "BINARY":
            case "VARBINARY":
            case "CHARBYTE":
            case "TINYBLOB":
            case "BLOB":
            case "BYTEA":
            case "MEDIUMBLOB":
            case "LONGBLOB":
            case "SET":
                writer.append("DEFAULT").writeSpace(1).append("''");
                break;
            case "DATE":
                writer.append("DEFAULT").writeSpace(1).append("'1970-01-01'");
                break;
            case "TIME":
                writer.append("DEFAULT").writeSpace(1).append("'00:00:00'");
                break;
            case "DATETIME":
            case "TIMESTAMP":
                // One zero per fractional digit, capped at six: precision 3 gives '1970-01-01
                // 00:00:00.000', while precision 9 still gives six zeros.
                writer.append("DEFAULT").writeSpace(1).append("'1970-01-01 00:00:00");
                if (sqlNode.getDataType().getPrecision() != null && sqlNode.getDataType().getPrecision() > 0) {
                    writer.append(".");
                    for (int i = 0; i < sqlNode.getDataType().getPrecision() && i < 6; i++) {
                        writer.append("0");
                    }
                }
                writer.append("'");
                break;
            case "YEAR":
                writer.append("DEFAULT").writeSpace(1).append("'0000'");
                break;
            case "BIT":
                writer.append("DEFAULT").writeSpace(1);
                // Bit length based on precision
                if (sqlNode.getDataType().getPrecision() != null) {
                    // The default casts 0 to the column's bit width, e.g. precision 8 gives
                    // 0::BIT(8).
                    writer.append("0::BIT(").append(sqlNode.getDataType().getPrecision().toString()).append(")").writeSpace(1);
                }
                break;
            // enum defaults to its first value
            case "ENUM":
                writer.append("DEFAULT").writeSpace(1);
                // The first enum literal is written as stored, so the list must be non-empty.
                writer.append(sqlNode.getDataType().getStringLiteral().get(0)).writeSpace(1);
                break;
                // DWS not supported to alter table add serial column
            case "SERIAL":
                // Throwing here stops the whole statement rather than writing a partial column.
                LOGGER.error("DWS 's not supported to alter table add serial column");
                throw new ParserRuntimeException(ParserExceptionDef.DWS_NOT_SUPPORT,
                        "alter table add serial column", "alter table add serial column");
            default:
                break;
        }
        }
    }
}
