/*
 * Converts a simpleTypeName parse node into a SimpleTypeName by handling whichever alternative the
 * parser produced: generic, numeric, bit, character, interval, time or other. Each visit method
 * builds the matching type object, fills it from the context and stores it on the single
 * SimpleTypeName held in a field, so only the visited branch's field is set. Several branches map
 * keyword text to a SqlTypeName constant with valueOf after upper-casing with Locale.ROOT. That
 * call throws IllegalArgumentException when the text names no constant. Modifier expressions are
 * each visited with a new ExpressionVisitor and kept in source order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.BitType;
import com.huawei.hwclouds.migration.pg.nodes.CharacterType;
import com.huawei.hwclouds.migration.pg.nodes.Expression;
import com.huawei.hwclouds.migration.pg.nodes.GenericType;
import com.huawei.hwclouds.migration.pg.nodes.IntervalType;
import com.huawei.hwclouds.migration.pg.nodes.NumericType;
import com.huawei.hwclouds.migration.pg.nodes.OtherType;
import com.huawei.hwclouds.migration.pg.nodes.SimpleTypeName;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.SqlTypeName;
import com.huawei.hwclouds.migration.pg.nodes.TimeType;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.Locale;

/**
 * 功能描述 simpleTypeName 处理类
 */
public class SimpleTypeNameVisitor extends AbstractVisitor<SimpleTypeName> {
    /**
     * Shared result: each visit method sets one type field on it and returns it through
     * defaultResult.
     */
    private SimpleTypeName simpleTypeName = new SimpleTypeName();

    @Override
    protected SimpleTypeName defaultResult() {
        return simpleTypeName;
    }


    /**
     * 处理 typeGeneric 分支
     */
    @Override
    public SimpleTypeName visitTypeGeneric(PostgreSQLParser.TypeGenericContext ctx) {
        GenericType genericType = new GenericType();
        String name = "";
        // The name comes from the first one present of builtinFunctionName and typeFunctionName.
        // When both are absent, the LEFT token decides between "LEFT" and "RIGHT".
        if (ctx.genericType().builtinFunctionName() != null) {
            name = ctx.genericType().builtinFunctionName().getText();
        } else if (ctx.genericType().typeFunctionName() != null) {
            name = ctx.genericType().typeFunctionName().getText();
        } else {
            name = ctx.genericType().LEFT() != null ? "LEFT" : "RIGHT";
        }
        if (ctx.genericType().attrs() != null) {
            // The attrs text is appended with nothing in between, so a name "t" and attrs text
            // ".x" give "t.x".
            name += ctx.genericType().attrs().getText();
        }
        genericType.setName(name);

        SqlNodeList<Expression> expressionSqlNodeList = new SqlNodeList<>();
        // Every modifier expression becomes one node, in order, so two modifiers inside the
        // parentheses yield a two-element list.
        for (int i = 0; i < ctx.genericType().optTypeModifiers().exprList().expression().size(); i++) {
            Expression expression = new ExpressionVisitor().visit(ctx.genericType()
                    .optTypeModifiers().exprList().expression().get(i));
            expressionSqlNodeList.addNode(expression);
        }
        genericType.setOptTypeModifiers(expressionSqlNodeList);
        simpleTypeName.setGenerictype(genericType);
        return defaultResult();
    }


    /**
     * 处理 typeNumeric 分支
     */
    @Override
    public SimpleTypeName visitTypeNumeric(PostgreSQLParser.TypeNumericContext ctx) {

        NumericType numericType = new NumericType();

        // DOUBLE PRECISION is mapped straight to DOUBLE_PRECISION because its rule text joins two
        // tokens. Every other numeric keyword is looked up by its trimmed, upper-cased text, so
        // "integer" is looked up as INTEGER.
        if (ctx.numericType().numeric().DOUBLE_P() != null) {
            numericType.setNumeric(SqlTypeName.DOUBLE_PRECISION);
        } else {
            numericType.setNumeric(SqlTypeName.valueOf(ctx.numericType().numeric().getText()
                    .trim().toUpperCase(Locale.ROOT)));
        }

        // Modifiers are read only when the grammar's numericPar label was matched; otherwise
        // optTypeModifiers stays unset.
        if (ctx.numericType().numericPar != null) {
            SqlNodeList<Expression> expressionSqlNodeList = new SqlNodeList<>();
            for (int i = 0; i < ctx.numericType().optTypeModifiers().exprList().expression().size(); i++) {
                Expression expression = new ExpressionVisitor().visit(ctx.numericType()
                        .optTypeModifiers().exprList().expression().get(i));
                expressionSqlNodeList.addNode(expression);
            }

            numericType.setOptTypeModifiers(expressionSqlNodeList);
        }

        simpleTypeName.setNumericType(numericType);
        return defaultResult();
    }

