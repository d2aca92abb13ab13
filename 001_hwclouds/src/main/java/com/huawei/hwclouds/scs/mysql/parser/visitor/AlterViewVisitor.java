/*
 * Builds a SqlAlterView from an ALTER VIEW context, handing the view name to TableNameVisitor and
 * the body to DmlStatementVisitor, and copying the optional algorithm and column list itself.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlAlterView;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlViewUid;

/**
 * alter view <br/>
 */
public class AlterViewVisitor extends AbstractVisitor<SqlAlterView> {
    /**
     * One instance fills one node, so a fresh visitor is needed for each statement.
     */
    private SqlAlterView alterView = new SqlAlterView();

    @Override
    protected SqlAlterView defaultResult() {
        return alterView;
    }

    /**
     * 访问alter view语句。
     *
     * @param ctx
     *            alterView上下文
     * @return SqlAlterView
     */
    @Override
    public SqlAlterView visitAlterView(MySqlParser.AlterViewContext ctx) {

        if (ctx.algType != null) {
            alterView.setAlgType(ctx.algType.getText());
        }

        alterView.setFullId(new TableNameVisitor().visit(ctx.fullId()));

        // The column list is set only when the statement has one; each entry keeps its uid text
        // and, if present, the string literal's token text as its comment.
        if (ctx.viewUidList() != null) {

            SqlNodeList<SqlViewUid> viewUidSqlNodeList = new SqlNodeList<SqlViewUid>();
            for (int i = 0; i < ctx.viewUidList().viewUid().size(); i++) {
                SqlViewUid viewUid = new SqlViewUid();
                viewUid.setUid(new SqlIdentifier(ctx.viewUidList().viewUid().get(i).uid().getText()));
                if (ctx.viewUidList().viewUid().get(i).STRING_LITERAL() != null) {
                    viewUid.setComment(ctx.viewUidList().viewUid().get(i).STRING_LITERAL().getText());
                }
                viewUidSqlNodeList.addNode(viewUid);
            }
            alterView.setViewUidSqlNodeList(viewUidSqlNodeList);
        }

        DmlStatementVisitor visitor = new DmlStatementVisitor();
        // The DML visitor's result is cast, so the select must map to a SqlSelectStatement or a
        // ClassCastException is thrown.
        SqlSelectStatement sqlSelectStatement = (SqlSelectStatement) visitor.visit(ctx.selectStatement());
        alterView.setSelectStatement(sqlSelectStatement);

        return defaultResult();

    }

}
