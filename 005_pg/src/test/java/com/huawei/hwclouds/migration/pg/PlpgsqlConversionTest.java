package com.huawei.hwclouds.migration.pg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * PL/pgSQL blocks converted through DWSMigration.
 */
class PlpgsqlConversionTest extends ConversionTestBase {
    @Test
    void doBlockIsWritten() throws Exception {
        String out = convert("DO $$ BEGIN RAISE NOTICE 'maintenance done'; END $$;\n");
        assertTrue(out.contains("DO $$\nBEGIN\nRAISE NOTICE 'maintenance done';\nEND;\n$$;"), out);
    }
}
