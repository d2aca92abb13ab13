/*
 * Runs short scripts for each source dialect through DWSMigrationTest.convert and checks fragments
 * of the target text. The checks cover type and name rewrites, distribution and partition clauses,
 * options kept only as comments, and error comments for forms that are rejected. Several tests
 * fold whitespace runs to one space first, so their expected strings can ignore line breaks.
 */
package com.huawei.hwclouds.scs.dws;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.hwclouds.scs.sql.util.SqlDialect;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

/**
 * Each source dialect of -S through DWSMigration, on what that dialect's users write.
 */
class DialectConversionTest {
    @TempDir
    static Path dir;

    @BeforeAll
    static void loadSettings() throws Exception {
        // Must run before loadSettings and any convert call: convert writes into the static
        // DWSMigrationTest.dir, which this line points at this class's temp folder.
        DWSMigrationTest.dir = dir;
        DWSMigrationTest.loadSettings();
    }

    @Test
    void bigQueryStructBecomesTypeAndExpirationDaysTtl() throws Exception {
        String out = DWSMigrationTest.convert("CREATE TABLE ds.orders (id INT64, buyer STRUCT<name STRING, age INT64>,"
            + " created DATE) PARTITION BY created OPTIONS(partition_expiration_days=2.5);\n", SqlDialect.BIGQUERY);
        // The STRUCT column becomes a separate type named from the table and column, with buyer
        // appearing twice in the expected name; STRING maps to VARCHAR2 and INT64 to BIGINT.
        assertTrue(out.contains("CREATE TYPE ds.orders_buyer_buyer AS (name VARCHAR2, age BIGINT);"), out);
        assertTrue(out.contains("\"buyer\" ds.orders_buyer_buyer"), out);
        // partition_expiration_days of 2.5 comes out as '3 day', so a fractional day count is
        // turned into a whole number of days.
        assertTrue(out.contains("TTL = '3 day'"), out);
    }

    @Test
    void synapseKeepsSchemaOfThreePartNameAndDistribution() throws Exception {
        String out = DWSMigrationTest.convert("CREATE TABLE dw.dbo.dim (id INT, name NVARCHAR(50))"
            + " WITH (DISTRIBUTION = REPLICATE, CLUSTERED COLUMNSTORE INDEX);\n", SqlDialect.SYNAPSE);
        // The three-part name keeps only schema and table, and NVARCHAR(50) becomes VARCHAR(200),
        // four times the declared length.
        assertTrue(out.contains("CREATE TABLE \"dbo\".\"dim\" (\"id\" INT, \"name\" VARCHAR(200))"), out);
        // DISTRIBUTION = REPLICATE maps to DISTRIBUTE BY REPLICATION.
        assertTrue(out.contains("DISTRIBUTE BY REPLICATION"), out);
    }

    @Test
    void sqlServerTypesTryCastAndDateDiff() throws Exception {
        String out = DWSMigrationTest.convert("CREATE TABLE sales.dbo.items (id UNIQUEIDENTIFIER, qty INT);\n"
            + "SELECT TRY_CAST(price AS INT), DATEDIFF(day, start_date, end_date) FROM dbo.orders;\n",
            SqlDialect.SQLSERVER);
        // UNIQUEIDENTIFIER maps to TEXT, and the first part of sales.dbo.items is dropped.
        assertTrue(out.contains("CREATE TABLE \"dbo\".\"items\" (\"id\" TEXT, \"qty\" INT)"), out);
        // TRY_CAST becomes a plain lower-case cast of the same type.
        assertTrue(out.contains("cast (price AS INT)"), out);
        // DATEDIFF with a day unit loses the unit and swaps its dates, so end_date comes first.
        assertTrue(out.contains("dateDiff(end_date, start_date)"), out);
    }

    @Test
    void dorisDropsDefaultClusterAndKeepsKeysAsIndex() throws Exception {
        String out = DWSMigrationTest.convert("CREATE TABLE `default_cluster:db1`.`logs` (ts DATETIME, id BIGINT)"
            + " DUPLICATE KEY(ts, id) DISTRIBUTED BY HASH(id) BUCKETS 8 PROPERTIES (\"replication_num\" = \"3\");\n"
            + "SELECT * FROM `default_cluster:db1`.logs;\n", SqlDialect.DORIS);
        // HASH(id) keeps the column unquoted, and the PROPERTIES list survives only as a comment.
        assertTrue(out.contains("DISTRIBUTE BY HASH (id)"), out);
        assertTrue(out.contains("/* PROPERTIES(\"replication_num\"=\"3\") */"), out);
        // DUPLICATE KEY(ts, id) becomes a separate index named idx_ plus the table and key columns
        // joined by underscores, built on db1.logs once the default_cluster: prefix is stripped;
        // the later SELECT loses the prefix too.
        assertTrue(out.contains("CREATE INDEX \"idx_logs_ts_id\" ON \"db1\".\"logs\" (\"ts\", \"id\");"), out);
        assertTrue(out.contains("\"db1\".\"logs\";"), out);
    }

