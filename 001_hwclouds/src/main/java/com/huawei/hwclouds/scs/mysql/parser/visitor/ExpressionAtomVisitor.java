/*
 * Turns each labelled alternative of the MySQL parser's expression-atom rule into a node of the
 * SQL tree. Each visitor instance owns one SqlExpressionAtom, made in the constructor. Each visit
 * method here fills one slot of that object and returns it through defaultResult. Sub-atoms are
 * handed to a new ExpressionAtomVisitor and whole sub-expressions to ExpressionVisitor. Function
 * calls, selects and table statements go to their own visitors, so each level of nesting gets its
 * own result object. Column names that look like placeholders are swapped for numbered ":n"
 * markers and recorded in the placeholder map obtained from MigrationContextUtil.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.entity.PlaceHolderParam;
import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.common.util.MigrationContextUtil;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlBinaryExpressionAtom;
import com.huawei.hwclouds.scs.sql.nodes.SqlCollateExpressionAtom;
import com.huawei.hwclouds.scs.sql.nodes.SqlConstantExpressionAtom;
import com.huawei.hwclouds.scs.sql.nodes.SqlExistsAndSubQueryExpressionAtom;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpressionAtom;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionCallExpressionAtom;
import com.huawei.hwclouds.scs.sql.nodes.SqlIntervalExpressionAtom;
import com.huawei.hwclouds.scs.sql.nodes.SqlMathExpressionAtom;
import com.huawei.hwclouds.scs.sql.nodes.SqlNestedAndCheckRowExpressionAtom;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlOpExpressionAtom;
import com.huawei.hwclouds.scs.sql.nodes.SqlParenthesisSelect;
import com.huawei.hwclouds.scs.sql.nodes.SqlSelectStatement;
import com.huawei.hwclouds.scs.sql.nodes.SqlSimpleSelect;
import com.huawei.hwclouds.scs.sql.nodes.SqlStringLiteral;
import com.huawei.hwclouds.scs.sql.nodes.SqlUnaryExpressionAtom;
import com.huawei.hwclouds.scs.sql.util.UidInKeyWord;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExpressionAtomVisitor extends AbstractVisitor<SqlExpressionAtom> {
    private static final Logger LOGGER = LogManager.getLogger(ExpressionAtomVisitor.class);
    /**
     * Result shared by every visit call on this instance. Reusing one instance for two atoms would
     * let the second overwrite or mix slots into the first, so nested atoms are always parsed with
     * a new visitor.
     */
    protected SqlExpressionAtom sqlExpressionAtom;

    public ExpressionAtomVisitor() {
        this.sqlExpressionAtom = new SqlExpressionAtom();
    }

    @Override
    public SqlExpressionAtom defaultResult() {
        // Returns the same shared object each time, so the value returned by a visit method is
        // this instance's filled-in field rather than a copy.
        return sqlExpressionAtom;
    }

    @Override
    public SqlExpressionAtom visitConstantExpressionAtom(MySqlParser.ConstantExpressionAtomContext ctx) {
        SqlConstantExpressionAtom sqlConstantExpressionAtom = new SqlConstantExpressionAtom();
        SqlStringLiteral sqlStringLiteral = new SqlStringLiteral();
        if (ctx.constant().stringLiteral() != null) {
            MySqlParser.StringLiteralContext stringLiteralContext = ctx.constant().stringLiteral();
            getStringLiteral(stringLiteralContext, sqlStringLiteral);
        } else {
            sqlStringLiteral.setLiteral(ctx.constant().getText());
        }
        sqlConstantExpressionAtom.setLiteral(sqlStringLiteral);
        // Records whether the constant rule matched a NOT token; the flag is set for string
        // constants as well as others.
        sqlConstantExpressionAtom.setIfHaveNot(ctx.constant().NOT() != null);
        sqlExpressionAtom.setSqlConstantExpressionAtom(sqlConstantExpressionAtom);
        return defaultResult();
    }

    /**
     * Rebuilds the literal text from its tokens. It starts with the optional charset introducer
     * plus the first string, or with the national-string start token instead, then appends every
     * following adjacent piece with no separator. For a first piece 'ab' followed by 'cd', the
     * text becomes 'ab''cd'. The collation is kept apart in collationName, not in the text.
     */
    private void getStringLiteral(MySqlParser.StringLiteralContext ctx, SqlStringLiteral sqlStringLiteral) {
        StringBuilder strLiteral = new StringBuilder();
        if (ctx.strFir != null) {
            if (ctx.STRING_CHARSET_NAME() != null) {
                strLiteral.append(ctx.STRING_CHARSET_NAME().getText());
            }
            strLiteral.append(ctx.strFir.getText());
        } else {
            strLiteral.append(ctx.START_NATIONAL_STRING_LITERAL().getText());
        }
        for (int i = 0; i < ctx.strSec().size(); i++) {
            strLiteral.append(ctx.strSec(i).getText());
        }
        sqlStringLiteral.setLiteral(strLiteral.toString());
        if (ctx.collationName() != null) {
            sqlStringLiteral.setCollationName(ctx.collationName().getText());
        }
    }

    @Override
    public SqlExpressionAtom visitFullColumnNameExpressionAtom(MySqlParser.FullColumnNameExpressionAtomContext ctx) {
        // The column text goes through UidInKeyWord.getUid before the placeholder check, so the
        // stored column name and the placeholder map's raw value use the same form.
        String fullColumnNameText = UidInKeyWord.getUid(ctx.fullColumnName().getText());
        if (!parsePlaceHolder(ctx.fullColumnName(), sqlExpressionAtom, fullColumnNameText)) {
            sqlExpressionAtom.setFullColumnName(fullColumnNameText);
        }
        return defaultResult();
    }

    /**
     * Returns true and writes a ":n" marker into the atom when the column is the grammar's named
     * placeholder or its text starts with "$". Otherwise it returns false and changes nothing.
     * identifier is the placeholder name without its prefix: the ID token for the named form, the
     * text after "$" for the other.
     */
    private boolean parsePlaceHolder(MySqlParser.FullColumnNameContext ctx, SqlExpressionAtom sqlExpressionAtom, String fullColumnNameText) {
        String identifier;
        if (ctx.uid() != null && ctx.uid().simpleId() != null && ctx.uid().simpleId().namedPlaceHolder() != null) {
            identifier = ctx.uid().simpleId().namedPlaceHolder().ID().getText();
        } else {
            if (fullColumnNameText.startsWith("$")) {
                // a column name starting with "$" is treated as a placeholder
                identifier = fullColumnNameText.substring(1);
            } else {
                return false;
            }
        }

        // The map and format come from MigrationContextUtil, so numbering is shared with any other
        // code that writes to the same map during this parse.
        PlaceHolderParam placeHolderParam = MigrationContextUtil.getPlaceHolderParam();
        Map<String, String> placeHolderMap = placeHolderParam.getPlaceHolderMap();
        String placeHolderFormat = placeHolderParam.getPlaceHolderFormat();
        // The next number is the map's current size. With two entries already present, a column
        // $userId becomes :2 and key "2" is added. A repeated name gets a new number each time,
        // because existing values are never looked up.
        int index = placeHolderMap.size();
        sqlExpressionAtom.setFullColumnName(":" + index);
        // Without a format, the original text is saved, prefix included. With one, only the bare
        // name is passed to String.format, so a format of "[%s]" would store [userId].
        if (placeHolderFormat == null || placeHolderFormat.isEmpty()) {
            placeHolderMap.put(String.valueOf(index), fullColumnNameText);
        } else {
            placeHolderMap.put(String.valueOf(index), String.format(placeHolderFormat, identifier));
        }
        return true;
    }

    @Override
    public SqlExpressionAtom visitFunctionCallExpressionAtom(MySqlParser.FunctionCallExpressionAtomContext ctx) {
        SqlFunctionCallExpressionAtom sqlFunctionCallExpressionAtom = new SqlFunctionCallExpressionAtom();
        // Function-call parsing is fully delegated; this method only wraps the returned node.
        SqlFunctionCall sqlFunctionCall = new FunctionCallVisitor().visit(ctx.functionCall());
        sqlFunctionCallExpressionAtom.setSqlFunctionCall(sqlFunctionCall);
        sqlExpressionAtom.setSqlFunctionCallExpressionAtom(sqlFunctionCallExpressionAtom);
        return defaultResult();
    }

    @Override
    public SqlExpressionAtom visitCollateExpressionAtom(MySqlParser.CollateExpressionAtomContext ctx) {
        SqlCollateExpressionAtom sqlCollateExpressionAtom = new SqlCollateExpressionAtom();
        // The inner atom gets its own visitor so it cannot write into this instance's result. The
        // collation name is kept as raw text.
        SqlExpressionAtom expressionAtom = new ExpressionAtomVisitor().visit(ctx.expressionAtom());
        sqlCollateExpressionAtom.setSqlExpressionAtom(expressionAtom);
        sqlCollateExpressionAtom.setCollationName(ctx.collationName().getText());
        sqlExpressionAtom.setSqlCollateExpressionAtom(sqlCollateExpressionAtom);
        return defaultResult();
    }

    @Override
    public SqlExpressionAtom visitMysqlVariableExpressionAtom(MySqlParser.MysqlVariableExpressionAtomContext ctx) {
        // The variable is stored as the whole matched text of the context.
        sqlExpressionAtom.setMysqlVariable(ctx.getText());
        return defaultResult();
    }

    @Override
    public SqlExpressionAtom visitUnaryExpressionAtom(MySqlParser.UnaryExpressionAtomContext ctx) {
        SqlUnaryExpressionAtom sqlUnaryExpressionAtom = new SqlUnaryExpressionAtom();
        // The operator is kept as text, and the operand atom is parsed separately into its own
        // object.
        sqlUnaryExpressionAtom.setUnaryOperator(ctx.unaryOperator().getText());
        SqlExpressionAtom expressionAtom = new ExpressionAtomVisitor().visit(ctx.expressionAtom());
        sqlUnaryExpressionAtom.setSqlExpressionAtom(expressionAtom);
        sqlExpressionAtom.setSqlUnaryExpressionAtom(sqlUnaryExpressionAtom);
        return defaultResult();
    }

    @Override
    public SqlExpressionAtom visitBinaryExpressionAtom(MySqlParser.BinaryExpressionAtomContext ctx) {
        SqlBinaryExpressionAtom sqlBinaryExpressionAtom = new SqlBinaryExpressionAtom();
        SqlExpressionAtom expressionAtom = new ExpressionAtomVisitor().visit(ctx.expressionAtom());
        // The BINARY token's text is stored next to the operand so the node holds both parts of
        // the source.
        sqlBinaryExpressionAtom.setKeywords(ctx.BINARY().getText());
        sqlBinaryExpressionAtom.setSqlExpressionAtom(expressionAtom);
        sqlExpressionAtom.setSqlBinaryExpressionAtom(sqlBinaryExpressionAtom);
        return defaultResult();
    }

    @Override
    public SqlExpressionAtom visitNestedExpressionAtom(MySqlParser.NestedExpressionAtomContext ctx) {
        SqlNestedAndCheckRowExpressionAtom sqlNestedAndCheckRowExpressionAtom = new SqlNestedAndCheckRowExpressionAtom();
        SqlNodeList<SqlExpression> sqlExpressionSqlNodeList = new SqlNodeList<>();
        for (int i = 0; i < ctx.expression().size(); i++) {
            SqlExpression expression = new ExpressionVisitor().visit(ctx.expression(i));
            sqlExpressionSqlNodeList.addNode(expression);
        }
        sqlNestedAndCheckRowExpressionAtom.setSqlExpressionSqlNodeList(sqlExpressionSqlNodeList);
        sqlExpressionAtom.setSqlNestedAndCheckRowExpressionAtom(sqlNestedAndCheckRowExpressionAtom);
        return defaultResult();
    }

    @Override
    public SqlExpressionAtom visitNestedRowExpressionAtom(MySqlParser.NestedRowExpressionAtomContext ctx) {
        SqlNestedAndCheckRowExpressionAtom sqlNestedAndCheckRowExpressionAtom = new SqlNestedAndCheckRowExpressionAtom();
        SqlNodeList<SqlExpression> sqlExpressionSqlNodeList = new SqlNodeList<>();
        for (int i = 0; i < ctx.expression().size(); i++) {
            SqlExpression expression = new ExpressionVisitor().visit(ctx.expression(i));
            sqlExpressionSqlNodeList.addNode(expression);
        }
        sqlNestedAndCheckRowExpressionAtom.setSqlExpressionSqlNodeList(sqlExpressionSqlNodeList);
        sqlNestedAndCheckRowExpressionAtom.setKeywords(ctx.ROW().getText());
        sqlExpressionAtom.setSqlNestedAndCheckRowExpressionAtom(sqlNestedAndCheckRowExpressionAtom);
        return defaultResult();
    }

    @Override
    public SqlExpressionAtom visitExistsExpressionAtom(MySqlParser.ExistsExpressionAtomContext ctx) {
        SqlExistsAndSubQueryExpressionAtom sqlExistsAndSubQueryExpressionAtom = new SqlExistsAndSubQueryExpressionAtom();
        if (ctx.selectStatement() != null) {
            SqlSelectStatement sqlSelectStatement = new SqlSelectStatement();
            // The select alternative is chosen by the context's runtime class. getTypeName of a
            // class nested in MySqlParser gives a name like ...MySqlParser$SimpleSelectContext,
            // and the text after "$" is SimpleSelectContext. Only the simple and parenthesised
            // forms are accepted; any other alternative is logged and rejected with a
            // ParserRuntimeException. If no "$" were present, indexOf gives -1, the whole name is
            // compared and the default case throws.
            int index = ctx.selectStatement().getClass().getTypeName().indexOf("$");
            String ctxTypeName = ctx.selectStatement().getClass().getTypeName().substring(index+1);
            switch(ctxTypeName) {
                case "SimpleSelectContext":
                    SqlSimpleSelect sqlSimpleSelect = new SimpleSelectVisitor().visit(ctx.selectStatement());
                    sqlSelectStatement.setSqlSimpleSelect(sqlSimpleSelect);
                    break;
                case "ParenthesisSelectContext":
                    SqlParenthesisSelect sqlParenthesisSelect = new ParenthesisSelectVisitor().visit(ctx.selectStatement());
                    sqlSelectStatement.setSqlParenthesisSelect(sqlParenthesisSelect);
                    break;
                default:
                    LOGGER.error("Not supported other select statement");
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "(collection select)");
            }
            sqlExistsAndSubQueryExpressionAtom.setSqlSelectStatement(sqlSelectStatement);
        } else if (ctx.tableStatement() != null) {
            // A table statement is converted by TableStatementVisitor and stored in the
            // table-element slot instead of a select.
            sqlExistsAndSubQueryExpressionAtom.setSqlTableElement(new TableStatementVisitor().visit((ctx.tableStatement())));
        }
        sqlExistsAndSubQueryExpressionAtom.setKeywords(ctx.EXISTS().getText());
        sqlExpressionAtom.setSqlExistsAndSubQueryExpressionAtom(sqlExistsAndSubQueryExpressionAtom);
        return defaultResult();
    }

    @Override
    public SqlExpressionAtom visitSubqueryExpressionAtom(MySqlParser.SubqueryExpressionAtomContext ctx) {
        SqlExistsAndSubQueryExpressionAtom sqlExistsAndSubQueryExpressionAtom = new SqlExistsAndSubQueryExpressionAtom();
        SqlSelectStatement sqlSelectStatement = new SqlSelectStatement();
        int index = ctx.selectStatement().getClass().getTypeName().indexOf("$");
        String ctxTypeName = ctx.selectStatement().getClass().getTypeName().substring(index+1);
        switch(ctxTypeName) {
            case "SimpleSelectContext":
                SqlSimpleSelect sqlSimpleSelect = new SimpleSelectVisitor().visit(ctx.selectStatement());
                sqlSelectStatement.setSqlSimpleSelect(sqlSimpleSelect);
                break;
            case "ParenthesisSelectContext":
                SqlParenthesisSelect sqlParenthesisSelect = new ParenthesisSelectVisitor().visit(ctx.selectStatement());
                sqlSelectStatement.setSqlParenthesisSelect(sqlParenthesisSelect);
                break;
            default:
                LOGGER.error("Not supported other select statement");
                throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "(collection select)");
        }
        sqlExistsAndSubQueryExpressionAtom.setSqlSelectStatement(sqlSelectStatement);
        sqlExpressionAtom.setSqlExistsAndSubQueryExpressionAtom(sqlExistsAndSubQueryExpressionAtom);
        return defaultResult();
    }

    @Override
    public SqlExpressionAtom visitIntervalExpressionAtom(MySqlParser.IntervalExpressionAtomContext ctx) {
        SqlIntervalExpressionAtom sqlIntervalExpressionAtom = new SqlIntervalExpressionAtom();
        SqlExpression expression = new ExpressionVisitor().visit(ctx.expression());
        // The INTERVAL keyword is optional in this rule. When it is absent, keywords stays unset
        // while the expression and interval type are still stored.
        if (ctx.INTERVAL() != null) {
            sqlIntervalExpressionAtom.setKeywords(ctx.INTERVAL().getText());
        }
        sqlIntervalExpressionAtom.setSqlExpression(expression);
        sqlIntervalExpressionAtom.setIntervalType(ctx.intervalType().getText());
        sqlExpressionAtom.setSqlIntervalExpressionAtom(sqlIntervalExpressionAtom);
        return defaultResult();
    }

    @Override
    public SqlExpressionAtom visitBitExpressionAtom(MySqlParser.BitExpressionAtomContext ctx) {
        SqlOpExpressionAtom sqlOpExpressionAtom = new SqlOpExpressionAtom();
        // The left operand is parsed before the right, each with its own visitor, so the two sides
        // are separate objects. The operator is stored as its text.
        SqlExpressionAtom leftExpressionAtom = new ExpressionAtomVisitor().visit(ctx.left);
        sqlOpExpressionAtom.setOp(ctx.bitOperator().getText());
        SqlExpressionAtom rightExpressionAtom = new ExpressionAtomVisitor().visit(ctx.right);
        sqlOpExpressionAtom.setFrontExpressionAtom(leftExpressionAtom);
        sqlOpExpressionAtom.setBehindExpressionAtom(rightExpressionAtom);
        sqlExpressionAtom.setSqlOpExpressionAtom(sqlOpExpressionAtom);
        return defaultResult();
    }

    @Override
    public SqlExpressionAtom visitMathExpressionAtom(MySqlParser.MathExpressionAtomContext ctx) {
        SqlMathExpressionAtom sqlMathExpressionAtom = new SqlMathExpressionAtom();
        // Same shape as the bit form but with a dedicated node: left and right atoms plus the math
        // operator text.
        SqlExpressionAtom left = new ExpressionAtomVisitor().visit(ctx.left);
        sqlMathExpressionAtom.setMathOperator(ctx.mathOperator().getText());
        SqlExpressionAtom right = new ExpressionAtomVisitor().visit(ctx.right);
        sqlMathExpressionAtom.setLeft(left);
        sqlMathExpressionAtom.setRight(right);
        sqlExpressionAtom.setSqlMathExpressionAtom(sqlMathExpressionAtom);
        return defaultResult();
    }

    @Override
    public SqlExpressionAtom visitJsonExpressionAtom(MySqlParser.JsonExpressionAtomContext ctx) {
        // JSON operators reuse the node type of the bit form. expressionType "json", set only
        // here, is what tells the two apart within the node.
        SqlOpExpressionAtom sqlOpExpressionAtom = new SqlOpExpressionAtom();
        SqlExpressionAtom leftExpressionAtom = new ExpressionAtomVisitor().visit(ctx.left);
        sqlOpExpressionAtom.setOp(ctx.jsonOperator().getText());
        SqlExpressionAtom rightExpressionAtom = new ExpressionAtomVisitor().visit(ctx.right);
        sqlOpExpressionAtom.setFrontExpressionAtom(leftExpressionAtom);
        sqlOpExpressionAtom.setBehindExpressionAtom(rightExpressionAtom);
        sqlOpExpressionAtom.setExpressionType("json");
        sqlExpressionAtom.setSqlOpExpressionAtom(sqlOpExpressionAtom);
        return defaultResult();
    }
}
