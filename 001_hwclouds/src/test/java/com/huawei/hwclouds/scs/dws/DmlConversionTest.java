/*
 * Feeds MYSQL-dialect scripts through the shared DWSMigrationTest helpers and checks fragments of
 * the output. The local convert folds whitespace runs and trims, so expected strings are written
 * on one line. One test calls the shared helper directly because its checks depend on newlines.
 * Statements the target cannot take must come out inside comments with an error code or message.
 */
package com.huawei.hwclouds.scs.dws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.hwclouds.scs.sql.util.SqlDialect;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;

/**
 * Converts MySQL queries, DML, routines, transaction and session statements as DWSMigration does
 * for a file; the output is compared with its whitespace runs folded to one space.
 */
class DmlConversionTest {
    @TempDir
    static Path dir;

    @BeforeAll
    static void loadSettings() throws Exception {
        // Set before loadSettings so that convert writes into this class's temp folder; the field
        // is static and shared with the other test classes.
        DWSMigrationTest.dir = dir;
        DWSMigrationTest.loadSettings();
    }

    private static String convert(String sql) throws Exception {
        // Folding makes the checks independent of the converter's line breaks and indentation; for
        // example, a newline followed by two spaces compares as one space.
        return DWSMigrationTest.convert(sql, SqlDialect.MYSQL).replaceAll("\\s+", " ").trim();
    }


    @Test
    void convertsQueries() throws Exception {
        String out = convert("SELECT a.id FROM `db`.`t1` a LEFT JOIN t2 b ON a.id = b.id CROSS JOIN t3 JOIN t4 USING (id);\n"
            + "SELECT dept, count(*) FROM emp WHERE id IN (SELECT id FROM t2) GROUP BY dept WITH ROLLUP"
            + " HAVING count(*) > 1 ORDER BY dept DESC LIMIT 5, 10;\n"
            + "WITH RECURSIVE seq (n) AS (SELECT 1 UNION ALL SELECT n + 1 FROM seq WHERE n < 3) SELECT n FROM seq;\n"
            + "SELECT row_number() OVER (PARTITION BY dept ORDER BY sal ROWS BETWEEN UNBOUNDED PRECEDING"
            + " AND CURRENT ROW) FROM emp;\n"
            + "select * from t where id = 1 for update;\n"
            + "(SELECT id FROM t1) FOR UPDATE;\n"
            + "SELECT id FROM t1 UNION SELECT id FROM t2 FOR UPDATE;\n");
        // WITH ROLLUP becomes GROUP BY ROLLUP(dept), subqueries get spaces inside their
        // parentheses, LIMIT 5, 10 keeps its comma form, and back-quoted db.t1 becomes
        // double-quoted while bare names stay bare. FOR UPDATE is kept after a plain, a
        // parenthesised and a UNION query, each with a space before the semicolon.
        DWSMigrationTest.assertHas(out, "FROM \"db\".\"t1\" a LEFT JOIN t2 b ON a.id = b.id CROSS JOIN t3 JOIN t4 USING (id);",
            "WHERE id IN ( SELECT id FROM t2 ) GROUP BY ROLLUP(dept) HAVING count(*) > 1 ORDER BY dept DESC"
                + " LIMIT 5, 10;",
            "WITH RECURSIVE seq (n) AS ( SELECT 1 UNION ALL SELECT n + 1 FROM seq WHERE n < 3 ) SELECT n FROM seq;",
            "OVER ( PARTITION BY dept ORDER BY sal ROWS BETWEEN UNBOUNDED PRECEDING AND CURRENT ROW )",
            "WHERE id = 1 FOR UPDATE ;", "( SELECT id FROM t1 ) FOR UPDATE ;",
            "UNION SELECT id FROM t2 FOR UPDATE ;");
        // None of the locking clauses may come out as a SHARE MODE lock.
        assertFalse(out.contains("SHARE MODE"), out);
    }

