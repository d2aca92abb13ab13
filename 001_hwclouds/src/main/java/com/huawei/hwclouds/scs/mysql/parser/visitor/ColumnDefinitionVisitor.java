/*
 * Builds one SqlColumnDefinition from a column's parse subtree: the data type is set first, then
 * each column constraint is visited and written into the shared columnDefinition field. Default
 * values are checked against the data type, and zero dates are replaced with epoch values. Comment
 * text is rewritten into single-quoted form, and a REFERENCES constraint aborts with a
 * ParserRuntimeException.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlCheckColumnConstraint;
import com.huawei.hwclouds.scs.sql.nodes.SqlColumnDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpression;
import com.huawei.hwclouds.scs.sql.nodes.SqlLiteral;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeName;

import java.sql.Timestamp;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.postgresql.util.PGTimestamp;

/**
 * Process column definition，such as data type and column constraint
 *
 */
public class ColumnDefinitionVisitor
        extends AbstractVisitor<SqlColumnDefinition> {
    /**
     * The node that every handler fills in; one visitor instance serves one column.
     */
    private SqlColumnDefinition columnDefinition = new SqlColumnDefinition();

    /**
     * Matches an all-zero datetime, optionally followed by one character and trailing zeros, such
     * as "0000-00-00 00:00:00.000".
     */
    private static final Pattern PATTERN_DATETIME = Pattern.compile("^0000-00-00 00:00:00.?0*$");
    /**
     * The alternation matches "-00-00" at the start, "-00" preceded by any digits anywhere, or
     * "00-" plus digits at the end. It is applied to the slice that begins at the first '-', so
     * "-00-15" matches through "-00".
     */
    private static final Pattern PATTERN_DATE = Pattern.compile("^-00-00|[0-9]*-00|00-[0-9]*$");

    @Override
    protected SqlColumnDefinition defaultResult() {
        return columnDefinition;
    }

    @Override
    public SqlColumnDefinition visitColumnDefinition(MySqlParser.ColumnDefinitionContext ctx) {
        // Parse the data type
        columnDefinition.setDataType(new DataTypeVisitor().visit(ctx.dataType()));
        // Constraints are visited in source order, so a later constraint of the same kind
        // overwrites what an earlier one set.
        if (ctx.columnConstraint() != null && !ctx.columnConstraint().isEmpty()) {
            // Analysis of column constraints
            for (MySqlParser.ColumnConstraintContext c : ctx.columnConstraint()) {
                this.visit(c);
            }
        }
        return defaultResult();
    }

    @Override
    public SqlColumnDefinition visitNullColumnConstraint(MySqlParser.NullColumnConstraintContext ctx) {
        // Analyze whether the column allows null
        if (ctx.nullNotnull().NOT() != null){
            // The value passed is false when NOT is present and true otherwise, so it is true when
            // the column accepts NULL.
            defaultResult().setNonNotNon(SqlLiteral.setNonNotNon(false));
        } else{
            defaultResult().setNonNotNon(SqlLiteral.setNonNotNon(true));
        }
        return defaultResult();
    }

    @Override
    public SqlColumnDefinition visitDefaultColumnConstraint(MySqlParser.DefaultColumnConstraintContext ctx) {
        // Analyze the default value of a column
        SqlLiteral defaultValue = new DefaultValueVisitor(defaultResult().getDefaultValue()).visit(ctx.defaultValue());

        // A null value skips all date handling but is still stored below. The switch reads the
        // data type, which visitColumnDefinition sets before the constraints are visited.
        if (defaultValue.getValue() != null) {
            Matcher matcherDateTime = PATTERN_DATETIME.matcher(defaultValue.getValue().toString());
            switch (columnDefinition.getDataType().getTypeName().getName().toLowerCase(Locale.ROOT)) {
                case "date":
                    // Only the exact string "0000-00-00" is replaced, and other partial-zero dates
                    // are kept as they are.
                    if (defaultValue.getValue().equals("0000-00-00")) {
                        defaultValue.setValue("1970-01-01");
                    }
                    break;
                case "datetime":
                    try {
                        // Timestamp.valueOf, called here through PGTimestamp, parses
                        // "yyyy-[m]m-[d]d hh:mm:ss[.f]". On success the value is rewritten in
                        // canonical form, so "2020-01-02 03:04:05" becomes "2020-01-02
                        // 03:04:05.0". Text it cannot parse goes to the catch block.
                        Timestamp t = PGTimestamp.valueOf(defaultValue.getValue().toString());
                        defaultValue.setValue(t.toString());
                    } catch (Exception e) {
                        if (matcherDateTime.find()) {
                            defaultValue.setValue("1970-01-01 00:00:00.0");
                        }
                        // Reads the value again after any replacement. Text with no '-' is left as
                        // it is.
                        String dateTime = defaultValue.getValue().toString();
                        int index = dateTime.indexOf("-");
                        if (index < 0) {
                            break;
                        }
                        int spaceIndex = dateTime.lastIndexOf(' ');
                        if(spaceIndex < 0) {
                            spaceIndex = dateTime.length();
                        }
                        // The slice runs from the first '-' to the last space, or to the end if
                        // there is no space. For "2021-00-10" this gives "-00-10", which matches
                        // PATTERN_DATE, so the value becomes the epoch datetime.
                        String date = dateTime.substring(index, spaceIndex);
                        Matcher matcherDate = PATTERN_DATE.matcher(date);
                        if (matcherDate.find()) {
                            defaultValue.setValue("1970-01-01 00:00:00.0");
                        }
                    }
                    break;
                case "timestamp":
                    // For timestamp, only the all-zero form is replaced, and other values pass
                    // through without a parse check.
                    if (matcherDateTime.find()) {
                        defaultValue.setValue("1970-01-01 00:00:00.0");
                    }
                    break;
                default:
                    break;
            }
        }
        defaultResult().setDefaultValue(defaultValue);
        return defaultResult();
    }

    @Override
    public SqlColumnDefinition visitAutoIncrementColumnConstraint(MySqlParser.AutoIncrementColumnConstraintContext ctx) {
        // Determine whether the field is auto-incremented
        defaultResult().setAutoIncrement(true);
        return defaultResult();
    }

    @Override
    public SqlColumnDefinition visitOnUpdateCurrentTimestampConstraint(MySqlParser.OnUpdateCurrentTimestampConstraintContext ctx) {
        // Analyze field update
        defaultResult().setOnUpdateValue(ctx.currentTimestamp().getText());
        return defaultResult();
    }

    @Override
    public SqlColumnDefinition visitPrimaryKeyColumnConstraint(MySqlParser.PrimaryKeyColumnConstraintContext ctx) {
        defaultResult().setPrimaryKey(true);
        return defaultResult();
    }

    @Override
    public SqlColumnDefinition visitUniqueKeyColumnConstraint(MySqlParser.UniqueKeyColumnConstraintContext ctx) {
        defaultResult().setUniquekey(true);
        return defaultResult();
    }

    @Override
    public SqlColumnDefinition visitCommentColumnConstraint(MySqlParser.CommentColumnConstraintContext ctx) {
        // Column comment analysis
        String commentText = ctx.getText();
        // getText joins tokens without whitespace, so the seven letters of the keyword are
        // followed directly by the quote at index 7. Only a double-quoted literal takes this
        // branch.
        if (commentText.charAt(7) == '"') {
            // A plain apostrophe inside a double-quoted comment is doubled for the single-quoted output.
            commentText = commentText.substring(0, 8)
                    + commentText.substring(8, commentText.length() - 1).replace("\\'", "'").replace("'", "''")
                    + commentText.substring(commentText.length() - 1);
        }
        // Escaped apostrophes in single-quoted comments become doubled quotes, so 'it\'s' turns
        // into 'it''s'.
        String replaceSingleQuoteInComment = commentText.replace("\\'","''");
        StringBuilder comment = new StringBuilder(replaceSingleQuoteInComment);
        // Rewrites the keyword as "COMMENT " with a trailing space, which shifts the opening quote
        // to index 8, and then forces both quote marks to '. For example, COMMENT"it''s" becomes
        // COMMENT 'it''s'.
        comment.replace(0, 7, "COMMENT ");
        comment.replace(8, 9, "'");
        comment.replace(comment.length() - 1, comment.length(), "'");
        defaultResult().setComment(new SqlLiteral(SqlTypeName.ANY, comment));
        return defaultResult();
    }

    @Override
    public SqlColumnDefinition visitCheckColumnConstraint(MySqlParser.CheckColumnConstraintContext ctx) {
        // Analyze column checks
        SqlCheckColumnConstraint sqlCheckColumnConstraint = new SqlCheckColumnConstraint();
        // The check expression is parsed by ExpressionVisitor, and a later CHECK constraint
        // replaces an earlier one.
        SqlExpression sqlExpression = new ExpressionVisitor().visit(ctx.expression());
        sqlCheckColumnConstraint.setSqlExpression(sqlExpression);
        defaultResult().setSqlCheckColumnConstraint(sqlCheckColumnConstraint);
        return defaultResult();
    }

    @Override
    public SqlColumnDefinition visitFormatColumnConstraint(MySqlParser.FormatColumnConstraintContext ctx) {
        // Stores the raw concatenated text, keyword included.
        defaultResult().setColumnFormat(ctx.getText());
        return defaultResult();
    }

    @Override
    public SqlColumnDefinition visitStorageColumnConstraint(MySqlParser.StorageColumnConstraintContext ctx) {
        // Stores the raw concatenated text, keyword included.
        defaultResult().setStorage(ctx.getText());
        return defaultResult();
    }

    @Override
    public SqlColumnDefinition visitReferenceColumnConstraint(MySqlParser.ReferenceColumnConstraintContext ctx) {
        // Any REFERENCES constraint throws DSC_NOT_SUPPORT, which ends the parsing of this column
        // definition.
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "references statement");
    }
}
