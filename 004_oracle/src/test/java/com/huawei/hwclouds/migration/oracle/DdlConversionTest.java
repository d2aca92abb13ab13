package com.huawei.hwclouds.migration.oracle;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * DDL converted through DWSMigration.
 */
class DdlConversionTest extends ConversionTestBase {
    @Test
    void typeWithNoPlaceInTheColumnIsNotParsed() throws Exception {
        // The first table's zoned timestamp type is not parsed, while the plain TIMESTAMP(6) of
        // the second table converts normally.
        String out = convert("CREATE TABLE t1 (ts TIMESTAMP(6) WITH TIME ZONE);\n"
            + "CREATE TABLE t4 (ts TIMESTAMP(6));\n");
        assertTrue(out.startsWith(NOT_PARSED), out);
        assertTrue(out.contains("WITH TIME ZONE);\n*/\nCREATE TABLE \"t4\" (\"ts\" TIMESTAMP(6));"), out);
    }

    @Test
    void viewColumnListAndSubpartitionTemplateAreNotParsed() throws Exception {
        // Both statements are expected unparsed: the view for its column list and the table for
        // its SUBPARTITION TEMPLATE. The second comment follows the first directly.
        String out = convert("CREATE OR REPLACE VIEW v1 (a, b) AS SELECT empno, ename FROM emp;\n"
            + "CREATE TABLE t7 (a NUMBER, b DATE) PARTITION BY RANGE (b) SUBPARTITION BY HASH (a)"
            + " SUBPARTITION TEMPLATE (SUBPARTITION s1, SUBPARTITION s2) (PARTITION p1 VALUES LESS THAN (10));\n");
        assertTrue(out.startsWith(NOT_PARSED), out);
        assertTrue(out.contains("FROM emp;\n*/\n" + NOT_PARSED), out);
        assertTrue(out.endsWith("VALUES LESS THAN (10));\n*/\n"), out);
    }

    @Test
    void addRangePartitionWritesTheBound() throws Exception {
        // The partition bound is kept, and a space is added after the comma inside TO_DATE.
        String out = convert("ALTER TABLE orders ADD PARTITION p2025 VALUES LESS THAN (TO_DATE('2026-01-01','YYYY-MM-DD'));\n");
        assertTrue(out.contains("ADD\n  PARTITION \"p2025\"\nVALUES\n  LESS THAN (TO_DATE('2026-01-01', 'YYYY-MM-DD'));"), out);
    }

    @Test
    void outOfLineCheckKeepsItsCondition() throws Exception {
        String out = convert("CREATE TABLE budgets (min_amount NUMBER, max_amount NUMBER,"
            + " CONSTRAINT ck_budget_range CHECK (min_amount <= max_amount));\n");
        // The constraint name is quoted while its CHECK condition is kept unquoted.
        assertTrue(out.contains("  CONSTRAINT \"ck_budget_range\" CHECK (min_amount <= max_amount)\n);"), out);
    }

    @Test
    void objectTypeMappedToAJavaClassKeepsItsAttributes() throws Exception {
        // EXTERNAL NAME, LANGUAGE and USING SQLDATA are expected gone, leaving only the attribute
        // list; the slash line ends the block.
        String out = convert("CREATE TYPE t_j AS OBJECT EXTERNAL NAME 'com.x.Person' LANGUAGE JAVA USING SQLDATA"
            + " (nm VARCHAR2(30));\n/\n");
        assertTrue(out.startsWith("CREATE TYPE t_j AS (nm VARCHAR2(30));"), out);
    }

    @Test
    void noMaxValueIsCopiedAsWritten() throws Exception {
        String out = convert("CREATE SEQUENCE seq_customer START WITH 1 INCREMENT BY 1 NOMAXVALUE NOCYCLE CACHE 20;\n");
        // The sequence is expected verbatim, including NOMAXVALUE, NOCYCLE and CACHE.
        assertTrue(out.startsWith("CREATE SEQUENCE seq_customer START WITH 1 INCREMENT BY 1 NOMAXVALUE NOCYCLE CACHE 20;"), out);
    }

    @Test
    void timestampOfAListValueFollowsItsOwnPartition() throws Exception {
        String out = convert("CREATE TABLE tl (ts TIMESTAMP) PARTITION BY LIST (ts) (PARTITION p1 VALUES (TIMESTAMP '2020-01-01 00:00:00'),"
            + " PARTITION p2 VALUES (TIMESTAMP '2021-01-01 00:00:00'));\n"
            + "ALTER TABLE tl SPLIT PARTITION p1 VALUES ('a') INTO (PARTITION p1a VALUES ('a'), PARTITION p1b VALUES ('b'));\n");
        // Each TIMESTAMP literal must stay with its own partition, and the split writes both new
        // partitions with their values.
        assertTrue(out.contains("PARTITION \"p2\"\n  VALUES\n    (TIMESTAMP '2021-01-01 00:00:00')\n);"), out);
        assertTrue(out.contains("PARTITION \"p1a\"\nVALUES\n  ('a'),\n  PARTITION \"p1b\"\nVALUES\n  ('b');"), out);
    }

    @Test
    void modifyPartitionRebuildsOrMarksUnusableAsWritten() throws Exception {
        String out = convert("ALTER TABLE sales MODIFY PARTITION p1 REBUILD UNUSABLE LOCAL INDEXES;\n"
            + "ALTER TABLE sales MODIFY PARTITION p1 UNUSABLE LOCAL INDEXES;\n");
        // Both MODIFY PARTITION forms are expected as written after the quoted table name.
        assertTrue(out.contains("MODIFY PARTITION p1 REBUILD UNUSABLE LOCAL INDEXES;\nALTER TABLE\n"
            + "  \"sales\" MODIFY PARTITION p1 UNUSABLE LOCAL INDEXES;"), out);
    }

    @Test
    void characterDefaultKeepsItsQuotes() throws Exception {
        String out = convert("CREATE TABLE t1 (note VARCHAR2(20) DEFAULT 'it''s', tail VARCHAR2(20) DEFAULT 'abc''');\n");
        // Doubled quotes inside defaults, including the one at the end of 'abc''', must survive
        // unchanged.
        assertTrue(out.contains("  \"note\" VARCHAR2(20) DEFAULT 'it''s',\n  \"tail\" VARCHAR2(20) DEFAULT 'abc'''\n);"), out);
    }

    @Test
    void addedForeignKeyAndCheckKeepTheirKeywordAndClause() throws Exception {
        String out = convert("ALTER TABLE t ADD CONSTRAINT fk1 FOREIGN KEY (a) REFERENCES p(id) ON DELETE CASCADE;\n"
            + "ALTER TABLE t ADD CONSTRAINT ck1 CHECK (a > 0);\n");
        // The ON DELETE CASCADE clause is kept, and the referenced table name is quoted.
        assertTrue(out.contains("CONSTRAINT \"fk1\" FOREIGN KEY(a) REFERENCES \"p\" (id) ON DELETE CASCADE;"), out);
        assertTrue(out.contains("CONSTRAINT \"ck1\" CHECK (a > 0);"), out);
    }
}
