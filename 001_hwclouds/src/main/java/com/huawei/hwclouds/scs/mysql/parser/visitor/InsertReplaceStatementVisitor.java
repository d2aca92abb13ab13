/*
 * Builds one SqlInsertReplaceStatement from a MySQL INSERT or REPLACE parse tree.
 * visitInsertStatement or visitReplaceStatement records the statement-level flags and then walks
 * the children, which fills in the table name, the column list, the value rows and the SET or ON
 * DUPLICATE KEY UPDATE assignments. All handlers write into the single statement object and return
 * it. The column list is kept as parser contexts in shared state, and the value rows read that
 * state to pair each value with its column by position, so the list must be seen before the
 * values.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.constant.CommentPosition;
import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlFullColumnName;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlInsertReplaceStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlUpdatedElement;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class InsertReplaceStatementVisitor extends AbstractVisitor<SqlInsertReplaceStatement> {

    private static final Logger LOGGER = LogManager.getLogger(InsertReplaceStatementVisitor.class);

    /**
     * The one statement that every visit method fills in and returns, so a visitor instance serves
     * a single statement.
     */
    private SqlInsertReplaceStatement insert;

    /**
     * Column identifiers from the column list, kept so that value rows can be matched to them by
     * index. The list stays empty when the statement names no columns.
     */
    private List<MySqlParser.UidContext> columnNameContexts;

    {
        insert = new SqlInsertReplaceStatement();
        columnNameContexts = new ArrayList<>();
    }

    /**
     * Default result of this visitor
     *
     * @return the statement built by this visitor.
     */
    @Override
    protected SqlInsertReplaceStatement defaultResult() {
        return insert;
    }

    @Override
    public SqlInsertReplaceStatement visitTableName(MySqlParser.TableNameContext ctx) {
        insert.setTableName(new TableNameVisitor().visit(ctx));
        // This runs after setTableName because it reads the node back through getTableName.
        visitComment(insert.getTableName(), ctx, CommentPosition.POST);
        return defaultResult();
    }

    @Override
    public SqlInsertReplaceStatement visitUidList(MySqlParser.UidListContext ctx) {
        // A uid list under INSERT or REPLACE is either the PARTITION list or the column list.
        // Identity comparison with the parent's partitions field tells them apart. A uid list
        // under any other parent is treated as a column list.
        boolean ispartition = false;

        if (ctx.parent instanceof MySqlParser.InsertStatementContext) {
            MySqlParser.InsertStatementContext parent = (MySqlParser.InsertStatementContext) ctx.parent;
            ispartition = ctx == parent.partitions;
        } else if (ctx.parent instanceof MySqlParser.ReplaceStatementContext) {
            MySqlParser.ReplaceStatementContext parent = (MySqlParser.ReplaceStatementContext) ctx.parent;
            ispartition = ctx == parent.partitions;
        }

        if (!ispartition) {
            // Recorded before the nodes are built so that visitInsertStatementValue can pair
            // values with these columns. A second column list would be appended rather than
            // replace the first.
            columnNameContexts.addAll(ctx.uid());
            SqlNodeList<SqlFullColumnName> uidList = new SqlNodeList<>();
            for (int i = 0; i < ctx.uid().size(); i++) {
                SqlNodeList<SqlIdentifier> names = new SqlNodeList<>();
                names.addNode(new SqlIdentifier(QuoteUtils.removeQuote(ctx.uid(i).getText()), false));
                SqlFullColumnName columnName = new SqlFullColumnName();
                columnName.setNames(names);
                visitComment(columnName, ctx.uid(i), CommentPosition.INLIST);
                uidList.addNode(columnName);
            }
            insert.setParameterList(uidList);
        }
        return defaultResult();
    }

    @Override
    public SqlInsertReplaceStatement visitInsertStatementValue(MySqlParser.InsertStatementValueContext ctx) {
        MySqlParser.SelectStatementContext selectStatementContext = ctx.selectStatement();
        // At most one branch applies. Any other select context kind leaves all three select fields
        // unset.
        if (selectStatementContext instanceof MySqlParser.SimpleSelectContext) {
            insert.setSqlSimpleSelect(new SimpleSelectVisitor().visit(selectStatementContext));
        } else if (selectStatementContext instanceof MySqlParser.ParenthesisSelectContext) {
            insert.setSqlParenthesisSelect(new ParenthesisSelectVisitor().visit(selectStatementContext));
        } else if (selectStatementContext instanceof MySqlParser.CollectionSelectContext) {
            insert.setSqlCollectionSelect(new CollectionSelectVisitor().visit(selectStatementContext));
        }
        if (ctx.tableStatement() != null) {
            insert.setSqlTableElement(new TableStatementVisitor().visit(ctx.tableStatement()));
        }

        if (ctx.AS() != null) {
            insert.setHavingAs(true);
        }

        SqlNodeList<SqlNodeList<SqlUpdatedElement>> multiSqlNodeList = new SqlNodeList<>();
        // One inner list per expressionsWithDefaults row, in source order.
        List<List<MySqlParser.ExpressionOrDefaultContext>> multiValues = getExpressionMultiValues(ctx);
        for (List<MySqlParser.ExpressionOrDefaultContext> values : multiValues) {
            // Row length is checked only when columns were named. With 3 columns, a 2-value row
            // gives 2 % 3 = 2, and the statement is rejected with ParserRuntimeException.
            if (!columnNameContexts.isEmpty() && (values.size() % columnNameContexts.size() != 0)) {
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT,
                        "inconsistent number of values and columns");
            }

            SqlNodeList<SqlUpdatedElement> updatedElements = new SqlNodeList<>();
            for (int i = 0; i < values.size(); i++) {
                SqlUpdatedElement updatedElement = new SqlUpdatedElement();
                // Without a column list, each element gets only a value and no column name.
                if (!columnNameContexts.isEmpty()) {
                    // The i-th value is paired with the i-th named column, and that column's
                    // comments are attached to the element.
                    setColumnsNames(columnNameContexts.get(i), updatedElement);
                    visitComment(updatedElement, columnNameContexts.get(i), CommentPosition.INLIST);
                }
                setInsertColumnValue(values.get(i), updatedElement);
                updatedElements.addNode(updatedElement);
            }
            // Each row becomes its own inner list, so multi-row VALUES keep their row boundaries.
            multiSqlNodeList.addNode(updatedElements);
        }
        // This replaces the whole row list, so rows from this clause overwrite anything
        // visitUpdatedElement stored there earlier.
        insert.setSqlUpdatedElement(multiSqlNodeList);
        return defaultResult();
    }

    @Override
    public SqlInsertReplaceStatement visitUpdatedElement(MySqlParser.UpdatedElementContext ctx) {
        // An assignment belongs to ON DUPLICATE KEY UPDATE when it is the parent's duplicatedFirst
        // or, by identity, one of duplicatedElements. Under REPLACE or any other parent, it is
        // always treated as a SET assignment.
        boolean duplicate = false;
        if (ctx.parent instanceof MySqlParser.InsertStatementContext) {
            MySqlParser.InsertStatementContext parent = (MySqlParser.InsertStatementContext) ctx.parent;
            if (ctx == parent.duplicatedFirst) {
                duplicate = true;
            }
            if (!duplicate && parent.duplicatedElements != null) {
                Optional<MySqlParser.UpdatedElementContext> op = parent.duplicatedElements.stream().filter((element)
                        -> element == ctx).findAny();
                duplicate = op.isPresent();
            }
        }

        if (duplicate) {
            // Duplicate-key assignments go into their own flat list on the statement.
            insert.getSqlDuplicateUpdatedElement().addNode(parseUpdateElement(ctx));
        } else {
            // A SET assignment is added as a one-element row, and then all rows are merged into
            // one. After SET a = 1, b = 2, the list holds the single row [a, b] rather than two
            // rows.
            SqlNodeList<SqlUpdatedElement> nodeList = new SqlNodeList<>();
            nodeList.addNode(parseUpdateElement(ctx));
            insert.getSqlUpdatedElement().addNode(nodeList);
            insert.setSqlUpdatedElement(combineUpdateElements(insert.getSqlUpdatedElement()));
        }
        return defaultResult();
    }

    /**
     * Flattens every row into a single row and keeps element order, so rows [a] and [b, c] become
     * the one row [a, b, c]. The result is placed in a new outer list.
     */
    private SqlNodeList<SqlNodeList<SqlUpdatedElement>> combineUpdateElements(SqlNodeList<SqlNodeList<SqlUpdatedElement>> updateElements) {
        SqlNodeList<SqlNodeList<SqlUpdatedElement>> resElement = new SqlNodeList<>();
        SqlNodeList<SqlUpdatedElement> res = new SqlNodeList<>();
        for (SqlNodeList<SqlUpdatedElement> es : updateElements.getNodes()) {
            for (SqlUpdatedElement e : es.getNodes()) {
                res.addNode(e);
            }
        }
        resElement.addNode(res);

        return resElement;
    }

    @Override
    public SqlInsertReplaceStatement visitInsertStatement(MySqlParser.InsertStatementContext ctx) {
        LOGGER.info("visitInsertToTable enter ");
        // The flags are checked in this order and each writes the same field, so when several are
        // present the last matching one wins. IGNORE together with LOW_PRIORITY leaves
        // LOW_PRIORITY.
        if (ctx.IGNORE() != null) {
            insert.setDuplicationPriority(SqlInsertReplaceStatement.DuplicationPriority.IGNORE);
        }
        if (ctx.OVERWRITE() != null) {
            insert.setDuplicationPriority(SqlInsertReplaceStatement.DuplicationPriority.OVERWRITE);
        }
        if (ctx.HIGH_PRIORITY() != null) {
            insert.setDuplicationPriority(SqlInsertReplaceStatement.DuplicationPriority.HIGH_PRIORITY);
        }
        if (ctx.LOW_PRIORITY() != null) {
            insert.setDuplicationPriority(SqlInsertReplaceStatement.DuplicationPriority.LOW_PRIORITY);
        }
        if (ctx.AS() != null) {
            insert.setHavingAs(true);
        }
        if (ctx.DUPLICATE() != null) {
            insert.setHavingDuplicate(true);
        }
        // Walks the child nodes after the flags are set, so the handlers in this class for the
        // table name, column list, values and assignments fill the statement.
        visitChildren(ctx);
        return defaultResult();
    }

    @Override
    public SqlInsertReplaceStatement visitReplaceStatement(MySqlParser.ReplaceStatementContext ctx) {
        LOGGER.info("visitInsertToTable enter ");
        // REPLACE records only LOW_PRIORITY. Everything else comes from the shared child handlers.
        if (ctx.LOW_PRIORITY() != null) {
            insert.setDuplicationPriority(SqlInsertReplaceStatement.DuplicationPriority.LOW_PRIORITY);
        }
        visitChildren(ctx);
        return defaultResult();
    }

    private void setInsertColumnValue(MySqlParser.ExpressionOrDefaultContext context, SqlUpdatedElement updatedElement) {
        // DEFAULT marks the element to use the column default and leaves its expression unset.
        if (context.DEFAULT() != null) {
            updatedElement.setUseDefault(true);
        } else {
            ExpressionVisitor expressionVisitor = new ExpressionVisitor();
            SqlExpression sqlExpression = expressionVisitor.visit(context.expression());
            updatedElement.setSqlExpression(sqlExpression);
        }
    }

    /**
     * Builds a one-part column name from the context text after QuoteUtils.removeQuote.
     */
    private void setColumnsNames(MySqlParser.UidContext columnNameConext, SqlUpdatedElement updatedElement) {
        SqlNodeList<SqlIdentifier> names = new SqlNodeList<>();
        names.addNode(new SqlIdentifier(QuoteUtils.removeQuote(columnNameConext.getText()), false));
        SqlFullColumnName columnName = new SqlFullColumnName();
        columnName.setNames(names);
        updatedElement.setColumnName(columnName);
    }

    private List<List<MySqlParser.ExpressionOrDefaultContext>> getExpressionMultiValues
            (MySqlParser.InsertStatementValueContext insertStatementValueContexts) {
        List<List<MySqlParser.ExpressionOrDefaultContext>> arrays = new ArrayList<>();
        // Each expressionsWithDefaults child is one row, and its expressionOrDefault entries are
        // copied into a new list.
        for (MySqlParser.ExpressionsWithDefaultsContext expressionsWithDefault : insertStatementValueContexts.expressionsWithDefaults()) {
            arrays.add(expressionsWithDefault.expressionOrDefault().stream().collect(Collectors.toList()));
        }
        return arrays;
    }

    private SqlUpdatedElement parseUpdateElement(MySqlParser.UpdatedElementContext updatedElementContext) {
        SqlUpdatedElement updatedElement = new SqlUpdatedElement();
        SqlNodeList<SqlIdentifier> names = new SqlNodeList<>();

        // Name parts are collected in order: first the leading uid, then the uid of each dotted
        // part.
        if (updatedElementContext.fullColumnName().uid() != null) {
            names.addNode(new SqlIdentifier(QuoteUtils.removeQuote(updatedElementContext.fullColumnName().uid().getText()), false));
        }
        if (updatedElementContext.fullColumnName().dottedId() != null) {
            for (MySqlParser.DottedIdContext dottedId : updatedElementContext.fullColumnName().dottedId()) {
                names.addNode(new SqlIdentifier(QuoteUtils.removeQuote(dottedId.uid().getText()), false));
            }
        }

        SqlFullColumnName columnName = new SqlFullColumnName();
        columnName.setNames(names);
        updatedElement.setColumnName(columnName);

        // DEFAULT is handled the same way as in setInsertColumnValue.
        if (updatedElementContext.DEFAULT() != null) {
            updatedElement.setUseDefault(true);
        } else {
            ExpressionVisitor expressionVisitor = new ExpressionVisitor();
            SqlExpression sqlExpression = expressionVisitor.visit(updatedElementContext.expression());
            updatedElement.setSqlExpression(sqlExpression);
        }
        return updatedElement;
    }
}