    @Test
    void convertsExpressionsAndFunctions() throws Exception {
        String out = convert("SELECT IF(a > 1, 'y', 'n'), IFNULL(b, 0), CASE WHEN a = 1 THEN 'one' ELSE 'many' END,"
            + " CAST(c AS SIGNED) FROM t;\n"
            + "SELECT GROUP_CONCAT(DISTINCT name SEPARATOR ';'), DATE_ADD(created, INTERVAL 1 DAY) FROM t;\n"
            + "SELECT doc->>'$.c', a ^ b, a DIV 2 FROM t WHERE name REGEXP '^a' AND id BETWEEN 1 AND 10;\n"
            + "SELECT TRIM('x' FROM name), TRIM(BOTH c FROM name) FROM t WHERE a SOUNDS LIKE b;\n"
            + "SELECT @n := @n + 1 FROM t;\n"
            + "SELECT NOT a FROM t WHERE b RLIKE 'z';\n");
        // SIGNED maps to NUMBER, and INTERVAL 1 DAY becomes a cast of 1 || 'DAY' to INTERVAL. The
        // JSON path becomes a jsonb cast with key 'c'. ^ maps to #, DIV to a DIV() call, REGEXP
        // and RLIKE to ~, SOUNDS LIKE to equal soundex values, and TRIM to lower-case trim. The
        // user-variable assignment gets a space after each @.
        DWSMigrationTest.assertHas(out, "IF (a > 1, 'y', 'n'), IFNULL(b, 0), CASE WHEN a = 1 THEN 'one' ELSE 'many' END,"
                + " CAST (c AS NUMBER)",
            "GROUP_CONCAT(DISTINCT (name) SEPARATOR ';'), DATE_ADD (created, CAST(1 || 'DAY' AS INTERVAL))",
            "doc:: jsonb ->> 'c', a # b, DIV(a, 2) FROM t WHERE name ~ '^a' AND id BETWEEN 1 AND 10;",
            "trim( 'x' from name ), trim( BOTH c from name ) FROM t WHERE soundex(a) = soundex(b);",
            "@ n:= @ n + 1", "SELECT NOT a FROM t WHERE b ~ 'z';");
    }

    @Test
    void convertsDml() throws Exception {
        String out = convert("INSERT INTO t (a, b) VALUES (1, 'x'), (2, 'y');\n"
            + "INSERT INTO t SET a = 1, b = 'x';\n"
            + "INSERT IGNORE INTO t (a) SELECT id FROM s;\n"
            + "INSERT INTO t (a, b) VALUES (1, 'x') ON DUPLICATE KEY UPDATE b = 'z';\n"
            + "REPLACE INTO t (a) VALUES (1);\n"
            + "UPDATE t SET a = 1 WHERE id > 3 ORDER BY id LIMIT 10;\n"
            + "UPDATE t1, t2 SET t1.a = t2.a WHERE t1.id = t2.id;\n"
            + "DELETE t1 FROM t1 JOIN t2 ON t1.id = t2.id WHERE t2.x = 1;\n");
        // INSERT ... SET becomes a column list with VALUES, REPLACE INTO becomes a plain INSERT,
        // and UPDATE loses its ORDER BY and LIMIT. A two-table UPDATE moves the second table to
        // FROM. A join DELETE becomes DELETE ... USING, with the ON and WHERE conditions each
        // parenthesised and joined by AND. INSERT IGNORE and ON DUPLICATE KEY UPDATE are kept as
        // written.
        DWSMigrationTest.assertHas(out, "INSERT INTO \"t\" (\"a\", \"b\") VALUES (1, 'x'), (2, 'y');",
            "INSERT INTO \"t\" (\"a\", \"b\") VALUES (1, 'x');", "INSERT IGNORE INTO \"t\" (\"a\") SELECT id FROM s;",
            "VALUES (1, 'x') ON DUPLICATE KEY UPDATE \"b\" = 'z';", "INSERT INTO \"t\" (\"a\") VALUES (1);",
            "UPDATE \"t\" SET \"a\" = 1 WHERE id > 3;", "UPDATE t1 SET t1.a = t2.a FROM t2 WHERE t1.id = t2.id;",
            "DELETE FROM t1 USING t2 WHERE (t1.id = t2.id) AND (t2.x = 1);");
    }

