/*
 * Fills one SqlPartitionFunctionDefinition per instance from a PARTITION BY function clause. Each
 * visit method records the function kind plus the columns, expression text or options it finds,
 * and returns the same shared object through defaultResult. The VALUE form also splits a
 * backticked date_format call into a column name and a format literal, and visitPartitionFunction
 * records a named function with either range-bucket bounds or an interval unit. Nothing resets the
 * object, so one instance should see one clause.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.RangeBucket;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlNodeList;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionFunctionDefinition;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;

import java.util.Locale;

public class PartitionFunctionVisitor extends AbstractVisitor<SqlPartitionFunctionDefinition> {

    /**
     * It is compared against the upper-cased column text, so a lower-case call like the example
     * below still matches; its length of 13 characters is also the offset where the column name
     * starts.
     */
    private static final String DATE_FROM_PREFIX = "`DATE_FORMAT(";

    @Override
    protected SqlPartitionFunctionDefinition defaultResult() {
        return partitionFunction;
    }

    private SqlPartitionFunctionDefinition partitionFunction = new SqlPartitionFunctionDefinition();

    @Override
    public SqlPartitionFunctionDefinition visitPartitionFunctionHash(MySqlParser.PartitionFunctionHashContext ctx) {
        partitionFunction.setPartitionFunction(SqlPartitionFunctionDefinition.PartitionFunction.HASH);
        // LINEAR is recorded as a boolean from whether the token is present, both here and in the
        // key form.
        partitionFunction.setLinear(ctx.LINEAR() != null);
        partitionFunction.setExpression(ctx.expression().getText());
        return defaultResult();
    }

    @Override
    public SqlPartitionFunctionDefinition visitPartitionFunctionKey(MySqlParser.PartitionFunctionKeyContext ctx){
        partitionFunction.setPartitionFunction(SqlPartitionFunctionDefinition.PartitionFunction.KEY);
        partitionFunction.setLinear(ctx.LINEAR() != null);
        if (ctx.ALGORITHM() != null) {
            // Read only when ALGORITHM is present; the algType token text is stored as written.
            partitionFunction.setAlgorithm(ctx.algType.getText());
        }
        SqlNodeList<SqlIdentifier> partitionCols = new SqlNodeList<>();
        // Each column name has its quotes removed through QuoteUtils.removeQuote and becomes an
        // SqlIdentifier built with false as its second argument.
        ctx.uidList().uid().stream().forEach(uid -> partitionCols.addNode(new SqlIdentifier(QuoteUtils.removeQuote(uid.getText()), false)));
        partitionFunction.setColumnName(partitionCols);
        return defaultResult();
    }

    @Override
    public SqlPartitionFunctionDefinition visitPartitionFunctionHashKey(MySqlParser.PartitionFunctionHashKeyContext ctx) {
        partitionFunction.setPartitionFunction(SqlPartitionFunctionDefinition.PartitionFunction.HASH_KEY);
        partitionFunction.setFullColumnName(ctx.fullColumnName().getText());
        return defaultResult();
    }

    @Override
    public SqlPartitionFunctionDefinition visitPartitionFunctionRange(MySqlParser.PartitionFunctionRangeContext ctx){
        partitionFunction.setPartitionFunction(SqlPartitionFunctionDefinition.PartitionFunction.RANGE);
        // The range form may carry an expression, a column list, or both; the column list is set
        // even when it is empty.
        if (ctx.expression() != null) {
            partitionFunction.setExpression(ctx.expression().getText());
        }
        SqlNodeList<SqlIdentifier> partitionCols = new SqlNodeList<>();
        if (ctx.uidList() != null) {
            ctx.uidList().uid().stream().forEach(uid ->
            {partitionCols.addNode(new SqlIdentifier(QuoteUtils.removeQuote(uid.getText()), false));});
        }
        partitionFunction.setColumnName(partitionCols);
        return defaultResult();
    }

    @Override
    public SqlPartitionFunctionDefinition visitPartitionFunctionList(MySqlParser.PartitionFunctionListContext ctx){
        partitionFunction.setPartitionFunction(SqlPartitionFunctionDefinition.PartitionFunction.LIST);
        if (ctx.expression() != null) {
            partitionFunction.setExpression(ctx.expression().getText());
        }
        SqlNodeList<SqlIdentifier> partitionCols = new SqlNodeList<>();
        if (ctx.uidList() != null) {
            ctx.uidList().uid().stream().forEach(uid -> {partitionCols.addNode(new SqlIdentifier(QuoteUtils.removeQuote(uid.getText()), false));});
        }
        partitionFunction.setColumnName(partitionCols);
        return defaultResult();
    }

    @Override
    public SqlPartitionFunctionDefinition visitPartitionFunctionValue(MySqlParser.PartitionFunctionValueContext ctx) {
        String fullColumn = ctx.fullColumnName().getText();
        partitionFunction.setPartitionFunction(SqlPartitionFunctionDefinition.PartitionFunction.VALUE);
        // The lifecycle number is stored as its decimal text before the column parsing below, so
        // it survives the early returns.
        if (ctx.LIFECYCLE() != null) {
            partitionFunction.setNumber(ctx.decimalLiteral().getText());
        }

        if (fullColumn.toUpperCase(Locale.ROOT).trim().startsWith(DATE_FROM_PREFIX)) {
            // `date_format(order_cdate, 'YYYYMMDD')`
            int columnEndIndex = fullColumn.indexOf(",", DATE_FROM_PREFIX.length());
            // indexOf returns -1 when no comma follows the prefix; the method then returns with
            // the kind and lifecycle set but no column name.
            if (columnEndIndex <= 0) {
                return defaultResult();
            }
            // For the example, the substring runs from offset 13 to the comma and yields
            // order_cdate.
            partitionFunction.setFullColumnName(fullColumn.substring(DATE_FROM_PREFIX.length(), columnEndIndex));
            int stringLiteralStartIndex = fullColumn.indexOf("'", columnEndIndex);
            int stringLiteralEndIndex = fullColumn.indexOf("'", stringLiteralStartIndex + 1);
            // If either quote is missing, the column name stays set but the date-format flag and
            // the literal do not.
            if (stringLiteralStartIndex <= 0 || stringLiteralEndIndex <= 0) {
                return defaultResult();
            }
            // The literal keeps both its opening and closing quotes, so the example gives
            // "'YYYYMMDD'".
            partitionFunction.setStringLiteral(fullColumn.substring(stringLiteralStartIndex, stringLiteralEndIndex + 1));
            partitionFunction.setDateFormat(true);
        } else {
            // Without the backticked prefix, the whole column text is kept and a DATE_FORMAT
            // token, if present, supplies the format literal directly from the STRING_LITERAL
            // token text.
            partitionFunction.setFullColumnName(fullColumn);
            if (ctx.DATE_FORMAT() != null) {
                partitionFunction.setDateFormat(true);
                partitionFunction.setStringLiteral(ctx.STRING_LITERAL().getText());
            }
        }
        return defaultResult();
    }

    @Override
    public SqlPartitionFunctionDefinition visitPartitionPeriod(MySqlParser.PartitionPeriodContext ctx) {
        // The period form keeps the uid text as written, with no quote removal.
        partitionFunction.setFullColumnName(ctx.uid().getText());
        partitionFunction.setPartitionFunction(SqlPartitionFunctionDefinition.PartitionFunction.PERIOD);
        return defaultResult();
    }

    @Override
    public SqlPartitionFunctionDefinition visitPartitionFunction(MySqlParser.PartitionFunctionContext ctx) {
        MySqlParser.PartitionOptionFunctionContext partitionOptionFunctionContext = ctx.partitionOptionFunction();
        partitionFunction.setFullColumnName(partitionOptionFunctionContext.uid().getText());
        // This form also records PERIOD as the kind and is told apart by the function name set
        // below.
        partitionFunction.setPartitionFunction(SqlPartitionFunctionDefinition.PartitionFunction.PERIOD);
        if (partitionOptionFunctionContext.RANGE_BUCKET() != null) {
            partitionFunction.setPartitionFunctionName("RANGE_BUCKET");
            RangeBucket rangeBucket = new RangeBucket();
            // Bucket start, end and interval are stored as the raw text of the generateFunction
            // tokens.
            rangeBucket.setStartVal(partitionOptionFunctionContext.generateFunction().start.getText());
            rangeBucket.setEndVal(partitionOptionFunctionContext.generateFunction().end.getText());
            rangeBucket.setIntervalVal(partitionOptionFunctionContext.generateFunction().interval.getText());
            partitionFunction.setRangeBucket(rangeBucket);
        } else if (partitionOptionFunctionContext.DATE() != null) {
            partitionFunction.setPartitionFunctionName("DATE");
            // A DATE function gets the fixed interval unit day.
            partitionFunction.setPartitionInterval("day");
        } else {
            // Otherwise the truncation function name and the interval type come straight from
            // their tokens.
            partitionFunction.setPartitionFunctionName(partitionOptionFunctionContext.truncFuncName.getText());
            partitionFunction.setPartitionInterval(partitionOptionFunctionContext.intervalType().getText());
        }
        return defaultResult();
    }
}
