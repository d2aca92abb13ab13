/*
 * Writes a table element as an optional charset prefix followed by its identifier parts joined
 * with dots.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.TableElement;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = TableElement.class)
public class TableElementUnParser implements UnParser<TableElement> {
    @Override
    public void unParse(TableElement sqlNode, SqlWriter writer, UnParserContext context) {
        // The charset becomes an underscore prefix plus a space, so charset utf8 with parts [t, c]
        // gives "_utf8 t.c".
        if (sqlNode.getCharsetName() != null) {
            writer.append("_").append(sqlNode.getCharsetName())
                    .writeSpace(1);
        }
        List<String> idExpressions = sqlNode.getIdExpressions();
        // A dot goes only between parts, never after the last one; an empty list writes nothing
        // after the prefix.
        for (int i = 0; i < idExpressions.size(); i++) {
            writer.append(idExpressions.get(i));
            if (i != idExpressions.size() - 1) {
                writer.append(".");
            }
        }
    }
}