    @Test
    void convertsRoutinesAndTriggers() throws Exception {
        String out = convert("CREATE FUNCTION add_one(x INT) RETURNS INT\nDETERMINISTIC\nBEGIN\n"
            + "  DECLARE y INT DEFAULT 0;\n  RETURN x + 1;\nEND;\n\n"
            + "CREATE FUNCTION fact(n INT) RETURNS INT\nBEGIN\n  WHILE n > 1 DO\n    SET n = n - 1;\n"
            + "  END WHILE;\n  RETURN n;\nEND;\n\n"
            + "CREATE FUNCTION f2(a INT) RETURNS INT RETURN a + 1;\n"
            + "CREATE TRIGGER trg_au AFTER UPDATE ON orders FOR EACH ROW BEGIN\n"
            + "  INSERT INTO audit (id, qty) VALUES (OLD.id, NEW.qty);\nEND;\n");
        DWSMigrationTest.assertHas(out, "CREATE FUNCTION add_one(x INT) RETURN INT AS DECLARE y INT:= 0; BEGIN RETURN x + 1; END; /",
            "CREATE FUNCTION fact(n INT) RETURNS INT BEGIN WHILE n > 1 DO SET n = n - 1; END WHILE; RETURN n; END;*/",
            "CREATE FUNCTION f2(a INT) RETURN INT AS BEGIN RETURN a + 1; END; /",
            "CREATE FUNCTION tri_after_update_orders_func() RETURNS TRIGGER AS $$ DECLARE BEGIN INSERT INTO"
                + " \"audit\" (\"id\", \"qty\") VALUES (OLD.id, NEW.qty); RETURN NEW; END $$ LANGUAGE PLPGSQL;",
            "CREATE TRIGGER trg_au AFTER UPDATE ON orders FOR EACH ROW EXECUTE PROCEDURE"
                + " tri_after_update_orders_func();");
    }

    @Test
    void convertsTransactionAndSessionStatements() throws Exception {
        String out = convert("START TRANSACTION WITH CONSISTENT SNAPSHOT;\nBEGIN;\nSAVEPOINT sp1;\n"
            + "ROLLBACK TO sp1;\nRELEASE SAVEPOINT sp1;\nCOMMIT;\nLOCK TABLES t1 READ LOCAL, t2 AS x WRITE;\n"
            + "UNLOCK TABLES;\nSET SESSION TRANSACTION ISOLATION LEVEL READ COMMITTED;\nUSE mydb;\n"
            + "SET @a = 1;\nSET PASSWORD = 'x';\n");
        // WITH CONSISTENT SNAPSHOT becomes REPEATABLE READ, READ LOCAL becomes ACCESS SHARE, and
        // WRITE becomes ACCESS EXCLUSIVE, with one LOCK TABLE per table. USE becomes
        // CURRENT_SCHEMA. UNLOCK TABLES leaves nothing, since the expected text runs straight on
        // to SET. SET @a is commented as not supported, and SET PASSWORD as MIG-0002.
        DWSMigrationTest.assertHas(out, "START TRANSACTION ISOLATION LEVEL REPEATABLE READ; START TRANSACTION; SAVEPOINT \"sp1\";"
                + " ROLLBACK TRANSACTION TO SAVEPOINT \"sp1\"; RELEASE SAVEPOINT \"sp1\"; COMMIT WORK;"
                + " LOCK TABLE \"t1\" IN ACCESS SHARE MODE; LOCK TABLE \"t2\" IN ACCESS EXCLUSIVE MODE;"
                + " SET SESSION CHARACTERISTICS AS TRANSACTION ISOLATION LEVEL READ COMMITTED;"
                + " SET CURRENT_SCHEMA = \"mydb\";",
            "/* sql not support SET @a = 1;*/",
            "/* Sql syntax not supported, errorCode: MIG-0002, errorMessage: set password SET PASSWORD = 'x';*/");
    }

