/*
 * Writes the optional element of a COMMENT statement for the DWS dialect, which here is only a
 * function signature with its argument types; if that child is null nothing is written.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CommentOptElement;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * CommentOptElementUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CommentOptElement.class)
public class CommentOptElementUnParser implements UnParser<CommentOptElement> {
    @Override
    public void unParse(CommentOptElement sqlNode, SqlWriter writer, UnParserContext context) {
        // The comment statement unparser calls this between the object keyword and the object
        // name.
        if (sqlNode.getFunctionWithArgTypes() != null) {
            sqlNode.getFunctionWithArgTypes().unParse(writer, context);
        }

    }
}
