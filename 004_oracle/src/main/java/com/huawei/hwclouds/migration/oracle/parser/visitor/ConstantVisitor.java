/*
 * Builds one Constant from a constant node; each visit method fills a single facet (timestamp,
 * interval, numeric, date, quoted or other) and returns the shared constant field, so one instance
 * handles one node. Timestamp and interval forms may use bind variables, which new
 * BindVariableVisitor instances convert. The helper getBindVariableOrDigit turns each precision
 * slot into either a bind variable or a digit string.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.BindVariableOrDigit;
import com.huawei.hwclouds.migration.oracle.model.Constant;
import com.huawei.hwclouds.migration.oracle.model.IntervalConstant;
import com.huawei.hwclouds.migration.oracle.model.TimestampConstant;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

public class ConstantVisitor extends AbstractVisitor<Constant> {
    private Constant constant = new Constant();

    @Override
    protected Constant defaultResult() {
        return constant;
    }

    @Override
    public Constant visitTimestampConstant(OracleParser.TimestampConstantContext ctx) {
        TimestampConstant timestampConstant = new TimestampConstant();
        // A timestamp comes from a literal or, when no literal was parsed, from a bind variable;
        // the zone part is optional.
        if (ctx.stampString != null) {
            timestampConstant.setStampString(ctx.stampString.getText());
        } else {
            timestampConstant.setStampVariable(new BindVariableVisitor().visit(ctx.bindVariable()));
        }
        if (ctx.zoneString != null) {
            timestampConstant.setZoneString(ctx.zoneString.getText());
        }
        constant.setTimestampConstant(timestampConstant);
        return defaultResult();
    }

    @Override
    public Constant visitIntervalConstant(OracleParser.IntervalConstantContext ctx) {
        IntervalConstant intervalConstant = new IntervalConstant();
        // The interval's value sources are checked one by one rather than as alternatives, so
        // every part that was parsed is recorded.
        if (ctx.quotedString() != null) {
            intervalConstant.setIntervalString(ctx.quotedString().getText());
        }
        if (ctx.bindVariable() != null) {
            intervalConstant.setIntervalVariable(new BindVariableVisitor().visit(ctx.bindVariable()));
        }
        if (ctx.generalElementPart() != null) {
            intervalConstant.setIntervalPart(new GeneralElementPartVisitor().visit(ctx.generalElementPart()));
        }
        // dateType is read without a null check, so every interval node must carry one.
        intervalConstant.setDateType(ctx.dateType().getText());
        if (ctx.bindVariableOrDigitList() != null) {
            List<OracleParser.BindVariableOrDigitContext> contexts = ctx.bindVariableOrDigitList().bindVariableOrDigit();
            List<BindVariableOrDigit> bindVariableOrDigits = new ArrayList<>();
            for (OracleParser.BindVariableOrDigitContext context : contexts) {
                bindVariableOrDigits.add(getBindVariableOrDigit(context));
            }
            intervalConstant.setBindVariableOrDigits(bindVariableOrDigits);
        }
        // Each TO unit flag is true only when its keyword token appears in this node, otherwise
        // false.
        intervalConstant.setToDay(ctx.DAY() != null);
        intervalConstant.setToHour(ctx.HOUR() != null);
        intervalConstant.setToMinute(ctx.MINUTE() != null);
        intervalConstant.setToSecond(ctx.SECOND() != null);
        if (ctx.bindVariableOrDigit() != null) {
            intervalConstant.setSecBindOrDigit(getBindVariableOrDigit(ctx.bindVariableOrDigit()));
        }
        constant.setIntervalConstant(intervalConstant);
        return defaultResult();
    }

    private BindVariableOrDigit getBindVariableOrDigit(OracleParser.BindVariableOrDigitContext context) {
        BindVariableOrDigit bindVariableOrDigit = new BindVariableOrDigit();
        // A slot holds a bind variable or, when none was parsed, an unsigned integer kept as text;
        // for example 3 becomes the digit string 3.
        if (context.bindVariable() != null) {
            bindVariableOrDigit.setBindVariable(new BindVariableVisitor().visit(context.bindVariable()));
        } else {
            bindVariableOrDigit.setDigit(context.UNSIGNED_INTEGER().getText());
        }
        return bindVariableOrDigit;
    }

    @Override
    public Constant visitNumericConstant(OracleParser.NumericConstantContext ctx) {
        // The numeric value stays as source text, so no precision is lost to number parsing.
        constant.setNumeric(ctx.numeric().getText());
        return defaultResult();
    }

    @Override
    public Constant visitDateConstant(OracleParser.DateConstantContext ctx) {
        // Only the quotedString child's text is stored, not the whole node's text.
        constant.setDateConstant(ctx.quotedString().getText());
        return defaultResult();
    }

    @Override
    public Constant visitQuoteConstant(OracleParser.QuoteConstantContext ctx) {
        // Unlike the date form, the whole node's text is stored.
        constant.setQuotedString(ctx.getText());
        return defaultResult();
    }

    @Override
    public Constant visitOtherConstant(OracleParser.OtherConstantContext ctx) {
        constant.setOtherConstant(ctx.getText());
        return defaultResult();
    }
}
