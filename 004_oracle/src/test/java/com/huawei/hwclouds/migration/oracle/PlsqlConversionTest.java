package com.huawei.hwclouds.migration.oracle;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * PL/SQL converted through DWSMigration.
 */
class PlsqlConversionTest extends ConversionTestBase {
    @Test
    void executeImmediateOfALiteralIsWrittenInPlaceAndOfAVariableIsNotParsed() throws Exception {
        String out = convert("CREATE OR REPLACE PROCEDURE p1 (p_id IN NUMBER) IS\n"
            + "    v_sql VARCHAR2(200);\n"
            + "BEGIN\n"
            + "    EXECUTE IMMEDIATE v_sql USING p_id;\n"
            + "END;\n"
            + "/\n"
            + "CREATE OR REPLACE PROCEDURE p2 IS\n"
            + "    v_cnt NUMBER;\n"
            + "BEGIN\n"
            + "    EXECUTE IMMEDIATE 'SELECT COUNT(*) FROM emp' INTO v_cnt;\n"
            + "END;\n"
            + "/\n");
        assertTrue(out.startsWith(NOT_PARSED), out);
        assertTrue(out.contains("    EXECUTE IMMEDIATE v_sql USING p_id;\nEND;\n*/"), out);
        assertTrue(out.contains("BEGIN\nSELECT\n  COUNT(*)\nFROM\n  emp INTO v_cnt;\nEND;"), out);
    }

    @Test
    void subtypeDeclarationIsKeptInAComment() throws Exception {
        String out = convert("CREATE OR REPLACE PROCEDURE p3 IS\n"
            + "    SUBTYPE small_t IS NUMBER(3);\n"
            + "BEGIN\n"
            + "    NULL;\n"
            + "END;\n"
            + "/\n");
        assertTrue(out.startsWith("/* sql not support :"), out);
        assertTrue(out.contains("    SUBTYPE small_t IS NUMBER(3);\nBEGIN\n    NULL;\nEND;\n*/"), out);
    }

    @Test
    void commitTakesACommentWithAWriteClauseAndForceAlone() throws Exception {
        String out = convert("COMMIT WORK COMMENT 'done' WRITE WAIT;\n"
            + "COMMIT FORCE '22.57.53', 1234;\n"
            + "COMMIT FORCE '22.57.53' WRITE;\n");
        assertTrue(out.startsWith("COMMIT WORK\n/* COMMENT 'done'  */\n;\nCOMMIT\n/* FORCE '22.57.53' , 1234  */\n;\n"
            + NOT_PARSED), out);
    }
}
