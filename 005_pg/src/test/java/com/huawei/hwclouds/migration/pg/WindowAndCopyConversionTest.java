/*
 * Checks that named windows, WITHIN GROUP aggregates and COPY ... TO STDOUT keep their forms
 * through the conversion, laid out with the select writer's two-space indentation.
 */
package com.huawei.hwclouds.migration.pg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Named windows, ordered-set aggregates and COPY as their writers write them.
 */
class WindowAndCopyConversionTest extends ConversionTestBase {
    @Test
    void namedWindowKeepsItsNameAndBrackets() throws Exception {
        String out = convert("SELECT lag(amount) OVER w AS prev FROM sales.orders"
            + " WINDOW w AS (PARTITION BY customer_id ORDER BY order_date);\n");
        assertTrue(out.contains("  lag(amount) OVER w AS prev\n"), out);
        // The WINDOW definition spreads over several lines, with its ORDER BY key indented two
        // levels further and the closing bracket on its own line.
        assertTrue(out.contains("WINDOW w AS (\n    PARTITION BY customer_id\n    ORDER BY\n      order_date\n  );"), out);
    }

    @Test
    void listaggKeepsWithinGroup() throws Exception {
        String out = convert("SELECT listagg(comment, ',') WITHIN GROUP (ORDER BY saletime) AS c FROM rs.sales;\n");
        // listagg keeps WITHIN GROUP, and its ORDER BY is broken out across lines in the same way.
        assertTrue(out.contains("  listagg(comment, ',') WITHIN GROUP (\n    ORDER BY\n      saletime\n  ) AS c\n"), out);
    }

    @Test
    void copyTableToStdout() throws Exception {
        assertTrue(convert("COPY sales.orders TO STDOUT WITH CSV HEADER;\n")
            .startsWith("COPY sales.orders TO STDOUT WITH CSV HEADER;"));
    }

    @Test
    void copyQueryToStdoutKeepsTo() throws Exception {
        String out = convert("COPY (SELECT id FROM sales.orders) TO STDOUT WITH CSV HEADER;\n");
        // For a query source, TO STDOUT must still follow the closing bracket.
        assertTrue(out.contains(") TO STDOUT WITH CSV HEADER;"), out);
    }
}
