/*
 * Writes the tail of a SET statement for the DWS dialect from a SetRestMore node: either a generic
 * variable assignment, or one of two keyword forms. The GenericSet branch returns early, so the
 * keyword forms are only tried when no GenericSet is present.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.GenericSet;
import com.huawei.hwclouds.migration.pg.nodes.SetRestMore;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = SetRestMore.class)
public class SetRestMoreUnParser implements UnParser<SetRestMore> {
    @Override
    public void unParse(SetRestMore sqlNode, SqlWriter writer, UnParserContext context) {
        if (sqlNode.getGenericSet() != null) {
            GenericSet inner = sqlNode.getGenericSet();
            // Emits the name, the keyword and a comma-separated value list; e.g. name x, keyword
            // TO and values [a, b] give "x TO a, b".
            writer.append(inner.getVarName()).writeSpace().append(inner.getKeyWord()).writeSpace();
            for (int i = 0; i < inner.getVarList().size();i++) {
                writer.append(inner.getVarList().get(i));
                if (i != inner.getVarList().size() - 1) {
                    writer.append(", ");
                }
            }
            return;
        }
        // 若关键词是FROM CURRENT
        if ("FROM CURRENT".equalsIgnoreCase(sqlNode.getKeyWord())) {
            writer.append(sqlNode.getValue()).writeSpace().
                    append(sqlNode.getKeyWord()).writeSpace();
        } else if ("SCHEMA".equalsIgnoreCase(sqlNode.getKeyWord())) {
            // SCHEMA is rewritten as an assignment to CURRENT_SCHEMA, e.g. value s gives
            // "CURRENT_SCHEMA = s ".
            writer.append("CURRENT_SCHEMA = ");
            writer.append(sqlNode.getValue()).writeSpace();
        }
    }
}
