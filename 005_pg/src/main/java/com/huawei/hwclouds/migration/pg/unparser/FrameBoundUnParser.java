/*
 * Writes one bound of a window frame. The bound comes first, taken from an unbounded keyword, a
 * current-row keyword or a value expression in that order of preference, and an optional direction
 * word follows.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.FrameBound;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = FrameBound.class)
public class FrameBoundUnParser implements UnParser<FrameBound> {
    @Override
    public void unParse(FrameBound sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getUnbounded() != null) {
            writer.append(sqlNode.getUnbounded());
        } else if (sqlNode.getCurrentRow() != null) {
            writer.append(sqlNode.getCurrentRow());
        } else if ( sqlNode.getValue()!= null) {
            sqlNode.getValue().unParse(writer, context);
        }
        // The direction is appended after a space whichever bound form was written, so a value 3
        // with PRECEDING yields "3 PRECEDING". When no bound form is set, the output starts with
        // that space.
        if (sqlNode.getPrecedingOrFollowing() != null) {
            writer.writeSpace().append(sqlNode.getPrecedingOrFollowing());
        }
    }
}
