/*
 * Renders a parsed column data type as SQL text for the target dialect. It picks one of three
 * mapping paths from the origin database type in the global "param.config.flag" config:
 * "bigquery", "synapse" or "sqlserver", or anything else, which is treated as "mysql". Each path
 * runs a fixed chain of writeAppend helpers; each helper switches on the node's type name and
 * writes a keyword only for the types it handles. Many helpers also rewrite the node's type name
 * and precision in place, so later helpers, and any code that reads the node afterwards, see the
 * mapped type. Precision and scale come from the two writePrecision helpers, and ENUM and SET
 * columns get a sized VARCHAR plus an optional CHECK built by writeCollection and setMembers.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.dws.enums.MysqlPropEnum;
import com.huawei.hwclouds.scs.dws.util.PropertyLoader;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.SqlArrayAndMapDataType;
import com.huawei.hwclouds.scs.sql.nodes.SqlDataTypeSpec;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeName;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Registers this unparser for SqlDataTypeSpec nodes when the output dialect is SqlDialect.DWS.
 */
@UnParserAnnotation(
    dialect = SqlDialect.DWS,
    sqlnode = SqlDataTypeSpec.class
)
public class SqlDataTypeSpecUnParser implements UnParser<SqlDataTypeSpec> {
    /**
     * Used only to log the column-store rejections raised in writeAppendGeometricType.
     */
    private static final Logger LOGGER = LogManager.getLogger(SqlDataTypeSpecUnParser.class);

    @Override
    public void unparse(SqlDataTypeSpec sqlNode, SqlWriter writer, UnParserContext context) {
        ConvertConfig bigqeuryConfig = writer.getConfig("param.config.flag");
        // The origin type is compared case-insensitively, and a missing setting counts as "mysql",
        // which falls through to the last branch.
        if (ConfigUtil.getConfigValue(bigqeuryConfig, "table.origin.database.type", "mysql")
            .equalsIgnoreCase("bigquery")) {
            writeAppendBigqueryNumericType(sqlNode, writer);
            writeAppendBigqueryCharacterType(sqlNode, writer, context);
            writeAppendBigqueryDateType(sqlNode, writer);
            // ARRAY and MAP are not handled by the three bigquery helpers before this one, so they
            // reach this step with their type name unchanged.
            writeAppendComplexDataType(sqlNode, writer, context);
        } else if (ConfigUtil.getConfigValue(bigqeuryConfig, "table.origin.database.type", "mysql")
            .equalsIgnoreCase("synapse")
            || ConfigUtil.getConfigValue(bigqeuryConfig, "table.origin.database.type", "mysql")
            .equalsIgnoreCase("sqlserver")) {
            convertSynapseDataType(sqlNode, writer, context);
        } else {
            // Binary and geometric mapping depend on the storage orientation. That setting is read
            // from the config registered under the current table's name, so the context must
            // already hold the table being converted.
            ConvertConfig config = writer.getConfig(
                context.getCurrentTableName().getTableName().getIdentifier());
            // Order matters here. The integer helper turns unsigned BIGINT into NUMERIC, and the
            // decimal helper, which handles NUMERIC, has already run, so no DECIMAL is written
            // after it. Likewise FLOAT becomes REAL, and no later helper handles REAL.
            writeAppendNumericType(sqlNode, writer);
            writeAppendBitType(sqlNode, writer);
            writeAppendCharacterType(sqlNode, writer);
            writeAppendSetAndJsonType(sqlNode, writer, context);
            writeAppendDateType(sqlNode, writer);
            writeAppendBinaryType(sqlNode, config, writer);
            writeAppendGeometricType(sqlNode, config, writer);
            writeAppendOtherType(sqlNode, writer);
        }
    }

