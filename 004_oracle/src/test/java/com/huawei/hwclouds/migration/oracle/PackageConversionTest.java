/*
 * Each test converts a spec before its body, because the body relies on what the spec stored. Both
 * go through the same convertor, so in-memory state carries over as well. Each test uses its own
 * package name so that its stored files do not clash with another test's.
 */
package com.huawei.hwclouds.migration.oracle;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.hwclouds.migration.oracle.config.OraclePropertyLoader;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

/**
 * Converts a package spec and then its body with one OracleConvertor, as DWSMigration uses it. The
 * spec's mappings go to config/packageTypeMapper and config/packageOutputMapper of the working
 * directory; the files of the packages below are removed afterwards.
 */
class PackageConversionTest {
    /**
     * Holds only the input scripts; the mapper files land under config of the working directory
     * instead, which is why they are deleted by name afterwards.
     */
    @TempDir
    static Path dir;

    @BeforeAll
    static void loadSettings() {
        // Unlike ConversionTestBase, this class only sets the config directory and does not load
        // the application properties.
        System.setProperty("config.dir", "config");
    }

    @AfterAll
    static void dropMappers() {
        // A new test package name must be added here, or its property files stay in config after
        // the run; a file that does not exist is simply not deleted.
        for (String pkg : new String[] {"t19_pkg", "t19_tab_pkg", "t19_refresh_pkg", "t38_tax_pkg"}) {
            new File("config/packageTypeMapper/" + pkg + ".properties").delete();
            new File("config/packageOutputMapper/" + pkg + ".properties").delete();
        }
    }

    /**
     * Returns the converted text instead of writing a file, and reuses the given convertor so that
     * its state is shared across calls.
     */
    static String convert(OracleConvertor convertor, String sql) throws Exception {
        Path in = Files.createTempFile(dir, "in", ".sql");
        Files.write(in, sql.getBytes(StandardCharsets.UTF_8));
        return DWSMigration.parseFile(in.toFile(), convertor, 1048576);
    }

    @Test
    void bodyInLowerCaseUsesRecordTypeAndConstantOfItsSpec() throws Exception {
        OracleConvertor convertor = new OracleConvertor(null);
        // The spec's output is ignored; only what it stores for the body matters.
        convert(convertor, "CREATE OR REPLACE PACKAGE t19_pkg AS\n"
            + "    c_max CONSTANT NUMBER := 50000;\n"
            + "    TYPE rec_t IS RECORD (id NUMBER(10), name VARCHAR2(50));\n"
            + "END t19_pkg;\n/\n");
        String out = convert(convertor, "CREATE OR REPLACE PACKAGE BODY t19_pkg AS\n"
            + "    PROCEDURE hire (p_sal IN NUMBER) IS\n"
            + "    BEGIN\n"
            + "        IF p_sal > c_max THEN\n"
            + "            RAISE_APPLICATION_ERROR(-20010, 'too high');\n"
            + "        END IF;\n"
            + "    END hire;\n"
            + "    FUNCTION get_rec (p_id IN NUMBER) RETURN rec_t IS\n"
            + "        v_rec rec_t;\n"
            + "    BEGIN\n"
            + "        RETURN v_rec;\n"
            + "    END get_rec;\n"
            + "END t19_pkg;\n/\n");
        // The body's procedure is renamed with the package prefix and declares the spec constant
        // c_max, which the body itself never declared.
        assertTrue(out.contains("PROCEDURE t19_pkg_hire (p_sal IN NUMBER) IS DECLARE c_max CONSTANT NUMBER:= 50000;\nBEGIN"), out);
        // The spec's record type rec_t is renamed to t19_pkg_rec_t, both as the return type and as
        // the variable type.
        assertTrue(out.contains("RETURN t19_pkg_rec_t IS DECLARE v_rec t19_pkg_rec_t;"), out);
    }

