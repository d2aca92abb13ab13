/*
 * Writes one exception handler of a procedural block: WHEN, its conditions joined by OR, THEN, and
 * then each handler statement followed by the writer's statement terminator.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.ProcCondition;
import com.huawei.hwclouds.migration.pg.nodes.ProcException;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

/**
 * 节点 ProcException 解析器
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = ProcException.class)
public class ProcExceptionUnParser implements UnParser<ProcException> {
    @Override
    public void unParse(ProcException sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("WHEN").writeSpace();
        for (int i = 0; i < sqlNode.getProcConditions().size(); i++) {
            ProcCondition procCondition = sqlNode.getProcConditions().get(i);
            // A condition is written by name when it has an identifier; otherwise its SQLSTATE
            // code is written by its own node. A condition with neither writes nothing, but OR may
            // still follow it.
            if (procCondition.getIdentifier() != null) {
                writer.append(procCondition.getIdentifier()).writeSpace();
            } else {
                if (procCondition.getSqlState() != null) {
                    writer.append("SQLSTATE").writeSpace();
                    procCondition.getSqlState().unParse(writer, context);
                    writer.writeSpace();
                }
            }
            // OR goes between conditions but not after the last one, so two named conditions a and
            // b give WHEN a OR b THEN.
            if (i != sqlNode.getProcConditions().size() - 1) {
                writer.append("OR").writeSpace();
            }
        }
        writer.append("THEN").writeSpace();
        sqlNode.getProcStmtList().forEach(node -> {
            node.unParse(writer, context);
            writer.sqlEnd();
        });
    }
}
