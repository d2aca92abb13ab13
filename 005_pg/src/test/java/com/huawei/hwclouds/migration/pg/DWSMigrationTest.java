/*
 * Runs whole files through the converter and checks the text it writes. The checks cover
 * multi-line layout, kept comments, the wrapping of statements that fail to parse, quote-aware
 * splitting, statement boundaries in routines and transactions, range-dot spacing and the
 * statement length limit.
 */
package com.huawei.hwclouds.migration.pg;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.hwclouds.migration.pg.cli.CliOptions;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

/**
 * Converts files the way DWSMain hands them to DWSMigration, with the shipped settings.
 */
class DWSMigrationTest extends ConversionTestBase {
    @Test
    void convertsTableInsertSelectUpdateAndKeepsComments() throws Exception {
        String out = convert("-- customers\n"
            + "CREATE TABLE public.customer (id integer NOT NULL, name varchar(40) DEFAULT 'n/a',"
            + " CONSTRAINT customer_pkey PRIMARY KEY (id));\n"
            + "INSERT INTO public.customer (id, name) VALUES (1, 'Ann'), (2, 'Bob');\n"
            + "SELECT c.id, upper(c.name) FROM public.customer c WHERE c.id IN (1, 2);\n"
            + "UPDATE public.customer SET name = 'Anna' WHERE id = 1;\n");
        // The leading line comment is kept ahead of the first statement.
        assertTrue(out.startsWith("-- customers\nCREATE TABLE public.customer ("), out);
        // The primary key column id becomes the hash distribution key.
        assertTrue(out.contains(") WITH (orientation = COLUMN) DISTRIBUTE BY HASH(id);"), out);
        // Each clause starts its own line, and each VALUES row is indented two spaces on a line of
        // its own.
        assertTrue(out.contains("INSERT INTO\n  public.customer (id, name)\nVALUES\n  (1, 'Ann'),\n  (2, 'Bob');"), out);
        assertTrue(out.contains("  c.id IN (1, 2);"), out);
        assertTrue(out.contains("SET\n  name = 'Anna'\nWHERE\n  id = 1;"), out);
    }

    @Test
    void statementThatDoesNotParseIsKeptInAComment() throws Exception {
        // "FROM WHERE" names no table, so parsing fails.
        String out = convert("SELECT id FROM WHERE;\n");
        // The failing statement is kept inside a block comment that opens with the error code and
        // message.
        assertTrue(out.startsWith("/* Sql parser failed, errorCode: MIG-0001, errorMessage: You have an error in"
            + " your SQL syntax"), out);
        assertTrue(out.contains("SELECT id FROM WHERE;"), out);
        assertTrue(out.contains("sql end */"), out);
    }

    @Test
    void commentMarksInsideQuotesStayInTheString() throws Exception {
        String out = convert("INSERT INTO sales.notes VALUES (3, 'see -- note'); -- third\n"
            + "SELECT 'gpfdist://etl-host:8081/sales/*.csv' AS loc;\n");
        // "--" inside quotes stays in the string, while the comment after the semicolon moves to
        // its own line.
        assertTrue(out.contains("(3, 'see -- note');\n-- third\n"), out);
        assertTrue(out.contains("  'gpfdist://etl-host:8081/sales/*.csv' AS loc;"), out);
    }

    @Test
    void routineAndTransactionEndsAreFoundAndTheLastLineIsWrittenOnce() throws Exception {
        String out = convert("CREATE FUNCTION sales.one() RETURNS integer AS $$\nBEGIN\n    RETURN 1;\nEND;\n"
            + "$$ language plpgsql;\n"
            + "CREATE FUNCTION sales.two() RETURNS integer AS 'SELECT 2' LANGUAGE sql IMMUTABLE;\n"
            + "BEGIN;\nINSERT INTO sales.notes VALUES (1, 'a');\nCOMMIT;\n"
            + "INSERT INTO sales.notes (note_id, body) VALUES (2, 'last line');\n");
        // Semicolons inside the dollar-quoted body do not end the statement. The first function's
        // language keyword is uppercased, and the second keeps "sql" as written.
        assertTrue(out.contains("END;\n$$ LANGUAGE plpgsql;\nCREATE FUNCTION sales.two() RETURNS INTEGER AS 'SELECT 2'"
            + " LANGUAGE sql IMMUTABLE;\nBEGIN;\nINSERT INTO"), out);
        assertTrue(out.contains("  (1, 'a');\nCOMMIT;\nINSERT INTO"), out);
        // Equal first and last indexes mean "last" occurs exactly once, so the final statement is
        // not written twice.
        assertTrue(out.contains("  (2, 'last line');") && out.indexOf("last") == out.lastIndexOf("last"), out);
    }

    @Test
    void rangeDotsOfARoutineAreSpacedOutsideQuotesOnly() throws Exception {
        String out = convert("CREATE FUNCTION sales.wait(p_batch integer) RETURNS void AS $$\nBEGIN\n"
            + "    RAISE NOTICE 'Waiting for batch %...', p_batch;\n    FOR i IN 1..p_batch LOOP\n"
            + "        NULL;\n    END LOOP;\nEND;\n$$ LANGUAGE plpgsql;\n");
        // The dots in "%..." inside quotes are unchanged, while 1..p_batch is spaced as "1  ..
        // p_batch".
        assertTrue(out.contains("RAISE NOTICE 'Waiting for batch %...',p_batch ;\nFOR i IN 1  .. p_batch"), out);
    }

    @Test
    void statementLongerThanMaxSqlLenFailsTheWholeFile() throws Exception {
        Path in = Files.createTempFile(dir, "in", ".sql");
        Files.write(in, "SELECT 1;\nSELECT order_id, customer_id, order_date FROM sales.orders;\nSELECT 2;\n"
            .getBytes(StandardCharsets.UTF_8));
        File out = new File(dir.toFile(), in.getFileName() + ".out");
        // With a limit of 40, the second statement of 59 characters is too long.
        new DWSMigration(in.toFile(), out.getPath(), 40, 1, new ArrayList<>(), new ArrayList<>(), new CliOptions()).run();
        // No output file is written at all, not even for "SELECT 1;".
        assertFalse(out.exists());
    }
}
