/*
 * Writes a column element of a table function. It emits the column identifier, then an optional
 * type and an optional COLLATE name, each preceded by a space, for example "id int COLLATE c".
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.TableFuncElement;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TableFuncElement.class)
public class TableFuncElementUnParser implements UnParser<TableFuncElement> {
    @Override
    public void unParse(TableFuncElement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append(sqlNode.getColId());
        if (sqlNode.getTypeName() != null) {
            writer.writeSpace();
            sqlNode.getTypeName().unParse(writer, context);
        }
        // The collation name is appended as raw text rather than rendered as a child node.
        if (sqlNode.getCollate() != null) {
            writer.writeSpace().append("COLLATE").writeSpace()
                    .append(sqlNode.getCollate());
        }
    }
}
