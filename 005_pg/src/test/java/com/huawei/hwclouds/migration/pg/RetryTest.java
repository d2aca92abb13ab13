package com.huawei.hwclouds.migration.pg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.hwclouds.migration.pg.util.SqlDialect;

import org.junit.jupiter.api.Test;

/**
 * -R: an output file whose failed statements were mended inside their comments is converted again.
 */
class RetryTest extends ConversionTestBase {
    @Test
    void mendedStatementConvertsAndOtherLinesAreKept() throws Exception {
        String out = convert("CREATE TABLE sales.kept (id integer);\n"
            + "/* Sql parser failed, errorCode: MIG-0001, errorMessage: You have an error in your SQL syntax\n"
            + "SELECT id FROM sales.customers WHERE id > 10;\n"
            + "sql end */;\n", SqlDialect.POSTGRES, true);
        // Lines outside the comment are copied as they are and not reformatted, so lowercase
        // integer stays as written.
        assertTrue(out.contains("CREATE TABLE sales.kept (id integer);"), out);
        assertTrue(out.contains("SELECT\n  id\nFROM\n  sales.customers\nWHERE\n  id > 10;"), out);
        // Once the mended SELECT converts, no parser marker may remain.
        assertTrue(!out.contains("Sql parser failed"), out);
    }
}
