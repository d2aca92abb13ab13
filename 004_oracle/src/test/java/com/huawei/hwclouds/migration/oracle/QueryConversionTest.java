/*
 * Runs Oracle queries and DML through the inherited convert helper and checks the formatted text.
 * Several tests cover rewrites: CONNECT BY LEVEL becomes a CONNECT_BY_TABLE subquery, correlated
 * select-list subqueries become LEFT JOINs, INSERT ALL splits into one INSERT per target, and an
 * UPDATE of a subquery folds into its base table. Others check that window functions, KEEP,
 * interval qualifiers and GROUPING SETS pass through with their parts intact. Forms that cannot be
 * rewritten are expected inside NOT_PARSED comments.
 */
package com.huawei.hwclouds.migration.oracle;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Queries converted through DWSMigration.
 */
class QueryConversionTest extends ConversionTestBase {
    @Test
    void rankWithEmptyBracketsKeepsItsOverClause() throws Exception {
        // RANK takes no arguments; the expected text checks that the OVER clause still follows the
        // empty brackets.
        String out = convert("SELECT emp_id, RANK() OVER (ORDER BY salary DESC) sal_rank FROM employees;\n");
        assertTrue(out.contains("  RANK() OVER (\n    ORDER BY\n      salary DESC\n  ) sal_rank\n"), out);
    }

    @Test
    void firstValueAndTranslateStayInTheSelectList() throws Exception {
        String out = convert("SELECT FIRST_VALUE(salary) OVER (PARTITION BY dept_id ORDER BY hire_date) fv,"
            + " TRANSLATE(name, 'abc', 'xyz') t FROM employees;\n");
        assertTrue(out.contains("  FIRST_VALUE(salary) OVER (\n    PARTITION BY dept_id\n"), out);
        assertTrue(out.contains("  TRANSLATE (name, 'abc', 'xyz') t\n"), out);
    }

    @Test
    void connectByLevelStopsAtTheLastLevelAndPriorIsNotParsed() throws Exception {
        // Counting rows with CONNECT BY LEVEL <= 12 is rewritten, while the hierarchical PRIOR
        // form is not.
        String out = convert("SELECT LEVEL AS n FROM dual CONNECT BY LEVEL <= 12;\n"
            + "SELECT emp_id FROM employees START WITH manager_id IS NULL CONNECT BY PRIOR emp_id = manager_id;\n");
        // The inner select adds one to CONNECT_BY_TABLE.LEVEL for each step, and the outer WHERE
        // keeps LEVEL <= 12 as the stopping condition.
        assertTrue(out.contains("  SELECT\n    LEVEL\n  FROM\n    (\n      SELECT\n        CONNECT_BY_TABLE.LEVEL + 1 AS LEVEL\n"
            + "      FROM\n        CONNECT_BY_TABLE\n    ) CONNECT_BY_TABLE\n  WHERE\n    LEVEL <= 12\n"), out);
        assertTrue(out.contains(NOT_PARSED), out);
        assertTrue(out.contains("CONNECT BY PRIOR emp_id = manager_id;\n*/"), out);
    }

    @Test
    void dualAfterAConnectByBlockStaysDual() throws Exception {
        String out = convert("SELECT LEVEL AS n FROM dual CONNECT BY LEVEL <= 5 UNION ALL SELECT 0 FROM dual;\n");
        // The UNION ALL branch that follows the rewritten CONNECT BY must keep FROM dual rather
        // than pick up CONNECT_BY_TABLE.
        assertTrue(out.contains("FROM\n  CONNECT_BY_TABLE\nUNION ALL\nSELECT\n  0\nFROM\n  dual;"), out);
    }

    @Test
    void selectListSubqueryTheJoinCannotWriteIsNotParsed() throws Exception {
        // The first subquery has no condition tying it to the outer row, so it cannot become a
        // join and is left unparsed; the second correlates on dept_id and becomes a LEFT JOIN.
        String out = convert(
            "SELECT e.emp_id, (SELECT MAX(salary) FROM employees) mx FROM employees e;\n"
            + "SELECT e.emp_id, (SELECT dept_name FROM departments d WHERE d.dept_id = e.dept_id) dname FROM employees e;\n");
        assertTrue(out.startsWith(NOT_PARSED), out);
        // The joined derived table selects the wanted column plus the column its condition names
        // and keeps the alias d. The select-list item becomes d.dept_name under the original
        // alias.
        assertTrue(out.contains("FROM employees) mx FROM employees e;\n*/\nSELECT\n  e.emp_id,\n  d.dept_name dname\n"
            + "FROM\n  employees e\n  LEFT JOIN (\n    SELECT\n      dept_name,\n      dept_id\n    FROM\n"
            + "      departments\n  ) d ON d.dept_id = e.dept_id;"), out);
    }

