/*
 * Feeds PL/pgSQL DO blocks and functions through the conversion and checks how the block writer
 * lays them out: one statement per line, with BEGIN, END and $$ on their own lines. Some tests fix
 * forms that the parser rejects, whose output opens with the MIG-0001 marker. Others fix the exact
 * spaces the writer leaves between tokens, so any change to that spacing breaks these matches.
 */
package com.huawei.hwclouds.migration.pg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * PL/pgSQL blocks converted through DWSMigration.
 */
class PlpgsqlConversionTest extends ConversionTestBase {
    @Test
    void doBlockIsWritten() throws Exception {
        String out = convert("DO $$ BEGIN RAISE NOTICE 'maintenance done'; END $$;\n");
        // The one-line DO body is spread across lines, and END gains its own semicolon before the
        // closing $$.
        assertTrue(out.contains("DO $$\nBEGIN\nRAISE NOTICE 'maintenance done';\nEND;\n$$;"), out);
    }

    @Test
    void caseStatementAndLimitAllAreNotParsed() throws Exception {
        String out = convert("SELECT * FROM orders LIMIT ALL;\nCREATE FUNCTION f(v int) RETURNS int AS $$ BEGIN"
            + " CASE WHEN v > 1 THEN v := 1; END CASE; RETURN v; END; $$ LANGUAGE plpgsql;\n");
        // Each statement yields one marker, so the split count is 2: one for LIMIT ALL in the
        // SELECT and one for the CASE statement in the function.
        assertEquals(2, out.split("errorCode: MIG-0001").length - 1, out);
    }

    @Test
    void forReverseWritesReverseFirst() throws Exception {
        String out = convert("DO $$ BEGIN FOR i IN REVERSE 10..1 BY 2 LOOP NULL; END LOOP; END $$;\n");
        // REVERSE is written ahead of the bounds, and the double spaces before the two dots and
        // before BY are part of the expected text.
        assertTrue(out.contains("FOR i IN REVERSE 10  .. 1  BY 2"), out);
    }

    @Test
    void executeKeepsUsing() throws Exception {
        String out = convert("DO $$ BEGIN EXECUTE 'SELECT count(*) FROM t WHERE id = $1' INTO n USING p_id; END $$;\n");
        // Both INTO and USING stay, with three spaces between them and a space before the
        // semicolon.
        assertTrue(out.contains("INTO n   USING p_id ;"), out);
    }

    @Test
    void nestedBlockIsWritten() throws Exception {
        String out = convert("CREATE FUNCTION h1(p int) RETURNS int AS $$ BEGIN BEGIN DELETE FROM doctors"
            + " WHERE doctor_id = p; END; RETURN 1; END; $$ LANGUAGE plpgsql;\n");
        // The inner BEGIN ... END block keeps its own lines and its own semicolon inside the outer
        // block.
        assertTrue(out.contains("BEGIN\nBEGIN\nDELETE FROM doctors  WHERE doctor_id  =  p ;\nEND;\nRETURN 1 ;\nEND;"), out);
    }

    @Test
    void plainLoopIsNotParsed() throws Exception {
        String out = convert("DO $$ BEGIN LOOP v := v + 1; EXIT WHEN v > 3; END LOOP; END $$;\n");
        // A plain LOOP with EXIT WHEN fails to parse, so the whole DO block is replaced by the
        // marker.
        assertTrue(out.startsWith("/* Sql parser failed, errorCode: MIG-0001"), out);
    }

    @Test
    void loopLabelFollowsEndLoop() throws Exception {
        String out = convert("DO $$ BEGIN <<lp>> WHILE i < n LOOP i := i + 1; END LOOP lp; END $$;\n");
        // The <<lp>> label in front of WHILE must reappear after END LOOP.
        assertTrue(out.contains("END LOOP lp;"), out);
    }

    @Test
    void parameterDefaultIsNotParsed() throws Exception {
        String out = convert("CREATE FUNCTION h3(a int, b int DEFAULT 10) RETURNS int AS $$ BEGIN RETURN a + b;"
            + " END; $$ LANGUAGE plpgsql;\n");
        assertTrue(out.startsWith("/* Sql parser failed, errorCode: MIG-0001"), out);
    }

    @Test
    void cursorForLoopIsNotParsed() throws Exception {
        String out = convert("DO $$ DECLARE c CURSOR FOR SELECT fine FROM loans; s numeric := 0; BEGIN"
            + " FOR r IN c LOOP s := s + r.fine; END LOOP; END $$;\n");
        assertTrue(out.startsWith("/* Sql parser failed, errorCode: MIG-0001"), out);
    }

    @Test
    void trailingIntoWithoutStrictIsNotParsed() throws Exception {
        String out = convert("DO $$ DECLARE v bigint; BEGIN SELECT loan_id FROM loans ORDER BY borrowed_on DESC"
            + " LIMIT 1 INTO v; END $$;\n");
        assertTrue(out.startsWith("/* Sql parser failed, errorCode: MIG-0001"), out);
    }

    @Test
    void sqlStateConditionKeepsItsKeyword() throws Exception {
        String out = convert("DO $$ BEGIN RETURN; EXCEPTION WHEN SQLSTATE '22012' THEN NULL;"
            + " WHEN unique_violation OR SQLSTATE '23503' THEN NULL; END $$;\n");
        // SQLSTATE stays in front of its code both when it stands alone and when it follows OR.
        assertTrue(out.contains("WHEN SQLSTATE '22012' THEN"), out);
        assertTrue(out.contains("WHEN unique_violation OR SQLSTATE '23503' THEN"), out);
    }
}
