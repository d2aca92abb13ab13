/*
 * Checks that MysqlSchemaParser turns a one-statement script into the node class the converter
 * writes, yields no node for a DELIMITER line and throws ParserRuntimeException for SHOW.
 */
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
 * Parses statements that no conversion test covers (a trigger of one SET, SET NAMES) into the nodes
 * the converter writes out.
 */
class MysqlSchemaParserTest {
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "CREATE TRIGGER tr BEFORE INSERT ON t FOR EACH ROW SET NEW.d = NOW();|SqlCreateTrigger",
        "set names utf8mb4;|SqlSetNames"
    })
    void buildsTheStatementNode(String sql, String node) throws Exception {
        SqlRoot root = new MysqlSchemaParser().parse(sql);
        // Only the first node is compared, by simple class name, so the second CSV column must
        // spell the class name exactly.
        assertEquals(node, root.getNodes().get(0).getClass().getSimpleName());
    }

    @Test
    void dropsDelimiterCommand() throws Exception {
        // A DELIMITER line parses without error but adds nothing to the node list.
        assertTrue(new MysqlSchemaParser().parse("DELIMITER ;;").getNodes().isEmpty());
    }

    @Test
    void rejectsShowStatement() {
        // The parse call itself must throw; no root is returned for SHOW.
        assertThrows(ParserRuntimeException.class, () -> new MysqlSchemaParser().parse("SHOW TABLES;"));
    }
}
