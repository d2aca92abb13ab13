/*
 * Converts one script per source dialect, passed with the boolean set to false. Each test checks
 * that the dialect's own distribution and storage syntax comes out as WITH (orientation = ...)
 * followed by a DWS DISTRIBUTE BY clause.
 */
package com.huawei.hwclouds.migration.pg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.hwclouds.migration.pg.util.SqlDialect;

import org.junit.jupiter.api.Test;

/**
 * Each source dialect of -S through DWSMigration, on the distribution form that dialect writes.
 */
class DialectConversionTest extends ConversionTestBase {
    @Test
    void greenplumDistributedByAndRangePartition() throws Exception {
        String out = convert("CREATE TABLE gp.sales (id int, d date) WITH (appendonly=true, orientation=column)"
            + " DISTRIBUTED BY (id) PARTITION BY RANGE (d)"
            + " (PARTITION h1 START ('2024-01-01') END ('2024-06-30') INCLUSIVE);\n", SqlDialect.GREENPLUM, false);
        // appendonly is dropped and DISTRIBUTED BY (id) becomes DISTRIBUTE BY HASH(id). The
        // inclusive end moves one day on: END ('2024-06-30') INCLUSIVE is written as END
        // ('2024-07-01') with no INCLUSIVE.
        assertTrue(out.startsWith("CREATE TABLE gp.sales (id INT, d date) WITH (orientation = COLUMN)"
            + " DISTRIBUTE BY HASH(id) PARTITION BY RANGE(d) (PARTITION h1 START ('2024-01-01') END ('2024-07-01'));"),
            out);
    }

    @Test
    void hologresDistributionKeyOption() throws Exception {
        String out = convert("CREATE TABLE ho.shops (shop_id int NOT NULL, name text)"
            + " WITH (orientation = 'column', distribution_key = 'shop_id');\n", SqlDialect.HOLOGRES, false);
        // The quoted orientation becomes COLUMN, and distribution_key leaves WITH to become
        // DISTRIBUTE BY HASH(shop_id).
        assertTrue(out.startsWith("CREATE TABLE ho.shops (shop_id INT NOT NULL, name TEXT) WITH (orientation = COLUMN)"
            + " DISTRIBUTE BY HASH(shop_id);"), out);
    }

    @Test
    void redshiftDistkeyAndSortkey() throws Exception {
        String out = convert("CREATE TABLE rs.users (userid int, city varchar(30) ENCODE lzo)"
            + " DISTSTYLE KEY DISTKEY (userid) COMPOUND SORTKEY (userid, city);\n", SqlDialect.REDSHIFT, false);
        // ENCODE lzo and DISTSTYLE KEY leave no trace. DISTKEY becomes the hash key, and COMPOUND
        // SORTKEY becomes a PARTIAL CLUSTER KEY entry, which puts the column list on one entry per
        // line.
        assertTrue(out.startsWith("CREATE TABLE rs.users (\n  userid INT,\n  city VARCHAR (30),\n"
            + "  PARTIAL CLUSTER KEY(userid, city)\n) WITH (orientation = COLUMN) DISTRIBUTE BY HASH(userid);"), out);
    }

    @Test
    void netezzaDistributeOn() throws Exception {
        String out = convert("CREATE TABLE nz.events (id integer, payload varchar(100)) DISTRIBUTE ON RANDOM;\n"
            + "CREATE TABLE nz.lines (order_id integer, line_no integer) DISTRIBUTE ON (line_no)"
            + " ORGANIZE ON (order_id);\n", SqlDialect.NETEZZA, false);
        // DISTRIBUTE ON RANDOM becomes DISTRIBUTE BY ROUNDROBIN.
        assertTrue(out.startsWith("CREATE TABLE nz.events (id INTEGER, payload VARCHAR (100)) WITH (orientation = COLUMN)"
            + " DISTRIBUTE BY ROUNDROBIN;\n"), out);
        // The semicolon directly after HASH(line_no) shows that ORGANIZE ON leaves nothing in the
        // output.
        assertTrue(out.contains("DISTRIBUTE BY HASH(line_no);"), out);
    }

    @Test
    void greenplumUnquotedKeywordOption() throws Exception {
        String out = convert("CREATE TABLE g (id int) WITH (appendonly=true, orientation=row) DISTRIBUTED BY (id);\n",
            SqlDialect.GREENPLUM, false);
        // The unquoted keyword value row survives as ROW, while appendonly is dropped.
        assertTrue(out.startsWith("CREATE TABLE g (id INT) WITH (orientation = ROW) DISTRIBUTE BY HASH(id);"), out);
    }

    @Test
    void redshiftIdentityBecomesSerial() throws Exception {
        String out = convert("CREATE TABLE rs.pv (id bigint IDENTITY(1,1), url varchar(200)) DISTKEY(id);\n"
            + "CREATE TABLE rs.pv2 (id int IDENTITY(0,1));\n", SqlDialect.REDSHIFT, false);
        // IDENTITY(1,1) on bigint becomes BIGSERIAL. The second table, with IDENTITY(0,1), must
        // produce the parser marker straight after the first statement.
        assertTrue(out.startsWith("CREATE TABLE rs.pv (id BIGSERIAL, url VARCHAR (200)) WITH (orientation = COLUMN)"
            + " DISTRIBUTE BY HASH(id);\n/* Sql parser failed, errorCode: MIG-0001"), out);
    }

    @Test
    void greenplumInclusiveNumberEndIsNotReadAsDate() throws Exception {
        String out = convert("CREATE TABLE gp.pt (id int, n int) PARTITION BY RANGE (n)"
            + " (PARTITION p1 START (1) END (1000000) INCLUSIVE);\n", SqlDialect.GREENPLUM, false);
        // An inclusive numeric end is raised by one, from 1000000 to 1000001, rather than being
        // handled as a date.
        assertTrue(out.contains("(PARTITION p1 START (1) END (1000001));"), out);
    }
}
