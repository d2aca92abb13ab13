package com.huawei.hwclouds.migration.pg;

import static com.huawei.hwclouds.migration.pg.DWSMigrationTest.convert;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

/**
 * Queries converted through DWSMigration.
 */
class QueryConversionTest {
    @TempDir
    static Path dir;

    @BeforeAll
    static void loadSettings() throws Exception {
        DWSMigrationTest.dir = dir;
        DWSMigrationTest.loadSettings();
    }

    @Test
    void fetchFirstBecomesLimit() throws Exception {
        String out = convert("SELECT order_id FROM sales.orders ORDER BY order_date DESC FETCH FIRST 10 ROWS ONLY;\n");
        assertTrue(out.contains("ORDER BY\n  order_date DESC\nLIMIT\n  10;"), out);
    }
}