    @Test
    void joinOfASelectListSubqueryIsWrittenInItsOwnBlockOnly() throws Exception {
        String out = convert("SELECT e.id, (SELECT dname FROM dept d WHERE d.id = e.did) AS dn FROM emp e"
            + " WHERE e.id IN (SELECT b.id FROM bonus b) UNION ALL SELECT x.id, x.note FROM staff x;\n");
        // The WHERE's IN subquery and the UNION ALL branch stay as they are; only the first block
        // receives the join.
        assertTrue(out.contains("  ) d ON d.id = e.did\nWHERE\n  e.id IN (\n    SELECT\n      b.id\n    FROM\n      bonus b\n"
            + "  )\nUNION ALL\nSELECT\n  x.id,\n  x.note\nFROM\n  staff x;"), out);
    }

    @Test
    void joinOfASelectListSubqueryFollowsTheTableItsConditionNames() throws Exception {
        String out = convert("SELECT s.id, (SELECT rname FROM rep r WHERE r.id = s.rid) AS rn FROM region g, sale s;\n");
        // The condition names s, so the LEFT JOIN is attached after sale s rather than after
        // region g, the first table.
        assertTrue(out.contains("FROM\n  region g,\n  sale s\n  LEFT JOIN (\n    SELECT\n      rname,\n      id\n    FROM\n"
            + "      rep\n  ) r ON r.id = s.rid;"), out);
    }

    @Test
    void joinOfASelectListSubqueryTakesEachColumnOnce() throws Exception {
        String out = convert("SELECT o.id, (SELECT price FROM product p WHERE p.id = o.pid AND p.price > 0) AS pr FROM sale o;\n");
        // price is both selected and compared, so it must appear once in the inner list, followed
        // by id.
        assertTrue(out.contains("    SELECT\n      price,\n      id\n    FROM\n      product\n  ) p ON"), out);
    }

    @Test
    void conditionOfASelectListSubqueryStaysOutOfTheSelectList() throws Exception {
        String out = convert("SELECT o.id, (SELECT price FROM product p WHERE p.id = o.pid AND p.status = 'A'"
            + " AND p.rid = o.rid) AS pr FROM sale o;\n");
        // Every condition, including the constant comparison on status, goes into the ON clause.
        // Each column a condition names is added to the inner select after price, while the outer
        // select list keeps only p.price.
        assertTrue(out.contains("SELECT\n  o.id,\n  p.price AS pr\nFROM\n  sale o\n  LEFT JOIN (\n    SELECT\n      price,\n"
            + "      id,\n      status,\n      rid\n    FROM\n      product\n  ) p ON p.id = o.pid\n  AND p.status = 'A'\n"
            + "  AND p.rid = o.rid;"), out);
    }

    @Test
    void updateOfAColumnListKeepsTheBracketsOfItsSubquery() throws Exception {
        String out = convert("UPDATE emp e SET (sal, comm) = (SELECT s.sal, s.comm FROM sal_new s WHERE s.empno = e.empno)"
            + " WHERE e.deptno = 10;\n");
        // The brackets around the column list and those around the subquery on the right of the
        // equals sign must both remain.
        assertTrue(out.contains("SET\n  (sal, comm) = (\n    SELECT\n      s.sal,\n      s.comm\n    FROM\n      sal_new s\n"
            + "    WHERE\n      s.empno = e.empno\n  )\nWHERE\n  e.deptno = 10;"), out);
    }

    @Test
    void keepFollowsTheBracketsOfTheAggregate() throws Exception {
        String out = convert("SELECT MAX(sal) KEEP (DENSE_RANK FIRST ORDER BY hire_date) m FROM emp;\n");
        // The KEEP clause stays after MAX(sal) and keeps its own brackets.
        assertTrue(out.contains("  MAX(sal) KEEP (\n    DENSE_RANK FIRST\n    ORDER BY\n      hire_date\n  ) m\n"), out);
    }

    @Test
    void sysGuidWithoutArgumentsIsCalled() throws Exception {
        String out = convert("SELECT SYS_GUID() AS new_id FROM dual;\n");
        assertTrue(out.contains("SELECT\n  SYS_GUID() AS new_id\nFROM\n  dual;"), out);
    }

    @Test
    void fetchWithTiesAndDayToSecondKeepTheirParts() throws Exception {
        String out = convert("SELECT a FROM t FETCH NEXT 3 ROW WITH TIES;\n"
            + "SELECT (d1 - d2) DAY(3) TO SECOND(2) FROM t;\n");
        // WITH TIES and the precisions of DAY(3) TO SECOND(2) must be kept; the formatter adds a
        // space before each precision bracket.
        assertTrue(out.contains("  t FETCH NEXT 3 ROW WITH TIES;"), out);
        assertTrue(out.contains("  (d1 - d2) DAY (3) TO SECOND (2)\n"), out);
    }

    @Test
    void nameThatHoldsCountIsNotACollectionCount() throws Exception {
        String out = convert("SELECT c.country FROM customer c WHERE c.counter = 1;\n");
        // country and counter both start with the letters of COUNT, and neither may be treated as
        // a collection COUNT.
        assertTrue(out.contains("SELECT\n  c.country\nFROM\n  customer c\nWHERE\n  c.counter = 1;"), out);
    }

