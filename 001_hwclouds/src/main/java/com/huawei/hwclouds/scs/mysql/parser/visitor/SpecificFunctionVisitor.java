/*
 * Turns the MySQL grammar's special function calls into one SqlSpecificFunction. It covers keyword
 * functions such as CURRENT_DATE, CONVERT, CAST/TRY_CAST, VALUES, both CASE forms, CHAR, EXTRACT,
 * LEFT/RIGHT, POSITION, SUBSTR and TRIM. Each visit method builds a node for its call and fills it
 * from the parse context. Nested expressions and arguments go to fresh ExpressionVisitor,
 * FunctionArgVisitor or FunctionArgsVisitor instances. The node is stored on the shared
 * sqlSpecificFunction field, and that same object is returned through defaultResult. One visitor
 * instance therefore accumulates every call it visits into a single result, so a new instance is
 * needed to keep two calls apart.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlCaseFuncAlternative;
import com.huawei.hwclouds.scs.sql.nodes.SqlCaseFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlCastDataTypeFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlCharFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlConvertDataTypeFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlExtractFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionArg;
import com.huawei.hwclouds.scs.sql.nodes.SqlFunctionArgs;
import com.huawei.hwclouds.scs.sql.nodes.SqlLeftAndRightFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlPositionFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlSpecificFunction;
import com.huawei.hwclouds.scs.sql.nodes.SqlSubstrFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlTrimFunctionCall;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeName;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SpecificFunctionVisitor extends AbstractVisitor<SqlSpecificFunction> {
    private static final Logger LOGGER = LogManager.getLogger(SpecificFunctionVisitor.class);
    /**
     * Created once per visitor and never replaced: every visit method fills one of its parts and
     * hands back this same instance.
     */
    protected SqlSpecificFunction sqlSpecificFunction = new SqlSpecificFunction();

    @Override
    public SqlSpecificFunction defaultResult() {
        // Returns the shared field rather than a new object, so any path through the base visitor
        // that falls back to defaultResult yields the same instance the visit methods fill.
        return sqlSpecificFunction;
    }

    @Override
    public SqlSpecificFunction visitSimpleFunctionCall(MySqlParser.SimpleFunctionCallContext ctx) {
        // The loop scans only the direct children for a "(" token, so CURRENT_DATE() sets the
        // brackets flag and bare CURRENT_DATE does not. The flag is only ever set to true here.
        sqlSpecificFunction.setSimpleFunction(getSimpleFunctionName(ctx));
        for (int i = 0; i < ctx.getChildCount(); i++) {
            if (ctx.getChild(i).getText().equals("(")) {
                sqlSpecificFunction.setIfHaveBrackets(true);
            }
        }
        return defaultResult();
    }

    @Override
    public SqlSpecificFunction visitConvertDataTypeFunctionCall(MySqlParser.ConvertDataTypeFunctionCallContext ctx) {
        SqlConvertDataTypeFunctionCall sqlConvertDataTypeFunctionCall = new SqlConvertDataTypeFunctionCall();
        // Covers both grammar forms: CONVERT(expr, type) fills convertedDataType, and CONVERT(expr
        // USING charset) takes the else branch. The else branch reads USING and charsetName
        // without a null check, so it relies on the grammar giving one form or the other.
        sqlConvertDataTypeFunctionCall.setSqlExpression(new ExpressionVisitor().visit(ctx.expression()));
        sqlConvertDataTypeFunctionCall.setFunctionName(ctx.CONVERT().getText());
        if (ctx.convertedDataType() != null) {
            sqlConvertDataTypeFunctionCall.setConvertedDataType(ctx.convertedDataType().getText());
        } else {
            sqlConvertDataTypeFunctionCall.setKeyWords(ctx.USING().getText());
            sqlConvertDataTypeFunctionCall.setCharsetName(ctx.charsetName().getText());
        }
        sqlSpecificFunction.setSqlConvertDataTypeFunctionCall(sqlConvertDataTypeFunctionCall);
        return defaultResult();
    }

    @Override
    public SqlSpecificFunction visitCastDataTypeFunctionCall(MySqlParser.CastDataTypeFunctionCallContext ctx) {
        SqlCastDataTypeFunctionCall sqlCastDataTypeFunctionCall = new SqlCastDataTypeFunctionCall();
        // Walks expression, then predicate, then expression atom, then constant, to spot a bare
        // string literal. CAST('abc' AS CHAR) sets the string-literal flag; CAST(col AS CHAR) and
        // CAST(1 AS CHAR) do not. The operand is still parsed into an expression either way.
        if (ctx.expression() != null) {
            if (ctx.expression() instanceof MySqlParser.PredicateExpressionContext) {
                MySqlParser.PredicateContext predicate = ((MySqlParser.PredicateExpressionContext) ctx.expression()).predicate();
                if (predicate instanceof MySqlParser.ExpressionAtomPredicateContext) {
                    if (((MySqlParser.ExpressionAtomPredicateContext) predicate).expressionAtom() instanceof MySqlParser.ConstantExpressionAtomContext) {
                        if (((MySqlParser.ConstantExpressionAtomContext) ((MySqlParser.ExpressionAtomPredicateContext) predicate).expressionAtom()).constant().stringLiteral() != null) {
                            sqlCastDataTypeFunctionCall.setStringLiteral(true);
                        }
                    }
                }
            }
            sqlCastDataTypeFunctionCall.setSqlExpression(new ExpressionVisitor().visit(ctx.expression()));
        } else {
            // With no expression, the operand matched the grammar's complex rule and is kept only
            // as its raw text.
            sqlCastDataTypeFunctionCall.setComplex(ctx.complex().getText());
        }
        // Records the keyword as written; if neither CAST nor TRY_CAST is present, the function
        // name is left unset.
        if(ctx.CAST() != null){
            sqlCastDataTypeFunctionCall.setFunctionName(ctx.CAST().getText());
        }else if(ctx.TRY_CAST() != null){
            sqlCastDataTypeFunctionCall.setFunctionName(ctx.TRY_CAST().getText());
        }
        // A type text known to SqlTypeName is replaced by that entry's name; any other text is
        // kept as written. getText joins the tokens without the whitespace between them.
        SqlTypeName sqlTypeName = SqlTypeName.get(ctx.convertedDataType().getText());
        if (sqlTypeName != null) {
            sqlCastDataTypeFunctionCall.setConvertedDataType(sqlTypeName.getName());
        } else {
            sqlCastDataTypeFunctionCall.setConvertedDataType(ctx.convertedDataType().getText());
        }
        sqlSpecificFunction.setSqlCastDataTypeFunctionCall(sqlCastDataTypeFunctionCall);
        return defaultResult();
    }

    @Override
    public SqlSpecificFunction visitValuesFunctionCall(MySqlParser.ValuesFunctionCallContext ctx) {
        // VALUES(col) keeps only the column name text, with no further parsing.
        sqlSpecificFunction.setValuesFunctionFullColumnName(ctx.fullColumnName().getText());
        return defaultResult();
    }

    @Override
    public SqlSpecificFunction visitCaseExpressionFunctionCall(MySqlParser.CaseExpressionFunctionCallContext ctx) {
        SqlCaseFunctionCall sqlCaseFunctionCall = new SqlCaseFunctionCall();
        // CASE with an operand (CASE x WHEN v THEN ...): the operand becomes the node's
        // expression, which is the only difference from visitCaseFunctionCall.
        SqlExpression sqlExpression = new ExpressionVisitor().visit(ctx.expression());
        sqlCaseFunctionCall.setSqlExpression(sqlExpression);
        SqlNodeList<SqlCaseFuncAlternative> caseFuncAlternativeList = new SqlNodeList<>();
        // Alternatives are added in source order, each WHEN and THEN part parsed by its own new
        // FunctionArgVisitor.
        for (int i = 0; i < ctx.caseFuncAlternative().size(); i++) {
            FunctionArgVisitor visitor = new FunctionArgVisitor();
            SqlFunctionArg condition = visitor.visit(ctx.caseFuncAlternative(i).functionCondition);
            visitor = new FunctionArgVisitor();
            SqlFunctionArg consequent = visitor.visit(ctx.caseFuncAlternative(i).consequent);
            SqlCaseFuncAlternative sqlCaseFuncAlternative = new SqlCaseFuncAlternative();
            sqlCaseFuncAlternative.setCondition(condition);
            sqlCaseFuncAlternative.setConsequent(consequent);
            caseFuncAlternativeList.addNode(sqlCaseFuncAlternative);
        }
        sqlCaseFunctionCall.setSqlCaseFuncAlternativeSqlNodeList(caseFuncAlternativeList);
        // ELSE is optional; without it the node's else argument stays unset.
        if (ctx.ELSE() != null) {
            SqlFunctionArg elseArg = new FunctionArgVisitor().visit(ctx.elseArg);
            sqlCaseFunctionCall.setSqlFunctionArg(elseArg);
        }
        // Both CASE forms are stored through the same setter, so a CASE visited later on the same
        // instance is set in its place.
        sqlSpecificFunction.setCaseAndExpressionFunction(sqlCaseFunctionCall);
        return defaultResult();
    }

    @Override
    public SqlSpecificFunction visitCaseFunctionCall(MySqlParser.CaseFunctionCallContext ctx) {
        // CASE with no operand, where each WHEN holds a full condition; no expression is set on
        // the node.
        SqlCaseFunctionCall sqlCaseFunctionCall = new SqlCaseFunctionCall();
        SqlNodeList<SqlCaseFuncAlternative> caseFuncAlternativeList = new SqlNodeList<>();
        for (int i = 0; i < ctx.caseFuncAlternative().size(); i++) {
            FunctionArgVisitor visitor = new FunctionArgVisitor();
            SqlFunctionArg condition = visitor.visit(ctx.caseFuncAlternative(i).functionCondition);
            visitor = new FunctionArgVisitor();
            SqlFunctionArg consequent = visitor.visit(ctx.caseFuncAlternative(i).consequent);
            SqlCaseFuncAlternative sqlCaseFuncAlternative = new SqlCaseFuncAlternative();
            sqlCaseFuncAlternative.setCondition(condition);
            sqlCaseFuncAlternative.setConsequent(consequent);
            caseFuncAlternativeList.addNode(sqlCaseFuncAlternative);
        }
        sqlCaseFunctionCall.setSqlCaseFuncAlternativeSqlNodeList(caseFuncAlternativeList);
        if (ctx.ELSE() != null) {
            SqlFunctionArg elseArg = new FunctionArgVisitor().visit(ctx.elseArg);
            sqlCaseFunctionCall.setSqlFunctionArg(elseArg);
        }
        sqlSpecificFunction.setCaseAndExpressionFunction(sqlCaseFunctionCall);
        return defaultResult();
    }

    @Override
    public SqlSpecificFunction visitCharFunctionCall(MySqlParser.CharFunctionCallContext ctx) {
        SqlCharFunctionCall sqlCharFunctionCall = new SqlCharFunctionCall();
        // Arguments go through FunctionArgsVisitor, and the charset is stored only when CHAR(...
        // USING charset) is written.
        SqlFunctionArgs sqlFunctionArgs = new FunctionArgsVisitor().visit(ctx.functionArgs());
        sqlCharFunctionCall.setSqlFunctionArgs(sqlFunctionArgs);
        if (ctx.USING() != null) {
            sqlCharFunctionCall.setCharsetName(ctx.charsetName().getText());
        }
        sqlSpecificFunction.setSqlCharFunctionCall(sqlCharFunctionCall);
        return defaultResult();
    }

    @Override
    public SqlSpecificFunction visitExtractFunctionCall(MySqlParser.ExtractFunctionCallContext ctx) {
        SqlExtractFunctionCall sqlExtractFunctionCall = new SqlExtractFunctionCall();
        sqlExtractFunctionCall.setIntervalType(ctx.intervalType().getText());
        // With a string source, the interval picks a typed-literal prefix for the literal text,
        // quotes included. YEAR gives DATE'...', SECOND gives TIME'...', and any other single
        // interval gives timestamp'...'. For EXTRACT(MONTH FROM 'x'), "MONTH" matches neither YEAR
        // nor SECOND and has no underscore, so complex becomes timestamp'x'.
        if (ctx.sourceString != null) {
            if (ctx.intervalType().getText().equalsIgnoreCase("YEAR")) {
                sqlExtractFunctionCall.setComplex("DATE" + ctx.sourceString.getText());
            } else if (ctx.intervalType().getText().equalsIgnoreCase("SECOND")) {
                sqlExtractFunctionCall.setComplex("TIME" + ctx.sourceString.getText());
            } else {
                // Compound intervals whose names contain an underscore are rejected, but only on
                // this string-source path.
                if (ctx.intervalType().getText().contains("_")) {
                    LOGGER.error("Other time type conversions are not supported.");
                    throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "time type " + ctx.intervalType().getText());
                }
                sqlExtractFunctionCall.setComplex("timestamp" + ctx.sourceString.getText());
            }
        } else if (ctx.complex() != null) {
            // With a typed literal source, DATETIME is rewritten to a timestamp literal of the
            // same constant. TIME becomes NOW() and its constant is not used. Any other type is
            // kept verbatim.
            if (ctx.complex().dataTypeBase().getText().equalsIgnoreCase("DATETIME")) {
                sqlExtractFunctionCall.setComplex("timestamp" + ctx.complex().constant().getText());
            } else if (ctx.complex().dataTypeBase().getText().equalsIgnoreCase("TIME")) {
                sqlExtractFunctionCall.setComplex("NOW()");
            } else {
                sqlExtractFunctionCall.setComplex(ctx.complex().getText());
            }
        } else if (ctx.expression() != null) {
            // Any other source is parsed as an expression. If none of the three sources is
            // present, only the interval type is set.
            sqlExtractFunctionCall.setComplexExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        sqlSpecificFunction.setSqlExtractFunctionCall(sqlExtractFunctionCall);
        return defaultResult();
    }

    @Override
    public SqlSpecificFunction visitLeftFunctionCall(MySqlParser.LeftFunctionCallContext ctx) {
        SqlLeftAndRightFunctionCall sqlLeftAndRightFunctionCall = new SqlLeftAndRightFunctionCall();
        // LEFT and RIGHT share one node type, told apart by this fixed word. Both arguments are
        // kept as raw text, not parsed.
        sqlLeftAndRightFunctionCall.setLeftOrRight("LEFT");
        sqlLeftAndRightFunctionCall.setLeftOrRightStr(ctx.leftStr.getText());
        sqlLeftAndRightFunctionCall.setLeftOrRightLength(ctx.leftLength.getText());
        sqlSpecificFunction.setSqlLeftAndRightFunctionCall(sqlLeftAndRightFunctionCall);
        return defaultResult();
    }

    @Override
    public SqlSpecificFunction visitRightFunctionCall(MySqlParser.RightFunctionCallContext ctx) {
        SqlLeftAndRightFunctionCall sqlLeftAndRightFunctionCall = new SqlLeftAndRightFunctionCall();
        sqlLeftAndRightFunctionCall.setLeftOrRight("RIGHT");
        sqlLeftAndRightFunctionCall.setLeftOrRightStr(ctx.rightStr.getText());
        sqlLeftAndRightFunctionCall.setLeftOrRightLength(ctx.rightLength.getText());
        sqlSpecificFunction.setSqlLeftAndRightFunctionCall(sqlLeftAndRightFunctionCall);
        return defaultResult();
    }

    @Override
    public SqlSpecificFunction visitPositionFunctionCall(MySqlParser.PositionFunctionCallContext ctx) {
        SqlPositionFunctionCall sqlPositionFunctionCall = new SqlPositionFunctionCall();
        // Each part is stored only when the grammar labelled it; both are raw text, so a nested
        // expression is not visited.
        if (ctx.positionString != null) {
            sqlPositionFunctionCall.setPositionString(ctx.positionString.getText());
        }
        if (ctx.inString != null) {
            sqlPositionFunctionCall.setInString(ctx.inString.getText());
        }
        sqlSpecificFunction.setSqlPositionFunctionCall(sqlPositionFunctionCall);
        return defaultResult();
    }

    @Override
    public SqlSpecificFunction visitSubstrFunctionCall(MySqlParser.SubstrFunctionCallContext ctx) {
        SqlSubstrFunctionCall sqlSubstrFunctionCall = new SqlSubstrFunctionCall();
        // Source, FROM start and FOR length are each optional and stored as raw text, so SUBSTR(s,
        // 2) and SUBSTR(s FROM 2) both fill sourceString and fromDecimal only if the grammar
        // labels them that way.
        if (ctx.sourceString != null) {
            sqlSubstrFunctionCall.setSourceString(ctx.sourceString.getText());
        }
        if (ctx.fromDecimal != null) {
            sqlSubstrFunctionCall.setFromDecimal(ctx.fromDecimal.getText());
        }
        if (ctx.forDecimal != null) {
            sqlSubstrFunctionCall.setForDecimal(ctx.forDecimal.getText());
        }
        sqlSpecificFunction.setSqlSubstrFunctionCall(sqlSubstrFunctionCall);
        return defaultResult();
    }

    @Override
    public SqlSpecificFunction visitTrimFunctionCall(MySqlParser.TrimFunctionCallContext ctx) {
        SqlTrimFunctionCall sqlTrimFunctionCall = new SqlTrimFunctionCall();
        // TRIM(remstr FROM str) has no BOTH, LEADING or TRAILING.
        if (ctx.positionForm != null) {
            // positionForm holds the BOTH, LEADING or TRAILING keyword text when one was written.
            sqlTrimFunctionCall.setPositionForm(ctx.positionForm.getText());
        }
        // sourceString and fromString are kept as raw text, each only when the grammar labelled
        // it.
        if (ctx.sourceString != null) {
            sqlTrimFunctionCall.setSourceString(ctx.sourceString.getText());
        }
        if (ctx.fromString != null) {
            sqlTrimFunctionCall.setFromString(ctx.fromString.getText());
        }
        sqlSpecificFunction.setSqlTrimFunctionCall(sqlTrimFunctionCall);
        return defaultResult();
    }

    /**
     * Tests the keyword tokens in a fixed order and returns the first present as written, keeping
     * its case. When none of the first four is present it takes LOCALTIME as the remaining
     * alternative.
     */
    public String getSimpleFunctionName(MySqlParser.SimpleFunctionCallContext context) {
        if (context.CURRENT_DATE() != null) {
            return context.CURRENT_DATE().getText();
        } else if (context.CURRENT_TIME() != null) {
            return context.CURRENT_TIME().getText();
        } else if (context.CURRENT_TIMESTAMP() != null) {
            return context.CURRENT_TIMESTAMP().getText();
        } else if (context.CURRENT_USER() != null) {
            return context.CURRENT_USER().getText();
        } else {
            return context.LOCALTIME().getText();
        }
    }
}
