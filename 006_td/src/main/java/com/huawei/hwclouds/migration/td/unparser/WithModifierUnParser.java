/*
 * Writes a DWS WITH modifier as the keyword WITH and a space. Each modifier in the list then
 * prints itself, in list order, through its own unParse.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.Modifier;
import com.huawei.hwclouds.migration.td.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.td.nodes.WithModifier;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = WithModifier.class)
public class WithModifierUnParser implements UnParser<WithModifier> {

    @Override
    public void unParse(WithModifier sqlNode, SqlWriter writer, UnParserContext context) {
        // The trailing space is part of the literal, so it is written even when the list is empty.
        writer.append("WITH ");
        SqlNodeList<Modifier> modifierList = sqlNode.getModifierList();
        // Modifiers are written back to back with no separator, so an empty list yields just "WITH
        // ".
        for (int i = 0; i < modifierList.getNodes().size(); i ++) {
            modifierList.getNodes().get(i).unParse(writer, context);
        }
    }
}
