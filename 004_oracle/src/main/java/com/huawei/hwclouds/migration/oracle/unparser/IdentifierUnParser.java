/*
 * Writes an identifier, always wrapped in double quotes. Surrounding spaces and existing double
 * quotes are removed first. The name is then lowercased unless the table.create.inSensitive
 * setting read from param.config.flag is other than true; "true" is passed as the fallback value.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.util.ConfigUtil;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.Locale;

/**
 * 标识符转换器
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Identifier.class)
public class IdentifierUnParser implements UnParser<Identifier> {
    @Override
    public void unParse(Identifier sqlNode, SqlWriter writer, UnParserContext context) {
        // With the setting on, an input of Emp comes out as "emp". With it off, the name keeps its
        // case as Emp, still inside quotes.
        String identifier = sqlNode.getIdentifier().trim();
        // 去双引号
        identifier = QuoteUtils.removeDoubleQuote(identifier);
        ConvertConfig configForCase = writer.getConfig("param.config.flag");
        // 按配置决定是否转为小写,结果始终加双引号
        if (ConfigUtil.getConfigValue(configForCase, "table.create.inSensitive",
                "true").equalsIgnoreCase("true")) {
            // Locale.US keeps the lowercasing independent of the default locale.
            writer.append(QuoteUtils.addDoubleQuote(identifier.toLowerCase(Locale.US)));
        } else {
            // 不转换大小写
            writer.append(QuoteUtils.addDoubleQuote(identifier));
        }

    }
}
