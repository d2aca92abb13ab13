/*
 * Describes each SQL column type the parser recognises, as a printed name, a bitmask of allowed
 * precision/scale forms, a java.sql.Types code and a type family. The allows* methods test bits of
 * that mask to tell whether a type may be written bare, with precision only, or with precision and
 * scale. Lookup by string goes through a static immutable map built once, when the class
 * initialises, from the Java constant names. The map is filled by the generic enumConstants
 * helper, which any enum class can use.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import com.google.common.collect.ImmutableMap;

import java.sql.Types;
import java.util.Map;

/**
 * Each constant passes four values to the constructor: the printed name, the signatures mask made
 * by OR-ing PrecScale bits, a java.sql.Types code, and a family that may be null.
 */
public enum SqlTypeName {
    /**
     * NO_NO | YES_NO is 1 | 2 = 3, so BIT may appear bare or with one precision argument, but
     * allowsScale() is false for it.
     */
    BIT("BIT", PrecScale.NO_NO | PrecScale.YES_NO, Types.BIT, SqlTypeFamily.NUMERIC),
    TINYINT("TINYINT", PrecScale.NO_NO | PrecScale.YES_NO, Types.TINYINT, SqlTypeFamily.NUMERIC),
    SMALLINT("SMALLINT", PrecScale.NO_NO | PrecScale.YES_NO, Types.SMALLINT, SqlTypeFamily.NUMERIC),
    MEDIUMINT("MEDIUMINT", PrecScale.NO_NO | PrecScale.YES_NO, Types.INTEGER, SqlTypeFamily.NUMERIC),
    INT("INT", PrecScale.NO_NO | PrecScale.YES_NO, Types.INTEGER, SqlTypeFamily.NUMERIC),
    INT32("INT32", PrecScale.NO_NO | PrecScale.YES_NO, Types.INTEGER, SqlTypeFamily.NUMERIC),
    /**
     * The printed name here is "BIGINT", so getName() returns "BIGINT", while get("BIGINT")
     * returns the BIGINT constant, because the lookup map uses constant names; get("INT64") is
     * needed to reach this constant.
     */
    INT64("BIGINT", PrecScale.NO_NO | PrecScale.YES_NO, Types.INTEGER, SqlTypeFamily.NUMERIC),
    LARGEINT("LARGEINT", PrecScale.NO_NO | PrecScale.YES_NO, Types.INTEGER, SqlTypeFamily.NUMERIC),
    INTEGER("INTEGER", PrecScale.NO_NO | PrecScale.YES_NO, Types.INTEGER, SqlTypeFamily.NUMERIC),
    BIGINT("BIGINT", PrecScale.NO_NO | PrecScale.YES_NO, Types.BIGINT, SqlTypeFamily.NUMERIC),
    /**
     * All three bits give signatures 7, so FLOAT passes allowsNoPrecNoScale, allowsPrec and
     * allowsScale.
     */
    FLOAT("FLOAT", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.FLOAT, SqlTypeFamily.NUMERIC),
    FLOAT64("FLOAT64", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.FLOAT, SqlTypeFamily.NUMERIC),
    DOUBLE("DOUBLE", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.DOUBLE, SqlTypeFamily.NUMERIC),
    DOUBLE_PRECISION("DOUBLE_PRECISION", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.DOUBLE, SqlTypeFamily.NUMERIC),
    REAL("REAL", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.DOUBLE, SqlTypeFamily.NUMERIC),
    DECIMAL("DECIMAL", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.DECIMAL, SqlTypeFamily.NUMERIC),
    DEC("DEC", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.DECIMAL, SqlTypeFamily.NUMERIC),
    NUMERIC("NUMERIC", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.DECIMAL, SqlTypeFamily.NUMERIC),
    BIGNUMERIC("BIGNUMERIC", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.DECIMAL, SqlTypeFamily.NUMERIC),
    FIXED("FIXED", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.DECIMAL, SqlTypeFamily.NUMERIC),
    BOOLEAN("BOOLEAN", PrecScale.NO_NO, Types.BOOLEAN, SqlTypeFamily.BOOLEAN),
    BOOL("BOOL", PrecScale.NO_NO, Types.BOOLEAN, SqlTypeFamily.BOOLEAN),
    /**
     * NO_NO alone gives signatures 1: allowsNoPrecNoScale() is true, and allowsPrec() and
     * allowsScale() are both false.
     */
    SERIAL("SERIAL", PrecScale.NO_NO, Types.REAL, SqlTypeFamily.NUMERIC),
    SMALLSERIAL("SMALLSERIAL", PrecScale.NO_NO, Types.REAL, SqlTypeFamily.NUMERIC),
    INTERVAL("INTERVAL", PrecScale.NO_NO, Types.REAL, SqlTypeFamily.NUMERIC),
    BIGSERIAL("BIGSERIAL", PrecScale.NO_NO, Types.REAL, SqlTypeFamily.NUMERIC),
    CHAR("CHAR", PrecScale.NO_NO | PrecScale.YES_NO, Types.CHAR, SqlTypeFamily.CHARACTER),
    VARCHAR("VARCHAR", PrecScale.NO_NO | PrecScale.YES_NO, Types.VARCHAR, SqlTypeFamily.CHARACTER),
    VARCHAR2("VARCHAR2", PrecScale.NO_NO | PrecScale.YES_NO, Types.VARCHAR, SqlTypeFamily.CHARACTER),
    CHARACTERVARYING("CHARACTERVARYING", PrecScale.NO_NO | PrecScale.YES_NO, Types.VARCHAR, SqlTypeFamily.CHARACTER),
    BINARY("BINARY", PrecScale.NO_NO | PrecScale.YES_NO, Types.BINARY, SqlTypeFamily.BINARY),
    CHARBYTE("CHARBYTE", PrecScale.NO_NO | PrecScale.YES_NO, Types.VARCHAR, SqlTypeFamily.CHARACTER),
    NVARCHAR("NVARCHAR", PrecScale.NO_NO | PrecScale.YES_NO, Types.NVARCHAR, SqlTypeFamily.CHARACTER),
    NCHAR("NCHAR", PrecScale.NO_NO | PrecScale.YES_NO, Types.CHAR, SqlTypeFamily.CHARACTER),
    BYTES("BYTES", PrecScale.NO_NO | PrecScale.YES_NO, Types.CHAR, SqlTypeFamily.CHARACTER),
    CHARACTER("CHARACTER", PrecScale.NO_NO | PrecScale.YES_NO, Types.CHAR, SqlTypeFamily.CHARACTER),
    TINYTEXT("TINYTEXT", PrecScale.NO_NO, Types.LONGVARCHAR, SqlTypeFamily.CHARACTER),
    /**
     * YES_NO alone gives signatures 2, so allowsNoPrecNoScale() is false for TEXT while
     * allowsPrec() is true; TINYTEXT above differs by having only the bare form.
     */
    TEXT("TEXT", PrecScale.YES_NO, Types.LONGVARCHAR, SqlTypeFamily.CHARACTER),
    STRING("STRING", PrecScale.YES_NO, Types.LONGVARCHAR, SqlTypeFamily.CHARACTER),
    STRUCT("STRUCT", PrecScale.YES_NO, Types.LONGVARCHAR, SqlTypeFamily.CHARACTER),
    MEDIUMTEXT("MEDIUMTEXT", PrecScale.YES_NO, Types.LONGVARCHAR, SqlTypeFamily.CHARACTER),
    LONGTEXT("LONGTEXT", PrecScale.YES_NO, Types.LONGVARCHAR, SqlTypeFamily.CHARACTER),
    ENUM("ENUM", PrecScale.NO_NO, Types.VARCHAR, SqlTypeFamily.CHARACTER),
    SET("SET", PrecScale.NO_NO, Types.VARCHAR, SqlTypeFamily.CHARACTER),
    VARBINARY("VARBINARY", PrecScale.NO_NO | PrecScale.YES_NO, Types.VARBINARY, SqlTypeFamily.BINARY),
    TINYBLOB("TINYBLOB", PrecScale.NO_NO, Types.BLOB, SqlTypeFamily.BINARY),
    BLOB("BLOB", PrecScale.NO_NO, Types.BLOB, SqlTypeFamily.BINARY),
    MEDIUMBLOB("MEDIUMBLOB", PrecScale.NO_NO, Types.BLOB, SqlTypeFamily.BINARY),
    LONGBLOB("LONGBLOB", PrecScale.NO_NO, Types.BLOB, SqlTypeFamily.BINARY),
    BYTEA("BYTEA", PrecScale.NO_NO, Types.BLOB, SqlTypeFamily.BINARY),
    DATE("DATE", PrecScale.NO_NO, Types.DATE, SqlTypeFamily.DATE),
    TIME("TIME", PrecScale.NO_NO | PrecScale.YES_NO, Types.TIME, SqlTypeFamily.TIME),
    YEAR("YEAR", PrecScale.NO_NO | PrecScale.YES_NO, Types.TIME, SqlTypeFamily.TIME),
    DATETIME("DATETIME", PrecScale.NO_NO | PrecScale.YES_NO, Types.TIMESTAMP, SqlTypeFamily.TIMESTAMP),
    SMALLDATETIME("SMALLDATETIME", PrecScale.NO_NO | PrecScale.YES_NO, Types.TIMESTAMP, SqlTypeFamily.TIMESTAMP),
    TIMESTAMP("TIMESTAMP", PrecScale.NO_NO | PrecScale.YES_NO, Types.TIMESTAMP, SqlTypeFamily.TIMESTAMP),
    TIMESTAMPTZ("TIMESTAMPTZ", PrecScale.NO_NO | PrecScale.YES_NO, Types.TIMESTAMP, SqlTypeFamily.TIMESTAMP),
    DATETIMEOFFSET("DATETIMEOFFSET", PrecScale.NO_NO | PrecScale.YES_NO, Types.TIMESTAMP, SqlTypeFamily.TIMESTAMP),
    DATETIME2("DATETIME2", PrecScale.NO_NO | PrecScale.YES_NO, Types.TIMESTAMP, SqlTypeFamily.TIMESTAMP),
    INTERVAL_YEAR("INTERVAL_YEAR", PrecScale.NO_NO, Types.OTHER, SqlTypeFamily.INTERVAL_YEAR_MONTH),
    INTERVAL_YEAR_MONTH("INTERVAL_YEAR_MONTH", PrecScale.NO_NO, Types.OTHER, SqlTypeFamily.INTERVAL_YEAR_MONTH),
    INTERVAL_MONTH("INTERVAL_MONTH", PrecScale.NO_NO, Types.OTHER, SqlTypeFamily.INTERVAL_YEAR_MONTH),
    INTERVAL_DAY("INTERVAL_DAY", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.OTHER, SqlTypeFamily.INTERVAL_DAY_TIME),
    INTERVAL_DAY_HOUR("INTERVAL_DAY_HOUR", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.OTHER, SqlTypeFamily.INTERVAL_DAY_TIME),
    INTERVAL_DAY_MINUTE("INTERVAL_DAY_MINUTE", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.OTHER, SqlTypeFamily.INTERVAL_DAY_TIME),
    INTERVAL_DAY_SECOND("INTERVAL_DAY_SECOND", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.OTHER, SqlTypeFamily.INTERVAL_DAY_TIME),
    INTERVAL_HOUR("INTERVAL_HOUR", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.OTHER, SqlTypeFamily.INTERVAL_DAY_TIME),
    INTERVAL_HOUR_MINUTE("INTERVAL_HOUR_MINUTE", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.OTHER, SqlTypeFamily.INTERVAL_DAY_TIME),
    INTERVAL_HOUR_SECOND("INTERVAL_HOUR_SECOND", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.OTHER, SqlTypeFamily.INTERVAL_DAY_TIME),
    INTERVAL_MINUTE("INTERVAL_MINUTE", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.OTHER, SqlTypeFamily.INTERVAL_DAY_TIME),
    INTERVAL_MINUTE_SECOND("INTERVAL_MINUTE_SECOND", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.OTHER, SqlTypeFamily.INTERVAL_DAY_TIME),
    INTERVAL_SECOND("INTERVAL_SECOND", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.OTHER, SqlTypeFamily.INTERVAL_DAY_TIME),
    /**
     * A null family here means getFamily() returns null, so callers that branch on the family must
     * handle that case.
     */
    JSON("JSON", PrecScale.NO_NO, Types.OTHER, null),
    JSONB("JSONB", PrecScale.NO_NO, Types.OTHER, null),
    ARRAY("ARRAY", PrecScale.NO_NO, Types.OTHER, SqlTypeFamily.ARRAY),
    MAP("MAP", PrecScale.NO_NO, Types.OTHER, SqlTypeFamily.MAP),
    MONEY("MONEY", PrecScale.NO_NO, Types.OTHER, null),
    SMALLMONEY("SMALLMONEY", PrecScale.NO_NO, Types.OTHER, null),
    UNIQUEIDENTIFIER("UNIQUEIDENTIFIER", PrecScale.NO_NO, Types.OTHER, null),
    HLL("HLL", PrecScale.NO_NO, Types.OTHER, null),
    BITMAP("BITMAP", PrecScale.NO_NO, Types.OTHER, null),
    POINT("POINT", PrecScale.NO_NO, Types.VARBINARY, SqlTypeFamily.GEOGRAPHY),
    POLYGON("POLYGON", PrecScale.NO_NO | PrecScale.YES_NO, Types.VARBINARY, SqlTypeFamily.GEOGRAPHY),
    GEOMETRY("GEOMETRY", PrecScale.NO_NO | PrecScale.YES_NO, Types.VARBINARY, SqlTypeFamily.GEOGRAPHY),
    GEOMETRYCOLLECTION("GEOMETRYCOLLECTION", PrecScale.NO_NO | PrecScale.YES_NO, Types.VARBINARY, SqlTypeFamily.GEOGRAPHY),
    LINESTRING("LINESTRING", PrecScale.NO_NO | PrecScale.YES_NO, Types.VARBINARY, SqlTypeFamily.GEOGRAPHY),
    MULTILINESTRING("MULTILINESTRING", PrecScale.NO_NO | PrecScale.YES_NO, Types.VARBINARY, SqlTypeFamily.GEOGRAPHY),
    MULTIPOINT("MULTIPOINT", PrecScale.NO_NO | PrecScale.YES_NO, Types.VARBINARY, SqlTypeFamily.GEOGRAPHY),
    MULTIPOLYGON("MULTIPOLYGON", PrecScale.NO_NO | PrecScale.YES_NO, Types.VARBINARY, SqlTypeFamily.GEOGRAPHY),
    BOX("BOX", PrecScale.NO_NO | PrecScale.YES_NO, Types.VARBINARY, SqlTypeFamily.GEOGRAPHY),
    NULL("NULL", PrecScale.NO_NO, Types.NULL, SqlTypeFamily.NULL),
    ANY("ANY", PrecScale.NO_NO | PrecScale.YES_NO | PrecScale.YES_YES, Types.JAVA_OBJECT, SqlTypeFamily.ANY),
    GEOGRAPHY("GEOGRAPHY", PrecScale.NO_NO | PrecScale.YES_NO, Types.VARBINARY, SqlTypeFamily.GEOGRAPHY),
    GEOGRAPHY_POINT("GEOGRAPHY_POINT", PrecScale.NO_NO, Types.VARBINARY, SqlTypeFamily.GEOGRAPHY),
    GEOGRAPHY_POLYGON("GEOGRAPHY_POLYGON", PrecScale.NO_NO | PrecScale.YES_NO, Types.VARBINARY, SqlTypeFamily.GEOGRAPHY),
    SYMBOL("SYMBOL", PrecScale.NO_NO, Types.OTHER, null),
    MULTISET("MULTISET", PrecScale.NO_NO, Types.ARRAY, SqlTypeFamily.MULTISET),
    STRUCTURED("STRUCTURED", PrecScale.NO_NO, Types.STRUCT, null),
    UNKOWN("UNKOWN", PrecScale.NO_NO, Types.NULL, null),
    XML("XML", PrecScale.NO_NO, Types.LONGNVARCHAR, null);

