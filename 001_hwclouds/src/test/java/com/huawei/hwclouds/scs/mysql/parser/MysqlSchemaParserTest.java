package com.huawei.hwclouds.scs.mysql.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.sql.nodes.SqlRoot;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Parses definition, routine, administration and transaction statements into the nodes the
 * converter writes out.
 */
class MysqlSchemaParserTest {
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "CREATE TABLE t (id INT NOT NULL AUTO_INCREMENT PRIMARY KEY, d DATETIME DEFAULT CURRENT_TIMESTAMP) "
            + "ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 PARTITION BY RANGE (id) (PARTITION p0 VALUES LESS THAN (100), "
            + "PARTITION p1 VALUES LESS THAN MAXVALUE);|SqlCreateTable",
        "ALTER TABLE t ADD COLUMN c VARCHAR(10) NOT NULL DEFAULT '' AFTER id, MODIFY d DATE;|SqlAlterTable",
        "CREATE FUNCTION f(a INT) RETURNS INT DETERMINISTIC BEGIN DECLARE b INT DEFAULT 1; RETURN a + b; END;"
            + "|SqlCreateFunction",
        "CREATE TRIGGER tr BEFORE INSERT ON t FOR EACH ROW SET NEW.d = NOW();|SqlCreateTrigger",
        "set names utf8mb4;|SqlSetNames",
        "begin;|SqlStartTransaction",
        "LOCK TABLES t WRITE;|SqlLockTables"
    })
    void buildsTheStatementNode(String sql, String node) throws Exception {
        SqlRoot root = new MysqlSchemaParser().parse(sql);
        assertEquals(node, root.getNodes().get(0).getClass().getSimpleName());
    }

    @Test
    void dropsDelimiterCommand() throws Exception {
        assertTrue(new MysqlSchemaParser().parse("DELIMITER ;;").getNodes().isEmpty());
    }

    @Test
    void rejectsShowStatement() {
        assertThrows(ParserRuntimeException.class, () -> new MysqlSchemaParser().parse("SHOW TABLES;"));
    }
}
