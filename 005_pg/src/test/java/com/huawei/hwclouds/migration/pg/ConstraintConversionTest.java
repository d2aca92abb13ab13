/*
 * Checks that UNIQUE constraints are taken out of CREATE TABLE and written as separate CREATE
 * INDEX statements placed after the table. The table is converted to column orientation and
 * distributed by hash.
 */
package com.huawei.hwclouds.migration.pg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * UNIQUE constraints that DWS takes as indexes next to the distribution key.
 */
class ConstraintConversionTest extends ConversionTestBase {
    @Test
    void columnUniqueBesidePrimaryKeyBecomesAnIndex() throws Exception {
        // The column-level UNIQUE on email is dropped from the table, and type names are
        // uppercased.
        String out = convert("CREATE TABLE sales.customers (id serial PRIMARY KEY, email text UNIQUE);\n");
        // The index name and the column are both quoted in this case.
        assertTrue(out.startsWith("CREATE TABLE sales.customers (id SERIAL PRIMARY KEY, email TEXT) WITH"
            + " (orientation = COLUMN) DISTRIBUTE BY HASH(id);\n"
            + "CREATE INDEX \"idx_customers_email\" ON sales.customers (\"email\");"), out);
    }

    @Test
    void twoTableUniquesBecomeIndexes() throws Exception {
        // With no primary key, the first column a becomes the hash key.
        String out = convert("CREATE TABLE sales.pairs (a int, b int, c int, UNIQUE (a), UNIQUE (b, c));\n");
        assertTrue(out.startsWith("CREATE TABLE sales.pairs (a INT, b INT, c INT) WITH (orientation = COLUMN)"
            + " DISTRIBUTE BY HASH(a);\n"), out);
        // Index names are not checked; the "\nCREATE INDEX " after the first index shows that each
        // UNIQUE gets its own statement, in source order.
        assertTrue(out.contains(" ON sales.pairs (a);\nCREATE INDEX "), out);
        assertTrue(out.contains(" ON sales.pairs (b, c);"), out);
    }

    @Test
    void tableUniqueBesidePrimaryKeyBecomesAnIndex() throws Exception {
        String out = convert("CREATE TABLE lib.items (item_id bigint, sku varchar(20), CONSTRAINT items_pk"
            + " PRIMARY KEY (item_id), CONSTRAINT items_uq UNIQUE (sku));\n");
        // The named primary key stays as a table constraint, while the named UNIQUE becomes an
        // index whose column is not quoted.
        assertTrue(out.contains("  CONSTRAINT items_pk PRIMARY KEY(item_id)\n) WITH (orientation = COLUMN)"
            + " DISTRIBUTE BY HASH(item_id);\nCREATE INDEX \"idx_items_sku\" ON lib.items (sku);"), out);
    }
}
