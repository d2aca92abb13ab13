/*
 * Runs whole scripts through the shared conversion and checks fragments of the output: layout,
 * quoting of names, kept comments, and how failed statements come out.
 */
package com.huawei.hwclouds.migration.oracle;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Converts files the way DWSMain hands them to DWSMigration, with the shipped settings.
 */
class DWSMigrationTest extends ConversionTestBase {
    @Test
    void convertsTableInsertQueryAndProcedureAndKeepsComments() throws Exception {
        String out = convert("-- employees\n"
            + "CREATE TABLE emp (empno NUMBER(4) PRIMARY KEY, ename VARCHAR2(10) NOT NULL, sal NUMBER(7,2),"
            + " CONSTRAINT fk_dept FOREIGN KEY (deptno) REFERENCES dept (deptno)) TABLESPACE users;\n"
            + "INSERT INTO emp (empno, ename) VALUES (7369, 'SMITH');\n"
            + "SELECT empno, NVL(sal, 0) AS sal, DECODE(empno, 7369, 'a', 'b') tag FROM emp WHERE ROWNUM <= 10"
            + " UNION ALL SELECT 1, 2, 'c' FROM dual;\n"
            + "CREATE OR REPLACE PROCEDURE raise_sal (p_empno IN NUMBER) IS\n"
            + "    v_sal NUMBER(7,2);\n"
            + "BEGIN\n"
            + "    SELECT sal INTO v_sal FROM emp WHERE empno = p_empno;\n"
            + "    v_sal := v_sal * 2;\n"
            + "END;\n"
            + "/\n");
        // The leading comment is kept as written, and names in CREATE TABLE gain double quotes.
        // Every assertion passes the whole output as its message, so a failure shows what was
        // written.
        assertTrue(out.startsWith("-- employees\nCREATE TABLE \"emp\" (\n  \"empno\" NUMBER(4) PRIMARY KEY,\n"), out);
        assertTrue(out.contains("CONSTRAINT \"fk_dept\" FOREIGN KEY (\"deptno\") REFERENCES \"dept\" (\"deptno\")\n"
            + ") TABLESPACE users;"), out);
        // In INSERT only the table name is quoted; the column list stays as written.
        assertTrue(out.contains("INSERT INTO\n  \"emp\" (empno, ename)\nVALUES\n  (7369, 'SMITH');"), out);
        // NVL and DECODE pass through unchanged, and AS is kept where written but not added to the
        // tag alias.
        assertTrue(out.contains("  NVL(sal, 0) AS sal,\n  DECODE(empno, 7369, 'a', 'b') tag\nFROM\n  emp\n"
            + "WHERE\n  ROWNUM <= 10\nUNION ALL\nSELECT\n  1,"), out);
        // NUMBER(7,2) gains a space after its comma, and the declarations follow IS DECLARE on the
        // same line.
        assertTrue(out.contains("PROCEDURE raise_sal (p_empno IN NUMBER) IS DECLARE v_sal NUMBER(7, 2);\nBEGIN\n"), out);
        assertTrue(out.contains("v_sal:= v_sal * 2;\nEND;\n/"), out);
    }

    @Test
    void statementThatDoesNotParseIsKeptInAComment() throws Exception {
        String out = convert("SELECT empno FROM WHERE;\n");
        assertTrue(out.startsWith("/* sql not support :You have an error in your SQL syntax"), out);
        // The failed statement is kept whole inside the comment, which closes on the next line.
        assertTrue(out.contains("SELECT empno FROM WHERE;\n*/"), out);
    }

    @Test
    void lineEndingInACommentDoesNotEndTheStatement() throws Exception {
        String out = convert("CREATE TABLE notes_t (\n"
            + "    note_id NUMBER(10) PRIMARY KEY,\n"
            + "    body    VARCHAR2(400) /* free text */\n"
            + ");\n");
        // The block comment after the column is dropped, and the line end after it does not split
        // the statement.
        assertTrue(out.startsWith("CREATE TABLE \"notes_t\" (\n  \"note_id\" NUMBER(10) PRIMARY KEY,\n"
            + "  \"body\" VARCHAR2(400)\n);"), out);
    }

    @Test
    void eachAddedColumnGetsItsOwnAddColumn() throws Exception {
        String out = convert("ALTER TABLE orders ADD (ship_date DATE, ship_mode VARCHAR2(10));\n");
        // ADD (a, b) is split into one ADD COLUMN per column.
        assertTrue(out.contains("ADD\n  COLUMN \"ship_date\" DATE,\nADD\n  COLUMN \"ship_mode\" VARCHAR2(10);"), out);
    }
}
