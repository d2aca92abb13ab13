/*
 * Rebuilds a CREATE TRIGGER statement as text from a parsed trigger node. It appends each clause
 * in SQL order to the shared writer: name, action time, the events joined by OR, ON target, the
 * FOR EACH clause, then EXECUTE and the called function with its arguments. Output ends at the
 * closing parenthesis with no trailing space.
 */
package com.huawei.hwclouds.migration.pg.unparser;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.nodes.CreateTriggerEvent;
import com.huawei.hwclouds.migration.pg.nodes.CreateTriggerStmt;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

import java.util.List;

/**
 * CreateTriggerStmtUnParser
 *
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = CreateTriggerStmt.class)
public class CreateTriggerStmtUnParser implements UnParser<CreateTriggerStmt> {
  @Override
  public void unParse(CreateTriggerStmt sqlNode, SqlWriter writer, UnParserContext context) {
    writer.append("CREATE TRIGGER").writeSpace();
    writer.append(sqlNode.getTriggerName()).writeSpace();
    writer.append(sqlNode.getTriggerActionTime()).writeSpace();
    List<CreateTriggerEvent> triggerEventList = sqlNode.getTriggerEvents();
    int size = triggerEventList.size();
    // An empty event list writes nothing between the action time and ON.
    for (int i = 0; i < size; i++) {
      CreateTriggerEvent triggerEvent = triggerEventList.get(i);
      writer.append(triggerEvent.getTriggerEvent()).writeSpace();
      // A column list is written only when it is non-null and non-empty, joined by commas with no
      // spaces: columns a and b give "a,b ".
      if (triggerEvent.getColumnList() != null && !triggerEvent.getColumnList().isEmpty()) {
        writer.append(String.join(",", triggerEvent.getColumnList())).writeSpace();
      }
      // OR goes between events and never after the last one. For events INSERT and UPDATE, i=0
      // writes "INSERT OR " and i=1 writes "UPDATE ", giving "INSERT OR UPDATE ".
      if (i != size - 1) {
        writer.append("OR").writeSpace();
      }
    }
    writer.append("ON").writeSpace();
    writer.append(sqlNode.getTargetName()).writeSpace();
    writer.append("FOR EACH").writeSpace().append(sqlNode.getTriggerForType()).writeSpace();
    writer.append("EXECUTE").writeSpace();
    writer.append(sqlNode.getFunctionOrProcedure()).writeSpace();
    writer.append(sqlNode.getFuncName()).append("(");
    // Null arguments still leave empty parentheses, so the call reads name().
    if (sqlNode.getFuncNameArgs() != null) {
      String funcNameArgs = String.join(",", sqlNode.getFuncNameArgs());
      writer.append(funcNameArgs);
    }
    writer.append(")");
  }

}
