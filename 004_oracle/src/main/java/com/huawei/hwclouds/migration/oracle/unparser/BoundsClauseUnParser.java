/*
 * Writes FORALL bounds for DWS from a BoundsClause built by BoundsClauseVisitor. A collection name
 * from INDICES OF or an index name from VALUES OF throws DSC_NOT_SUPPORT with the FORALL and
 * keyword arguments.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.BoundsClause;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Writes the bounds of FORALL as lower .. upper; INDICES OF and VALUES OF have no DWS form and
 * fail the statement.
 *
 * @see BoundsClause
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = BoundsClause.class)
public class BoundsClauseUnParser implements UnParser<BoundsClause> {
    @Override
    public void unParse(BoundsClause sqlNode, SqlWriter writer, UnParserContext context) {
        // Both checks run before any output, so a refused clause leaves nothing partial in the
        // writer.
        if (sqlNode.getCollectionName() != null) {
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "FORALL", "INDICES OF");
        }
        if (sqlNode.getIndexName() != null) {
            throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "FORALL", "VALUES OF");
        }
        // Only the range form gets here, and it reads both bounds; for example lower 1 and upper n
        // are written as 1 .. n.
        sqlNode.getLowerBound().unParse(writer, context);
        writer.append(" .. ");
        sqlNode.getUpperBound().unParse(writer, context);
    }
}
