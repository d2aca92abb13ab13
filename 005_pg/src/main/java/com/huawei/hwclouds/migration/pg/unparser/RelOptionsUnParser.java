/*
 * Writes a table's WITH option list after adapting it. Some options are dropped or renamed, the
 * distribution key is moved into the context, and options the statement lacks are added from
 * configuration. removeTableOption edits the node list in place and must run first.
 * dealWithTableOptions then writes the configured additions right after the opening parenthesis,
 * and WriterUtil places the commas that join them to the remaining nodes.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.WriterUtil;
import com.huawei.hwclouds.migration.pg.nodes.RelOptionElem;
import com.huawei.hwclouds.migration.pg.nodes.RelOptions;
import com.huawei.hwclouds.migration.pg.util.ConfigUtil;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.List;
import java.util.Locale;

/**
 * 表定义WITH选项解析类
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = RelOptions.class)
public class RelOptionsUnParser implements UnParser<RelOptions> {
    @Override
    public void unParse(RelOptions sqlNode, SqlWriter writer, UnParserContext context) {
        // 清除一些不需要的表选项
        removeTableOption(sqlNode, writer, context);
        // Configured additions come first inside the parentheses; the nodes follow, separated by a
        // comma and a space, with none after the last node.
        writer.append("( ");
        // 处理表选项
        dealWithTableOptions(sqlNode, writer);
        List<RelOptionElem> nodes = sqlNode.getRelOptionElemSqlNodeList().getNodes();
        for (int i = 0; i < nodes.size(); i++) {
            nodes.get(i).unParse(writer, context);
            if (i != nodes.size() - 1) {
                writer.append(", ");
            }
        }
        writer.append(") ");
    }

    /**
     * Edits the option list in place: each removal is followed by i-- so that the element shifted
     * into slot i is examined on the next pass instead of being skipped.
     */
    private void removeTableOption(RelOptions sqlNode, SqlWriter writer, UnParserContext context) {
        List<RelOptionElem> nodes = sqlNode.getRelOptionElemSqlNodeList().getNodes();
        ConvertConfig config = writer.getConfig("param.config.flag");
        for (int i = 0; i < nodes.size(); i++) {
            RelOptionElem relOptionElem = nodes.get(i);
            String fColLabel = relOptionElem.getFColLabel();
            // Labels are compared in lower case, so APPENDONLY and appendonly are both dropped by
            // the first group of cases.
            switch (fColLabel.toLowerCase(Locale.ROOT)) {
                case "appendonly":
                case "compresslevel":
                case "compresstype":
                case "checksum":
                case "storage_format":
                case "bitmap_columns":
                case "dictionary_encoding_columns":
                case "table_group":
                case "table_storage_mode":
                case "time_to_live_in_seconds":
                case "binlog_level":
                case "binlog_ttl":
                case "partition_require_filter":
                case "segment_key":
                case "partition_generate_binlog_window":
                    nodes.remove(i);
                    i--;
                    break;
                case "distribution_key":
                    // The distribution key value is stored in the context, and the option itself
                    // is removed so that it is not written.
                    context.setDisKeyCol(nodes.get(i).getDefArg());
                    nodes.remove(i);
                    i--;
                    break;
                case "partition_expiration_time":
                    relOptionElem.setFColLabel("TTL");
                    break;
                case "partition_keep_hot_window":
                    relOptionElem.setFColLabel("STORAGE_POLICY");
                    // The value is read as a number followed by a unit word, converted to whole
                    // days and written as HPN: followed by the day count.
                    String upperCase = relOptionElem.getDefArg().toUpperCase();
                    String prefix = "HPN:";
                    int day;
                    if (upperCase.endsWith("HOUR")) {
                        // Hours are divided by 24 using integer division, so 48 HOUR gives HPN:2
                        // and 30 HOUR gives HPN:1.
                        day = Integer.parseInt(upperCase.split(" ")[0]) / 24;
                        relOptionElem.setDefArg(prefix + day);
                    } else if (upperCase.endsWith("DAY")) {
                        day = Integer.parseInt(upperCase.split(" ")[0]);
                        relOptionElem.setDefArg(prefix + day);
                    } else if (upperCase.endsWith("MONTH")) {
                        // A month counts as 30 days and a year as 365, so 2 MONTH gives HPN:60 and
                        // 1 YEAR gives HPN:365.
                        day = Integer.parseInt(upperCase.split(" ")[0]) * 30;
                        relOptionElem.setDefArg(prefix + day);
                    } else if (upperCase.endsWith("YEAR")) {
                        day = Integer.parseInt(upperCase.split(" ")[0]) * 365;
                        relOptionElem.setDefArg(prefix + day);
                    } else {
                        // Any other ending removes the option; a plural unit such as 3 DAYS also
                        // lands here. A first word that is not an integer makes parseInt throw
                        // NumberFormatException.
                        nodes.remove(i);
                        i--;
                    }
                    break;
                default: break;
            }
            // When the configured orientation is row, enable_delta and clustering_key are also
            // dropped; this check uses the label as it was read before any rename in the switch.
            if (ConfigUtil.getConfigValue(config, "table.orientation", null).equalsIgnoreCase("row")
            && (fColLabel.equalsIgnoreCase("enable_delta") || fColLabel.equalsIgnoreCase("clustering_key"))) {
                nodes.remove(i);
                i--;
            }
        }
    }

    /**
     * Only reads the node list. It records which of orientation, compression, colversion and
     * enable_delta are present, and writes configured values for the missing ones.
     */
    private void dealWithTableOptions(RelOptions sqlNode, SqlWriter writer) {
        ConvertConfig config = writer.getConfig("param.config.flag");
        boolean existOrientation = false;
        boolean existCompression = false;
        boolean existColVersion = false;
        boolean existDelta = false;
        List<RelOptionElem> nodes = sqlNode.getRelOptionElemSqlNodeList().getNodes();
        int count = nodes.size();
        int cnt = nodes.size();
        String configValueForOrientation = ConfigUtil.getConfigValue(config, "table.orientation", null);
        // An explicit orientation option of row or column, with quotes ignored, overrides the
        // configured orientation in the decisions below.
        for (RelOptionElem node : nodes) {
            if (node.getFColLabel().equalsIgnoreCase("orientation")) {
                if (QuoteUtils.removeAllQuote(node.getDefArg()).equalsIgnoreCase("row")) {
                    configValueForOrientation = "row";
                } else if (QuoteUtils.removeAllQuote(node.getDefArg()).equalsIgnoreCase("column")) {
                    configValueForOrientation = "column";
                }
                existOrientation = true;
                cnt--;
            } else if (node.getFColLabel().equalsIgnoreCase("compression")) {
                existCompression = true;
                cnt--;
            } else if (node.getFColLabel().equalsIgnoreCase("colversion")) {
                existColVersion = true;
                cnt--;
            } else if (node.getFColLabel().equalsIgnoreCase("enable_delta")) {
                existDelta = true;
                cnt--;
            } 
        }
        // cnt is replaced by WriterUtil.getConfigCnt, which takes the configuration, the node
        // count and the orientation. appendCount, the excess of cnt over the node count, is passed
        // to each writerComma call and is decremented after each added option.
        cnt = WriterUtil.getConfigCnt(config, count, configValueForOrientation);
        int appendCount = cnt - count;
        if (!existOrientation) {
            // With no configured or explicit orientation, COLUMN is written, so the column-only
            // additions below also apply.
            if (configValueForOrientation.isEmpty()) {
                configValueForOrientation = "COLUMN";
            }
            writer.append("orientation = ").append(configValueForOrientation);
            WriterUtil.writerComma(appendCount, writer, count);
            appendCount--;
        }
        if (configValueForOrientation.equalsIgnoreCase("column")) {
            // Column storage gets compression, colversion and enable_delta from configuration,
            // each only when the statement lacks it and the configured value is non-empty.
            if (!existCompression && !ConfigUtil.getConfigValue(config, "table.compress.level", null).isEmpty()) {
                String configValue = ConfigUtil.getConfigValue(config, "table.compress.level", null);
                writer.append("compression = ").append(configValue);
                WriterUtil.writerComma(appendCount, writer, count);
                appendCount--;
            }

            if (!existColVersion && !ConfigUtil.getConfigValue(config, "table.colversion.version", null).equals("")) {
                writer.append("colversion = ").append(ConfigUtil.getConfigValue(config,
                        "table.colversion.version", null));
                WriterUtil.writerComma(appendCount, writer, count);
                appendCount--;
            }

            if (!existDelta && !ConfigUtil.getConfigValue(config, "table.enable.delta", null).equals("")) {
                writer.append("enable_delta = ").append(ConfigUtil.getConfigValue(config, "table.enable.delta", null));
                WriterUtil.writerComma(appendCount, writer, count);
            }
        } else {
            // For other orientations, compression is added only when the configured level is YES
            // or NO in any case; other values are not written.
            if (!existCompression) {
                String compressLevel = ConfigUtil.getConfigValue(config, "table.compress.level", null);
                if (compressLevel != null && (compressLevel.equalsIgnoreCase("YES")
                        || compressLevel.equalsIgnoreCase("NO"))) {
                    writer.append("compression = ").append(compressLevel);
                    WriterUtil.writerComma(appendCount, writer, count);
                }
            }
        }
    }
}
