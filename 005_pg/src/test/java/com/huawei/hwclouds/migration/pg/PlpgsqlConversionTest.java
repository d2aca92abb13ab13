package com.huawei.hwclouds.migration.pg;

import static com.huawei.hwclouds.migration.pg.DWSMigrationTest.convert;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

/**
 * PL/pgSQL blocks converted through DWSMigration.
 */
class PlpgsqlConversionTest {
    @TempDir
    static Path dir;

    @BeforeAll
    static void loadSettings() throws Exception {
        DWSMigrationTest.dir = dir;
        DWSMigrationTest.loadSettings();
    }

    @Test
    void doBlockIsWritten() throws Exception {
        String out = convert("DO $$ BEGIN RAISE NOTICE 'maintenance done'; END $$;\n");
        assertTrue(out.contains("DO $$\nBEGIN\nRAISE NOTICE 'maintenance done';\nEND;\n$$;"), out);
    }
}
