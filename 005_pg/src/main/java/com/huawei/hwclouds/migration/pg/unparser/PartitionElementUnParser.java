/*
 * Writes one partition definition for a DWS table, either as a flat partition with optional
 * VALUES, START, END and EVERY bounds or, when sub-partitions exist, as a flattened list of
 * combined partitions. A partition name that contains $ is not written literally: a numbered
 * placeholder is written instead, and the name is stored in the shared placeholder map from
 * MigrationContextUtil. Outside VALUES LESS THAN mode the END keyword is handled the same way.
 * Configuration read through the writer can switch range bounds to VALUES LESS THAN, and an
 * INCLUSIVE end bound is shifted by one to form an exclusive upper limit.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.common.util.MigrationContextUtil;
import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.PartitionElement;
import com.huawei.hwclouds.migration.pg.nodes.SqlNode;
import com.huawei.hwclouds.migration.pg.util.ConfigUtil;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * PartitionElement转SQL
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = PartitionElement.class)
public class PartitionElementUnParser implements UnParser<PartitionElement> {
    private static final Logger LOGGER = LogManager.getLogger(PartitionElementUnParser.class);
    /**
     * These partition types are chosen by unParseSubPartitionElement and written verbatim by
     * unParsePartitionArg; the second one is also used for flat partitions in VALUES LESS THAN
     * mode.
     */
    private static final String PARTITION_VALUES = "VALUES";
    private static final String PARTITION_VALUES_LESS_THAN = "VALUES LESS THAN";

    @Override
    public void unParse(PartitionElement sqlNode, SqlWriter writer, UnParserContext context) {
        // A name is required before anything is written, since every output form starts with
        // PARTITION and a name.
        if (sqlNode.getPartitionName() == null) {
            throw new ParserRuntimeException(ParserExceptionDef.DWS_NOT_SUPPORT, "not partition name",
                    "partition name");
        }

        // A non-empty sub-partition list replaces the whole flat output, including the DEFAULT
        // prefix and the START, END and EVERY bounds.
        if (sqlNode.getSubPartitionElementList() != null && !sqlNode.getSubPartitionElementList().isEmpty()) {
            unParseSubPartitionElement(sqlNode, writer, context);
        } else {
            if (sqlNode.isDefaultPartition()) {
                writer.append("DEFAULT").writeSpace();
            }
            writer.append("PARTITION").writeSpace();

            Map<String, String> placeHolderMap = MigrationContextUtil.getPlaceHolderMap();
            // The placeholder index is the map size before insertion: with two entries already
            // present, this writes :2 and maps 2 to the name.
            if (sqlNode.getPartitionName().contains("$")) {
                int index = placeHolderMap.size();
                writer.append(":" + index);
                placeHolderMap.put(String.valueOf(index), sqlNode.getPartitionName());
            } else {
                writer.append(sqlNode.getPartitionName());
            }
            if (sqlNode.getValuesExprList() != null && !sqlNode.getValuesExprList().isEmpty()) {
                writer.writeSpace();
                writer.append("VALUES").writeSpace().append("(");
                sqlNode.getValuesExprList().unParse(writer, context);
                writer.append(")");
            }

            // VALUES LESS THAN mode needs all three conditions: the output flag set to Y, the
            // configured origin database type matching the value tested here, and no EVERY value
            // on this element. Missing config keys default to empty, which turns the mode off.
            boolean valuesLessThan = ConfigUtil.getConfigValue(writer.getConfig("param.config.flag"),
                "table.output.partition.valueslessthan", "")
                .equalsIgnoreCase("Y")
                && ConfigUtil.getConfigValue(writer.getConfig("param.config.flag"),
                    "table.origin.database.type", "").equalsIgnoreCase("greenplum")
                && !sqlNode.isHaveEveryValue();

            // In VALUES LESS THAN mode the START bound is dropped and only the upper limit is
            // written.
            if (!valuesLessThan && sqlNode.getPartitionStartExpr() != null) {
                writer.writeSpace();
                writer.append("START").writeSpace().append("(");
                sqlNode.getPartitionStartExpr().unParse(writer, context);
                writer.append(")");
            }

            if (sqlNode.getPartitionEndExpr() != null) {
                writer.writeSpace();

                if (valuesLessThan) {
                    writer.append(PARTITION_VALUES_LESS_THAN);
                } else {
                    // Outside VALUES LESS THAN mode the END keyword itself goes through the
                    // placeholder map, taking the next index just as a $ name does.
                    int index = placeHolderMap.size();
                    writer.append(":" + index);
                    placeHolderMap.put(String.valueOf(index), "END");
                }

                writer.writeSpace().append("(");
                if ("INCLUSIVE".equalsIgnoreCase(sqlNode.getEndRangeParam())) {
                    // 包含结束值时，结束值加一转成开区间
                    SqlWriter endValueWriter = writer.cloneEmpty();
                    // The end value is rendered into a separate empty writer so its text can be
                    // changed before anything reaches the real writer. Splitting on :: keeps any
                    // type cast, and only the part before the first cast is shifted.
                    sqlNode.getPartitionEndExpr().unParse(endValueWriter, context);
                    String endValue = endValueWriter.toSqlString().getSql();
                    String[] split = endValue.split("::");

                    try {
                        String value = split[0].trim();
                        // A quoted value is read as a year-month-day date and moved forward by one
                        // day, keeping its quotes and its cast suffix.
                        if (value.startsWith("'") && value.endsWith("'")) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            Date endDate = sdf.parse(value.substring(1, value.length() - 1));
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(endDate);
                            calendar.add(Calendar.DATE, 1);
                            split[0] = "'" + sdf.format(calendar.getTime()) + "'";
                        } else {
                            try {
                                // An unquoted value is first tried as an eight-digit compact date
                                // with strict parsing, so any other length, or a value such as
                                // 12345678 (month 56), falls through to the numeric case.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                                sdf.setLenient(false);
                                if (value.length() != 8) {
                                    throw new ParseException(value, 0);
                                }
                                Date endDate = sdf.parse(value);
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(endDate);
                                calendar.add(Calendar.DATE, 1);
                                split[0] = sdf.format(calendar.getTime());
                            } catch (Exception e) {
                                // In the numeric fallback, 100 becomes 101 and 12345678 becomes
                                // 12345679; a non-numeric value throws here and reaches the outer
                                // handler.
                                split[0] = String.valueOf(Long.parseLong(value) + 1);
                            }
                        }
                        // Nothing from this branch reaches the real writer before this append, so
                        // on failure the fallback writes the end value once, with no partial
                        // shifted copy before it.
                        writer.append(String.join("::", split));
                    } catch (Exception e) {
                        // On any failure the INCLUSIVE marker is dropped and the end value is
                        // written exactly as parsed.
                        LOGGER.error("handle partition end param INCLUSIVE error,ignore INCLUSIVE", e);
                        sqlNode.getPartitionEndExpr().unParse(writer, context);
                    }
                } else {
                    sqlNode.getPartitionEndExpr().unParse(writer, context);
                }
                writer.append(")");
            }

            // EVERY is written whatever the VALUES LESS THAN setting, but that mode is off
            // whenever an EVERY value exists.
            if (sqlNode.getPartitionEveryExpr() != null) {
                writer.writeSpace();
                writer.append("EVERY").writeSpace().append("(");
                sqlNode.getPartitionEveryExpr().unParse(writer, context);
                writer.append(")");
            }
        }
    }

    /**
     * Flattens a two-level partition into one output partition per sub-partition, named
     * parent_child, so p1 and s1 give p1_s1; a comma goes between entries but not after the last.
     */
    private void unParseSubPartitionElement(PartitionElement sqlNode, SqlWriter writer, UnParserContext context) {
        for (int i = 0; i < sqlNode.getSubPartitionElementList().getNodes().size(); i++) {
            PartitionElement subpartitionElement = sqlNode.getSubPartitionElementList().getNodes().get(i);
            writer.append("PARTITION").writeSpace();
            String partitionName = sqlNode.getPartitionName() + "_" + subpartitionElement.getPartitionName();

            Map<String, String> placeHolderMap = MigrationContextUtil.getPlaceHolderMap();
            if (partitionName.contains("$")) {
                int index = placeHolderMap.size();
                writer.append(":" + index);
                placeHolderMap.put(String.valueOf(index), partitionName);
            } else {
                writer.append(partitionName);
            }
            writer.writeSpace();

            // The type and the parent argument depend on the parent. If parent and child both have
            // a VALUES list, the type is VALUES. If the parent has a VALUES list and the child has
            // none, the type is VALUES LESS THAN. A parent without VALUES uses its END bound, or
            // else its less-than list, with VALUES LESS THAN.
            String partitionType = null;
            SqlNode partitionArg = null;
            SqlNode subPartitionArg = null;
            if (sqlNode.getValuesExprList() != null && !sqlNode.getValuesExprList().isEmpty()) {
                partitionArg = sqlNode.getValuesExprList();
                if (subpartitionElement.getValuesExprList() != null
                        && !subpartitionElement.getValuesExprList().isEmpty()) {
                    // 都有values
                    partitionType = PARTITION_VALUES;
                } else {
                    // PARTITION有values，子PARTITION没有values
                    partitionType = PARTITION_VALUES_LESS_THAN;
                }
            } else {
                if (sqlNode.getPartitionEndExpr() != null) {
                    partitionArg = sqlNode.getPartitionEndExpr();
                    partitionType = PARTITION_VALUES_LESS_THAN;
                } else if (sqlNode.getLessThanExprList() != null && !sqlNode.getLessThanExprList().isEmpty()) {
                    partitionArg = sqlNode.getLessThanExprList();
                    partitionType = PARTITION_VALUES_LESS_THAN;
                }
            }

            // The child argument is chosen in a similar order: VALUES list, then END bound, then
            // less-than list; if none exists it stays null.
            if (subpartitionElement.getValuesExprList() != null && !subpartitionElement.getValuesExprList().isEmpty()) {
                subPartitionArg = subpartitionElement.getValuesExprList();
            } else {
                if (subpartitionElement.getPartitionEndExpr() != null) {
                    subPartitionArg = subpartitionElement.getPartitionEndExpr();
                } else if (subpartitionElement.getLessThanExprList() != null
                        && !subpartitionElement.getLessThanExprList().isEmpty()) {
                    subPartitionArg = subpartitionElement.getLessThanExprList();
                }
            }

            // Each combined entry comes out as TYPE (parent bound,child bound), and the parent
            // bound is repeated for every child.
            unParsePartitionArg(partitionType, partitionArg, subPartitionArg, writer, context);
            if (i != sqlNode.getSubPartitionElementList().getNodes().size() - 1) {
                writer.append(",");
            }
        }
    }

    /**
     * A type and both arguments are required; if any of them is null, a not-supported error for
     * the combination is thrown instead of writing a partial bound.
     */
    private void unParsePartitionArg(
            String partitionType, SqlNode partitionArg, SqlNode subPartitionArg,
            SqlWriter writer, UnParserContext context) {
        if (partitionType != null && partitionArg != null && subPartitionArg != null) {
            writer.append(partitionType).writeSpace().append("(");
            partitionArg.unParse(writer, context);
            writer.append(",");
            subPartitionArg.unParse(writer, context);
            writer.append(")");
        } else {
            throw new ParserRuntimeException(
                    ParserExceptionDef.DSC_NOT_SUPPORT, "Partition && Subpartition Combination");
        }
    }
}
