/*
 * Turns the DML branches of a MySQL parse tree into SQL node objects that can carry source
 * comments: select variants, insert and replace, single and multiple update and delete, TABLE and
 * DO statements. Each visit method builds a fresh node and hands each sub-tree to a visitor for
 * that construct, created new on every call, so no parse state is shared between calls. Flags on
 * the nodes record which optional tokens were present, and visitComment attaches comments with a
 * position. CALL, LOAD DATA, LOAD XML and the HANDLER statements stop parsing with a not-supported
 * exception instead of producing a node.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlCollectionSelect;
import com.huawei.hwclouds.scs.sql.nodes.SqlCollectionStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlCommentNode;
import com.huawei.hwclouds.scs.sql.nodes.SqlDeleteStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlDoStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlFullColumnName;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlLimit;
import com.huawei.hwclouds.scs.sql.nodes.SqlLimitClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlLiteral;
import com.huawei.hwclouds.scs.sql.nodes.SqlLockClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlMultipleDeleteStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlMultipleUpdateStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlOrderByClause;
import com.huawei.hwclouds.scs.sql.nodes.SqlOrderByExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableElement;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableSource;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableSources;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeName;
import com.huawei.hwclouds.scs.sql.nodes.SqlUpdate;
import com.huawei.hwclouds.scs.sql.nodes.SqlUpdatedElement;
import com.huawei.hwclouds.scs.sql.nodes.SqlUpdatedElementInMul;
import com.huawei.hwclouds.scs.sql.nodes.TableNameWithStar;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

import java.util.stream.Collectors;

/**
 * Every override returns a SqlCommentNode subtype, so callers get one common result type whichever
 * DML form matched.
 */
public class DmlStatementVisitor extends AbstractVisitor<SqlCommentNode> {

    /**
     * Null is the starting result the base visitor works from for any context this class does not
     * override.
     */
    @Override
    protected SqlCommentNode defaultResult() {
        return null;
    }

    /**
     * Only wraps the result of SimpleSelectVisitor; the select statement node has just one of its
     * select slots filled.
     */
    @Override
    public SqlCommentNode visitSimpleSelect(MySqlParser.SimpleSelectContext ctx) {
        SqlSelectStatement sqlSelectStatement = new SqlSelectStatement();
        sqlSelectStatement.setSqlSimpleSelect(new SimpleSelectVisitor().visit(ctx));
        return sqlSelectStatement;
    }

    /**
     * Same wrapping as the simple select, with the parenthesised form stored in its own slot.
     */
    @Override
    public SqlCommentNode visitParenthesisSelect(MySqlParser.ParenthesisSelectContext ctx) {
        SqlSelectStatement sqlSelectStatement = new SqlSelectStatement();
        sqlSelectStatement.setSqlParenthesisSelect(new ParenthesisSelectVisitor().visit(ctx));
        return sqlSelectStatement;
    }

