/*
 * Writes an argument through its own unParse, followed by the RESPECT or IGNORE NULLS text when
 * the argument has one.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.ArgumentWithRes;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * ArgumentWithRes Class
 */


@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ArgumentWithRes.class)
public class ArgumentWithResUnParser implements UnParser<ArgumentWithRes> {
    @Override
    public void unParse(ArgumentWithRes sqlNode, SqlWriter writer, UnParserContext context) {
        // The inner argument must not be null, since it is used without a check.
        sqlNode.getArgument().unParse(writer, context);
        if (sqlNode.getRespectOrIgnoreNulls() != null) {
            // The nulls clause is appended as stored, with a trailing space.
            writer.append(sqlNode.getRespectOrIgnoreNulls()).writeSpace(1);
        }
    }
}