    private final String name;
    /**
     * Bitmask of the PrecScale forms this type accepts; it is read only through the allows*
     * methods.
     */
    private final int signatures;
    private final int jdbcOrdinal;
    private final SqlTypeFamily family;
    /**
     * Keys are the Java constant names, so they match in case with name(). The map is filled
     * during static initialisation, after all constants above have been built.
     */
    private static final Map<String, SqlTypeName> VALUES_MAP = enumConstants(SqlTypeName.class);

    /**
     * Each value is a distinct power of two, so the values can be OR-ed into one mask and tested
     * one at a time with &.
     */
    private interface PrecScale {
        int NO_NO = 1;
        int YES_NO = 2;
        int YES_YES = 4;
    }

    /**
     * Stores the four values as given; the family argument may be null.
     */
    private SqlTypeName(String name, int signatures, int jdbcType, SqlTypeFamily family) {
        this.name = name;
        this.signatures = signatures;
        this.jdbcOrdinal = jdbcType;
        this.family = family;
    }

    public boolean allowsNoPrecNoScale() {
        // The literal 1 equals PrecScale.NO_NO, so this tests for the bare form with no precision
        // and no scale.
        return (this.signatures & 1) != 0;
    }

    public boolean allowsPrecNoScale() {
        // The literal 2 equals PrecScale.YES_NO: precision given, no scale.
        return (this.signatures & 2) != 0;
    }

