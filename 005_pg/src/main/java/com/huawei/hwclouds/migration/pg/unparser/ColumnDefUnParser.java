/*
 * Writes a column definition for the DWS dialect as the column name, its type and any column
 * constraints in list order. The name is checked against a comma-separated keyword list read from
 * the writer's configuration, and matching names are written lower-cased inside backticks.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ColumnDef;
import com.huawei.hwclouds.migration.pg.util.ConfigUtil;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * ColumnDefUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ColumnDef.class)
public class ColumnDefUnParser implements UnParser<ColumnDef> {
    @Override
    public void unParse(ColumnDef sqlNode, SqlWriter writer, UnParserContext context) {
        // 列名
        keyWordProcess(sqlNode, writer);

        // 列属性
        sqlNode.getTypeName().unParse(writer, context);

        // 列约束
        if (sqlNode.getColConstraintSqlNodeList() != null) {
            // Each constraint renders itself and supplies its own spacing; nothing is written
            // between them here.
            for (int i = 0; i < sqlNode.getColConstraintSqlNodeList().getNodes().size(); i++) {
                sqlNode.getColConstraintSqlNodeList().getNodes().get(i).unParse(writer, context);
            }
        }
    }

    private void keyWordProcess(ColumnDef columnDef, SqlWriter writer) {
        String configValue = ConfigUtil.getConfigValue(writer.getConfig("param.config.flag"),"table.output.column.keyword","");
        List<String> keyWordList = Arrays.asList(configValue.split(","));
        // Only the column name is lower-cased, not the configured entries, and spaces around
        // commas are kept, so an entry "Order" or " order" does not match column ORDER, while
        // "order" does.
        if (keyWordList.contains(columnDef.getColId().toLowerCase(Locale.ROOT))) {
            writer.append("`").append(columnDef.getColId().toLowerCase(Locale.ROOT)).append("`").writeSpace();
        }else{
            writer.append(columnDef.getColId()).writeSpace();
        }
    }
}