    @Test
    void groupingSetsKeepsItsSets() throws Exception {
        String out = convert("SELECT c.country, COUNT(*) AS n FROM customer c GROUP BY GROUPING SETS ((c.country), ());\n");
        // The empty grouping set () must survive.
        assertTrue(out.contains("GROUP BY\n  GROUPING SETS ((c.country), ());"), out);
    }

    @Test
    void truncOfAnExpressionStaysTrunc() throws Exception {
        String out = convert("SELECT TRUNC(SYSDATE - created_on) AS days FROM customer;\n");
        assertTrue(out.contains("SELECT\n  TRUNC(SYSDATE - created_on) AS days\nFROM\n  customer;"), out);
    }

    @Test
    void existsAndInSubqueriesOfASelectListAreWrittenAsGiven() throws Exception {
        // EXISTS and IN subqueries inside CASE are kept as subqueries rather than joined.
        String out = convert("SELECT o.id, CASE WHEN EXISTS (SELECT 1 FROM line l WHERE l.id = o.id) THEN 'Y' END AS x,"
            + " CASE WHEN o.no IN (SELECT c.no FROM vip c WHERE c.active = 'Y') THEN 1 END AS v FROM orders o;\n");
        assertTrue(out.contains("    WHEN EXISTS (\n      SELECT\n        1\n      FROM\n        line l\n      WHERE\n"
            + "        l.id = o.id\n    ) THEN 'Y'\n"), out);
        assertTrue(out.contains("    WHEN o.no IN (\n      SELECT\n        c.no\n      FROM\n        vip c\n      WHERE\n"
            + "        c.active = 'Y'\n    ) THEN 1\n  END AS v\nFROM\n  orders o;"), out);
    }

    @Test
    void intervalWithoutToHasNoTo() throws Exception {
        String out = convert("SELECT SYSDATE - INTERVAL '7' DAY, INTERVAL '1 12:00:00' DAY TO SECOND FROM dual;\n");
        // An interval with a single unit must not gain a TO part.
        assertTrue(out.contains("  SYSDATE - INTERVAL '7' DAY,\n  INTERVAL '1 12:00:00' DAY TO SECOND\n"), out);
    }

    @Test
    void forUpdateOfNamesTheTablesOfItsColumns() throws Exception {
        String out = convert("SELECT p.id FROM product p WHERE p.qty = 0 FOR UPDATE OF p.active, p.qty NOWAIT;\n"
            + "SELECT id FROM product FOR UPDATE OF active;\n");
        // The qualified column list collapses to its table alias p, written once for two columns;
        // the unqualified list in the second query is expected dropped, leaving a bare FOR UPDATE.
        assertTrue(out.contains("  p.qty = 0 FOR\nUPDATE\n  OF p NOWAIT;\n"), out);
        assertTrue(out.endsWith("  product FOR\nUPDATE\n;\n"), out);
    }

    @Test
    void yearToMonthWithoutPrecisionIsConverted() throws Exception {
        String out = convert("SELECT (d1 - d2) YEAR TO MONTH FROM t;\n");
        assertTrue(out.startsWith("SELECT\n  (d1 - d2) YEAR TO MONTH\nFROM\n  t;"), out);
    }

    @Test
    void insertAllOverSelectStarGivesEachTargetItsOwnValues() throws Exception {
        String out = convert("INSERT ALL INTO t1 (a, b) VALUES (x, y) INTO t2 (c) VALUES (z) INTO t3 SELECT * FROM src;\n");
        // Three targets share one SELECT * source. t1 and t2 take their VALUES expressions as the
        // select list over src, while t3, which has no VALUES, takes *.
        assertTrue(out.contains("INSERT INTO\n  \"t1\" (a, b)\nSELECT\n  x,\n  y\nFROM\n  src;\nINSERT INTO\n  \"t2\" (c)\n"
            + "SELECT\n  z\nFROM\n  src;\nINSERT INTO\n  \"t3\"\nSELECT\n  *\nFROM\n  src"), out);
    }

    @Test
    void updateOfASubqueryKeepsEachConditionWhole() throws Exception {
        String out = convert("UPDATE (SELECT a, b FROM t1 WHERE c = 1) SET a = 2 WHERE b = 3 OR b = 4;\n");
        // The outer OR is bracketed before the subquery's c = 1 is ANDed on, so the AND cannot
        // bind to b = 4 alone.
        assertTrue(out.contains("WHERE\n  (\n    b = 3\n    OR b = 4\n  )\n  AND (c = 1);"), out);
    }

    @Test
    void insertIntoAliasedTableKeepsPlainColumnNames() throws Exception {
        String out = convert("INSERT INTO emp e (id, e.name) VALUES (1, 'a');\n");
        // The alias prefix e. is removed from the insert column list, leaving plain column names.
        assertTrue(out.contains("\"emp\" (id, name)"), out);
    }
}
