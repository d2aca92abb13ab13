/*
 * Static helpers that decide whether ", " separators are written between table options, using
 * counts derived from the option values. getCommaCnt and getConfigCnt add up options by how
 * ConfigUtil resolves them. writerComma and writerNoOptionComma write a separator only for counts
 * above one, or exactly one with options present. emptyOption treats only an exact empty string as
 * absent.
 */
package com.huawei.hwclouds.migration.pg;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.pg.util.ConfigUtil;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.Objects;

public class WriterUtil {
    /**
     * 逗号数大于1，或逗号数为1且有配置项时写入逗号
     *
     * @param commaCnt    逗号数
     * @param writer      写入对象
     * @param configCount 配置项数
     */
    public static void writerComma(int commaCnt, SqlWriter writer, int configCount) {
        // Above one always writes ", ". Exactly one writes it only when configCount is non-zero.
        // Zero, or one with configCount 0, writes nothing.
        if (commaCnt > 1) {
            //最后一个节点后不加逗号
            writer.append(", ");
        } else if (commaCnt == 1 && configCount != 0) {
            //有值的情况才加逗号
            writer.append(", ");
        }
    }

    /**
     * 逗号数大于1时写入逗号
     *
     * @param commaCnt 逗号数
     * @param writer   写入对象
     */
    public static void writerNoOptionComma(int commaCnt, SqlWriter writer) {
        if (commaCnt > 1) {
            //最后一个节点后不加逗号
            writer.append(", ");
        }
    }


    public static int getCommaCnt(ConvertConfig config, String orientation) {
        // Starting from 1: with compress level "" and orientation "", the first test passes (2). A
        // non-empty column version with orientation "column" adds one (3), and an empty delta adds
        // nothing, giving 3.
        int commaCnt = 1;
        if (!emptyOption(config, "table.compress.level") || emptyOption(config, "table.orientation")) {
            //compress.level不为空或表存储方式为空时 需要添加逗号
            commaCnt++;
        }
        //如果列配置项不为空，且列存的时候需要加1个逗号
        if (!emptyOption(config, "table.colversion.version") && orientation.equalsIgnoreCase("COLUMN")) {
            commaCnt++;
        }
        if (!emptyOption(config, "table.enable.delta")) {
            commaCnt++;
        }

        return commaCnt;
    }

    public static int getConfigCnt(ConvertConfig config,int configCount, String configValueForOrientation){
        // Every call adds one before any option is checked. For example, starting at 0 with
        // orientation "column", compress level "high", a non-empty column version and an empty
        // delta gives 1, 2, 3 and ends at 3.
        configCount++;
        //是否压缩节点不为空
        String compressLevel = ConfigUtil.getConfigValue(config, "table.compress.level", null);
        if (configValueForOrientation.equalsIgnoreCase("column")) {
            if (compressLevel != null && !compressLevel.isEmpty()) {
                configCount++;
            }
        } else {
            // For non-column storage, only YES or NO, in any case, counts as a compress level.
            if (compressLevel != null && (compressLevel.equalsIgnoreCase("YES") || compressLevel.equalsIgnoreCase("NO"))) {
                configCount++;
            }
        }

        // This assumes ConfigUtil returns non-null values for the version and delta keys, since
        // equals is called on the result. Those two keys count for any orientation except "row".
        if (!ConfigUtil.getConfigValue(config, "table.colversion.version", null).equals("")
                && !configValueForOrientation.equalsIgnoreCase("row")) {
            configCount++;
        }

        if (!ConfigUtil.getConfigValue(config, "table.enable.delta", null).equals("")
                && !configValueForOrientation.equalsIgnoreCase("row")) {
            configCount++;
        }
        return configCount;
    }

    public static boolean emptyOption(ConvertConfig config, String tableOption) {
        // Only an exact "" counts as empty; a null result compares unequal, so it is treated as
        // set.
        return Objects.equals(ConfigUtil.getConfigValue(config, tableOption, null), "");
    }
}
