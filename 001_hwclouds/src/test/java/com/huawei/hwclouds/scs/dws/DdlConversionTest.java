/*
 * Feeds MySQL DDL scripts through the shared DWSMigrationTest helpers and checks that the DWS
 * output contains each expected fragment. The static setup assigns DWSMigrationTest.dir to this
 * class's JUnit temporary directory before it calls DWSMigrationTest.loadSettings, once for the
 * class. Every test's convert call then runs with that loaded state. Each test converts a
 * multi-statement script and asserts only substrings, so surrounding formatting can change without
 * a failure as long as each fragment still appears.
 */
package com.huawei.hwclouds.scs.dws;


import com.huawei.hwclouds.scs.sql.util.SqlDialect;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

/**
 * MySQL DDL converted to DWS through DWSMigration, with the shipped settings.
 */
class DdlConversionTest {
    @TempDir
    static Path dir;

    @BeforeAll
    static void loadSettings() throws Exception {
        DWSMigrationTest.dir = dir;
        DWSMigrationTest.loadSettings();
    }

    /**
     * Every script here is read as the MySQL dialect, and the result is the converted text of all
     * statements in the input together.
     */
    private static String convert(String sql) throws Exception {
        return DWSMigrationTest.convert(sql, SqlDialect.MYSQL);
    }


    @Test
    void createTableForms() throws Exception {
        // The first table packs most MySQL column, key and table-option forms into one statement;
        // the later statements cover range and hash partitioning, LIKE, CREATE ... AS SELECT and a
        // temporary table.
        String out = convert("CREATE TABLE IF NOT EXISTS `shop`.`users` (\n"
            + "  `id` bigint unsigned NOT NULL AUTO_INCREMENT COMMENT 'user id',\n"
            + "  `price` decimal(12,2) NOT NULL DEFAULT '0.00',\n"
            + "  `name` varchar(64) NOT NULL DEFAULT '',\n"
            + "  `bio` text, `born` datetime DEFAULT NULL,\n"
            + "  `updated` timestamp NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,\n"
            + "  `status` enum('on','off') NOT NULL DEFAULT 'on', `profile` json, `flags` bit(8),\n"
            + "  `pt` point NOT NULL SRID 4326,\n"
            + "  PRIMARY KEY (`id`), UNIQUE KEY `uk_name` (`name`), KEY (`born`), FULLTEXT KEY `ft` (`bio`),\n"
            + "  SPATIAL INDEX (`pt`), CONSTRAINT `chk` CHECK (`price` >= 0)\n"
            + ") ENGINE=InnoDB AUTO_INCREMENT=10 DEFAULT CHARSET=utf8mb4 COMMENT='users';\n"
            + "CREATE TABLE `sales` (id INT PRIMARY KEY, sold DATE, code INT, UNIQUE KEY uk (code))\n"
            + "  PARTITION BY RANGE (TO_DAYS(sold))\n"
            + "  (PARTITION p0 VALUES LESS THAN (TO_DAYS('2020-01-01')), PARTITION p1 VALUES LESS THAN MAXVALUE);\n"
            + "CREATE TABLE h (id INT) PARTITION BY HASH (id) PARTITIONS 4;\n"
            + "CREATE TABLE c LIKE users;\n"
            + "CREATE TABLE a AS SELECT id FROM users;\n"
            + "CREATE TEMPORARY TABLE tmp (id INT PRIMARY KEY);\n");
        // The fragments encode the mapping rules: an unsigned auto-increment bigint becomes
        // BIGSERIAL, the primary key column becomes the hash distribution key, and an enum becomes
        // a VARCHAR four times its longest value plus a CHECK that also allows the empty string
        // ('off' has 3 characters, giving VARCHAR(12)). Inline keys move into separate CREATE
        // INDEX statements, named idx_<table>_<column> for the unique and unnamed ones while the
        // FULLTEXT key keeps ft. Hash partitioning becomes DISTRIBUTE BY, with the original clause
        // kept in a block comment.
        DWSMigrationTest.assertHas(out, "CREATE TABLE IF NOT EXISTS \"shop\".\"users\" (",
            "\"id\" BIGSERIAL NOT NULL COMMENT 'user id'",
            "\"price\" DECIMAL(12, 2) NOT NULL DEFAULT '0.00'",
            "\"updated\" TIMESTAMP WITH TIME ZONE NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP",
            "\"status\" VARCHAR(12) CHECK (\"status\" IN('on', 'off', '')) NOT NULL DEFAULT 'on'",
            "\"profile\" JSONB", "\"pt\" POINT NOT NULL", "CHECK (\"price\" >= 0)",
            ") WITH (ORIENTATION = ROW) DISTRIBUTE BY HASH (\"id\") COMMENT 'users';",
            "CREATE INDEX \"idx_users_name\" ON \"shop\".\"users\"(\"name\");",
            "CREATE INDEX \"idx_users_born\" ON \"shop\".\"users\" USING BTREE (\"born\");",
            "CREATE INDEX \"ft\" ON \"shop\".\"users\" USING GIN(to_tsvector(coalesce(\"bio\", '')));",
            "CREATE INDEX \"idx_users_pt\" ON \"shop\".\"users\" USING GIST (\"pt\");",
            "CREATE INDEX \"idx_sales_code\" ON \"sales\"(\"code\");", "PARTITION BY RANGE (TO_DAYS(sold)) (",
            "LESS THAN (TO_DAYS('2020-01-01'))", "LESS THAN (MAXVALUE)",
            "DISTRIBUTE BY HASH (\"id\")\n/* PARTITION BY HASH (id)\nPARTITIONS 4 */",
            "CREATE TABLE \"c\"(LIKE \"users\" INCLUDING ALL);",
            "CREATE TABLE \"a\" AS\nSELECT\n  id\nFROM\n  users;",
            "CREATE TEMPORARY TABLE \"tmp\" (\"id\" INTEGER PRIMARY KEY)");
    }

