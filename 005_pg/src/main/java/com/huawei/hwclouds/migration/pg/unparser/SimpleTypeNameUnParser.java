/*
 * Writes a column or cast type name for DWS from a SimpleTypeName node. First convertTypeName
 * renames the node in place, using a type map built from the writer's configuration. Then the
 * first non-null variant is rendered by its own dealWith method, checked in the fixed order
 * generic, numeric, bit, character, interval, time, other. Several of these methods also map
 * source type names to DWS ones or scale character lengths by configured coefficients. Because the
 * renaming changes the node itself, the new names stay on the tree after this call.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.BitType;
import com.huawei.hwclouds.migration.pg.nodes.CharacterType;
import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.GenericType;
import com.huawei.hwclouds.migration.pg.nodes.IntervalType;
import com.huawei.hwclouds.migration.pg.nodes.NumericType;
import com.huawei.hwclouds.migration.pg.nodes.OtherType;
import com.huawei.hwclouds.migration.pg.nodes.SimpleTypeName;
import com.huawei.hwclouds.migration.pg.nodes.SqlTypeName;
import com.huawei.hwclouds.migration.pg.nodes.TimeType;
import com.huawei.hwclouds.migration.pg.util.ConfigUtil;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.Locale;
import java.util.Map;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SimpleTypeName.class)
public class SimpleTypeNameUnParser implements UnParser<SimpleTypeName> {
    @Override
    public void unParse(SimpleTypeName sqlNode, SqlWriter writer, UnParserContext context) {
        // Only the renaming step is wrapped. Any exception from it, such as a mapped name that is
        // not a SqlTypeName constant, is reported as a ParserRuntimeException pointing at the type
        // conversion parameter; errors from the dealWith methods propagate unchanged.
        try {
            convertTypeName(sqlNode, writer);
        } catch (Exception e) {
            throw new ParserRuntimeException(ParserExceptionDef.APPLICATION_ERROR,
                    "convert type error, pleas check parameter:table.output.column.type.convert");
        }
        // Only the first non-null variant is written, so the order of these checks decides which
        // one wins if a node holds several.
        if (sqlNode.getGenerictype() != null) {
            dealWithGenericType(sqlNode.getGenerictype(), writer, context);
        } else if (sqlNode.getNumericType() != null) {
            dealWithNumericType(sqlNode.getNumericType(), writer, context);
        } else if (sqlNode.getBitType() != null) {
            dealWithBitType(sqlNode.getBitType(), writer, context);
        } else if (sqlNode.getCharacterType() != null) {
            dealWithCharacterType(sqlNode.getCharacterType(), writer);
        } else if (sqlNode.getIntervalType() != null) {
            dealWithIntervalType(sqlNode.getIntervalType(), writer);
        } else if (sqlNode.getTimeType() != null) {
            dealWithTimeType(sqlNode.getTimeType(), writer);
        } else if (sqlNode.getOtherType() != null) {
            dealWithOtherType(sqlNode.getOtherType(), writer);
        }
    }

    /**
     * Maps the lower-cased name to a fixed DWS spelling, e.g. rowid becomes TID, transaction id
     * becomes XID and unknown becomes TEXT; any unlisted name is written in its original case with
     * a trailing space.
     */
    private void dealWithOtherType(OtherType otherType, SqlWriter writer) {
        switch (otherType.getTypeName().toLowerCase(Locale.ROOT)) {
            case "rowid":
                writer.append("TID ");
                break;
            case "transaction id":
                writer.append("XID ");
                break;
            case "record":
                writer.append("RECORD ");
                break;
            case "money":
                writer.append("MONEY ");
                break;
            case "inet":
                writer.append("INET ");
                break;
            case "oid":
                writer.append("OID ");
                break;
            case "json":
                writer.append("JSON ");
                break;
            case "jsonb":
                writer.append("JSONB ");
                break;
            case "unknown":
                writer.append("TEXT ");
                break;
            default:
                writer.append(otherType.getTypeName()).writeSpace();
                break;
        }
    }

    /**
     * Writes the name and a bracketed, comma-separated modifier list. The brackets are always
     * written and the modifier list must be non-null; e.g. name g with modifiers [1, 2] gives "g (
     * 1, 2) ".
     */
    private void dealWithGenericType(GenericType generictype, SqlWriter writer, UnParserContext context) {
        writer.append(generictype.getName()).writeSpace();
        writer.append("( ");
        for (int i = 0; i < generictype.getOptTypeModifiers().getNodes().size(); i++) {
            generictype.getOptTypeModifiers().getNodes().get(i).unParse(writer, context);
            if (i != generictype.getOptTypeModifiers().getNodes().size() - 1) {
                writer.append(", ");
            }
        }
        writer.append(") ");
    }

    /**
     * The two IDENTITY names, compared case-insensitively, become BIGSERIAL and SERIAL; any other
     * numeric name is written as getName returns it.
     */
    private void dealWithNumericType(NumericType numericType, SqlWriter writer, UnParserContext context) {
        if (numericType.getNumeric().getName().equalsIgnoreCase("BIGINT IDENTITY")) {
            writer.append("BIGSERIAL").writeSpace();
        } else if (numericType.getNumeric().getName().equalsIgnoreCase("INT IDENTITY")) {
            writer.append("SERIAL").writeSpace();
        } else {
            writer.append(numericType.getNumeric().getName()).writeSpace();
        }
        // Modifiers are optional here, unlike the generic case; with [10, 2] the output after the
        // name is "( 10, 2) ".
        if (numericType.getOptTypeModifiers() != null) {
            writer.append("( ");
            for (int i = 0; i < numericType.getOptTypeModifiers().getNodes().size(); i++) {
                numericType.getOptTypeModifiers().getNodes().get(i).unParse(writer, context);
                if (i != numericType.getOptTypeModifiers().getNodes().size()-1) {
                    writer.append(", ");
                }
            }
            writer.append(") ");
        }
    }

    /**
     * Only bit carries a length and VARYING. byteint becomes INT, varbinary and bytea both become
     * BYTEA, and any other name writes nothing at all.
     */
    private void dealWithBitType(BitType bitType, SqlWriter writer, UnParserContext context) {
        switch (bitType.getTypeName().toLowerCase(Locale.ROOT)) {
            case "bit":
                // No space follows BIT unless VARYING or a length is added; e.g. a length of 8
                // without VARYING gives "BIT( 8) ".
                writer.append("BIT");
                if (bitType.isExistVarying()) {
                    writer.writeSpace().append("VARYING ");
                }
                if (bitType.getIConst() != null) {
                    writer.append("( ");
                    writer.append(bitType.getIConst()).append(") ");
                }
                break;
            case "byteint":
                writer.append("INT ");
                break;
            case "varbinary":
            case "bytea":
                writer.append("BYTEA ");
                break;
            default:
                break;
        }
    }

    /**
     * Writes the character type name, then a length only when one was parsed. CHAR and CHARACTER,
     * VARCHAR and CHARACTERVARYING, and BPCHAR each scale the length by their own coefficient
     * setting, while other character types keep it as written.
     */
    private void dealWithCharacterType(CharacterType characterType, SqlWriter writer) {
        writer.append(characterType.getCharacterName().getName()).writeSpace();
        if (characterType.getIConst() != null) {
            if (characterType.getCharacterName() == SqlTypeName.CHAR
                    || characterType.getCharacterName() == SqlTypeName.CHARACTER) {
                // char 长度乘以配置的系数输出
                unparseCharLength(characterType, "table.output.char.coefficient", writer);
            } else if (characterType.getCharacterName() == SqlTypeName.VARCHAR
                    || characterType.getCharacterName() == SqlTypeName.CHARACTERVARYING) {
                // varchar 长度乘以配置的系数输出
                unparseCharLength(characterType, "table.output.varchar.coefficient", writer);
            } else if (characterType.getCharacterName() == SqlTypeName.BPCHAR) {
                // bpchar 长度乘以配置的系数输出
                unparseCharLength(characterType, "table.output.bpchar.coefficient", writer);
            } else {
                // Unscaled lengths keep the spaced form, e.g. 20 gives "( 20 ) ".
                writer.append("( ").append(characterType.getIConst()).writeSpace().append(") ");
            }
        }
    }

    /**
     * Multiplies the parsed length by the integer coefficient read from configKey, which defaults
     * to 1 when the setting is absent; e.g. coefficient 3 and length 10 give "(30) ". The product
     * uses int arithmetic, so a very large result wraps. A non-integer length or coefficient
     * throws NumberFormatException, which unParse does not wrap because it is raised outside its
     * try block.
     */
    private static void unparseCharLength(CharacterType characterType, String configKey, SqlWriter writer) {
        ConvertConfig configFlag = writer.getConfig("param.config.flag");
        String coefficientStr = ConfigUtil.getConfigValue(configFlag, configKey, "1");
        // A null value is also treated as a coefficient of 1, on top of the default passed above.
        int coefficient = coefficientStr == null ? 1 : Integer.parseInt(coefficientStr);
        int iConst = Integer.parseInt(characterType.getIConst());

        writer.append("(").append(String.valueOf(coefficient * iConst)).append(") ");
    }

    /**
     * An interval qualifier takes precedence over a precision, so if both are present only the
     * qualifier is written; e.g. precision 3 alone gives "INTERVAL ( 3 ) ".
     */
    private void dealWithIntervalType(IntervalType intervalType, SqlWriter writer) {
        writer.append("INTERVAL ");
        if (intervalType.getOptInterval() != null) {
            writer.append(intervalType.getOptInterval()).writeSpace();
        } else if (intervalType.getIConst() != null) {
            writer.append("( ").append(intervalType.getIConst()).writeSpace().append(") ");
        }
    }

    private void dealWithTimeType(TimeType timeType, SqlWriter writer) {
        // The replacement is stored on the node, so the tree keeps the timestamp type after this
        // call. The name is then written, followed by an optional precision and the time zone
        // text.
        if (timeType.getTypeName().getName().equalsIgnoreCase("datetime")) {
            // datetime类型转化为时间戳类型
            timeType.setTypeName(SqlTypeName.TIMESTAMPWITHOUTTIMEZONE);
        }
        writer.append(timeType.getTypeName().getName()).writeSpace();
        if (timeType.getIConst() != null) {
            writer.append("( ").append(timeType.getIConst()).writeSpace().append(") ");
        }
        if (timeType.getTimeZone() != null) {
            writer.append(timeType.getTimeZone()).writeSpace();
        }
    }

    /**
     * Renames the one variant that is present when the configured map holds its name; an empty map
     * leaves the node unchanged. Generic, bit and other names are upper-cased before lookup, while
     * numeric and character names are looked up exactly as getName returns them. Interval and time
     * types are never renamed here.
     */
    private void convertTypeName(SimpleTypeName sqlNode, SqlWriter writer) {
        Map<String, String> typeMap = TypeNameUnParser.initTypeMap(writer);
        if (typeMap.isEmpty()) {
            return;
        }
        if (sqlNode.getGenerictype() != null) {
            String genericName = sqlNode.getGenerictype().getName().toUpperCase(Locale.ROOT);
            if (typeMap.containsKey(genericName)) {
                sqlNode.getGenerictype().setName(typeMap.get(genericName));
            }
        } else if (sqlNode.getNumericType() != null) {
            String numericName = sqlNode.getNumericType().getNumeric().getName();
            if (typeMap.containsKey(numericName)) {
                // Numeric and character targets become enum values, so the mapped name, once
                // upper-cased, must match a SqlTypeName constant; otherwise valueOf throws, and
                // unParse turns that into the conversion error.
                sqlNode.getNumericType().setNumeric(SqlTypeName.valueOf(typeMap.get(numericName).toUpperCase(Locale.ROOT)));
            }
        } else if (sqlNode.getBitType() != null) {
            String bitName = sqlNode.getBitType().getTypeName().toUpperCase(Locale.ROOT);
            if (typeMap.containsKey(bitName)) {
                sqlNode.getBitType().setTypeName(typeMap.get(bitName));
            }
        } else if (sqlNode.getCharacterType() != null) {
            String charName = sqlNode.getCharacterType().getCharacterName().getName();
            if (typeMap.containsKey(charName)) {
                sqlNode.getCharacterType().setCharacterName(SqlTypeName.valueOf(typeMap.get(charName).toUpperCase(Locale.ROOT)));
            }
        } else if (sqlNode.getOtherType() != null) {
            String typeName = sqlNode.getOtherType().getTypeName().toUpperCase(Locale.ROOT);
            if (typeMap.containsKey(typeName)) {
                sqlNode.getOtherType().setTypeName(typeMap.get(typeName));
            }
        }
    }
}