    /**
     * HLL is passed through as written and BITMAP becomes RoaringBitmap; neither rewrites the type
     * name on the node.
     */
    private void writeAppendOtherType(SqlDataTypeSpec sqlNode, SqlWriter writer) {
        switch (sqlNode.getTypeName()) {
            case HLL:
                writer.append("HLL");
                break;
            case BITMAP:
                writer.append("RoaringBitmap");
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the default path, this path needs no per-table config, and none of its four helpers
     * uses the context.
     */
    private void convertSynapseDataType(SqlDataTypeSpec sqlNode, SqlWriter writer, UnParserContext context) {
        writeAppendSynapseNumericType(sqlNode, writer);
        writeAppendSynapseCharacterType(sqlNode, writer);
        writeAppendSynapseDateType(sqlNode, writer);
        writeAppendSynapseOtherType(sqlNode, writer);
    }

    /**
     * Uses the same length rule as the default path: CHARACTER(10) becomes CHAR(40), CHARACTER
     * with no length becomes CHAR(4), and a length of zero or less becomes 1. Plain CHAR is mapped
     * to VARCHAR, not CHAR.
     */
    private void writeAppendSynapseCharacterType(SqlDataTypeSpec sqlNode, SqlWriter writer) {
        switch (sqlNode.getTypeName()) {
            case VARBINARY:
            case BINARY:
                writer.append("BYTEA");
                break;
            case TEXT:
                writer.append("TEXT");
                break;
            case NCHAR:
            case CHARACTER:
                sqlNode.setTypeName(SqlTypeName.CHAR);
                writer.append("CHAR");
                if (sqlNode.getPrecision() != null) {
                    if (sqlNode.getPrecision() <= 0) {
                        sqlNode.setPrecision(1L);
                    } else {
                        //国际化字符最长占用4字节
                        sqlNode.setPrecision(sqlNode.getPrecision() * 4L);
                    }
                } else {
                    sqlNode.setPrecision(4L);
                }
                writePrecisionOnly(sqlNode, writer);
                break;
            case CHAR:
            case VARCHAR:
            case CHARACTERVARYING:
            case NVARCHAR:
                // CHAR, VARCHAR, CHARACTERVARYING and NVARCHAR all become VARCHAR, so VARCHAR(50)
                // is written as VARCHAR(200). With no length the precision stays null and the
                // keyword is written bare.
                sqlNode.setTypeName(SqlTypeName.VARCHAR);
                writer.append("VARCHAR");
                if (sqlNode.getPrecision() != null) {
                    if (sqlNode.getPrecision() <= 0) {
                        sqlNode.setPrecision(1L);
                    } else {
                        //国际化字符最长占用4字节
                        sqlNode.setPrecision(sqlNode.getPrecision() * 4L);
                    }
                }
                writePrecisionOnly(sqlNode, writer);
                break;
            default:
                break;
        }
    }

    /**
     * MONEY and SMALLMONEY both collapse to MONEY. UNIQUEIDENTIFIER and XML keep their type name
     * on the node but are written as TEXT.
     */
    private void writeAppendSynapseOtherType(SqlDataTypeSpec sqlNode, SqlWriter writer) {
        switch (sqlNode.getTypeName()) {
            case MONEY:
            case SMALLMONEY:
                writer.append("MONEY");
                sqlNode.setTypeName(SqlTypeName.MONEY);
                break;
            case UNIQUEIDENTIFIER:
            case XML:
                writer.append("TEXT");
                break;
            default:
                break;
        }
    }

    /**
     * Precision and scale are copied from the source column unchanged, so NUMERIC(18,4) is written
     * as NUMERIC(18,4). The integer types and BIT are written without any length.
     */
    private void writeAppendSynapseNumericType(SqlDataTypeSpec sqlNode, SqlWriter writer) {
        switch (sqlNode.getTypeName()) {
            case FLOAT:
            case REAL:
                writer.append("FLOAT");
                writePrecisionWithScale(sqlNode, writer);
                sqlNode.setTypeName(SqlTypeName.FLOAT);
                break;
            case DECIMAL:
                writer.append("DECIMAL");
                writePrecisionWithScale(sqlNode, writer);
                sqlNode.setTypeName(SqlTypeName.DECIMAL);
                break;
            case NUMERIC:
                writer.append("NUMERIC");
                writePrecisionWithScale(sqlNode, writer);
                break;
            case BIGINT:
                writer.append("BIGINT");
                break;
            case INT:
                writer.append("INT");
                break;
            case SMALLINT:
                writer.append("SMALLINT");
                break;
            case TINYINT:
                writer.append("TINYINT");
                break;
            case BIT:
                writer.append("BIT");
                break;
            default:
                break;
        }
    }

    /**
     * DATETIMEOFFSET and the DATETIME variants carry their precision over, and their scale too
     * when one is set. TIME keeps only its precision, and DATE is written without one.
     */
    private void writeAppendSynapseDateType(SqlDataTypeSpec sqlNode, SqlWriter writer) {
        switch (sqlNode.getTypeName()) {
            case DATETIMEOFFSET:
                writer.append("TIMESTAMPTZ");
                writePrecisionWithScale(sqlNode, writer);
                sqlNode.setTypeName(SqlTypeName.TIMESTAMPTZ);
                break;
            case DATETIME2:
            case DATETIME:
            case SMALLDATETIME:
                writer.append("TIMESTAMP");
                writePrecisionWithScale(sqlNode, writer);
                sqlNode.setTypeName(SqlTypeName.TIMESTAMP);
                break;
            case DATE:
                writer.append("DATE");
                break;
            case TIME:
                writer.append("TIME");
                writePrecisionOnly(sqlNode, writer);
                break;
            default:
                break;
        }
    }

    /**
     * Only the bigquery path calls this. For ARRAY it walks the chain of nested key types,
     * counting one dimension per level, until it reaches a key type with no nested array or map.
     * For ARRAY<ARRAY<INT64>> the loop runs twice, stops on INT64, unparses it, and then appends
     * "[][]" and a space.
     */
    private void writeAppendComplexDataType(SqlDataTypeSpec sqlNode, SqlWriter writer, UnParserContext context) {
        switch (sqlNode.getTypeName()) {
            case ARRAY:
                SqlArrayAndMapDataType sqlArrayAndMapDataType = sqlNode.getSqlArrayAndMapDataType();
                int dimension = 0;
                // If the node carries no nested array or map description, the loop never runs and
                // this empty spec is what gets unparsed, with no brackets after it.
                SqlDataTypeSpec typeName = new SqlDataTypeSpec();
                while (sqlArrayAndMapDataType != null) {
                    dimension++;
                    // Stopping here leaves typeName on the innermost element type instead of
                    // stepping into its null nested description.
                    if (sqlArrayAndMapDataType.getKeyType().getSqlArrayAndMapDataType() == null) {
                        typeName = sqlArrayAndMapDataType.getKeyType();
                        break;
                    }
                    typeName = sqlArrayAndMapDataType.getKeyType();
                    sqlArrayAndMapDataType = sqlArrayAndMapDataType.getKeyType().getSqlArrayAndMapDataType();
                }
                // The element type is written by its own unparse call, so its text follows
                // whatever unparser handles that type, not the ARRAY case here.
                typeName.unparse(writer, context);
                for (int i = 0; i < dimension; i++) {
                    writer.append("[]");
                }
                writer.writeSpace(1);
                break;
            case MAP:
                // On this path MAP is stored as TEXT, and the node is renamed to match.
                sqlNode.setTypeName(SqlTypeName.TEXT);
                writer.append("TEXT");
                break;
            default:
                break;
        }
    }

    /**
     * Runs decimal, fixed and boolean first, then integers, then floating point, then serial
     * types. Each helper's rewrites land on types that the helpers after it ignore.
     */
    private void writeAppendNumericType(SqlDataTypeSpec sqlNode, SqlWriter writer) {
        writeAppendNumericOtherType(sqlNode, writer);
        writeAppendIntType(sqlNode, writer);
        writeAppendFloatingPoint(sqlNode, writer);
        writeAppendSerial(sqlNode, writer);
    }

    /**
     * A BIT length of zero or less is raised to 1, so BIT(0) becomes BIT(1), while a missing
     * length leaves plain BIT.
     */
    private void writeAppendBitType(SqlDataTypeSpec sqlNode, SqlWriter writer) {
        if (sqlNode.getTypeName().equals(SqlTypeName.BIT)) {
            writer.append("BIT");
            if (sqlNode.getPrecision() != null && sqlNode.getPrecision() <= 0) {
                sqlNode.setPrecision(1L);
            }
            writePrecisionOnly(sqlNode, writer);
            return;
        }
    }

    /**
     * ENUM and SET are written as a VARCHAR sized for their members, followed by a CHECK when
     * writeCollection adds one. The name is rewritten to VARCHAR only after writeCollection, which
     * still tells ENUM from SET by the type name. JSON becomes JSON when the sql-mode property
     * contains "811", and JSONB otherwise.
     */
    private void writeAppendSetAndJsonType(SqlDataTypeSpec sqlNode, SqlWriter writer, UnParserContext context) {
        // The sql-mode property is read for every type that reaches this helper, not only for
        // JSON.
        String stringProperty = PropertyLoader.getStringProperty(MysqlPropEnum.MYSQL_OPTION_SQL_MODE.getValue());
        switch (sqlNode.getTypeName()) {
            case SET:
            case ENUM:
                writer.append("VARCHAR");
                writeCollection(sqlNode, writer, context);
                sqlNode.setTypeName(SqlTypeName.VARCHAR);
                break;
            case JSON:
                if (stringProperty.contains("811")) {
                    sqlNode.setTypeName(SqlTypeName.JSON);
                    writer.append("JSON");
                    break;
                }
                sqlNode.setTypeName(SqlTypeName.JSONB);
                writer.append("JSONB");
                break;
            default:
                break;
        }
    }

    /**
     * DECIMAL, NUMERIC and DEC all become DECIMAL with their own precision and scale, and BOOL is
     * renamed to BOOLEAN.
     */
    private void writeAppendNumericOtherType(SqlDataTypeSpec sqlNode, SqlWriter writer) {
        switch (sqlNode.getTypeName()) {
            case DECIMAL:
            case NUMERIC:
            case DEC:
                writer.append("DECIMAL");
                writePrecisionWithScale(sqlNode, writer);
                sqlNode.setTypeName(SqlTypeName.DECIMAL);
                break;
            case FIXED:
                // A FIXED with a scale but no precision still takes the DECIMAL(10, 0) branch,
                // since writePrecisionWithScale writes nothing without a precision.
                if (sqlNode.getPrecision()!=null){
                    writer.append("DECIMAL");
                    writePrecisionWithScale(sqlNode, writer);
                }else {
                    writer.append("DECIMAL(10, 0)");
                }
                sqlNode.setTypeName(SqlTypeName.DECIMAL);
                break;
            case BOOLEAN:
            case BOOL:
                sqlNode.setTypeName(SqlTypeName.BOOLEAN);
                writer.append("BOOLEAN");
                break;
            default:
                break;
        }
    }

    /**
     * Bigquery numeric names map to fixed-width types: INT32 to INT, INT64 to BIGINT and FLOAT64
     * to DOUBLE PRECISION. NUMERIC keeps its precision and scale, but BIGNUMERIC is written as
     * bare DECIMAL. NUMERIC, BOOLEAN and BOOL keep their original type name on the node.
     */
    private void writeAppendBigqueryNumericType(SqlDataTypeSpec sqlNode, SqlWriter writer) {
        switch (sqlNode.getTypeName()) {
            case NUMERIC:
                writer.append("DECIMAL");
                writePrecisionWithScale(sqlNode, writer);
                break;
            case BOOLEAN:
            case BOOL:
                writer.append("BOOLEAN");
                break;
            case INT32:
                writer.append("INT");
                sqlNode.setTypeName(SqlTypeName.INT);
                break;
            case INT64:
                writer.append("BIGINT");
                sqlNode.setTypeName(SqlTypeName.BIGINT);
                break;
            case FLOAT64:
                writer.append("DOUBLE PRECISION");
                sqlNode.setTypeName(SqlTypeName.DOUBLE_PRECISION);
                break;
            case BIGNUMERIC:
                writer.append("DECIMAL");
                sqlNode.setTypeName(SqlTypeName.DECIMAL);
                break;
            default:
                break;
        }
    }

    /**
     * STRING becomes VARCHAR2 with no length. GEOGRAPHY and STRUCT columns are written as a name
     * of the form table_column_field, taken from the struct info list in the context, so that list
     * must be filled before this node is unparsed.
     */
    private void writeAppendBigqueryCharacterType(SqlDataTypeSpec sqlNode, SqlWriter writer, UnParserContext context) {
        switch (sqlNode.getTypeName()) {
            case JSON:
                writer.append("JSON");
                break;
            case BYTES:
                writer.append("BYTEA");
                sqlNode.setTypeName(SqlTypeName.BYTEA);
                break;
            case STRING:
                writer.append("VARCHAR2");
                sqlNode.setTypeName(SqlTypeName.VARCHAR2);
                break;
            case GEOGRAPHY:
            case STRUCT:
                // Every entry whose column_field pair matches the key appends its name. No match
                // writes nothing, and several matches write several names back to back.
                for (int i = 0; i < context.getStructInfoList().size(); i++) {
                    String columnName = context.getStructInfoList().get(i).getColumnName().getIdentifier();
                    String fieldName = context.getStructInfoList().get(i).getFieldName().getIdentifier();
                    // When the context names the column being expanded, that name is the key;
                    // otherwise the key is built from the node's own column name.
                    if (context.columnNameForStructType != null) {
                        String structName = context.columnNameForStructType.getIdentifier();
                        if (structName.equalsIgnoreCase(columnName + '_' + fieldName)) {
                            writer.append(context.getStructInfoList().get(i).getTableName() + "_"
                                    + columnName + "_" + fieldName);
                        }
                    } else {
                        String appendName = sqlNode.getColumnName().getIdentifier() + "_"
                                + sqlNode.getColumnName().getIdentifier();
                        if (appendName.equalsIgnoreCase(columnName + '_' + fieldName)) {
                            writer.append(context.getStructInfoList().get(i).getTableName() + "_"
                                    + columnName + "_" + fieldName);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Bigquery DATETIME and TIMESTAMP both become TIMESTAMP. None of these date types writes a
     * precision, and the type name on the node is left unchanged.
     */
    private void writeAppendBigqueryDateType(SqlDataTypeSpec sqlNode, SqlWriter writer) {
        switch (sqlNode.getTypeName()) {
            case DATETIME:
            case TIMESTAMP:
                writer.append("TIMESTAMP");
                break;
            case DATE:
                writer.append("DATE");
                break;
            case TIME:
                writer.append("TIME");
                break;
            case INTERVAL:
                writer.append("INTERVAL");
                break;
            default:
                break;
        }
    }

    /**
     * Unsigned integers move up one size: unsigned INT becomes BIGINT, unsigned SMALLINT becomes
     * INTEGER, and unsigned BIGINT becomes NUMERIC. TINYINT goes the other way: unsigned stays
     * TINYINT and signed becomes SMALLINT. MEDIUMINT becomes INTEGER either way.
     */
    private void writeAppendIntType(SqlDataTypeSpec sqlNode, SqlWriter writer) {
        switch (sqlNode.getTypeName()) {
            case BIGINT:
            case LARGEINT:
                if (sqlNode.getUnsigned()) {
                    sqlNode.setTypeName(SqlTypeName.NUMERIC);
                    writer.append("NUMERIC");
                } else {
                    writer.append("BIGINT");
                }
                break;
            case INT:
            case INTEGER:
                if (sqlNode.getUnsigned()) {
                    sqlNode.setTypeName(SqlTypeName.BIGINT);
                    writer.append("BIGINT");
                } else {
                    // Signed INT is also renamed to INTEGER, so the node carries the same name
                    // that was written.
                    sqlNode.setTypeName(SqlTypeName.INTEGER);
                    writer.append("INTEGER");
                }
                break;
            case SMALLINT:
                if (sqlNode.getUnsigned()) {
                    sqlNode.setTypeName(SqlTypeName.INTEGER);
                    writer.append("INTEGER");
                } else {
                    writer.append("SMALLINT");
                }
                break;
            case TINYINT:
                if (sqlNode.getUnsigned()) {
                    writer.append("TINYINT");
                } else {
                    sqlNode.setTypeName(SqlTypeName.SMALLINT);
                    writer.append("SMALLINT");
                }
                break;
            case MEDIUMINT:
                sqlNode.setTypeName(SqlTypeName.INTEGER);
                writer.append("INTEGER");
                break;
            default:
                break;
        }
    }

    /**
     * FLOAT becomes REAL. REAL stays REAL when the sql-mode property contains REAL_AS_FLOAT in any
     * letter case, or when the global config sets table.database.realAsFloat to true. Otherwise
     * REAL becomes DOUBLE PRECISION, as DOUBLE does.
     */
    private void writeAppendFloatingPoint(SqlDataTypeSpec sqlNode, SqlWriter writer) {
        switch (sqlNode.getTypeName()) {
            case FLOAT:
                sqlNode.setTypeName(SqlTypeName.REAL);
                writer.append("REAL");
                break;
            case REAL:
                String stringProperty = PropertyLoader.getStringProperty(MysqlPropEnum.MYSQL_OPTION_SQL_MODE.getValue());
                if (stringProperty.toUpperCase(Locale.ROOT).contains("REAL_AS_FLOAT")) {
                    writer.append("REAL");
                    // The break leaves the switch at once, so the node stays REAL and the DOUBLE
                    // PRECISION rewrite below is skipped.
                    break;
                } else {
                    ConvertConfig config = writer.getConfig("param.config.flag");
                    if (ConfigUtil.getConfigValue(config, "table.database.realAsFloat", "false").equalsIgnoreCase("true")) {
                        writer.append("REAL");
                        break;
                    }
                }
                sqlNode.setTypeName(SqlTypeName.DOUBLE_PRECISION);
                writer.append("DOUBLE PRECISION");
                break;
            case DOUBLE:
            case DOUBLE_PRECISION:
                sqlNode.setTypeName(SqlTypeName.DOUBLE_PRECISION);
                writer.append("DOUBLE PRECISION");
                break;
            default:
                break;
        }
    }

    /**
     * Serial types are passed through as written, without renaming the node.
     */
    private void writeAppendSerial(SqlDataTypeSpec sqlNode, SqlWriter writer) {
        switch (sqlNode.getTypeName()) {
            case SERIAL:
                writer.append("SERIAL");
                break;
            case SMALLSERIAL:
                writer.append("SMALLSERIAL");
                break;
            case BIGSERIAL:
                writer.append("BIGSERIAL");
                break;
            default:
                break;
        }
    }

    /**
     * NCHAR(10) is written as CHAR(40) and VARCHAR(0) as VARCHAR(1). The precision on the node is
     * overwritten with the widened value, so anything that reads the node later sees the byte
     * length, not the declared character count.
     */
    private void writeAppendCharacterType(SqlDataTypeSpec sqlNode, SqlWriter writer) {
        switch (sqlNode.getTypeName()) {
            case NCHAR:
            case CHARACTER:
                sqlNode.setTypeName(SqlTypeName.CHAR);
                writer.append("CHAR");
                if (sqlNode.getPrecision() != null) {
                    if (sqlNode.getPrecision() <= 0) {
                        sqlNode.setPrecision(1L);
                    } else {
                        //国际化字符最长占用4字节
                        sqlNode.setPrecision(sqlNode.getPrecision() * 4L);
                    }
                } else {
                    sqlNode.setPrecision(4L);
                }
                writePrecisionOnly(sqlNode, writer);
                break;
            case CHAR:
            case VARCHAR:
            case CHARACTERVARYING:
            case NVARCHAR:
                sqlNode.setTypeName(SqlTypeName.VARCHAR);
                writer.append("VARCHAR");
                if (sqlNode.getPrecision() != null) {
                    if (sqlNode.getPrecision() <= 0) {
                        sqlNode.setPrecision(1L);
                    } else {
                        //国际化字符最长占用4字节
                        sqlNode.setPrecision(sqlNode.getPrecision() * 4L);
                    }
                }
                writePrecisionOnly(sqlNode, writer);
                break;
            // On this path the text family, STRING, ARRAY and MAP are all stored as TEXT.
            case TEXT:
            case ARRAY:
            case MAP:
            case STRING:
            case TINYTEXT:
            case LONGTEXT:
            case MEDIUMTEXT:
                sqlNode.setTypeName(SqlTypeName.TEXT);
                writer.append("TEXT");
                break;
            default:
                break;
        }
    }

    /**
     * DATETIME without a precision is given 0, so it is always written with an explicit (0). TIME
     * and TIMESTAMP write a precision only when one was declared. DATETIME and TIME are written
     * WITHOUT TIME ZONE, TIMESTAMP WITH TIME ZONE, and YEAR is stored as SMALLINT.
     */
    private void writeAppendDateType(SqlDataTypeSpec sqlNode, SqlWriter writer) {
        switch (sqlNode.getTypeName()) {
            case DATETIME:
                sqlNode.setTypeName(SqlTypeName.TIMESTAMP);
                writer.append("TIMESTAMP");
                if (sqlNode.getPrecision() == null) {
                    sqlNode.setPrecision(Long.valueOf("0"));
                }
                writePrecisionOnly(sqlNode, writer);
                writer.writeSpace(1).append("WITHOUT").
                        writeSpace(1).append("TIME").
                        writeSpace(1).append("ZONE");
                break;
            case DATE:
                writer.append("DATE");
                break;
            case TIME:
                writer.append("TIME");
                writePrecisionOnly(sqlNode, writer);
                writer.writeSpace(1).append("WITHOUT").
                        writeSpace(1).append("TIME").
                        writeSpace(1).append("ZONE");
                break;
            case TIMESTAMP:
                writer.append("TIMESTAMP");
                writePrecisionOnly(sqlNode, writer);
                writer.writeSpace(1).append("WITH")
                        .writeSpace(1).append("TIME")
                        .writeSpace(1).append("ZONE");
                break;
            case YEAR:
                sqlNode.setTypeName(SqlTypeName.SMALLINT);
                writer.append("SMALLINT");
                break;
            default:
                break;
        }
    }

    /**
     * Geometric types are allowed only when the per-table orientation is ROW, compared
     * case-insensitively and taken as ROW when unset. Any other orientation throws
     * ParserRuntimeException before a keyword is written. LINESTRING and MULTIPOLYGON collapse to
     * POLYGON, MULTIPOINT and MULTILINESTRING to BOX, and GEOMETRYCOLLECTION is written as CIRCLE.
     */
    private void writeAppendGeometricType(SqlDataTypeSpec sqlNode, ConvertConfig config, SqlWriter writer) {
        // The orientation is read once on every call, including for types that are not geometric.
        String orientationConfig = ConfigUtil.getConfigValue(config, "table.orientation", "ROW");
        switch (sqlNode.getTypeName()) {
            case POINT:
                if (!orientationConfig.equalsIgnoreCase("ROW")) {
                    LOGGER.error("The point type is not supported in dsc column-oriented table");
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "ROW STORE TYPE"
                            + sqlNode.getTypeName());
                }
                writer.append("POINT");
                break;
            case LINESTRING:
            case POLYGON:
            case MULTIPOLYGON:
                if (!orientationConfig.equalsIgnoreCase("ROW")) {
                    LOGGER.error("The polygon type is not supported in dsc column-oriented table");
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "ROW STORE TYPE"
                            + sqlNode.getTypeName());
                }
                sqlNode.setTypeName(SqlTypeName.POLYGON);
                writer.append("POLYGON");
                break;
            case MULTIPOINT:
            case MULTILINESTRING:
                if (!orientationConfig.equalsIgnoreCase("ROW")) {
                    LOGGER.error("The multilinestring type is not supported in dsc column-oriented table");
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "ROW STORE TYPE"
                            + sqlNode.getTypeName());
                }
                sqlNode.setTypeName(SqlTypeName.BOX);
                writer.append("BOX");
                break;
            case GEOMETRYCOLLECTION:
                if (!orientationConfig.equalsIgnoreCase("ROW")) {
                    LOGGER.error("The geometrycollection type is not supported in dsc column-oriented table");
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "ROW STORE TYPE"
                            + sqlNode.getTypeName());
                }
                writer.append("CIRCLE");
                break;
            case GEOMETRY:
                if (!orientationConfig.equalsIgnoreCase("ROW")) {
                    LOGGER.error("The geometry type is not supported in dsc column-oriented table");
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "ROW STORE TYPE"
                            + sqlNode.getTypeName());
                }
                writer.append("GEOMETRY");
                break;
            default:
                break;
        }
    }


    /**
     * BINARY, VARBINARY and CHARBYTE always become BYTEA. The BLOB family becomes BLOB only in
     * row-oriented tables and BYTEA otherwise, using the same per-table orientation setting as the
     * geometric types.
     */
    private void writeAppendBinaryType(SqlDataTypeSpec sqlNode, ConvertConfig config, SqlWriter writer) {
        switch (sqlNode.getTypeName()) {
            case VARBINARY:
            case BINARY:
            case CHARBYTE:
                sqlNode.setTypeName(SqlTypeName.BYTEA);
                writer.append("BYTEA");
                break;
            case TINYBLOB:
            case BLOB:
            case MEDIUMBLOB:
            case LONGBLOB:
                if (!ConfigUtil.getConfigValue(config, "table.orientation", "ROW").equalsIgnoreCase("ROW")) {
                    sqlNode.setTypeName(SqlTypeName.BYTEA);
                    writer.append("BYTEA");
                    break;
                }
                sqlNode.setTypeName(SqlTypeName.BLOB);
                writer.append("BLOB");
                break;
            default:
                break;
        }
    }

    /**
     * Writes "(p)" for a non-null precision and nothing otherwise; any scale on the node is
     * ignored.
     */
    private void writePrecisionOnly(SqlDataTypeSpec sqlNode, SqlWriter writer) {
        if (sqlNode.getPrecision() != null) {
            writer.append("(");
            writer.append(sqlNode.getPrecision().toString());
            writer.append(")");
        }
    }

    /**
     * Precision 10 with scale 2 gives "(10,2)" and precision 10 alone gives "(10)"; a scale
     * without a precision writes nothing.
     */
    private void writePrecisionWithScale(SqlDataTypeSpec sqlNode, SqlWriter writer) {
        if (sqlNode.getPrecision() != null) {
            writer.append("(");
            writer.append(sqlNode.getPrecision().toString());
            if (sqlNode.getScale() != null) {
                writer.append(",").append(sqlNode.getScale().toString());
            }
            writer.append(")");
        }
    }

    /**
     * Runs right after "VARCHAR" has been written and completes it with a length and a CHECK on
     * the column's values. ENUM always gets the CHECK; SET gets it only when configured. When the
     * node has no member list nothing is written here, leaving a bare VARCHAR.
     */
    private void writeCollection(SqlDataTypeSpec sqlNode, SqlWriter writer, UnParserContext context) {
        ConvertConfig config = writer.getConfig("param.config.flag");
        if (sqlNode.getStringLiteral() != null) {
            writer.append("(");
            int len;
            int pre = 0;

            // The ENUM length is the longest unquoted member times 4: 'red' and 'green' give 5 *
            // 4, so VARCHAR(20).
            if (sqlNode.getTypeName().toString().equalsIgnoreCase("enum")) {
                for (int i = 0; i < sqlNode.getStringLiteral().size(); i++) {
                    len = QuoteUtils.removeAllQuote(sqlNode.getStringLiteral().get(i)).length();
                    pre = len > pre ? len : pre;
                }
                writer.append(String.valueOf(pre * 4));
                writer.append(")").writeSpace(1);
                writer.append("CHECK").writeSpace(1).append("(");
                writer.append(getFieldName(sqlNode, writer, context)).writeSpace(1).append("IN").append("(");
                for (int i = 0; i < sqlNode.getStringLiteral().size(); i++) {
                    writer.append(sqlNode.getStringLiteral().get(i));
                    if (i != sqlNode.getStringLiteral().size() - 1) {
                        writer.append(",").writeSpace(1);
                    }
                }
                // With table.create.type.enum set to true the check also accepts NULL. Otherwise
                // the empty string is added to the allowed list, as in CHECK (col IN('red',
                // 'green', '')).
                if (ConfigUtil.getConfigValue(config, "table.create.type.enum", "false").equalsIgnoreCase("true")) {
                    writer.append(") OR " + getFieldName(sqlNode, writer, context) + " IS NULL) ");
                } else {
                    writer.append(", ''))");
                }
            } else if (sqlNode.getTypeName().toString().equalsIgnoreCase("set")) {
                // The SET length covers all members joined together: 'a' and 'bc' give 1 + 2 plus
                // one comma, times 4, so VARCHAR(16).
                for (int i = 0; i < sqlNode.getStringLiteral().size(); i++) {
                    len = QuoteUtils.removeAllQuote(sqlNode.getStringLiteral().get(i)).length();
                    pre += len;
                }
                // one comma between each pair of members
                pre +=sqlNode.getStringLiteral().size() - 1;
                writer.append(String.valueOf(pre * 4));
                writer.append(")");
                // the member combinations grow quickly, so the check is only written for small sets
                if (!ConfigUtil.getConfigValue(config, "table.create.type.set", "false").equalsIgnoreCase("false")
                        && (sqlNode.getStringLiteral().size() < 5)) {
                    // The check is written when table.create.type.set holds anything other than
                    // false and the set has at most four members. It lists every ordered pick of 1
                    // up to n members, so 'a' and 'b' allow 'a', 'b', 'a,b' and 'b,a'.
                    writer.append("CHECK").writeSpace(1).
                            append("(").append(getFieldName(sqlNode, writer, context)).writeSpace(1)
                            .append("IN").append("(");
                    for (int i = 1; i <= sqlNode.getStringLiteral().size(); i++) {
                        setMembers(sqlNode.getStringLiteral(), i, writer);
                        if (i != sqlNode.getStringLiteral().size()) {
                            writer.append(", ");
                        }
                    }
                    writer.append(")) ");
                }
            }
        }
    }

    /**
     * Gives the column name of an ENUM or SET check as the column's own name is written, quoted and
     * in the same case.
     *
     * @param sqlNode data type holding the column name
     * @param writer target writer
     * @param context unParser context
     * @return the written column name
     */
    private String getFieldName(SqlDataTypeSpec sqlNode, SqlWriter writer, UnParserContext context) {
        // An empty clone of the writer is used so that nothing reaches the main output. The name
        // comes from the field stored on the node for ENUM and SET checks, and an ENUM check that
        // allows NULL renders it twice.
        SqlWriter nameWriter = writer.cloneEmpty();
        new SqlIdentifier(sqlNode.getFiledNameForEnum()).unparse(nameWriter, context);
        return nameWriter.toSqlString().getSql();
    }

    /**
     * Writes every ordered combination of distinct set members with the given count.
     *
     * @param members quoted set members
     * @param membersCount number of members in each combination
     * @param writer target writer
     */
    public static void setMembers(List<String> members, int membersCount, SqlWriter writer) {
        // Each pass extends every partial string with one more member it does not already contain.
        // After membersCount - 1 passes the stream holds the ordered picks of that many members,
        // so three members with a count of 2 give 6 strings.
        Stream<String> stream = members.stream();
        for (int i = 1; i < membersCount; i++) {
            stream = stream.flatMap(j -> members.stream().filter(k -> !j.contains(k)).map(k -> j.concat(k)));
        }
        List<String> resList = stream.collect(Collectors.toList());
        for (int i = 0; i < resList.size(); i++) {
            String checkMember = resList.get(i);
            // Adjacent quoted members meet as two quote marks, which are replaced by a comma. So
            // "'a''b'" becomes the single literal "'a,b'", the form a set value takes when it
            // holds several members.
            checkMember = checkMember.replace("''", ",");
            // Entries are separated by a comma and a space, with none after the last; the caller
            // adds the separator between groups of different sizes.
            if (i != resList.size() - 1) {
                writer.append(checkMember).append(",").writeSpace(1);
            } else {
                writer.append(checkMember);
            }
        }
    }

}
