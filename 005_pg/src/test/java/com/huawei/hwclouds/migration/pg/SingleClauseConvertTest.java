/*
 * Calls SingleClauseConvert.convert directly, without the test base, passing the source dialect,
 * the target, one statement and a boolean. Settings come from the directory named by the
 * config.dir property.
 */
package com.huawei.hwclouds.migration.pg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.db.migration.exception.ParserException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * One statement through the single-statement API, with the shipped settings.
 */
class SingleClauseConvertTest {
    @BeforeAll
    static void settings() {
        // The property is set once before any test runs, and the relative path resolves against
        // the working directory.
        System.setProperty("config.dir", "config");
    }

    @Test
    void convertsRangePartitionAndReturnsWhatFails() throws Exception {
        // The EVERY range stays a single PARTITION entry, laid out on its own line inside the
        // brackets.
        assertEquals("CREATE TABLE gp.m (id INT, d date) WITH (orientation = COLUMN) DISTRIBUTE BY HASH(id)"
            + " PARTITION BY RANGE(d) (\n  PARTITION m START (date '2024-01-01') END (date '2024-04-01')"
            + " EVERY (INTERVAL '1 month')\n);",
            SingleClauseConvert.convert("GREENPLUM", "DWS", "CREATE TABLE gp.m (id int, d date) DISTRIBUTED BY (id)"
                + " PARTITION BY RANGE (d) (PARTITION m START (date '2024-01-01') END (date '2024-04-01')"
                + " EVERY (INTERVAL '1 month'));", false));
        // For a statement that fails, true returns the input unchanged, while false wraps it in a
        // not-supported comment with CRLF line endings.
        assertEquals("SELEC * FORM t1;", SingleClauseConvert.convert("POSTGRES", "DWS", "SELEC * FORM t1;", true));
        assertEquals("/* sql not support\r\nSELEC * FORM t1;\r\n*/;",
            SingleClauseConvert.convert("POSTGRES", "DWS", "SELEC * FORM t1;", false));
        // A target other than DWS, here ORACLE, throws ParserException instead of returning text.
        assertThrows(ParserException.class, () -> SingleClauseConvert.convert("POSTGRES", "ORACLE", "SELECT 1;", false));
    }

    @Test
    void plpgsqlRoutineKeepsItsTokens() throws Exception {
        // The DECLARE section and %ROWTYPE pass through, while x + 1 gets double spaces around +
        // and a space before the semicolon.
        assertEquals("CREATE FUNCTION f(x INT) RETURNS INT AS $$\nDECLARE\nr t%ROWTYPE;\nBEGIN\nx := x  +  1 ;\nEND;\n"
            + "$$ LANGUAGE plpgsql;", SingleClauseConvert.convert("POSTGRES", "DWS", "CREATE FUNCTION f(x int) RETURNS int"
                + " AS $$ DECLARE r t%ROWTYPE; BEGIN x := x + 1; END; $$ LANGUAGE plpgsql;", false));
    }
}
