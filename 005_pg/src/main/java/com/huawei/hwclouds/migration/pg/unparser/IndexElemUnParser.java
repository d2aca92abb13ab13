/*
 * Writes one element of an index definition for SqlDialect.DWS. First comes one of three exclusive
 * forms, then any options in a fixed order: collation, operator class, storage parameters,
 * direction and nulls ordering. Storage parameters are written through the helper shared with
 * IndexStmtUnParser.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.IndexElem;
import com.huawei.hwclouds.migration.pg.nodes.IndexElemOptions;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * Writes one index column, function or bracketed expression with its collation, operator class
 * and ordering.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = IndexElem.class)
public class IndexElemUnParser implements UnParser<IndexElem> {
    @Override
    public void unParse(IndexElem sqlNode, SqlWriter writer, UnParserContext context) {
        // Column id is checked first, then function call, and only then a general expression.
        if (sqlNode.getColId() != null) {
            writer.append(sqlNode.getColId());
        } else if (sqlNode.getFuncExprWindowless() != null) {
            sqlNode.getFuncExprWindowless().unParse(writer, context);
        } else {
            // PostgreSQL syntax requires a general index expression to be parenthesised; a bare
            // column or function call does not need this.
            writer.append("(");
            sqlNode.getExpression().unParse(writer, context);
            writer.append(")");
        }
        IndexElemOptions options = sqlNode.getIndexElemOptions();
        // With no options the element ends right after its column or expression.
        if (options == null) {
            return;
        }
        if (options.getOptCollate() != null) {
            writer.append(" COLLATE ").append(options.getOptCollate());
        }
        // An empty string is skipped as well as null, so an empty value adds no stray space.
        if (options.getAnyName() != null && !options.getAnyName().isEmpty()) {
            writer.writeSpace().append(options.getAnyName());
        }
        if (options.getRelOptions() != null) {
            writer.writeSpace();
            IndexStmtUnParser.unParseStorageParameters(options.getRelOptions(), writer, context);
        }
        // For example, colId "name" with collation "\"C\"" and direction "DESC" prints: name
        // COLLATE "C" DESC.
        if (options.getOptAscDesc() != null && !options.getOptAscDesc().isEmpty()) {
            writer.writeSpace().append(options.getOptAscDesc());
        }
        if (options.getOptNullsOrder() != null) {
            writer.writeSpace().append(options.getOptNullsOrder());
        }
    }
}
