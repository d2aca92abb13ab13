/*
 * Calls SingleClauseConvert.convert directly, from MySQL to DWS, one statement at a time. Before
 * any test, the config.dir system property is set to the relative config directory. Results are
 * compared exactly, or after collapsing whitespace.
 */
package com.huawei.hwclouds.scs.dws;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.Map;

/**
 * One statement through the single-statement API, with the shipped settings.
 */
class SingleClauseConvertTest {
    @BeforeAll
    static void settings() {
        System.setProperty("config.dir", "config");
    }

    @Test
    void returnsConvertedStatementOrTheInputInAComment() throws Exception {
        // VARCHAR(10) is expected as VARCHAR(40), and the primary key becomes the distribution
        // key.
        assertEquals("CREATE TABLE \"t1\" (\"id\" INTEGER PRIMARY KEY, \"name\" VARCHAR(40)) DISTRIBUTE BY HASH (\"id\");",
            SingleClauseConvert.convert("MySQL", "DWS", "CREATE TABLE t1 (id INT PRIMARY KEY, name VARCHAR(10));",
                null, null, null, null));
        // Unparseable input comes back unchanged inside a block comment with CRLF line breaks and
        // a trailing semicolon.
        assertEquals("/* sql not support\r\nSELEC id FROM t1;\r\n*/;",
            SingleClauseConvert.convert("MySQL", "DWS", "SELEC id FROM t1;", null, null, null, null));
    }

    @Test
    void plsqlSetOfTwoVariablesWritesSetForEach() throws Exception {
        Map<String, String> props = new HashMap<>();
        props.put("sql.conversion.type", "plsql");
        // The props map selects plsql conversion. Whitespace is collapsed so only the tokens are
        // compared. A SET of two variables yields one SET with := for each.
        assertEquals("SET a:= 1; SET b:= 2;", SingleClauseConvert.convert("MySQL", "DWS", "SET a = 1, b = 2;",
            null, props, null, null).replaceAll("\\s+", " ").trim());
    }
}