    @Test
    void alterRenameTruncateAndDropTable() throws Exception {
        // Each ALTER, RENAME, TRUNCATE or DROP is converted as its own statement.
        String out = convert("ALTER TABLE users ADD COLUMN nick VARCHAR(32) DEFAULT NULL AFTER name;\n"
            + "ALTER TABLE users DROP COLUMN nick, MODIFY age INT NOT NULL;\n"
            + "ALTER TABLE users CHANGE bio biography TEXT;\n"
            + "ALTER TABLE users RENAME COLUMN biography TO bio;\n"
            + "ALTER TABLE users ALTER COLUMN age SET DEFAULT 18;\n"
            + "ALTER TABLE users ADD INDEX (age);\n"
            + "ALTER TABLE users DROP INDEX idx_age;\n"
            + "ALTER TABLE users ALGORITHM=INPLACE, LOCK=NONE, ADD COLUMN z INT;\n"
            + "ALTER TABLE sales ADD PARTITION (PARTITION p3 VALUES LESS THAN (30));\n"
            + "ALTER TABLE sales DROP PARTITION p0;\n"
            + "ALTER TABLE users ENGINE=InnoDB;\n"
            + "ALTER TABLE users RENAME TO members;\n"
            + "RENAME TABLE a TO b, c TO d;\n"
            + "TRUNCATE TABLE users;\n"
            + "DROP TABLE IF EXISTS users, shop.orders;\n");
        // VARCHAR(32) is expected as VARCHAR(128), the same fourfold length, and AFTER name is
        // dropped. ALGORITHM and LOCK vanish, leaving only the ADD COLUMN, while ENGINE is not
        // converted and comes out as a MIG-0002 comment. RENAME TABLE with two pairs splits into
        // one RENAME TO per pair. TRUNCATE gains CONTINUE IDENTITY RESTRICT, DROP COLUMN and DROP
        // INDEX gain RESTRICT, and the numeric default 18 is expected quoted as '18'.
        DWSMigrationTest.assertHas(out, "ADD\n  COLUMN \"nick\" VARCHAR(128) DEFAULT NULL;",
            "\"users\" DROP COLUMN \"nick\" RESTRICT,\n  MODIFY \"age\" INTEGER NOT NULL;",
            "\"users\" CHANGE COLUMN \"bio\" \"biography\" TEXT NULL DEFAULT NULL;",
            "\"users\" RENAME COLUMN \"biography\" TO \"bio\";",
            "ALTER COLUMN\n  \"age\"\nSET\n  DEFAULT '18';",
            "CREATE INDEX \"idx_users_age\" ON \"users\" (\"age\");",
            "DROP INDEX \"idx_age\" RESTRICT;",
            "ALTER TABLE\n  \"users\"\nADD\n  COLUMN \"z\" INTEGER;",
            "\"sales\"\nADD\n  PARTITION \"p3\"\nVALUES\n  LESS THAN (30);",
            "\"sales\" DROP PARTITION \"p0\";",
            "/* Sql syntax not supported, errorCode: MIG-0002, errorMessage: alter table actions(engine,charset,",
            "\"users\" RENAME TO \"members\";", "\"a\" RENAME TO \"b\";", "\"c\" RENAME TO \"d\";",
            "TRUNCATE TABLE \"users\" CONTINUE IDENTITY RESTRICT;",
            "DROP TABLE IF EXISTS \"users\",\n\"shop\".\"orders\";");
    }

