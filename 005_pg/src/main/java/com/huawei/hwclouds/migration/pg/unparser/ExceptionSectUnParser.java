/*
 * Writes a PL block's EXCEPTION section: the keyword, then each handler unparsed by its own node,
 * with a line break after each one.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ExceptionSect;
import com.huawei.hwclouds.migration.pg.nodes.ProcException;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ExceptionSect.class)
public class ExceptionSectUnParser implements UnParser<ExceptionSect> {
    @Override
    public void unParse(ExceptionSect sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("EXCEPTION").writeSpace();
        int size = sqlNode.getProcExceptions().size();
        // An empty handler list leaves only "EXCEPTION " in the output.
        for (int i = 0; i < size; i++) {
            sqlNode.getProcExceptions().get(i).unParse(writer, context);
            writer.newLine();
        }
    }
}