    @Test
    void splitsCommentsAndBareSemicolonsOffStatements() throws Exception {
        // The input mixes a leading comment, bare semicolons, a semicolon on its own line after a
        // comment, and comments trailing statements; the raw output is used here because the
        // checks depend on newlines.
        String out = DWSMigrationTest.convert("-- first\n;\nSELECT 1\n-- one\n;\n;\n"
            + "INSERT INTO t (a) VALUES (1); -- two\n/* three */\nSELECT 2;\n", SqlDialect.MYSQL);
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one counts
        // occurrences: the leading comment must be written exactly once.
        assertEquals(1, out.split("-- first", -1).length - 1, out);
        // The comment and the lone semicolon after SELECT 1 stay on their own lines, in order.
        assertTrue(out.contains("-- one\n;"), out);
        // The trailing comment and the block comment that follow INSERT stay attached to it, ahead
        // of the next statement.
        DWSMigrationTest.assertHas(out.replaceAll("\\s+", " "), "INSERT INTO \"t\" (\"a\") VALUES (1); -- two /* three */",
            "SELECT 2;");
    }

    @Test
    void bodyWithoutEndLineKeepsTheLastLineOnce() throws Exception {
        String out = convert("CREATE PROCEDURE p1()\nBEGIN\n  SELECT 1;\nEND //\nDROP TABLE t2;\n");
        assertTrue(out.endsWith("BEGIN SELECT 1; END // DROP TABLE t2; */ ;"), out);
    }

    @Test
    void nestedBlockStaysInTheRoutineBody() throws Exception {
        String out = convert("CREATE PROCEDURE p1()\nBEGIN\n  DECLARE EXIT HANDLER FOR SQLEXCEPTION\n  BEGIN\n"
            + "    ROLLBACK;\n  END;\n  SELECT 1;\nEND;\n"
            + "CREATE PROCEDURE p2()\nBEGIN\n  lbl: BEGIN\n    SELECT 2;\n  END lbl;\nEND;\nSELECT 3;\n");
        // The handler's inner BEGIN ... END; and the labelled block do not end their procedure;
        // only the outer END; closes each comment, and SELECT 3 after it is converted on its own.
        DWSMigrationTest.assertHas(out, "BEGIN ROLLBACK; END; SELECT 1; END;*/ ;",
            "lbl: BEGIN SELECT 2; END lbl; END;*/ ; SELECT 3;");
    }

    @Test
    void multiTableDeleteWritesTheTargetAfterDeleteFrom() throws Exception {
        String out = convert("DELETE o FROM customers c JOIN orders o ON o.customer_id = c.id WHERE c.status = 'b';\n"
            + "DELETE FROM o USING customers c JOIN orders o ON o.customer_id = c.id;\n"
            + "DELETE d1, d2 FROM t1 d1 JOIN t2 d2 ON d1.id = d2.id;\n");
        // The deleted alias o resolves to orders after DELETE FROM, the other source goes to
        // USING, and the ON and WHERE conditions are joined by AND; the USING form gives the same
        // result. Deleting from two tables is rejected with an error message.
        DWSMigrationTest.assertHas(out,
            "DELETE FROM orders o USING customers c WHERE (o.customer_id = c.id) AND (c.status = 'b');",
            "DELETE FROM orders o USING customers c WHERE o.customer_id = c.id;",
            "errorMessage: The syntax is not supported in DWS: DELETE from other than one table of its sources.");
    }

    @Test
    void multiTableDeleteWithUsingAndTwoJoinsWritesOneUsingAndOneWhere() throws Exception {
        String out = convert("DELETE FROM t1 USING t1 JOIN t2 ON t1.id = t2.id JOIN t3 ON t2.k = t3.k WHERE t3.x = 1;\n");
        // The target t1 is left out of USING, the two joined tables are listed comma-separated,
        // and both ON conditions and the WHERE are each parenthesised and joined by AND in source
        // order.
        DWSMigrationTest.assertHas(out,
            "DELETE FROM t1 USING t2, t3 WHERE (t1.id = t2.id) AND (t2.k = t3.k) AND (t3.x = 1);");
    }