    /**
     * 处理 typeBit 分支
     */
    @Override
    public SimpleTypeName visitTypeBit(PostgreSQLParser.TypeBitContext ctx) {
        BitType bitType = new BitType();
        PostgreSQLParser.BitTypeContext bitTypeContext = ctx.bitType();
        // Only BIT records the VARYING flag. BYTEINT, VARBINARY and BYTEA record just their name,
        // and if none of the four tokens is present the name stays unset.
        if (bitTypeContext.BIT() != null) {
            bitType.setTypeName("BIT");

            bitType.setExistVarying(ctx.bitType().VARYING() != null);
        } else if (bitTypeContext.BYTEINT() != null) {
            bitType.setTypeName("BYTEINT");
        } else if (bitTypeContext.VARBINARY() != null) {
            bitType.setTypeName("VARBINARY");
        } else if (bitTypeContext.BYTEA() != null) {
            bitType.setTypeName("BYTEA");
        }

        // The length constant is kept as raw text for any type in this family that has one.
        if (bitTypeContext.iConst() != null) {
            bitType.setIConst(bitTypeContext.iConst().getText());
        }

        simpleTypeName.setBitType(bitType);
        return defaultResult();
    }

    /**
     * 处理 typeCharacter 分支
     */
    @Override
    public SimpleTypeName visitTypeCharacter(PostgreSQLParser.TypeCharacterContext ctx) {
        CharacterType characterType = new CharacterType();

        String characterName = "";

        // The child tokens are joined with spaces, and then all whitespace is removed before the
        // lookup. Children CHARACTER and VARYING therefore produce the key CHARACTERVARYING.
        for (int i = 0; i < ctx.characterType().character().getChildCount(); i++) {
            characterName = characterName + ctx.characterType().character().getChild(i).getText() + " ";
        }

        characterType.setCharacterName(SqlTypeName.valueOf(characterName.trim().replaceAll("\\s", "")
                .toUpperCase(Locale.ROOT)));

        // The length is read only when the grammar's characterPar label was matched.
        if (ctx.characterType().characterPar != null) {
            characterType.setIConst(ctx.characterType().iConst().getText());
        }

        simpleTypeName.setCharacterType(characterType);
        return defaultResult();
    }

    /**
     * 处理 typeInterval 分支
     */
    @Override
    public SimpleTypeName visitTypeInterval(PostgreSQLParser.TypeIntervalContext ctx) {
        IntervalType intervalType = new IntervalType();

        // optInterval takes precedence over iConst. Its children are joined with trailing spaces,
        // so YEAR, TO and MONTH give "YEAR TO MONTH ", and iConst is read only when optInterval is
        // absent.
        if (ctx.intervalType().optInterval() != null) {
            String value = "";
            for (int i = 0; i < ctx.intervalType().optInterval().getChildCount(); i++) {
                value = value + ctx.intervalType().optInterval().getChild(i).getText() + " ";
            }
            intervalType.setOptInterval(value);
        } else if (ctx.intervalType().iConst() != null) {
            intervalType.setIConst(ctx.intervalType().iConst().getText());
        }

        simpleTypeName.setIntervalType(intervalType);
        return defaultResult();
    }

    /**
     * 处理 typeTime 分支
     */
    @Override
    public SimpleTypeName visitTypeTime(PostgreSQLParser.TypeTimeContext ctx) {
        TimeType timeType = new TimeType();

        // The type keyword is trimmed and upper-cased before the lookup, so "timestamp" is looked
        // up as TIMESTAMP.
        timeType.setTypeName(SqlTypeName.valueOf(ctx.timeType().timeTypeName().getText().trim()
                .toUpperCase(Locale.ROOT)));

        if (ctx.timeType().timePar != null) {
            timeType.setIConst(ctx.timeType().iConst().getText());
        }

        // With no optTimezone the zone stays unset. Any optTimezone without the WITH token is
        // recorded as WITHOUT TIME ZONE.
        if (ctx.timeType().optTimezone() != null) {
            if (ctx.timeType().optTimezone().WITH() != null) {
                timeType.setTimeZone("WITH TIME ZONE");
            } else {
                timeType.setTimeZone("WITHOUT TIME ZONE");
            }
        }

        simpleTypeName.setTimeType(timeType);
        return defaultResult();
    }

    /**
     * 处理 typeOther 分支
     */
    @Override
    public SimpleTypeName visitTypeOther(PostgreSQLParser.TypeOtherContext ctx) {
        OtherType otherType = new OtherType();

        // The whole context text is kept. getText joins tokens without whitespace, so a
        // multi-token type comes out as one run of characters.
        otherType.setTypeName(ctx.getText());

        simpleTypeName.setOtherType(otherType);
        return defaultResult();
    }
}