    public boolean allowsPrec() {
        // True if either form with a precision is allowed. For CHAR (mask 3) the YES_NO bit makes
        // this true even though scale is not allowed.
        return this.allowsPrecScale(true, true) || this.allowsPrecScale(true, false);
    }

    public boolean allowsScale() {
        // Same as testing the YES_YES bit (4). For DECIMAL (mask 7) this is true; for VARCHAR
        // (mask 3) it is false.
        return this.allowsPrecScale(true, true);
    }

    public boolean allowsPrecScale(boolean precision, boolean scale) {
        // Maps the two flags to one bit: (true,true)→4, (true,false)→2, (false,false)→1. Scale
        // without precision gives mask 0, so that combination is always reported as not allowed.
        int mask = precision ? (scale ? 4 : 2) : (scale ? 0 : 1);
        return (this.signatures & mask) != 0;
    }

    public String getName() {
        // Returns the printed SQL name, which can differ from name(), as with INT64.
        return this.name;
    }

    public SqlTypeFamily getFamily() {
        // May return null for constants built with no family, such as JSON, MONEY or XML.
        return this.family;
    }

    public static SqlTypeName get(String name) {
        // Exact, case-sensitive match on constant names; get("INT") finds INT, while get("int")
        // and unknown names return null.
        return VALUES_MAP.get(name);
    }

    /**
     * Builds an immutable map from name() to constant for any enum class; SqlTypeName uses it once
     * to fill VALUES_MAP.
     */
    public static <Type extends Enum<Type>> Map<String, Type> enumConstants(Class<Type> clazz) {
        Type[] enumConstants = clazz.getEnumConstants();
        // getEnumConstants() returns null when the class is not an enum, and that case is turned
        // into an AssertionError.
        if (enumConstants == null) {
            throw new AssertionError("not an enum type");
        }

        // The ImmutableMap builder rejects duplicate keys at build(); enum constant names are
        // unique, so one entry per constant is added without conflict.
        ImmutableMap.Builder<String, Type> builder = ImmutableMap.builder();

        for (Type t : enumConstants) {
            // The key is name(), not getName(), which is why get() matches constant names rather
            // than printed SQL names.
            builder.put(t.name(), t);
        }

        return builder.build();
    }
}
