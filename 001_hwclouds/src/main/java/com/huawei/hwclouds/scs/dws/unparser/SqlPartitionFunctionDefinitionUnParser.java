/*
 * Writes the partitioning function of a DWS table: the partition method followed by its columns or
 * expression. HASH and KEY keep their source form with an optional LINEAR. LIST and RANGE write
 * columns and/or an expression. VALUE and PERIOD are both turned into RANGE on a single column.
 * HASH_KEY writes a HASH KEY column clause. A PERIOD with a RANGE_BUCKET function also writes a
 * START/END/EVERY partition, ends the statement, and adds an ALTER TABLE that appends a maxvalue
 * partition. Private helpers also build a single auto partition spanning a number of days, months
 * or years back from a calendar date.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.google.common.collect.Lists;
import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.dws.util.TableUtil;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.nodes.RangeBucket;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlPartitionFunctionDefinition;
import com.huawei.hwclouds.scs.sql.nodes.SqlTypeFamily;
import com.huawei.hwclouds.scs.sql.util.ConfigUtil;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Convert {@link SqlPartitionFunctionDefinition}
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlPartitionFunctionDefinition.class)
public class SqlPartitionFunctionDefinitionUnParser implements UnParser<SqlPartitionFunctionDefinition> {
    /**
     * The type families a VALUE partition column may have; any other family makes unparse throw a
     * NON_COMPLIANT_STATEMENT error.
     */
    private static final List<SqlTypeFamily> PARTITION_VALUE_SUPPORT_TYPE = Lists.newArrayList(SqlTypeFamily.NUMERIC,
            SqlTypeFamily.CHARACTER, SqlTypeFamily.DATE, SqlTypeFamily.TIMESTAMP);

    /**
     * Convert {@link SqlPartitionFunctionDefinition}
     *
     * @param partitionFunction partitionFunction
     * @param writer writer
     * @param context context
     */
    @Override
    public void unparse(SqlPartitionFunctionDefinition partitionFunction, SqlWriter writer, UnParserContext context) {
        // With no partition function set, nothing is written.
        if (partitionFunction.getPartitionFunction() != null) {
            switch (partitionFunction.getPartitionFunction()) {
                case HASH:
                    // LINEAR is written only when the source marked the function linear, for
                    // example LINEAR HASH (expr).
                    if (partitionFunction.isLinear()) {
                        writer.append("LINEAR").writeSpace(1);
                    }
                    writer.append("HASH (").append(partitionFunction.getExpression()).append(")");
                    break;
                case KEY:
                    if (partitionFunction.isLinear()) {
                        writer.append("LINEAR").writeSpace(1);
                    }
                    writer.append("KEY").writeSpace(1);
                    if (partitionFunction.getAlgorithm() != null) {
                        writer.append("ALGORITHM = ").append(partitionFunction.getAlgorithm()).writeSpace(1);
                    }
                    writer.append("(");
                    // Column identifiers are joined with ", ", so columns a and b give KEY (a, b),
                    // or KEY ALGORITHM = 2 (a, b) when an algorithm is set.
                    List<SqlIdentifier> columnNames = partitionFunction.getColumnName().getNodes();
                    for (int i = 0; i < columnNames.size(); i++) {
                        writer.append(columnNames.get(i).getIdentifier());
                        if (i != (columnNames.size() - 1)) {
                            writer.append(", ");
                        }
                    }
                    writer.append(")");
                    break;
                case LIST:
                    writer.append("LIST").writeSpace(1).append("(");
                    // The helper may write both columns and an expression when both are set, with
                    // no separator between them.
                    getExpressionOrColumn(partitionFunction, writer, context);
                    writer.append(")");
                    break;
                case RANGE:
                    writer.append("RANGE").writeSpace(1).append("(");
                    getExpressionOrColumn(partitionFunction, writer, context);
                    writer.append(")");
                    break;
                case VALUE:
                    // The check runs before anything is written for this case, so a rejected
                    // column type leaves no partial RANGE text behind.
                    if (!PARTITION_VALUE_SUPPORT_TYPE.contains(partitionFunction.getDataTypeSpecName().getFamily())) {
                        throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT,
                                "partition by value only supports numeric/character/date/timestamp type");
                    }
                    // VALUE partitioning is written as RANGE on the full column name, with
                    // backticks turned into double quotes, so `dt` becomes "dt".
                    writer.append("RANGE (").append(partitionFunction.getFullColumnName().replace("`", "\""))
                            .append(")");
                    break;
                case HASH_KEY:
                    // The column name is written unchanged here; backticks are not replaced.
                    writer.append("HASH KEY(").append(partitionFunction.getFullColumnName()).append(")");
                    break;
                case PERIOD:
                    writer.append("RANGE(");
                    // PERIOD writes the column through SqlIdentifier. A RANGE_BUCKET function adds
                    // its bucket clause.
                    SqlIdentifier sqlIdentifier = new SqlIdentifier(partitionFunction.getFullColumnName());
                    sqlIdentifier.unparse(writer, context);
                    writer.append(") ");
                    if (partitionFunction.getPartitionFunctionName() != null
                            && partitionFunction.getPartitionFunctionName().equalsIgnoreCase("RANGE_BUCKET")) {
                        appendRangeBucket(partitionFunction, writer, context);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds one auto partition named P1. It first sets the auto partition type. It then computes
     * the start value as the given count of units back from the calendar date and the end value
     * with a count of 0, which is the date itself in the same format. It writes PARTITION P1 START
     * ('start') END ('end') and then an EVERY clause whose unit matches the value format.
     */
    private void convertAutoPartition(SqlPartitionFunctionDefinition partitionFunction, SqlWriter writer) {
        TableUtil.setAutoPartitionType(partitionFunction);
        // Integer.parseInt throws NumberFormatException when the number is not a plain integer.
        int autoPartitionCnt = Integer.parseInt(partitionFunction.getNumber());
        String startTime = getPartitionValue(autoPartitionCnt,
                partitionFunction.getValuePartitionFormat().toString(), writer);
        String endTime = getPartitionValue(0, partitionFunction.getValuePartitionFormat().toString(), writer);
        writer.append("PARTITION P1 START ");
        writer.append("('" + startTime + "')").append(" END ").append("('" + endTime + "') ");
        intervalPartition(writer, partitionFunction.getValuePartitionFormat().toString());
    }

    /**
     * Maps the value format to the interval unit: DATE, TIMESTAMP and INTEGER use day, YEAR uses
     * year, and YEARMONTH uses month. Any other format writes no unit.
     */
    private void intervalPartition(SqlWriter writer, String timeFormat) {
        writer.append("EVERY (INTERVAL '1 ");
        switch (timeFormat) {
            case "DATE":
            case "TIMESTAMP":
            case "INTEGER":
                writer.append("day')");
                break;
            case "YEAR":
                writer.append("year')");
                break;
            case "YEARMONTH":
                writer.append("month')");
                break;
            default:
                break;
        }
    }

    /**
     * Returns the date string for a partition bound, moved back autoPartitionCnt units from a base
     * date. The base is the current time, or a fixed year, month and day read from configuration
     * when the date.test flag is "true". Each format sets its own fields and pattern. An unknown
     * format returns null.
     */
    private String getPartitionValue(int autoPartitionCnt, String timeFormat, SqlWriter writer) {
        Date currentTime = new Date();
        Calendar calendar = Calendar.getInstance();
        String timeStamp = null;
        ConvertConfig config = writer.getConfig("param.config.flag");
        // The configured month is one-based and converted to Calendar's zero-based month by
        // subtracting 1.
        if ("true".equalsIgnoreCase(ConfigUtil.getConfigValue(config, "date.test", "false"))) {
            calendar.set(Calendar.YEAR,
                    Integer.parseInt(ConfigUtil.getConfigValue(
                            config, "partition.year", "2024")));
            calendar.set(Calendar.MONTH,
                    Integer.parseInt(ConfigUtil.getConfigValue(
                            config, "partition.month", "10")) - 1);
            calendar.set(Calendar.DATE,
                    Integer.parseInt(ConfigUtil.getConfigValue(
                            config, "partition.day", "28")));
        } else {
            calendar.setTime(currentTime);
        }
        switch (timeFormat) {
            case "DATE":
                SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
                // Steps back by whole days: with a count of 3, the result is the base day minus 3,
                // written as yyyy-MM-dd.
                calendar.add(Calendar.DAY_OF_MONTH, autoPartitionCnt * -1);
                timeStamp = date.format(calendar.getTime());
                break;
            case "TIMESTAMP":
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                calendar.add(Calendar.DAY_OF_MONTH, autoPartitionCnt * -1);
                // The time of day is cleared to midnight, so the output always ends in 00:00:00.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                timeStamp = date.format(calendar.getTime());
                break;
            case "YEAR":
                date = new SimpleDateFormat("yyyy-MM-dd");
                // Pins the day of month to 1 and the month field to 1, then steps back by whole
                // years.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.MONTH, 1);
                calendar.add(Calendar.YEAR, autoPartitionCnt * -1);
                timeStamp = date.format(calendar.getTime());
                break;
            case "YEARMONTH":
                date = new SimpleDateFormat("yyyy-MM-dd");
                // Pins the date to the first of the month and steps back by whole months; with a
                // count of 2, the result is the first of the month two months earlier.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.add(Calendar.MONTH, autoPartitionCnt * -1);
                timeStamp = date.format(calendar.getTime());
                break;
            case "INTEGER":
                // Like YEARMONTH, it steps back by months from the first of the month, but it
                // writes the date as digits only, yyyyMMdd.
                date = new SimpleDateFormat("yyyyMMdd");
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.add(Calendar.MONTH, autoPartitionCnt * -1);
                timeStamp = date.format(calendar.getTime());
                break;
            default:
                break;
        }
        return timeStamp;
    }

    /**
     * Writes the RANGE_BUCKET partition as (PARTITION P1 START(s) END (e) EVERY (i)), using the
     * bucket's values as given. It then ends the current statement. It then writes a second
     * statement that adds a pmax partition bounded by maxvalue to the table currently being
     * converted. This relies on the context holding the current table name.
     */
    private void appendRangeBucket(SqlPartitionFunctionDefinition partitionFunction, SqlWriter writer,
                                   UnParserContext context) {
        RangeBucket rangeBucket = partitionFunction.getRangeBucket();
        writer.append("(");
        writer.append("PARTITION P1 START(").append(rangeBucket.getStartVal())
                .append(") END (").append(rangeBucket.getEndVal()).append(") ")
                .append("EVERY (").append(rangeBucket.getIntervalVal())
                .append(")");
        writer.append(")");
        // Ending the statement here is what lets the following ALTER TABLE be emitted as a
        // separate statement after the CREATE.
        writer.sqlEnd();
        writer.append("ALTER TABLE ");
        context.getCurrentTableName().unparse(writer, context);
        writer.append("ADD PARTITION pmax VALUES LESS THAN (maxvalue)");
    }

    /**
     * Writes the column list, joined by ", ", when columns are set. It then writes the expression,
     * if any, with backticks turned into double quotes, so `a`+1 becomes "a"+1.
     */
    private void getExpressionOrColumn(SqlPartitionFunctionDefinition partitionFunction, SqlWriter writer,
                                       UnParserContext context) {
        if (partitionFunction.getColumnName() != null) {
            context.setNodeListSeparator(", ");
            partitionFunction.getColumnName().unparse(writer, context);
        }

        if (partitionFunction.getExpression() != null) {
            // replace the symbol '`' with '"'
            String expression = partitionFunction.getExpression().replace("`", "\"");
            writer.append(expression);
        }
    }
}
