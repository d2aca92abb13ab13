/*
 * Writes a default value clause as the node's default form text, one space, and then the default
 * expression.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.DefaultValuePart;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * 默认值定义转换
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DefaultValuePart.class)
public class DefaultValuePartUnParser implements UnParser<DefaultValuePart> {

    @Override
    public void unParse(DefaultValuePart sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        // The form text is copied unchanged, and the expression is unparsed without a null check,
        // so it must be present.
        writer.append(sqlNode.getDefaultForm()).writeSpace(1);
        sqlNode.getExpression().unParse(writer, unParserContext);
    }
}