    @Test
    void specWithTableOfBuiltInTypeConverts() throws Exception {
        OracleConvertor convertor = new OracleConvertor(null);
        String spec = convert(convertor, "CREATE OR REPLACE PACKAGE t19_tab_pkg AS\n"
            + "    TYPE name_tab_t IS TABLE OF VARCHAR2(50);\n"
            + "    TYPE pair_rec_t IS RECORD (k VARCHAR2(20), v NUMBER);\n"
            + "    PROCEDURE list_names;\n"
            + "END t19_tab_pkg;\n/\n");
        // No statement of the spec falls back to the not-supported comment.
        assertFalse(spec.contains("sql not support"), spec);
        // The record type becomes a composite type named with the package prefix plus the
        // upper-cased type name.
        assertTrue(spec.contains("CREATE TYPE t19_tab_pkg_PAIR_REC_T AS(k VARCHAR2(20), v NUMBER);"), spec);
        String body = convert(convertor, "CREATE OR REPLACE PACKAGE BODY t19_tab_pkg AS\n"
            + "    PROCEDURE list_names IS\n"
            + "        v_names name_tab_t;\n"
            + "    BEGIN\n"
            + "        NULL;\n"
            + "    END list_names;\n"
            + "END t19_tab_pkg;\n/\n");
        // A variable of the table type name_tab_t is declared with its element type, VARCHAR2(50).
        assertTrue(body.contains("DECLARE v_names VARCHAR2(50);"), body);
        assertFalse(body.contains("PROCEDURE list_names"), body);
    }

    @Test
    void refreshedSpecReplacesItsStoredConstant() throws Exception {
        OracleConvertor convertor = new OracleConvertor(null);
        String spec = "CREATE OR REPLACE PACKAGE t19_refresh_pkg AS\n"
            + "    c_max CONSTANT NUMBER := 50000;\n"
            + "END t19_refresh_pkg;\n/\n";
        try {
            // Turns on package refresh only for the two spec runs; the finally block clears it so
            // that later tests run without it.
            OraclePropertyLoader.loadPropertyMap(Collections.singletonMap("table.plsql.pkgRefresh", "true"));
            convert(convertor, spec);
            // The second run of the same spec stores 60000 in place of 50000.
            convert(convertor, spec.replace("50000", "60000"));
        } finally {
            OraclePropertyLoader.clearPropMapCxt();
        }
        // A later run starts from the stored files.
        OracleConvertor.readPackageMapper();
        // Converted with the same convertor after the mappers were read back from the stored
        // files.
        String body = convert(convertor, "CREATE OR REPLACE PACKAGE BODY t19_refresh_pkg AS\n"
            + "    PROCEDURE check_max (p_sal IN NUMBER) IS\n"
            + "    BEGIN\n"
            + "        NULL;\n"
            + "    END check_max;\n"
            + "END t19_refresh_pkg;\n/\n");
        // The refreshed value, not the first one, reaches the body's procedure.
        assertTrue(body.contains("c_max CONSTANT NUMBER:= 60000;"), body);
    }

    @Test
    void functionOfABodyDeclaresTheConstantsOfItsSpec() throws Exception {
        OracleConvertor convertor = new OracleConvertor(null);
        convert(convertor, "CREATE OR REPLACE PACKAGE t38_tax_pkg AS\n"
            + "    c_rate CONSTANT NUMBER := 0.07;\n"
            + "    FUNCTION with_tax (p_amount IN NUMBER) RETURN NUMBER;\n"
            + "END t38_tax_pkg;\n/\n");
        String body = convert(convertor, "CREATE OR REPLACE PACKAGE BODY t38_tax_pkg AS\n"
            + "    FUNCTION with_tax (p_amount IN NUMBER) RETURN NUMBER IS\n"
            + "    BEGIN\n"
            + "        RETURN p_amount * (1 + c_rate);\n"
            + "    END with_tax;\n"
            + "END t38_tax_pkg;\n/\n");
        // The function is created under its prefixed name with c_rate declared right after IS
        // DECLARE, and BEGIN shares a line with the RETURN.
        assertTrue(body.contains("CREATE FUNCTION t38_tax_pkg_with_tax (p_amount IN NUMBER) RETURN NUMBER IS DECLARE"
            + " c_rate CONSTANT NUMBER:= 0.07;\nBEGIN RETURN p_amount * (1 + c_rate);"), body);
    }
}