    /**
     * Builds a collection select piece by piece from whichever optional children the context
     * holds, then wraps it like the other select forms.
     */
    @Override
    public SqlCommentNode visitCollectionSelect(MySqlParser.CollectionSelectContext ctx) {
        SqlSelectStatement sqlSelectStatement = new SqlSelectStatement();
        SqlCollectionSelect sqlCollectionSelect = new SqlCollectionSelect();
        // Each bracket is recorded on its own, so input with only one of the two brackets keeps
        // that shape.
        sqlCollectionSelect.setIfHaveLBracket(ctx.LR_BRACKET() != null);
        sqlCollectionSelect.setIfHaveRBracket(ctx.RR_BRACKET() != null);
        // The leading operand is either a plain query specification or a query expression without
        // INTO; exactly one of the two setters is called.
        if (ctx.first != null) {
            sqlCollectionSelect.setFSqlQuerySpecification(new QuerySpecificationVisitor().visit(ctx.first));
        } else {
            sqlCollectionSelect.setSqlQueryExpressionNoInto(new QueryExpressionNoIntoVisitor()
                .visit(ctx.queryExpressionNointo()));
        }
        SqlNodeList<SqlCollectionStatement> sqlCollectionStatementSqlNodeList = new SqlNodeList<>();
        // Each collection statement gets its own visitor and is added in source order, so the list
        // mirrors the order of the chained parts.
        for (int i = 0; i < ctx.collectionStatement().size(); i++) {
            SqlCollectionStatement sqlCollectionStatement = new CollectionStatementVisitor()
                .visit(ctx.collectionStatement(i));
            sqlCollectionStatementSqlNodeList.addNode(sqlCollectionStatement);
        }
        sqlCollectionSelect.setSqlCollectionStatementSqlNodeList(sqlCollectionStatementSqlNodeList);
        // The labelled operator token decides whether a trailing operator and second operand exist
        // at all; the token text is copied as written, so its letter case is kept.
        if (ctx.operator != null) {
            if (ctx.UNION() != null) {
                sqlCollectionSelect.setOperator(ctx.UNION().getText());
            } else if (ctx.INTERSECT() != null) {
                sqlCollectionSelect.setOperator(ctx.INTERSECT().getText());
            } else if (ctx.EXCEPT() != null) {
                sqlCollectionSelect.setOperator(ctx.EXCEPT().getText());
            }
            // When an operator type is present and ALL is absent, the DISTINCT token is assumed to
            // be there and its text is read directly.
            if (ctx.operatorType != null) {
                if (ctx.ALL() != null) {
                    sqlCollectionSelect.setOperatorType(ctx.ALL().getText());
                } else {
                    sqlCollectionSelect.setOperatorType(ctx.DISTINCT().getText());
                }
            }
            // The second operand mirrors the first: a query specification if labelled, otherwise a
            // full query expression, which may include INTO.
            if (ctx.second != null) {
                sqlCollectionSelect.setSSqlQuerySpecification(new QuerySpecificationVisitor().visit(ctx.second));
            } else {
                sqlCollectionSelect.setSqlQueryExpression(new QueryExpressionVisitor().visit(ctx.queryExpression()));
            }
        }
        // ORDER BY expressions are visited one by one into a node list, and the ROLLUP flag is
        // taken from the presence of that token.
        if (ctx.orderByClause() != null) {
            SqlOrderByClause sqlOrderByClause = new SqlOrderByClause();
            SqlNodeList<SqlOrderByExpression> list = new SqlNodeList<>();
            for (int i = 0; i < ctx.orderByClause().orderByExpression().size(); i++) {
                SqlOrderByExpression sqlOrderByExpression = new OrderByExpressionVisitor()
                    .visit(ctx.orderByClause().orderByExpression(i));
                list.addNode(sqlOrderByExpression);
            }
            sqlOrderByClause.setSqlOrderByExpressionSqlNodeList(list);
            sqlOrderByClause.setRollup(ctx.orderByClause().ROLLUP() != null);
            sqlCollectionSelect.setSqlOrderByClause(sqlOrderByClause);
        }
        // Limit and offset are kept as token text; the OFFSET flag separates the keyword form from
        // a form where the offset is given without that keyword, since both fill the offset atom.
        if (ctx.limitClause() != null) {
            SqlLimitClause sqlLimitClause = new SqlLimitClause();
            sqlLimitClause.setLimitAtom(ctx.limitClause().limit.getText());
            if (ctx.limitClause().offset != null) {
                sqlLimitClause.setOffsetAtom(ctx.limitClause().offset.getText());
            }
            if (ctx.limitClause().OFFSET() != null) {
                sqlLimitClause.setOffSet(true);
            }
            sqlCollectionSelect.setSqlLimitClause(sqlLimitClause);
        }
        // getText on a parser context joins child token text with no whitespace, so a lock clause
        // written FOR UPDATE is stored as FORUPDATE.
        if (ctx.lockClause() != null) {
            SqlLockClause sqlLockClause = new SqlLockClause();
            sqlLockClause.setLockClause(ctx.lockClause().getText());
            sqlCollectionSelect.setSqlLockClause(sqlLockClause);
        }
        sqlSelectStatement.setSqlCollectionSelect(sqlCollectionSelect);
        return sqlSelectStatement;
    }

