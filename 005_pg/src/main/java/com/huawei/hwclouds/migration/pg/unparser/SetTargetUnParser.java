/*
 * Writes a SET target column for DWS, wrapping the column name in backticks when it matches a
 * configured keyword list and then appending any indirection.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.SetTarget;
import com.huawei.hwclouds.migration.pg.util.ConfigUtil;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SetTarget.class)
public class SetTargetUnParser implements UnParser<SetTarget> {
    @Override
    public void unParse(SetTarget sqlNode, SqlWriter writer, UnParserContext context) {
        // The list comes from the table.output.column.keyword setting, split on commas with no
        // trimming or case folding. Only the column name is lower-cased, so entries must be
        // lower-case and unpadded; e.g. "a,b" matches column B but "a, b" does not.
        String configValue = ConfigUtil.getConfigValue(writer.getConfig("param.config.flag"),
                "table.output.column.keyword", "");
        List<String> keyWordList = Arrays.asList(configValue.split(","));
        // Quoting is skipped whenever an indirection follows, so a name with an indirection is
        // always written bare.
        if (sqlNode.getIndirection() == null && keyWordList.contains(sqlNode.getColId().toLowerCase(Locale.ROOT))) {
            writer.append("`").append(sqlNode.getColId()).append("`");
        } else {
            writer.append(sqlNode.getColId());
        }

        if (sqlNode.getIndirection() != null) {
            sqlNode.getIndirection().unParse(writer, context);
        }
    }
}
