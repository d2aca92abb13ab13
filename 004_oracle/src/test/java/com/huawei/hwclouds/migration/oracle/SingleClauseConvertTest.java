/*
 * Calls SingleClauseConvert.convert on one statement at a time, with null as the second argument,
 * and checks the text that comes back. The cases are a function ending in a slash, a package body
 * split into procedures, a statement that fails to parse, and an exception handler that is put in
 * a comment.
 */
package com.huawei.hwclouds.migration.oracle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Converts single statements through the public SingleClauseConvert.convert, with the shipped
 * settings.
 */
class SingleClauseConvertTest {
    @BeforeAll
    static void loadSettings() {
        // Runs once before the tests so that each convert call reads its settings from the config
        // folder. As a system property, the value stays set for the rest of the JVM.
        System.setProperty("config.dir", "config");
    }

    @Test
    void convertsFunctionWithoutEndMarker() throws Exception {
        String out = SingleClauseConvert.convert("CREATE OR REPLACE FUNCTION f_one RETURN NUMBER IS\n"
            + "BEGIN\n"
            + "  RETURN 1;\n"
            + "END f_one;\n"
            + "/", null);
        // The END label is dropped, and the statement closes with END; and a slash.
        assertTrue(out.endsWith("RETURN NUMBER IS BEGIN RETURN 1;\nEND;\n/"), out);
        assertFalse(out.contains("SIGN_DSC_FORMAT"), out);
    }

    @Test
    void membersOfAPackageBodyStartOnTheirOwnLines() throws Exception {
        String out = SingleClauseConvert.convert("CREATE OR REPLACE PACKAGE BODY t28_pkg AS\n"
            + "    PROCEDURE p1 IS\n"
            + "    BEGIN\n"
            + "        NULL;\n"
            + "    END p1;\n"
            + "    PROCEDURE p2 IS\n"
            + "    BEGIN\n"
            + "        NULL;\n"
            + "    END p2;\n"
            + "END t28_pkg;\n"
            + "/", null);
        // Each package procedure becomes a standalone procedure named from the package and the
        // procedure, so p2 of t28_pkg becomes t28_pkg_p2. It starts after the slash of the
        // procedure before it.
        assertTrue(out.contains("NULL;\nEND;\n/\nCREATE\nOR REPLACE PROCEDURE t28_pkg_p2 IS"), out);
    }

    @Test
    void statementThatDoesNotParseIsReturnedInAComment() throws Exception {
        // A failed parse returns the input unchanged inside a comment, with CRLF line breaks and a
        // trailing ";".
        assertEquals("/* sql not support\r\nSELECT empno FROM WHERE;\r\n*/;",
            SingleClauseConvert.convert("SELECT empno FROM WHERE;", null));
    }

    @Test
    void commentedExceptionHandlerEndsItsComment() throws Exception {
        String out = SingleClauseConvert.convert("CREATE OR REPLACE PROCEDURE p_arch IS\n"
            + "BEGIN\n"
            + "  NULL;\n"
            + "EXCEPTION\n"
            + "  WHEN OTHERS THEN\n"
            + "    ROLLBACK;\n"
            + "END;", null);
        // The EXCEPTION section is put into a comment, which must close on its own line before the
        // final END; and slash.
        assertTrue(out.endsWith("\n*/\nEND;\n/"), out);
    }
}
