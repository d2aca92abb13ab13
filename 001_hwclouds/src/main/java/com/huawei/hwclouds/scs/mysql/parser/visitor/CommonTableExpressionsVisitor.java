/*
 * Builds one SqlCommonTableExpressions node from a parsed WITH-clause entry: its name, its
 * optional column list and the DML statement in its body. visitCommonTableExpressions fills the
 * single node held by the instance and hands it back through defaultResult. The body statement
 * comes from a separate DmlStatementVisitor and is wrapped in a SqlDmlStatement.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommentNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommonTableExpressions;
import com.huawei.hwclouds.scs.sql.nodes.SqlDeleteStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlDmlStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlInsertReplaceStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlUpdate;

import java.util.ArrayList;
import java.util.List;

public class CommonTableExpressionsVisitor extends AbstractVisitor<SqlCommonTableExpressions> {
    /**
     * Every visit of this instance writes into this one node, and a second visit overwrites the
     * same fields, so each common table expression needs its own visitor.
     */
    private SqlCommonTableExpressions sqlCommonTableExpressions = new SqlCommonTableExpressions();

    @Override
    protected SqlCommonTableExpressions defaultResult() {
        return sqlCommonTableExpressions;
    }

    @Override
    public SqlCommonTableExpressions visitCommonTableExpressions(MySqlParser.CommonTableExpressionsContext ctx) {
        // Column names keep their parse order and raw text, and with no column list the node gets
        // an empty list.
        List<MySqlParser.CteColumnNameContext> cteColumnNameContexts = ctx.cteColumnName();
        List<String> sqlCteColumnNameList = new ArrayList<>();
        for (MySqlParser.CteColumnNameContext cteColumnNameContext : cteColumnNameContexts) {
            sqlCteColumnNameList.add(cteColumnNameContext.getText());
        }
        sqlCommonTableExpressions.setCteColumnNames(sqlCteColumnNameList);
        sqlCommonTableExpressions.setCteName(ctx.cteName().getText());
        SqlDmlStatement sqlDmlStatement = new SqlDmlStatement();
        SqlCommentNode sqlCommentNode = new DmlStatementVisitor().visit(ctx.dmlStatement());
        // At most one of these type checks matches and puts the statement in its slot; a result of
        // any other type leaves the SqlDmlStatement with no statement set.
        if (sqlCommentNode instanceof SqlSelectStatement) {
            sqlDmlStatement.setSqlSelectStatement((SqlSelectStatement) sqlCommentNode);
        }
        if (sqlCommentNode instanceof SqlInsertReplaceStatement) {
            sqlDmlStatement.setSqlInsertReplaceStatement((SqlInsertReplaceStatement) sqlCommentNode);
        }
        if (sqlCommentNode instanceof SqlUpdate) {
            sqlDmlStatement.setSqlUpdate((SqlUpdate) sqlCommentNode);
        }
        if (sqlCommentNode instanceof SqlDeleteStatement) {
            sqlDmlStatement.setSqlDeleteStatement((SqlDeleteStatement) sqlCommentNode);
        }
        sqlCommonTableExpressions.setSqlDmlStatement(sqlDmlStatement);
        return defaultResult();
    }
}
