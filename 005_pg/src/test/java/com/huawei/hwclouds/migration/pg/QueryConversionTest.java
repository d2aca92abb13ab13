package com.huawei.hwclouds.migration.pg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Queries converted through DWSMigration.
 */
class QueryConversionTest extends ConversionTestBase {
    @Test
    void fetchFirstBecomesLimit() throws Exception {
        String out = convert("SELECT order_id FROM sales.orders ORDER BY order_date DESC FETCH FIRST 10 ROWS ONLY;\n");
        assertTrue(out.contains("ORDER BY\n  order_date DESC\nLIMIT\n  10;"), out);
    }

    @Test
    void qualifiedColumnKeepsSpaceBeforeIs() throws Exception {
        assertTrue(convert("SELECT * FROM t WHERE t.a IS NULL;\n").contains("  t.a IS NULL;"));
    }

    @Test
    void distinctAggregateKeepsOrderBy() throws Exception {
        String out = convert("SELECT string_agg(DISTINCT title, ', ' ORDER BY title) FROM lib.books;\n");
        assertTrue(out.contains("    DISTINCT title,\n    ', '\n    ORDER BY\n      title\n  )"), out);
    }

    @Test
    void filterBeforeOrderByKeepsSpace() throws Exception {
        String out = convert("SELECT string_agg(title, ',' ORDER BY title) FILTER (WHERE price > 10) FROM lib.books;\n");
        assertTrue(out.contains("      ELSE NULL\n    END\n    ORDER BY\n      title\n  )"), out);
    }
}
