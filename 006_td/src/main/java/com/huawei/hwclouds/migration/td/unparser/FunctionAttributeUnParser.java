package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.FunctionAttribute;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * CREATE [OR REPLACE] FUNCTION <FUNCTION_NAME>
 * FunctionName ([ParameterName [IN | OUT | INOUT] ParameterType, ...])
 * [RETURNS ][TYPE] [CALLED ON NULL INPUT]  [DETERMINISTIC | NOT DETERMINISTIC] [[EXTERNAL] SECURITY DEFINER]
 *
 * <red>BEGIN</red>
 * <function_body>
 * [RETURN string_literal | corr_name.column_alias | NULL]
 * <red>END;</red>
 *
 * <red>LANGUAGE plpgsql</red>
 * IMMUTABLE | STABLE | VOLATILE ...
 * CALLED ON NULL INPUT | RETURNS NULL ON NULL INPUT
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FunctionAttribute.class)
public class FunctionAttributeUnParser implements UnParser<FunctionAttribute> {
    /**
     * DETERMINISTIC becomes IMMUTABLE and NOT DETERMINISTIC becomes VOLATILE; each attribute keeps
     * a trailing space so the next one can follow it.
     */
    @Override
    public void unParse(FunctionAttribute sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getDeterministic() != null) {
            if (sqlNode.isNot()) {
                writer.append("VOLATILE ");
            } else {
                writer.append("IMMUTABLE ");
            }
        }
        // Only the presence of each value is checked, so any non-null value writes the fixed
        // clause.
        if (sqlNode.getCalled() != null) {
            writer.append("CALLED ON NULL INPUT ");
        }
        if (sqlNode.getReturnsString() != null) {
            writer.append("RETURNS NULL ON NULL INPUT ");
        }
    }
}
