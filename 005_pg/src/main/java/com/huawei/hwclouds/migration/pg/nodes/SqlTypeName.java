/*
 * Enumerates the SQL type names that the parser's nodes can carry, and pairs each constant with
 * the spelling that getName() returns. Most constants use their own identifier as that string.
 * Constants whose SQL form contains spaces use a different string, so for them name() and
 * getName() disagree, and a lookup by SQL spelling has to go through the string rather than
 * valueOf.
 */
package com.huawei.hwclouds.migration.pg.nodes;

/**
 * PostgreSql SQL type enumeration, each constant associated with its type name string.
 */
public enum SqlTypeName {
    BIT ("BIT"),
    TINYINT ("TINYINT"),
    SMALLINT ("SMALLINT"),
    MEDIUMINT ("MEDIUMINT"),

    INT ("INT"),
    INT2 ("INT2"),
    INT4 ("INT4"),
    INT8 ("INT8"),
    INTEGER ("INTEGER"),

    BIGINT ("BIGINT"),
    /**
     * For example, INTIDENTITY.getName() returns "INT IDENTITY" while INTIDENTITY.name() returns
     * "INTIDENTITY", so SqlTypeName.valueOf("INT IDENTITY") throws IllegalArgumentException;
     * DOUBLE_PRECISION, CHARACTERVARYING and TIMESTAMPWITHOUTTIMEZONE split the same way.
     */
    INTIDENTITY ("INT IDENTITY"),
    BIGINTIDENTITY ("BIGINT IDENTITY"),

    FLOAT ("FLOAT"),
    FLOAT8 ("FLOAT8"),
    DOUBLE ("DOUBLE"),
    DOUBLE_PRECISION ("DOUBLE PRECISION"),
    REAL ("REAL"),
    DECIMAL ("DECIMAL"),
    DEC ("DEC"),
    NUMERIC ("NUMERIC"),
    FIXED ("FIXED"),

    BOOLEAN ("BOOLEAN"),
    BOOL ("BOOL"),

    SERIAL ("SERIAL"),
    SMALLSERIAL ("SMALLSERIAL"),
    BIGSERIAL ("BIGSERIAL"),

    CHAR ("CHAR"),
    VARCHAR ("VARCHAR"),
    CHARACTERVARYING ("CHARACTER VARYING"),

    BINARY ("BINARY"),
    CHARBYTE ("CHARBYTE"),
    // duplicated with CHAR VARCHAR
    NVARCHAR ("NVARCHAR"),
    NCHAR ("NCHAR"),
    CHARACTER ("CHARACTER"),

    BPCHAR ("BPCHAR"),
    TINYTEXT ("TINYTEXT"),
    TEXT ("TEXT"),
    STRING ("STRING"),
    MEDIUMTEXT ("MEDIUMTEXT"),
    LONGTEXT ("LONGTEXT"),
    ENUM ("ENUM"),
    VARBINARY ("VARBINARY"),
    TINYBLOB ("TINYBLOB"),
    BLOB ("BLOB"),
    MEDIUMBLOB ("MEDIUMBLOB"),
    LONGBLOB ("LONGBLOB"),
    BYTEA ("BYTEA"),

    DATE ("DATE"),
    TIME ("TIME"),
    YEAR ("YEAR"),
    DATETIME ("DATETIME"),
    TIMESTAMP ("TIMESTAMP"),
    TIMESTAMPTZ ("TIMESTAMPTZ"),
    TIMESTAMPWITHOUTTIMEZONE ("TIMESTAMP WITHOUT TIME ZONE"),


    /**
     * The interval strings keep the underscores of the constant names, so getName() gives
     * "INTERVAL_YEAR" rather than a spaced form.
     */
    INTERVAL_YEAR ("INTERVAL_YEAR"),
    INTERVAL_YEAR_MONTH ("INTERVAL_YEAR_MONTH"),
    INTERVAL_MONTH ("INTERVAL_MONTH"),
    INTERVAL_DAY ("INTERVAL_DAY"),
    INTERVAL_DAY_HOUR ("INTERVAL_DAY_HOUR"),
    INTERVAL_DAY_MINUTE ("INTERVAL_DAY_MINUTE"),
    INTERVAL_DAY_SECOND ("INTERVAL_DAY_SECOND"),
    INTERVAL_HOUR ("INTERVAL_HOUR"),
    INTERVAL_HOUR_MINUTE ("INTERVAL_HOUR_MINUTE"),
    INTERVAL_HOUR_SECOND ("INTERVAL_HOUR_SECOND"),
    INTERVAL_MINUTE ("INTERVAL_MINUTE"),
    INTERVAL_MINUTE_SECOND ("INTERVAL_MINUTE_SECOND"),
    INTERVAL_SECOND ("INTERVAL_SECOND"),

    JSON ("JSON"),
    JSONB ("JSONB"),
    ARRAY ("ARRAY"),
    MAP ("MAP"),
    POINT ("POINT"),
    POLYGON ("POLYGON"),
    GEOMETRY ("GEOMETRY"),
    GEOMETRYCOLLECTION ("GEOMETRYCOLLECTION"),
    LINESTRING ("LINESTRING"),
    MULTILINESTRING ("MULTILINESTRING"),
    MULTIPOINT ("MULTIPOINT"),
    MULTIPOLYGON ("MULTIPOLYGON"),
    BOX ("BOX"),
    NULL ("NULL"),
    ANY ("ANY"),
    GEOGRAPHY ("GEOGRAPHY"),
    GEOGRAPHY_POINT ("GEOGRAPHY_POINT"),
    GEOGRAPHY_POLYGON ("GEOGRAPHY_POLYGON"),

    SYMBOL ("SYMBOL"),
    MULTISET ("MULTISET"),
    STRUCTURED ("STRUCTURED"),

    UNKNOWN ("UNKNOWN");

    /**
     * Set once in the constructor and final, so each constant's string never changes; it is
     * separate from the inherited name(), which holds the constant identifier.
     */
    private final String name;

    SqlTypeName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