    @Test
    void lowerCaseLockOptionConverts() throws Exception {
        // LOCK=none in lower case must be removed just as LOCK=NONE is, leaving only the added
        // column.
        String out = convert("ALTER TABLE users LOCK=none, ADD COLUMN z INT;\n");
        DWSMigrationTest.assertHas(out, "ALTER TABLE\n  \"users\"\nADD\n  COLUMN \"z\" INTEGER;");
    }

    @Test
    void truncateOfTwoPartitionsAfterAnotherActionRepeatsOnlyTheTable() throws Exception {
        // The expected text ends the first statement after partition p1 and writes a new ALTER
        // TABLE for p2 that repeats the table name but not the earlier ADD COLUMN.
        String out = convert("ALTER TABLE t2 ADD COLUMN c INT, TRUNCATE PARTITION p1, p2;\n");
        DWSMigrationTest.assertHas(out, "TRUNCATE PARTITION \"p1\";\nALTER TABLE\n  \"t2\" TRUNCATE PARTITION \"p2\";");
    }

    @Test
    void hexDefaultConverts() throws Exception {
        // Both hex spellings should become the decimal string '31', since 0x1F is 1 × 16 + 15.
        String out = convert("CREATE TABLE t (a INT DEFAULT 0x1F, b INT DEFAULT X'1f');\n");
        DWSMigrationTest.assertHas(out, "\"a\" INTEGER DEFAULT '31'", "\"b\" INTEGER DEFAULT '31'");
    }

    @Test
    void doubleQuotedColumnCommentKeepsItsApostrophe() throws Exception {
        // A double-quoted MySQL comment is rewritten with single quotes, so its apostrophe must be
        // doubled: "it's" becomes 'it''s'.
        String out = convert("CREATE TABLE t (a INT COMMENT \"it's\");\n");
        DWSMigrationTest.assertHas(out, "\"a\" INTEGER COMMENT 'it''s'");
    }

    @Test
    void indexViewDatabaseAndOtherDdl() throws Exception {
        String out = convert("CREATE UNIQUE INDEX uk ON users (code);\n"
            + "CREATE INDEX idx ON shop.users (name(10), created DESC);\n"
            + "DROP INDEX idx ON users;\n"
            + "DROP INDEX uk ON shop.users;\n"
            + "CREATE OR REPLACE ALGORITHM=UNDEFINED DEFINER=`root`@`%` SQL SECURITY DEFINER VIEW `shop`.`v`"
            + " AS SELECT id FROM users;\n"
            + "ALTER VIEW v AS SELECT id FROM users;\n"
            + "DROP VIEW IF EXISTS v, w;\n"
            + "CREATE DATABASE IF NOT EXISTS shop DEFAULT CHARACTER SET utf8mb4;\n"
            + "DROP DATABASE shop;\n"
            + "CREATE TABLESPACE ts1 ADD DATAFILE 'ts1.ibd' ENGINE=InnoDB;\n"
            + "DROP TABLESPACE ts1;\n"
            + "CREATE SERVER s FOREIGN DATA WRAPPER mysql\n"
            + "  OPTIONS (USER 'u', HOST 'localhost', DATABASE 'd', PORT 3306);\n"
            + "DROP SERVER IF EXISTS s;\n"
            + "CREATE RESOURCE GROUP 'rg' QUERY_TYPE=batch NODE_NUM=3;\n"
            + "DROP RESOURCE GROUP 'rg';\n");
        // UNIQUE is dropped from CREATE UNIQUE INDEX and the prefix length of name(10) is dropped.
        // DROP INDEX ... ON loses its table but keeps a qualified table's schema on the index
        // name. View ALGORITHM, DEFINER and SQL SECURITY vanish, databases map to schemas, and
        // DROP SCHEMA gains IF EXISTS. The datafile name loses its .ibd extension, the server's
        // HOST and PORT merge into one ADDRESS, and resource groups become resource pools with
        // their options in a comment.
        DWSMigrationTest.assertHas(out, "CREATE INDEX \"uk\" ON \"users\" (\"code\");",
            "CREATE INDEX \"idx\" ON \"shop\".\"users\" USING BTREE (\"name\", \"created\" DESC);",
            "DROP INDEX \"idx\" RESTRICT;", "DROP INDEX \"shop\".\"uk\" RESTRICT;",
            "OR REPLACE VIEW \"shop\".\"v\" AS\nSELECT", "OR REPLACE VIEW \"v\" AS\nSELECT",
            "DROP VIEW IF EXISTS v,\nw;", "CREATE SCHEMA IF NOT EXISTS \"shop\";", "DROP SCHEMA IF EXISTS \"shop\";",
            "CREATE TABLESPACE ts1 RELATIVE LOCATION 'ts1';", "DROP TABLESPACE ts1;",
            "CREATE SERVER s FOREIGN DATA WRAPPER gc_fdw OPTIONS (USERNAME 'u', DBNAME 'd', ADDRESS 'localhost:3306');",
            "DROP SERVER IF EXISTS s;", "CREATE RESOURCE POOL rg\n/* QUERY_TYPE=batch NODE_NUM=3 */",
            "DROP RESOURCE POOL rg;");
    }

