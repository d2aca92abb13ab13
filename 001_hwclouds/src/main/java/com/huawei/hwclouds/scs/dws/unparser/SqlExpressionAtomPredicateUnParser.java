/*
 * Writes an atom predicate, first any variable assignment and then the atom itself. Unlike the
 * DROP unparsers, it never calls sqlEnd, because it renders only part of an expression.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlExpressionAtomPredicate;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * SqlExpressionAtomPredicate unparser
 *
 */
@UnParserAnnotation(sqlnode = SqlExpressionAtomPredicate.class, dialect = SqlDialect.DWS)
public class SqlExpressionAtomPredicateUnParser implements UnParser<SqlExpressionAtomPredicate> {
    @Override
    public void unparse(SqlExpressionAtomPredicate expressionAtomPredicate, SqlWriter writer, UnParserContext context) {
        // With variable x and an atom that renders 1, the output is @ x 1.
        if (expressionAtomPredicate.getVarAssign() != null) {
            writer.append("@").writeSpace(1);
            writer.append(expressionAtomPredicate.getVarAssign()).writeSpace(1);
        }
        // If both parts are null, nothing is written.
        if (expressionAtomPredicate.getSqlExpressionAtom() != null) {
            expressionAtomPredicate.getSqlExpressionAtom().unparse(writer, context);
        }
    }
}
