/*
 * Writes one element of a table definition by delegating to whichever child is set. It checks the
 * column definition first, then the table constraint, then the LIKE clause. Only the first
 * non-null child is written, and nothing is written when all three are null.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ColumnDef;
import com.huawei.hwclouds.migration.pg.nodes.TableElement;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TableElement.class)
public class TableElementUnParser implements UnParser<TableElement> {
    @Override
    public void unParse(TableElement sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getColumnDef() != null) {
            sqlNode.getColumnDef().unParse(writer, context);
        } else if (sqlNode.getTableconstraint() != null) {
            sqlNode.getTableconstraint().unParse(writer, context);
        }else if (sqlNode.getTableLikeClause()!=null){
            sqlNode.getTableLikeClause().unParse(writer,context);
        }
    }

    /**
     * Writes a column identifier followed by a space. Any case-insensitive match of group, such as
     * GROUP, is replaced by the lowercase double-quoted "group"; every other identifier is written
     * verbatim.
     */
    private void keyWordProcess(ColumnDef columnDef, SqlWriter writer) {
        if (columnDef.getColId().equalsIgnoreCase("group")) {
            writer.append("\"").append("group").append("\"").writeSpace();
        } else {
            writer.append(columnDef.getColId()).writeSpace();
        }
    }
}
