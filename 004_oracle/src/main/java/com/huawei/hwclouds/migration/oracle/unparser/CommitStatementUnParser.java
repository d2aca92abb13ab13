package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.CommitStatement;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CommitStatement.class)
public class CommitStatementUnParser implements UnParser<CommitStatement> {

    @Override
    public void unParse(CommitStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("COMMIT ");
        if (sqlNode.isWork()) {
            writer.append(" WORK ");
        }
        if (sqlNode.getCommitType() != null) {
            writer.append("/* ");
            writer.append(sqlNode.getCommitType()).writeSpace(1);
            // The force type and expressions are read only inside the commit-type branch, so
            // without a commit type they are dropped silently.
            if (sqlNode.getForceType() != null) {
                writer.append(sqlNode.getForceType()).writeSpace(1);
            }
            List<Expression> expressionList = sqlNode.getExpressionList();
            // Expressions are separated by ", " with none after the last; a null list leaves only
            // the type texts inside the comment.
            if (expressionList != null) {
                for (int i = 0; i < expressionList.size(); i++) {
                    expressionList.get(i).unParse(writer, context);
                    if (i != expressionList.size() - 1) {
                        writer.append(", ");
                    }
                }
            }
            writer.append(" */");
        }
    }
}