    @Test
    void backQuotedRoutineAndTriggerNamesAreDoubleQuoted() throws Exception {
        String out = convert("DROP FUNCTION IF EXISTS `f_add`;\n"
            + "CREATE FUNCTION `f_add`(a INT) RETURNS INT RETURN a + 1;\n"
            + "CREATE TRIGGER `trg` AFTER INSERT ON `customers` FOR EACH ROW INSERT INTO audit (uid) VALUES (NEW.id);\n");
        // Back-quoted routine, trigger and table names become double-quoted, while the generated
        // trigger function name, built from timing, event and table, is written without quotes.
        DWSMigrationTest.assertHas(out, "DROP FUNCTION IF EXISTS \"f_add\";", "CREATE FUNCTION \"f_add\"(a INT)",
            "CREATE FUNCTION tri_after_insert_customers_func() RETURNS TRIGGER",
            "CREATE TRIGGER \"trg\" AFTER INSERT ON \"customers\" FOR EACH ROW EXECUTE PROCEDURE"
                + " tri_after_insert_customers_func();");
    }

    @Test
    void countStarKeepsItsWindow() throws Exception {
        String out = convert("SELECT loan_id, COUNT(*) OVER () AS total_rows,"
            + " COUNT(*) OVER (PARTITION BY member_id) AS per_member FROM book_loans;\n");
        // COUNT(*) keeps its OVER clause and its alias, whether the window is empty or has
        // PARTITION BY.
        DWSMigrationTest.assertHas(out, "COUNT(*) OVER () AS total_rows",
            "COUNT(*) OVER (PARTITION BY member_id) AS per_member");
    }

    @Test
    void backQuotedColumnsInValuesAndMultiTableSetAreDoubleQuoted() throws Exception {
        String out = convert("INSERT INTO t (`a`) VALUES (1) ON DUPLICATE KEY UPDATE `a` = VALUES(`a`);\n"
            + "UPDATE `t1` o, t2 c SET o.`state` = 'HOLD' WHERE c.id = o.id;\n");
        // VALUES(a) in the update part becomes VALUES ("a"). In the two-table UPDATE, the alias o
        // stays as the target, the second table moves to FROM, and the back-quoted names are
        // double-quoted.
        DWSMigrationTest.assertHas(out, "ON DUPLICATE KEY UPDATE \"a\" = VALUES (\"a\");",
            "UPDATE \"t1\" o SET o.\"state\" = 'HOLD' FROM t2 c WHERE c.id = o.id;");
    }

    @Test
    void havingOverAggregatesOnlyAddsNoGroupBy() throws Exception {
        String out = convert("SELECT count(*) FROM t HAVING count(*) > 1;\n");
        // With only aggregates selected, HAVING is kept and no GROUP BY is added, so the output
        // equals the input.
        DWSMigrationTest.assertHas(out, "SELECT count(*) FROM t HAVING count(*) > 1;");
    }

    @Test
    void triggerOnQualifiedTableNamesItsFunctionWithoutTheDot() throws Exception {
        String out = convert("CREATE TRIGGER trg BEFORE INSERT ON shop.t1 FOR EACH ROW INSERT INTO audit (uid) VALUES (NEW.id);\n");
        // The dot in shop.t1 becomes an underscore in the generated function name, giving shop_t1.
        DWSMigrationTest.assertHas(out, "CREATE FUNCTION tri_before_insert_shop_t1_func() RETURNS TRIGGER",
            "EXECUTE PROCEDURE tri_before_insert_shop_t1_func();");
    }

    @Test
    void declarationOfTwoNamesDeclaresEachName() throws Exception {
        String out = convert("CREATE FUNCTION f1() RETURNS INT\nBEGIN\n  DECLARE a, b INT DEFAULT 0;\n  RETURN a;\nEND;\n");
        // DECLARE a, b INT DEFAULT 0 is split into one declaration per name, each with its own :=
        // 0.
        DWSMigrationTest.assertHas(out, "DECLARE a INT:= 0; b INT:= 0; BEGIN RETURN a; END;");
    }
}
