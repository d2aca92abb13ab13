/*
 * Writes a PL/SQL anonymous block in DWS form: an optional DECLARE section, BEGIN, each statement,
 * an optional EXCEPTION section with its handlers, then "END; ". A "/" and a new line follow when
 * the parsed block had one.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AnonymousBlock;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Anonymous Block Statement Class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AnonymousBlock.class)
public class AnonymousBlockUnParser implements UnParser<AnonymousBlock> {
    @Override
    public void unParse(AnonymousBlock sqlNode, SqlWriter writer, UnParserContext context) {
        // DECLARE is written only when a declaration sequence exists.
        if (sqlNode.getSeqOfDeclareSpecs() != null) {
            writer.append("DECLARE ");
            sqlNode.getSeqOfDeclareSpecs().unParse(writer, context);
        }
        writer.append("BEGIN ");
        // The statement list must not be null, and statements are written back to back with no
        // separator, so each statement supplies its own terminator and spacing.
        for (int i = 0; i < sqlNode.getSeqOfStatementSqlNodeList().getNodes().size(); i++) {
            sqlNode.getSeqOfStatementSqlNodeList().getNodes().get(i).unParse(writer, context);
        }
        // EXCEPTION is written only when a handler list exists, and handlers follow one another
        // with no separator.
        if (sqlNode.getExceptionHandlerSqlNodeList() != null) {
            writer.append("EXCEPTION ");
            for (int i = 0; i < sqlNode.getExceptionHandlerSqlNodeList().getNodes().size(); i++) {
                sqlNode.getExceptionHandlerSqlNodeList().getNodes().get(i).unParse(writer,
                        context);
            }
        }
        writer.append("END; ");
        // The solidus is written only if the source had one, and then a line break ends the block.
        if (sqlNode.isExistSolidus()) {
            writer.append("/").newLine();
        }
    }
}
