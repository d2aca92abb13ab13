/*
 * Runs PostgreSQL DDL scripts through the conversion that the test base provides and checks the
 * returned DWS text by prefix or substring. Because the match is textual, these tests fix the
 * writer's line breaks and spacing as well as its content. Failure cases look for comment markers
 * that carry an error code where a statement would have been.
 */
package com.huawei.hwclouds.migration.pg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * DDL statements converted through DWSMigration.
 */
class DdlConversionTest extends ConversionTestBase {
    @Test
    void renameColumnKeepsObjectKind() throws Exception {
        String out = convert("ALTER TABLE sales.customers RENAME COLUMN phone TO phone_number;\n");
        // The writer breaks the line after ALTER TABLE and indents the table name by two spaces,
        // and RENAME COLUMN stays as written.
        assertTrue(out.contains("ALTER TABLE\n  sales.customers RENAME COLUMN phone TO phone_number"), out);
    }

    @Test
    void textKeyIsDistributable() throws Exception {
        String out = convert("CREATE TABLE sales.countries (code text PRIMARY KEY, name varchar(60) NOT NULL);\n");
        // The input has no distribution clause, so the TEXT primary key becomes the hash key and
        // WITH (orientation = COLUMN) is added. VARCHAR also gains a space before its length.
        assertTrue(out.contains("(code TEXT PRIMARY KEY, name VARCHAR (60) NOT NULL) WITH (orientation = COLUMN)"
            + " DISTRIBUTE BY HASH(code);"), out);
    }

    @Test
    void indexColumnWithDescOnly() throws Exception {
        String out = convert("CREATE INDEX idx_orders_date ON sales.orders (order_date DESC);\n");
        assertTrue(out.contains("CREATE INDEX idx_orders_date ON sales.orders (order_date DESC);"), out);
    }

    @Test
    void foreignKeysAreReported() throws Exception {
        String out = convert("ALTER TABLE t ADD CONSTRAINT fk FOREIGN KEY (a) REFERENCES u (id);\n"
            + "CREATE TABLE o (id bigint GENERATED ALWAYS AS IDENTITY, c int REFERENCES cu(id));\n");
        // The output must open with the MIG-0003 marker for the table-level FOREIGN KEY. The
        // second statement, which has inline REFERENCES and an identity column, must give the
        // parser marker.
        assertTrue(out.startsWith("/* Sql syntax not supported, errorCode: MIG-0003, errorMessage: The syntax is"
            + " not supported in DWS: foreignKeyConstraint. Syntax : FOREIGN KEY"), out);
        assertTrue(out.contains("/* Sql parser failed, errorCode: MIG-0001"), out);
    }

    @Test
    void formsNoVisitorReadsAreNotParsed() throws Exception {
        String out = convert("SELECT c.id FROM c CROSS JOIN LATERAL (SELECT o.n FROM o WHERE o.c = c.id) l;\n"
            + "CREATE TRIGGER tr AFTER UPDATE ON t FOR EACH ROW WHEN (NEW.q < 0) EXECUTE FUNCTION f();\n"
            + "TRUNCATE t RESTART IDENTITY CASCADE;\nCOPY t (a) FROM 'f' WITH (FORMAT csv, HEADER true);\n");
        // Splitting on the marker and subtracting one counts its occurrences: four markers cut the
        // text into five pieces, one marker per statement. This holds only while some text follows
        // the last marker, because split drops trailing empty pieces.
        assertEquals(4, out.split("errorCode: MIG-0001").length - 1, out);
    }

    @Test
    void renameTakesKindWordsAsIdentifiers() throws Exception {
        assertTrue(convert("ALTER MATERIALIZED VIEW s.mv RENAME TO mv2;\n")
            .startsWith("ALTER MATERIALIZED VIEW s.mv RENAME TO mv2;"));
    }

    @Test
    void dropAndTruncateOfSeveralTablesKeepEveryTable() throws Exception {
        String out = convert("DROP TABLE sales_1_prt_p1, customers;\nTRUNCATE sales_1_prt_p1, customers;\n");
        // DROP keeps sales_1_prt_p1 as written, but TRUNCATE rewrites it as sales partition(p1)
        // and gains TABLE. In both statements each table after a comma goes on its own line.
        assertTrue(out.startsWith("DROP TABLE sales_1_prt_p1,\ncustomers;\nTRUNCATE TABLE sales partition(p1),\n"
            + "customers;"), out);
    }

    @Test
    void arrayKeywordTypeStaysArray() throws Exception {
        String out = convert("CREATE TABLE t (a int, b int ARRAY, c int ARRAY[4]);\n");
        // The ARRAY keyword form stays as written rather than becoming brackets, and the bound 4
        // is written with spaces inside its brackets.
        assertTrue(out.startsWith("CREATE TABLE t (a INT, b INT ARRAY, c INT ARRAY [ 4 ])"), out);
    }
}
