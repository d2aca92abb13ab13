/*
 * Converts a procedure block into a SqlBlockStatement. Its DECLARE entries come first, each
 * becoming a SqlDeclareVariable with names, a type from DataTypeVisitor and an optional default
 * from ExpressionVisitor. Its body statements follow in source order. Body entries pass plain SQL
 * to SqlStatementVisitor and keep only the RETURN expression of a compound statement.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlBlockStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlCompoundStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlDeclareVariable;
import com.huawei.hwclouds.scs.sql.nodes.SqlProcedureSqlStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * BlockStatement
 */
public class BlockStatementVisitor extends AbstractVisitor<SqlBlockStatement> {

    /**
     * This result node is shared by the whole visit, so calling visitBlockStatement again on the
     * same instance overwrites its lists.
     */
    private SqlBlockStatement sqlBlockStatement = new SqlBlockStatement();

    @Override
    protected SqlBlockStatement defaultResult() {
        return sqlBlockStatement;
    }

    @Override
    public SqlBlockStatement visitBlockStatement(MySqlParser.BlockStatementContext ctx) {

        List<SqlProcedureSqlStatement> sqlProcedureSqlStatements = new ArrayList<>();

        List<SqlDeclareVariable> sqlDeclareVariables = new ArrayList<>();

        List<MySqlParser.DeclareVariableContext> declareVariableContexts = ctx.declareVariable();
        // The declarations list is set only when at least one DECLARE exists; otherwise the node
        // keeps whatever it had after construction.
        if (!declareVariableContexts.isEmpty()) {
            for (int i = 0; i < declareVariableContexts.size(); i++) {
                SqlDeclareVariable sqlDeclareVariable = new SqlDeclareVariable();

                // 每个声明使用各自的变量名列表
                List<String> list = new ArrayList<String>();
                for (int j = 0; j < declareVariableContexts.get(i).uidList().uid().size(); j++) {
                    list.add(declareVariableContexts.get(i).uidList().uid().get(j).getText());
                }

                sqlDeclareVariable.setUidList(list);

                sqlDeclareVariable.setDataType(new DataTypeVisitor().visit(declareVariableContexts.get(i).dataType()));

                // The default expression is visited only when the DEFAULT keyword is present, so a
                // declaration without it leaves the expression unset.
                if (declareVariableContexts.get(i).DEFAULT() != null) {
                    sqlDeclareVariable.setExpression(new ExpressionVisitor()
                            .visit(declareVariableContexts.get(i).expression()));
                }
                sqlDeclareVariables.add(sqlDeclareVariable);
            }

            sqlBlockStatement.setSqlDeclareVariables(sqlDeclareVariables);
        }

        List<MySqlParser.ProcedureSqlStatementContext> procedureSqlStatement = ctx.procedureSqlStatement();
        if (!procedureSqlStatement.isEmpty()) {

            for (int i = 0; i < procedureSqlStatement.size(); i++) {

                SqlProcedureSqlStatement sqlProcedureSqlStatement = new SqlProcedureSqlStatement();

                // The statement part and the compound part are checked independently; whichever is
                // absent stays unset on the entry.
                if (procedureSqlStatement.get(i).sqlStatement() != null) {
                    sqlProcedureSqlStatement.setSqlStatement(new SqlStatementVisitor()
                            .visit(procedureSqlStatement.get(i).sqlStatement()));
                }

                if (procedureSqlStatement.get(i).compoundStatement() != null) {
                    SqlCompoundStatement sqlCompoundStatement = new SqlCompoundStatement();

                    // Only a RETURN expression is copied; any other compound statement is stored
                    // as an empty SqlCompoundStatement.
                    if (procedureSqlStatement.get(i).compoundStatement().returnStatement() != null) {
                        sqlCompoundStatement.setSqlExpression(new ExpressionVisitor()
                                .visit(procedureSqlStatement.get(i).compoundStatement().returnStatement()
                                        .expression()));
                    }

                    sqlProcedureSqlStatement.setCompoundStatement(sqlCompoundStatement);
                }

                sqlProcedureSqlStatements.add(sqlProcedureSqlStatement);

            }
        }

        // Unlike the declarations, the body list is always set, and it is empty when the block has
        // no statements.
        sqlBlockStatement.setProcedureSqlStatements(sqlProcedureSqlStatements);

        return defaultResult();

    }

}