    /**
     * Insert parsing is delegated entirely, and the same visitor also handles REPLACE below.
     */
    @Override
    public SqlCommentNode visitInsertStatement(MySqlParser.InsertStatementContext ctx) {
        return new InsertReplaceStatementVisitor().visit(ctx);
    }

    /**
     * Unlike the multi-table form, the single-table update parses column names into identifier
     * parts and keeps LIMIT as numeric literals.
     */
    @Override
    public SqlCommentNode visitSingleUpdateStatement(MySqlParser.SingleUpdateStatementContext ctx) {
        SqlUpdate update = new SqlUpdate();
        update.setTableName(new TableNameVisitor().visit(ctx.tableName()));
        // Comments are attached to the table name node but read from the alias context when an
        // alias exists, so comments after the alias are not lost.
        if (ctx.uid() != null) {
            update.setTableNameAlias(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid().getText()), false));
            visitComment(update.getTableName(), ctx.uid(), CommentPosition.INLIST);
        } else {
            visitComment(update.getTableName(), ctx.tableName(), CommentPosition.INLIST);
        }
        // Only one priority string is stored; IGNORE is checked first, so when both keywords
        // appear only IGNORE is kept.
        if (ctx.IGNORE() != null) {
            update.setPriority(ctx.IGNORE().getText());
        } else if (ctx.LOW_PRIORITY() != null) {
            update.setPriority(ctx.LOW_PRIORITY().getText());
        }

        // The helper fills the list in place before it is set on the node.
        SqlNodeList<SqlUpdatedElement> updates = new SqlNodeList<>();
        getUpdateCloums(updates, ctx);
        update.setUpdateColumns(updates);

        if (ctx.WHERE() != null) {
            update.setWhereClause(new ConditionVisitor().visit(ctx.condition()));
        }
        // ORDER BY is not parsed into nodes here; each expression's token text is joined with
        // commas into one string.
        if (ctx.orderByClause() != null) {
            update.setOrderByClause(ctx.orderByClause().orderByExpression().stream()
                    .map(context -> context.getText())
                    .collect(Collectors.joining(",")));
        }
        // LIMIT and the optional offset become DECIMAL literals holding the digits as written.
        if (ctx.limitClause() != null) {
            SqlLimit limit = new SqlLimit();
            limit.setLimit(new SqlLiteral(SqlTypeName.DECIMAL, ctx.limitClause().limit.getText()));
            if (ctx.limitClause().offset != null) {
                limit.setOffset(new SqlLiteral(SqlTypeName.DECIMAL, ctx.limitClause().offset.getText()));
            }
            update.setLimit(limit);
        }
        return update;
    }

    /**
     * The TABLE statement reuses the same ORDER BY and LIMIT building as the collection select,
     * but stores the result on a table element.
     */
    @Override
    public SqlCommentNode visitTableStatement(MySqlParser.TableStatementContext ctx) {
        SqlTableElement sqlTableElement = new SqlTableElement();
        sqlTableElement.setTableName(new TableNameVisitor().visit(ctx.tableName()));
        if (ctx.orderByClause() != null) {
            SqlOrderByClause sqlOrderByClause = new SqlOrderByClause();
            SqlNodeList<SqlOrderByExpression> list = new SqlNodeList<>();
            for (int i = 0; i < ctx.orderByClause().orderByExpression().size(); i++) {
                SqlOrderByExpression sqlOrderByExpression = new OrderByExpressionVisitor()
                    .visit(ctx.orderByClause().orderByExpression(i));
                list.addNode(sqlOrderByExpression);
            }
            sqlOrderByClause.setSqlOrderByExpressionSqlNodeList(list);
            sqlOrderByClause.setRollup(ctx.orderByClause().ROLLUP() != null);
            sqlTableElement.setSqlOrderByClause(sqlOrderByClause);
        }
        if (ctx.limitClause() != null) {
            SqlLimitClause sqlLimitClause = new SqlLimitClause();
            sqlLimitClause.setLimitAtom(ctx.limitClause().limit.getText());
            if (ctx.limitClause().offset != null) {
                sqlLimitClause.setOffsetAtom(ctx.limitClause().offset.getText());
            }
            if (ctx.limitClause().OFFSET() != null) {
                sqlLimitClause.setOffSet(true);
            }
            sqlTableElement.setSqlLimitClause(sqlLimitClause);
        }
        // The semicolon flag is set on every table element no matter what the input ends with.
        sqlTableElement.setWithSemicolon(true);
        return sqlTableElement;
    }

    /**
     * For each SET assignment, builds a column name from its identifier parts, then either a
     * DEFAULT flag or a parsed expression, and appends it to the caller's list in source order.
     */
    private void getUpdateCloums(SqlNodeList<SqlUpdatedElement> updates,
                                 MySqlParser.SingleUpdateStatementContext ctx) {
        for (MySqlParser.UpdatedElementContext element : ctx.updatedElement()) {
            SqlNodeList<SqlIdentifier> names = new SqlNodeList<>();
            if (element.fullColumnName().uid() != null) {
                names.addNode(new SqlIdentifier(QuoteUtils.removeQuote(element.fullColumnName().uid().getText()),
                    false));
            }
            // Each dotted part's text begins with the separator, so its first character is dropped
            // before quotes are removed; a column written as t.c becomes the parts t and c.
            if (element.fullColumnName().dottedId() != null) {
                for (MySqlParser.DottedIdContext dottedId : element.fullColumnName().dottedId()) {
                    names.addNode(new SqlIdentifier(QuoteUtils.removeQuote(dottedId.getText().substring(1)), false));
                }
            }
            SqlFullColumnName columnName = new SqlFullColumnName();
            columnName.setNames(names);
            SqlUpdatedElement updateElement = new SqlUpdatedElement();
            updateElement.setColumnName(columnName);

            // DEFAULT and an expression exclude each other: when DEFAULT is set, no expression is
            // visited or stored.
            if (element.DEFAULT() != null) {
                updateElement.setUseDefault(true);
            } else {
                ExpressionVisitor expressionVisitor = new ExpressionVisitor();
                SqlExpression sqlExpression = expressionVisitor.visit(element.expression());
                updateElement.setSqlExpression(sqlExpression);
            }
            // Comments are attached per assignment, so each one stays with the element it was
            // written next to.
            visitComment(updateElement, element, CommentPosition.INLIST);
            updates.addNode(updateElement);
        }
    }

    /**
     * The multi-table update keeps each target column as raw token text rather than identifier
     * parts, and parses only the assigned expressions.
     */
    @Override
    public SqlCommentNode visitMultipleUpdateStatement(MySqlParser.MultipleUpdateStatementContext ctx) {
        SqlMultipleUpdateStatement sqlMultipleUpdateStatement = new SqlMultipleUpdateStatement();
        sqlMultipleUpdateStatement.setIfHavePriority(ctx.priority != null);
        sqlMultipleUpdateStatement.setIfHaveIgnore(ctx.IGNORE() != null);

        SqlTableSources sqlTableSources = new SqlTableSources();
        SqlNodeList<SqlTableSource> sqlTableSource = new SqlNodeList<>();
        // Every table source, joins included, is visited separately and collected in order into
        // the sources node.
        for (int i = 0; i < ctx.tableSources().tableSource().size(); i++) {
            sqlTableSource.addNode(new TableSourceVisitor().visit(ctx.tableSources().tableSource().get(i)));
        }
        sqlTableSources.setSqlTableSource(sqlTableSource);
        sqlMultipleUpdateStatement.setSqlTableSources(sqlTableSources);
        SqlNodeList<SqlUpdatedElementInMul> sqlUpdatedElementInMulSqlNodeList = new SqlNodeList<>();
        for (int i = 0; i < ctx.updatedElement().size(); i++) {
            SqlUpdatedElementInMul sqlUpdatedElementInMul = new SqlUpdatedElementInMul();
            sqlUpdatedElementInMul.setFullColumnName(ctx.updatedElement().get(i).fullColumnName().getText());
            // A missing expression is treated as the DEFAULT keyword; no DEFAULT token is checked
            // here.
            if (ctx.updatedElement().get(i).expression() != null) {
                sqlUpdatedElementInMul.setExpression(new ExpressionVisitor()
                        .visit(ctx.updatedElement().get(i).expression()));
            } else {
                sqlUpdatedElementInMul.setIfHaveDefault(true);
            }
            visitComment(sqlUpdatedElementInMul, ctx.updatedElement().get(i), CommentPosition.INLIST);
            sqlUpdatedElementInMulSqlNodeList.addNode(sqlUpdatedElementInMul);
        }
        sqlMultipleUpdateStatement.setUpdatedElements(sqlUpdatedElementInMulSqlNodeList);

        // WHERE is optional here, so the condition stays unset when absent.
        if (ctx.condition() != null) {
            sqlMultipleUpdateStatement.setCondition(new ConditionVisitor().visit(ctx.condition()));
        }

        return sqlMultipleUpdateStatement;
    }

    /**
     * Flags come straight from token presence; comments after the table name are attached in the
     * POST position rather than in a list.
     */
    @Override
    public SqlCommentNode visitSingleDeleteStatement(MySqlParser.SingleDeleteStatementContext ctx) {
        SqlDeleteStatement delete = new SqlDeleteStatement();
        delete.setIgnore(ctx.IGNORE() != null);
        delete.setQuick(ctx.QUICK() != null);
        delete.setLowPriority(ctx.priority != null);
        delete.setTableName(new TableNameVisitor().visit(ctx.tableName()));
        visitComment(delete.getTableName(), ctx.tableName(), CommentPosition.POST);
        // The partition list is always set, empty when no PARTITION list was given, so readers of
        // the node never receive a null list.
        SqlNodeList<SqlIdentifier> partitions = new SqlNodeList<>();
        if (ctx.uidList() != null) {
            ctx.uidList().uid().stream().forEach(uid ->
                    partitions.addNode(new SqlIdentifier(QuoteUtils.removeQuote(uid.getText()), false)));
        }
        delete.setPartitions(partitions);

        if (ctx.WHERE() != null) {
            delete.setWhereClause(new ConditionVisitor().visit(ctx.condition()));
        }
        // As with the single update, ORDER BY is kept as comma-joined token text.
        if (ctx.orderByClause() != null) {
            delete.setOrderByClause(ctx.orderByClause().orderByExpression().stream()
                    .map(context -> context.getText())
                    .collect(Collectors.joining(",")));
        }
        // Only a LIMIT whose atom is a decimal literal is recorded; any other limit atom leaves
        // the limit unset.
        if (ctx.limitClauseAtom() != null && ctx.limitClauseAtom().decimalLiteral() != null) {
            SqlLimit limit = new SqlLimit();
            limit.setLimit(new SqlLiteral(SqlTypeName.DECIMAL, ctx.limitClauseAtom().decimalLiteral().getText()));
            delete.setLimit(limit);
        }

        return delete;
    }

    /**
     * The multi-table delete records its targets with raw table name text and a flag for a
     * trailing star, then its USING flag, table sources and condition.
     */
    @Override
    public SqlCommentNode visitMultipleDeleteStatement(MySqlParser.MultipleDeleteStatementContext ctx) {
        SqlMultipleDeleteStatement sqlMultipleDeleteStatement = new SqlMultipleDeleteStatement();
        sqlMultipleDeleteStatement.setIfHavePriority(ctx.LOW_PRIORITY() != null);
        sqlMultipleDeleteStatement.setIfHaveQuick(ctx.QUICK() != null);
        sqlMultipleDeleteStatement.setIfHaveIgnore(ctx.IGNORE() != null);
        SqlNodeList<TableNameWithStar> tableNameWithStarList = new SqlNodeList<>();
        for (int i = 0; i < ctx.tableNameWithStar().size(); i++) {
            TableNameWithStar tableNameWithStar = new TableNameWithStar();
            tableNameWithStar.setTableName(ctx.tableNameWithStar().get(i).tableName().getText());
            tableNameWithStar.setIfHaveStar(ctx.tableNameWithStar().get(i).STAR() != null);
            // Comments are attached to each delete target separately, in the list position.
            visitComment(tableNameWithStar, ctx.tableNameWithStar().get(i), CommentPosition.INLIST);
            tableNameWithStarList.addNode(tableNameWithStar);
        }
        sqlMultipleDeleteStatement.setTableNameWithStarList(tableNameWithStarList);
        sqlMultipleDeleteStatement.setIfHaveUsing(ctx.USING() != null);
        SqlTableSources sqlTableSources = new SqlTableSources();
        SqlNodeList<SqlTableSource> sqlTableSource = new SqlNodeList<>();
        // The table sources are collected the same way as in the multi-table update.
        for (int i = 0; i < ctx.tableSources().tableSource().size(); i++) {
            sqlTableSource.addNode(new TableSourceVisitor().visit(ctx.tableSources().tableSource().get(i)));
        }
        sqlTableSources.setSqlTableSource(sqlTableSource);
        sqlMultipleDeleteStatement.setTableSources(sqlTableSources);
        if (ctx.condition() != null) {
            sqlMultipleDeleteStatement.setCondition(new ConditionVisitor().visit(ctx.condition()));
        }
        return sqlMultipleDeleteStatement;
    }

    /**
     * REPLACE shares the insert visitor, which receives the replace context directly.
     */
    @Override
    public SqlCommentNode visitReplaceStatement(MySqlParser.ReplaceStatementContext ctx) {
        return new InsertReplaceStatementVisitor().visit(ctx);
    }

    /**
     * These statement kinds are rejected while parsing; the message names the construct so the
     * caller can report which one it was.
     */
    @Override
    public SqlCommentNode visitCallStatement(MySqlParser.CallStatementContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "call statement");
    }

    @Override
    public SqlCommentNode visitLoadDataStatement(MySqlParser.LoadDataStatementContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "load data");
    }

    @Override
    public SqlCommentNode visitLoadXmlStatement(MySqlParser.LoadXmlStatementContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "load xml");
    }

    /**
     * DO expressions are not parsed; each becomes a TEXT literal of its token text, joined without
     * whitespace.
     */
    @Override
    public SqlCommentNode visitDoStatement(MySqlParser.DoStatementContext ctx) {
        SqlDoStatement doStatement = new SqlDoStatement();
        SqlNodeList<SqlLiteral> expressions = new SqlNodeList<>();
        ctx.expressions().expression().stream().forEach(expression ->
            expressions.addNode(new SqlLiteral(SqlTypeName.TEXT, expression.getText())));
        doStatement.setExpressions(expressions);
        return doStatement;
    }

    /**
     * All four HANDLER forms are rejected, and both read variants report the same message.
     */
    @Override
    public SqlCommentNode visitHandlerOpenStatement(MySqlParser.HandlerOpenStatementContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "handler table_name open");
    }

    @Override
    public SqlCommentNode visitHandlerReadIndexStatement(MySqlParser.HandlerReadIndexStatementContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "handler table_name read");
    }

    @Override
    public SqlCommentNode visitHandlerReadStatement(MySqlParser.HandlerReadStatementContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "handler table_name read");
    }

    @Override
    public SqlCommentNode visitHandlerCloseStatement(MySqlParser.HandlerCloseStatementContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "handler table_name close");
    }
}