    @Test
    void dorisKeyIndexOfTableWithoutSchemaIsNamedWithoutQuotes() throws Exception {
        String out = DWSMigrationTest.convert("CREATE TABLE kv (k VARCHAR(20), v INT) DUPLICATE KEY(k)"
            + " DISTRIBUTED BY HASH(k) BUCKETS 2;\n", SqlDialect.DORIS);
        // With no database part, the index is built on just "kv", and its name still follows idx_
        // plus table and columns.
        assertTrue(out.contains("CREATE INDEX \"idx_kv_k\" ON \"kv\" (\"k\");"), out);
    }

    @Test
    void starRocksPrimaryKeyTable() throws Exception {
        String out = DWSMigrationTest.convert("CREATE TABLE sr.orders (order_id BIGINT NOT NULL, dt DATE NOT NULL)"
            + " PRIMARY KEY (order_id, dt) DISTRIBUTED BY HASH(order_id);\n", SqlDialect.STARROCKS);
        // The distribution column order_id stays unquoted, while the PRIMARY KEY columns are
        // double-quoted.
        assertTrue(out.contains("DISTRIBUTE BY HASH (order_id)"), out);
        assertTrue(out.contains("PRIMARY KEY (\"order_id\", \"dt\")"), out);
    }

    @Test
    void adbBroadcastAndLifecycle() throws Exception {
        String out = DWSMigrationTest.convert("CREATE TABLE region (id INT, name VARCHAR(20)) DISTRIBUTE BY BROADCAST;\n"
            + "CREATE TABLE visits (id BIGINT, ts TIMESTAMP, PRIMARY KEY (id, ts)) DISTRIBUTE BY HASH(id)"
            + " PARTITION BY VALUE(DATE_FORMAT(ts, '%Y%m%d')) LIFECYCLE 30;\n", SqlDialect.ADB);
        // BROADCAST maps to REPLICATION, just as REPLICATE does for the SYNAPSE dialect.
        assertTrue(out.contains("DISTRIBUTE BY REPLICATION"), out);
        // LIFECYCLE 30 on a table partitioned by a DATE_FORMAT value of ts becomes a 30-day TTL
        // with a 1-day period.
        assertTrue(out.contains("TTL = '30 days', PERIOD = '1 day'"), out);
        // The VALUE partition over an expression of ts becomes a range partition on the bare
        // column ts.
        assertTrue(out.contains("PARTITION BY RANGE (ts)"), out);
    }

    @Test
    void bigQueryThreePartNamesKeepDatasetAndTable() throws Exception {
        String out = DWSMigrationTest.convert("SELECT id FROM myproj.ds.events;\n"
            + "CREATE VIEW myproj.ds.v_events AS SELECT id FROM `myproj`.`ds`.`events`;\n"
            + "CREATE VIEW ds.v_daily AS SELECT 1;\n", SqlDialect.BIGQUERY).replaceAll("\\s+", " ");
        // The project part is dropped from three-part names whether they are written bare or
        // back-quoted part by part; back-quoted parts come out double-quoted and bare ones stay
        // bare.
        DWSMigrationTest.assertHas(out, "SELECT id FROM ds.events;",
            "CREATE VIEW ds.v_events AS SELECT id FROM \"ds\".\"events\";", "CREATE VIEW ds.v_daily AS");
    }

    @Test
    void bigQueryBackQuotedDatasetTableIsSplitInTwo() throws Exception {
        String out = DWSMigrationTest.convert("SELECT o.id FROM `shop.orders` o JOIN `shop.customers` c ON c.id = o.id;\n"
            + "CREATE VIEW `shop.v_orders` AS SELECT id FROM `shop.orders`;\n", SqlDialect.BIGQUERY).replaceAll("\\s+", " ");
        // A single back-quoted dataset.table name is split at its dot into two double-quoted
        // identifiers, while aliases and the join condition pass through unchanged.
        DWSMigrationTest.assertHas(out, "FROM \"shop\".\"orders\" o JOIN \"shop\".\"customers\" c ON c.id = o.id;",
            "CREATE VIEW \"shop\".\"v_orders\" AS SELECT id FROM \"shop\".\"orders\";");
    }

