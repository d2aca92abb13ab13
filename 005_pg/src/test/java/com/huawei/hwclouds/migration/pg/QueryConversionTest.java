/*
 * Runs PostgreSQL queries through the inherited convert helper and checks the formatted output.
 * The tests cover FETCH FIRST turned into LIMIT, FILTER folded into a CASE inside the aggregate,
 * regexp_count rewritten as length arithmetic, and month_between built from AGE parts, along with
 * spacing and clause order around IS, ORDER BY and set operations.
 */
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
        // A qualified column before IS must keep its separating space.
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
        // The FILTER condition is expected folded into a CASE ending in ELSE NULL inside the
        // aggregate, with the aggregate's ORDER BY still after it.
        assertTrue(out.contains("      ELSE NULL\n    END\n    ORDER BY\n      title\n  )"), out);
    }

    @Test
    void sortAndLimitAfterBracketedLastBranchFollowIt() throws Exception {
        // ORDER BY and LIMIT after a bracketed last branch apply to the whole set operation, so
        // they are expected after the closing bracket.
        String out = convert("SELECT item_id FROM items UNION ALL (SELECT item_id FROM archived_items) ORDER BY 1;\n"
            + "SELECT item_id FROM items EXCEPT (SELECT item_id FROM blocked_items) LIMIT 5;\n");
        assertTrue(out.contains("    archived_items\n)\nORDER BY\n  1;"), out);
        assertTrue(out.contains("      blocked_items\n  )\nLIMIT\n  5;"), out);
    }

    @Test
    void regexpCountDividesTheWholeLengthDifference() throws Exception {
        String out = convert("SELECT regexp_count(body, 'ab') FROM notes;\n");
        // The occurrence count is the removed length divided by the pattern length: with body
        // 'abXab', 5 minus 1 gives 4, and 4 divided by 2 gives 2. The bracket around the
        // subtraction makes the whole difference the dividend.
        assertTrue(out.contains("(length(body) - length(replace(body, 'ab', ''))) /(length('ab'))"), out);
    }

    @Test
    void monthBetweenCountsTheYearsToo() throws Exception {
        String out = convert("SELECT month_between(d1, d2) FROM t;\n");
        // The month part of AGE alone ignores whole years, so the years are added in: an age of 1
        // year 3 months gives 1 * 12 + 3 = 15.
        assertTrue(out.contains("DATE_PART('year', AGE(d1, d2)) * 12 + DATE_PART('month', AGE(d1, d2))"), out);
    }
}
