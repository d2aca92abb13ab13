/*
 * Writes a LIKE source-table clause: the keyword, the table name, and each like option in list
 * order. Options are written as raw text, each preceded by a space.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.TableLikeClause;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TableLikeClause.class)
public class TableLikeClauseUnParser implements UnParser<TableLikeClause> {
    @Override
    public void unParse(TableLikeClause sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("LIKE").writeSpace().append(sqlNode.getTableName());
        if (sqlNode.getTableLikeOptionList()!=null && !sqlNode.getTableLikeOptionList().isEmpty()){
            // For example, table t with options a and b gives "LIKE t a b"; a null or empty option
            // list leaves just "LIKE t".
            sqlNode.getTableLikeOptionList().forEach(option->writer.writeSpace().append(option));
        }
    }
}
