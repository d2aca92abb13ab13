/*
 * Checks how the converter rewrites PL/SQL procedures, functions, triggers, anonymous blocks and
 * COMMIT statements. Each test feeds a whole script through the inherited convert helper and
 * asserts on the returned text, with slash lines separating the units. The assertions check an
 * exact prefix or suffix of the output, or that a known fragment appears in it. A unit the
 * converter cannot handle comes back inside a block comment that opens with NOT_PARSED or a "sql
 * not support" header. The units around it are still converted, so several tests pair a rejected
 * unit with a working one and check both.
 */
package com.huawei.hwclouds.migration.oracle;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * PL/SQL converted through DWSMigration.
 */
class PlsqlConversionTest extends ConversionTestBase {
    /**
     * p1 runs EXECUTE IMMEDIATE on a variable, so its SQL text is unknown and the whole procedure
     * is expected back in a comment. p2 runs it on a literal, so the query is parsed and written
     * in its place, keeping INTO.
     */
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
        // The commented p1 leads the output because units come out in script order.
        assertTrue(out.startsWith(NOT_PARSED), out);
        // The comment keeps p1's source lines verbatim, indentation included, and closes right
        // after its END;.
        assertTrue(out.contains("    EXECUTE IMMEDIATE v_sql USING p_id;\nEND;\n*/"), out);
        // The literal's SELECT is laid out one clause per line, and INTO v_cnt follows the table
        // name on the FROM line.
        assertTrue(out.contains("BEGIN\nSELECT\n  COUNT(*)\nFROM\n  emp INTO v_cnt;\nEND;"), out);
    }

    /**
     * SUBTYPE has no counterpart here, so the procedure is returned inside a "sql not support"
     * comment with its declaration and body unchanged.
     */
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
        // COMMIT WORK keeps WORK, moves COMMENT 'done' into a block comment and drops WRITE WAIT.
        // FORCE with a transaction number is likewise moved into a comment. FORCE followed by
        // WRITE is not parsed.
        String out = convert("COMMIT WORK COMMENT 'done' WRITE WAIT;\n"
            + "COMMIT FORCE '22.57.53', 1234;\n"
            + "COMMIT FORCE '22.57.53' WRITE;\n");
        // The prefix also fixes the order: each of the two converted statements ends on its own
        // ";" line, and then the unparsed third statement follows.
        assertTrue(out.startsWith("COMMIT WORK\n/* COMMENT 'done'  */\n;\nCOMMIT\n/* FORCE '22.57.53' , 1234  */\n;\n"
            + NOT_PARSED), out);
    }

    @Test
    void forallOverARangeIsWrittenAndSaveExceptionsIsNotSupported() throws Exception {
        // p4 combines FORALL with SAVE EXCEPTIONS, so the whole procedure is rejected. p5 uses
        // only a plain range and is converted.
        String out = convert("CREATE OR REPLACE PROCEDURE p4 IS\n"
            + "BEGIN\n"
            + "    FORALL i IN 1 .. 3 UPDATE emp SET sal = sal * 1.1 WHERE empno = v_ids(i);\n"
            + "    FORALL i IN 1 .. 3 SAVE EXCEPTIONS DELETE FROM emp WHERE empno = v_ids(i);\n"
            + "END;\n"
            + "/\n"
            + "CREATE OR REPLACE PROCEDURE p5 IS\n"
            + "BEGIN\n"
            + "    FORALL i IN 1 .. 3 UPDATE emp SET sal = sal * 1.1 WHERE empno = v_ids(i);\n"
            + "END;\n"
            + "/\n");
        // The rejection message names both FORALL and the clause, and it leads the output because
        // p4 comes first.
        assertTrue(out.startsWith("/* sql not support :The syntax is not supported by the converter: FORALL."
            + " Syntax : SAVE EXCEPTIONS"), out);
        // In p5 the range is written 1..3 without spaces, the UPDATE is laid out by clause, and
        // emp comes out quoted.
        assertTrue(out.contains("BEGIN FORALL i IN 1..3\nUPDATE\n  \"emp\"\nSET\n  sal = sal * 1.1\nWHERE\n  empno = v_ids(i);\nEND;"), out);
    }

    @Test
    void cursorAttributeIsFollowedByASpace() throws Exception {
        String out = convert("CREATE OR REPLACE PROCEDURE p6 IS\n"
            + "BEGIN\n"
            + "    IF SQL%NOTFOUND THEN\n"
            + "        NULL;\n"
            + "    END IF;\n"
            + "END;\n"
            + "/\n");
        // The % of SQL%NOTFOUND is expected with a space on each side. The IF is joined onto the
        // BEGIN line, and END IF; starts a new line.
        assertTrue(out.contains("IS BEGIN IF SQL % NOTFOUND THEN NULL;\nEND IF;"), out);
    }

    @Test
    void functionWithoutParametersAndTriggerAreReadWhole() throws Exception {
        // The parameterless function gains an empty () and a DECLARE before its local variable,
        // and its END label is dropped. The trigger is not parsed.
        String out = convert("CREATE OR REPLACE FUNCTION next_no RETURN VARCHAR2 IS\n"
            + "    v VARCHAR2(10);\n"
            + "BEGIN\n"
            + "    RETURN v;\n"
            + "END next_no;\n"
            + "/\n"
            + "CREATE OR REPLACE TRIGGER trg1 BEFORE INSERT ON emp FOR EACH ROW\n"
            + "BEGIN\n"
            + "    :NEW.sal := 0;\n"
            + "END trg1;\n"
            + "/\n"
            + "CREATE TABLE t5 (a NUMBER);\n");
        assertTrue(out.startsWith("CREATE\nOR REPLACE FUNCTION next_no () RETURN VARCHAR2 IS DECLARE v VARCHAR2(10);\n"
            + "BEGIN RETURN v;\nEND;\n/\n"), out);
        assertTrue(out.contains(NOT_PARSED), out);
        // The trigger's comment must run through its END trg1; line and close there.
        assertTrue(out.contains("END trg1;\n*/\n"), out);
        // The CREATE TABLE after the trigger is still converted on its own, with quoted names, and
        // is not absorbed into the trigger's comment.
        assertTrue(out.endsWith("CREATE TABLE \"t5\" (\"a\" NUMBER);\n"), out);
    }

    @Test
    void callWhoseNameStartsWithExtendGetsNoArgument() throws Exception {
        String out = convert("BEGIN loan_api.extend_due_dates(); END;\n/\n");
        // The empty argument list of a call named extend... is kept exactly as written, and no
        // argument is added to it.
        assertTrue(out.contains("BEGIN loan_api.extend_due_dates();\nEND;"), out);
    }

    @Test
    void continueIsWrittenAsExitIs() throws Exception {
        String out = convert("CREATE OR REPLACE PROCEDURE p7 IS\n"
            + "BEGIN\n"
            + "    FOR i IN 1 .. 10 LOOP\n"
            + "        IF MOD(i, 2) = 0 THEN CONTINUE; END IF;\n"
            + "        CONTINUE WHEN i < 3;\n"
            + "    END LOOP;\n"
            + "END;\n"
            + "/\n");
        // Both CONTINUE and CONTINUE WHEN keep their keyword, and the WHEN condition moves onto
        // its own line.
        assertTrue(out.contains("LOOP IF MOD(i, 2) = 0 THEN CONTINUE;\nEND IF;\nCONTINUE\nWHEN i < 3;\nEND LOOP;"), out);
    }

    @Test
    void localProcedureIsADeclarationOfItsBlock() throws Exception {
        String out = convert("DECLARE\n"
            + "    v_code VARCHAR2(40) := 'start';\n"
            + "    PROCEDURE log_it (p_txt IN VARCHAR2) IS\n"
            + "    BEGIN\n"
            + "        DBMS_OUTPUT.PUT_LINE(p_txt);\n"
            + "    END log_it;\n"
            + "BEGIN\n"
            + "    log_it(v_code);\n"
            + "END;\n"
            + "/\n");
        // The local procedure stays among the block's declarations ahead of BEGIN, and its END
        // label is dropped. The := of the variable loses the space before it.
        assertTrue(out.startsWith("DECLARE v_code VARCHAR2(40):= 'start';\nPROCEDURE log_it (p_txt IN VARCHAR2) IS BEGIN"
            + " DBMS_OUTPUT.PUT_LINE(p_txt);\nEND;\nBEGIN log_it(v_code);\nEND;\n/"), out);
    }

    @Test
    void usingElementMarkedInStaysIn() throws Exception {
        String out = convert("CREATE OR REPLACE PROCEDURE p4 (p_id NUMBER) IS\n"
            + "    c SYS_REFCURSOR;\n"
            + "BEGIN\n"
            + "    OPEN c FOR 'SELECT * FROM t WHERE id = :1' USING IN p_id;\n"
            + "END;\n"
            + "/\n");
        // The IN mode on the USING bind argument of OPEN ... FOR stays in the output.
        assertTrue(out.contains(" USING IN p_id;"), out);
    }

    @Test
    void nestedBlockStaysInItsRoutineOrBlock() throws Exception {
        // An inner BEGIN ... END, in both a procedure and an anonymous block, must not end its
        // unit early. Each DELETE after the inner END has to stay inside its outer block.
        String out = convert("CREATE OR REPLACE PROCEDURE p4 IS\n"
            + "BEGIN\n"
            + "    BEGIN\n"
            + "        NULL;\n"
            + "    END;\n"
            + "    DELETE FROM t1;\n"
            + "END p4;\n"
            + "/\n"
            + "BEGIN\n"
            + "    BEGIN\n"
            + "        NULL;\n"
            + "    END;\n"
            + "    DELETE FROM t2;\n"
            + "END;\n"
            + "/\n");
        // No unit may fall back to the "sql not support" comment.
        assertTrue(!out.contains("sql not support"), out);
        // The DELETE sits between the inner END; and the outer END; with its slash, which shows
        // that the outer block was read whole.
        assertTrue(out.contains("END;\nDELETE FROM\n  \"t1\";\nEND;\n/"), out);
        assertTrue(out.contains("END;\nDELETE FROM\n  \"t2\";\nEND;\n/"), out);
    }
}
