/*
 * Writes a DECLARE for either a handler or a named condition, then FOR, the SQLSTATE
 * specifications or else the plain condition names, and finally an optional action statement after
 * a space.
 */
package com.huawei.hwclouds.migration.td.unparser;

import com.huawei.hwclouds.migration.td.UnParser;
import com.huawei.hwclouds.migration.td.UnParserAnnotation;
import com.huawei.hwclouds.migration.td.UnParserContext;
import com.huawei.hwclouds.migration.td.nodes.ConditionHandler;
import com.huawei.hwclouds.migration.td.util.SqlDialect;
import com.huawei.hwclouds.migration.td.writer.SqlWriter;

/**
 * ConditionHandlerUnParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ConditionHandler.class)
public class ConditionHandlerUnParser implements UnParser<ConditionHandler> {

    @Override
    public void unParse(ConditionHandler sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("DECLARE").writeSpace();
        // A non-null handler type selects "DECLARE type HANDLER"; otherwise the condition name is
        // used, giving "DECLARE name CONDITION".
        if (sqlNode.getHandlerType() != null) {
            writer.append(sqlNode.getHandlerType()).writeSpace().append("HANDLER");
        } else {
            writer.append(sqlNode.getConditionName()).writeSpace().append("CONDITION");
        }
        writer.writeSpace().append("FOR").writeSpace();
        // SQLSTATE specifications take priority over the condition list; if both are null or
        // empty, nothing follows FOR.
        if (sqlNode.getSqlStateSpecificationSqlNodeList() != null
                && !sqlNode.getSqlStateSpecificationSqlNodeList().isEmpty()) {
            sqlNode.getSqlStateSpecificationSqlNodeList().unParse(writer, context);
        } else if (sqlNode.getForConditionList() != null && !sqlNode.getForConditionList().isEmpty()) {
            // Names are joined with a bare comma and no space, e.g. "a,b".
            writer.append(String.join(",", sqlNode.getForConditionList()));
        }
        // The action statement unparses itself, so a body of any node type ends up after the
        // condition list.
        if (sqlNode.getHandlerActionStatement() != null) {
            writer.writeSpace();
            sqlNode.getHandlerActionStatement().unParse(writer, context);
        }
    }
}
