/*
 * Writes a predicate for the DWS dialect by delegating to whichever specific predicate node it
 * holds: IN, IS NULL, binary or subquery comparison, BETWEEN, SOUNDS LIKE, LIKE, REGEXP,
 * expression atom or JSON MEMBER OF. This class writes no text of its own.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlPredicate;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * convert the sqlNode SqlPredicate
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlPredicate.class)
public class SqlPredicateUnParser implements UnParser<SqlPredicate> {
    /**
     * convert SqlPredicate
     *
     * @param sqlNode SqlNode
     * @param writer a writer to store the processed elements.
     * @param context the context of programming
     */
    @Override
    public void unparse(SqlPredicate sqlNode, SqlWriter writer, UnParserContext context) {
        // The checks run in a fixed order and the first non-null predicate wins. If more than one
        // is set, the later ones are never written. When none is set, nothing is written.
        if (sqlNode.getSqlInPredicate() != null) {
            sqlNode.getSqlInPredicate().unparse(writer, context);
        } else if (sqlNode.getSqlIsNullPredicate() != null) {
            sqlNode.getSqlIsNullPredicate().unparse(writer, context);
        } else if (sqlNode.getSqlBinaryComparisonPredicate() != null) {
            sqlNode.getSqlBinaryComparisonPredicate().unparse(writer, context);
        } else if (sqlNode.getSqlSubqueryComparisonPredicate() != null) {
            sqlNode.getSqlSubqueryComparisonPredicate().unparse(writer, context);
        } else if (sqlNode.getSqlBetweenPredicate() != null) {
            sqlNode.getSqlBetweenPredicate().unparse(writer, context);
        } else if (sqlNode.getSqlSoundsLikePredicate() != null) {
            sqlNode.getSqlSoundsLikePredicate().unparse(writer, context);
        } else if (sqlNode.getSqlLikePredicate() != null) {
            sqlNode.getSqlLikePredicate().unparse(writer, context);
        } else if (sqlNode.getSqlRegexpPredicate() != null) {
            sqlNode.getSqlRegexpPredicate().unparse(writer, context);
        } else if (sqlNode.getSqlExpressionAtomPredicate() != null) {
            sqlNode.getSqlExpressionAtomPredicate().unparse(writer, context);
        } else if (sqlNode.getSqlJsonMemberOfPredicate() != null) {
            sqlNode.getSqlJsonMemberOfPredicate().unparse(writer, context);
        }
    }
}
