/*
 * Writes a function parameter declaration as up to three optional words, each followed by a space,
 * ahead of the parameter's type.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.FuncArg;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FuncArg.class)
public class FuncArgUnParser implements UnParser<FuncArg> {
    @Override
    public void unParse(FuncArg sqlNode, SqlWriter writer, UnParserContext context) {
        // The order is fixed: the getFArgClass text, then the parameter name, then the
        // getSArgClass text, so a class word can appear before or after the name.
        if (sqlNode.getFArgClass() != null) {
            writer.append(sqlNode.getFArgClass()).writeSpace();
        }
        if (sqlNode.getParamName() != null) {
            writer.append(sqlNode.getParamName()).writeSpace();
        }
        if (sqlNode.getSArgClass() != null) {
            writer.append(sqlNode.getSArgClass()).writeSpace();
        }
        // The type is required and is written last with no trailing space.
        sqlNode.getFuncType().unParse(writer, context);
    }

}
