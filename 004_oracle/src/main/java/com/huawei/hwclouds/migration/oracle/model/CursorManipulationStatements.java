/*
 * Wraps one cursor statement in whichever of four slots matches its kind: close, open, fetch or
 * open-for. The class does not restrict how many slots are set, and every slot starts null. A
 * reader finds the statement kind by checking which getter returns a non-null value.
 */
package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * CursorManipulationStatements.java
 *
 * javacc中对应名 cursor_manipulation_statements
 * parser对应规则：cursor_manipulation_statements:
 *
 *
 */
public class CursorManipulationStatements implements SqlNode {

    /**
     * CloseStatement,对应于close_statement规则
     */
    private CursorName closeStatement;

    /**
     * OpenStatement,对应于open_statement规则
     */
    private OpenStatement openStatement;

    /**
     * FetchStatement,对应于fetch_statement规则
     */
    private FetchStatement fetchStatement;

    /**
     * open_for_statement,对应于open_for_statement规则
     */
    private OpenForStatement openForStatement;


    /**
     * Returns only the name of the cursor being closed, as a CursorName rather than a statement
     * object. It is null when this node wraps another kind of cursor statement.
     */
    public CursorName getCloseStatement() {
        return closeStatement;
    }

    public OpenStatement getOpenStatement() {
        return openStatement;
    }

    public FetchStatement getFetchStatement() {
        return fetchStatement;
    }

    public OpenForStatement getOpenForStatement() {
        return openForStatement;
    }

    public void setCloseStatement(CursorName closeStatement) {
        this.closeStatement = closeStatement;
    }

    public void setOpenStatement(OpenStatement openStatement) {
        this.openStatement = openStatement;
    }

    public void setFetchStatement(FetchStatement fetchStatement) {
        this.fetchStatement = fetchStatement;
    }

    public void setOpenForStatement(OpenForStatement openForStatement) {
        this.openForStatement = openForStatement;
    }
}