    @Test
    void synapseRangePartitionIsWritten() throws Exception {
        String out = DWSMigrationTest.convert("CREATE TABLE dbo.f (id INT, sold DATE) WITH (DISTRIBUTION = HASH(id),"
            + " PARTITION (sold RANGE RIGHT FOR VALUES ('2023-01-01', '2024-01-01')));\n", SqlDialect.SYNAPSE)
            .replaceAll("\\s+", " ");
        // RANGE RIGHT with two bounds gives p1 and p2 with those bounds as VALUES LESS THAN, plus
        // pmax up to MAXVALUE, so N bounds give N+1 partitions.
        DWSMigrationTest.assertHas(out, "DISTRIBUTE BY HASH(\"id\") PARTITION BY RANGE (\"sold\") ( PARTITION p1 VALUES"
            + " LESS THAN ('2023-01-01'), PARTITION p2 VALUES LESS THAN ('2024-01-01'), PARTITION pmax VALUES"
            + " LESS THAN (MAXVALUE) );");
    }

    @Test
    void synapseRangeLeftAndNoSideAreReportedAsNotSupported() throws Exception {
        String out = DWSMigrationTest.convert("CREATE TABLE dbo.f (id INT, sold DATE) WITH (DISTRIBUTION = HASH(id),"
            + " PARTITION (sold RANGE LEFT FOR VALUES ('2023-01-01')));\n"
            + "CREATE TABLE dbo.g (sold DATE) WITH (PARTITION (sold RANGE FOR VALUES ('2023-01-01')));\n",
            SqlDialect.SYNAPSE);
        // RANGE LEFT and a RANGE with no side both give MIG-0002 with the same message, partition
        // RANGE LEFT, followed after CRLF by the statement text.
        DWSMigrationTest.assertHas(out, "errorCode: MIG-0002, errorMessage: partition RANGE LEFT\r\nCREATE TABLE dbo.f",
            "errorCode: MIG-0002, errorMessage: partition RANGE LEFT\r\nCREATE TABLE dbo.g");
    }

    @Test
    void starRocksRandomDistributionIsReportedAsNotParsed() throws Exception {
        String out = DWSMigrationTest.convert("CREATE TABLE sr.d (id BIGINT) DUPLICATE KEY(id) DISTRIBUTED BY RANDOM;\n",
            SqlDialect.STARROCKS);
        // DISTRIBUTED BY RANDOM fails in the parser rather than in conversion, so the code is
        // MIG-0001 and the message names the token RANDOM.
        assertTrue(out.contains("errorCode: MIG-0001, errorMessage: You have an error in your SQL syntax;"
            + " check the manual that corresponds to your Database version for the right syntax to use near 'RANDOM'"), out);
    }

    @Test
    void dorisKeyColumnsTakeTheColumnCase() throws Exception {
        String out = DWSMigrationTest.convert("CREATE TABLE db1.m (`UserId` BIGINT) DUPLICATE KEY(`UserId`)"
            + " DISTRIBUTED BY HASH(`UserId`) BUCKETS 4;\n", SqlDialect.DORIS);
        // The back-quoted UserId is lower-cased in the column, the distribution, the index name
        // and the index column, so every reference uses the same name.
        DWSMigrationTest.assertHas(out, "(\"userid\" BIGINT)", "DISTRIBUTE BY HASH (\"userid\");",
            "CREATE INDEX \"idx_m_userid\" ON \"db1\".\"m\" (\"userid\");");
    }

    @Test
    void bigQueryRangeBucketWithoutOptionsKeepsItsBuckets() throws Exception {
        String out = DWSMigrationTest.convert("CREATE TABLE ds.scores (id INT64, n INT64)"
            + " PARTITION BY RANGE_BUCKET(n, GENERATE_ARRAY(0, 100, 10));\n", SqlDialect.BIGQUERY).replaceAll("\\s+", " ");
        // RANGE_BUCKET over GENERATE_ARRAY(0, 100, 10) becomes one START(0) END (100) EVERY (10)
        // partition, and a separate ALTER TABLE adds pmax up to maxvalue for the rest of the
        // range.
        DWSMigrationTest.assertHas(out, "PARTITION BY RANGE(\"n\") (PARTITION P1 START(0) END (100) EVERY (10) );"
            + " ALTER TABLE \"ds\".\"scores\" ADD PARTITION pmax VALUES LESS THAN (maxvalue);");
    }
}
