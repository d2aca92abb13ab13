/*
 * Builds a SqlQueryCreateTable from a CREATE TABLE context that may carry a select, filling one
 * shared result object and returning it. The table name is delegated to TableNameVisitor and the
 * select statement to DmlStatementVisitor. A bracketed definitions part sets the converting flag.
 * Comment and distribute table options are copied, and every other kind of table option is
 * skipped.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlDistributeOptions;
import com.huawei.hwclouds.scs.sql.nodes.SqlQueryCreateTable;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableName;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionComment;

import java.util.LinkedList;
import java.util.List;

/**
 * queryCreateTableVisitor
 *
 */
public class QueryCreateTableVisitor extends AbstractVisitor<SqlQueryCreateTable> {

    /**
     * One result per visitor instance; each setter call in the visit method writes into this
     * object.
     */
    private SqlQueryCreateTable sqlQueryCreateTable = new SqlQueryCreateTable();

    @Override
    protected SqlQueryCreateTable defaultResult() {
        return sqlQueryCreateTable;
    }

    /**
     * Visit query create table.
     *
     * @param ctx the ctx
     * @return defaultResult sql query create table
     */
    @Override
    public SqlQueryCreateTable visitQueryCreateTable(MySqlParser.QueryCreateTableContext ctx) {
        if (ctx.tableName() != null) {
            SqlTableName tableName =  new TableNameVisitor().visit(ctx.tableName());
            sqlQueryCreateTable.setTableName(tableName);
        }

        if (ctx.selectStatement() != null) {
            DmlStatementVisitor visitor = new DmlStatementVisitor();
            // The cast relies on DmlStatementVisitor returning a SqlSelectStatement for a select
            // context; any other result type would raise ClassCastException here.
            SqlSelectStatement sqlSelectStatement = (SqlSelectStatement) visitor.visit(ctx.selectStatement());
            sqlQueryCreateTable.setSqlSelectStatement(sqlSelectStatement);
        }

        // Converting becomes true only when definitions exist and contain a left bracket, as in
        // "CREATE TABLE t (id INT) AS SELECT ..."; otherwise it keeps the node's initial value.
        if (ctx.createDefinitions() != null && ctx.createDefinitions().LR_BRACKET() != null) {
            sqlQueryCreateTable.setConverting(true);
        }
        if (ctx.tableOption() != null) {
            for (int i = 0; i < ctx.tableOption().size(); i++) {
                // Options are scanned in source order, and each match replaces the earlier one, so
                // with two COMMENT options the last is kept. The comment text is raw token text,
                // quotes included.
                if (ctx.tableOption().get(i) instanceof MySqlParser.TableOptionCommentContext) {
                    SqlTableOptionComment comment = new SqlTableOptionComment();
                    comment.setStringLiteral(
                            ((MySqlParser.TableOptionCommentContext) ctx.tableOption().get(i)).STRING_LITERAL().getText());
                    sqlQueryCreateTable.setSqlTableOptionComment(comment);
                }  else if(ctx.tableOption().get(i) instanceof MySqlParser.TableOptionDistributeContext){
                    SqlDistributeOptions sqlDistributeOptions = new SqlDistributeOptions();
                    MySqlParser.TableOptionDistributeContext tableOptionDistributeContext = (MySqlParser.TableOptionDistributeContext)ctx.tableOption().get(i);
                    // HASH is checked before BROADCAST; with neither, the keyword is left unset.
                    if(tableOptionDistributeContext.HASH() != null){
                        sqlDistributeOptions.setKeyWord(tableOptionDistributeContext.HASH().getText());
                    }
                    else if(tableOptionDistributeContext.BROADCAST() != null){
                        sqlDistributeOptions.setKeyWord(tableOptionDistributeContext.BROADCAST().getText());
                    }
                    // Within this branch the uid list is always set, and it is empty when no
                    // column list is given, so readers get a list rather than null.
                    List<String> list = new LinkedList<String>();
                    if(tableOptionDistributeContext.uidList() != null){
                        for(int j=0;j<tableOptionDistributeContext.uidList().uid().size();j++){
                            list.add(tableOptionDistributeContext.uidList().uid(j).getText());
                        }
                    }
                    sqlDistributeOptions.setUidList(list);
                    sqlQueryCreateTable.setSqlDistributeOptions(sqlDistributeOptions);
                }
            }
        }

        return defaultResult();
    }

}
