/*
 * Writes CREATE [OR REPLACE] [no-force clause] [editioning clause] VIEW, then the view name and
 * its query. The two optional clauses are copied as their text, each followed by a space.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.CreateView;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * The CreateViewUnParser Class
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateView.class)
public class CreateViewUnParser implements UnParser<CreateView> {
    @Override
    public void unParse(CreateView sqlNode, SqlWriter writer, UnParserContext context) {
        // CREATE [OR REPLACE] [NO FORCE][EDITIONING ][ VIEW] 视图名称 (column_name1, column_name2[...]) AS SELECT语句;
        writer.append("CREATE ");
        if (sqlNode.isExistReplace()) {
            writer.append("OR REPLACE ");
        }
        if (sqlNode.getNoForceClause() != null) {
            writer.append(sqlNode.getNoForceClause()).writeSpace(1);
        }
        if (sqlNode.getEditioningClause() != null) {
            writer.append(sqlNode.getEditioningClause()).writeSpace(1);
        }
        writer.append("VIEW ");
        sqlNode.getTableviewName().unParse(writer, context);
        // "AS " follows the name's output directly, with no space written here. The select
        // statement is always unparsed, so a view node is expected to carry one.
        writer.append("AS ");
        sqlNode.getSelectOnlyStatement().unParse(writer, context);
    }
}