    @Test
    void commentsStayWhereTheyStand() throws Exception {
        String out = convert("# hash before\n"
            + "CREATE TABLE c1 (id INT);\n"
            + "/* block\n   between */\n"
            + "-- dash between\n"
            + "DROP TABLE c1; # after\n");
        // Hash comments come out as dash comments, and the block and dash comments keep their
        // place between the two statements; the trailing hash comment follows the DROP.
        DWSMigrationTest.assertHas(out, "-- hash before\nCREATE TABLE \"c1\" (\"id\" INTEGER)",
            ";\n/* block\n   between */\n-- dash between\nDROP TABLE \"c1\";\n-- after");
    }

    @Test
    void alterViewReplacesTheView() throws Exception {
        String out = convert("ALTER VIEW v_open_loans AS SELECT loan_id, member_id, due_on FROM book_loans WHERE status = 0;\n");
        // ALTER VIEW is expected as CREATE OR REPLACE VIEW, broken across lines by the formatter.
        DWSMigrationTest.assertHas(out, "CREATE\nOR REPLACE VIEW \"v_open_loans\" AS\nSELECT");
    }

    @Test
    void createDatabaseIfNotExistsKeepsTheClause() throws Exception {
        String out = convert("CREATE DATABASE IF NOT EXISTS app_db DEFAULT CHARACTER SET utf8mb4;\n");
        DWSMigrationTest.assertHas(out, "CREATE SCHEMA IF NOT EXISTS \"app_db\";");
    }

    @Test
    void enumCheckNamesTheColumnAsItIsWritten() throws Exception {
        // A backticked reserved word keeps its quoting inside the CHECK, and a mixed-case name is
        // folded to lower case in both the column and the CHECK. Lengths follow the fourfold rule:
        // 'editor' has 6 characters, giving VARCHAR(24), and 'high' has 4, giving VARCHAR(16).
        String out = convert("CREATE TABLE t (`group` ENUM('admin','editor','viewer') NOT NULL, `UserLevel` ENUM('low','high'));\n");
        DWSMigrationTest.assertHas(out, "\"group\" VARCHAR(24) CHECK (\"group\" IN('admin', 'editor', 'viewer', '')) NOT NULL",
            "\"userlevel\" VARCHAR(16) CHECK (\"userlevel\" IN('low', 'high', ''))");
    }

    @Test
    void fullTextIndexOverTwoColumnsCoversBoth() throws Exception {
        // The same two-column full-text index, written once inline and once as a standalone CREATE
        // FULLTEXT INDEX.
        String out = convert("CREATE TABLE ft (id INT PRIMARY KEY, a TEXT, b TEXT, FULLTEXT KEY fab (a, b));\n"
            + "CREATE FULLTEXT INDEX fab2 ON ft (a, b);\n");
        // Each column is wrapped in coalesce and joined with a space before to_tsvector, because
        // || with a null operand yields null and would otherwise blank the whole indexed text.
        DWSMigrationTest.assertHas(out, "CREATE INDEX \"fab\" ON \"ft\" USING GIN(\n  to_tsvector(coalesce(\"a\", '') || ' ' || coalesce(\"b\", ''))",
            "CREATE INDEX \"fab2\" ON \"ft\" USING GIN(\n  to_tsvector(coalesce(\"a\", '') || ' ' || coalesce(\"b\", ''))");
    }
}
