/*
 * Turns a parsed CREATE TRIGGER statement into a CreateTriggerStmt node. It copies the trigger
 * name, the timing, every event, the target, the FOR spec, and the called function with its
 * arguments. Most values are raw token text; only the target name goes through
 * QualifiedNameVisitor. The visitor owns one result object, which visitCreatetrigstmt fills and
 * returns, so one instance serves one statement.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.util.CommonUtils;
import com.huawei.hwclouds.migration.pg.nodes.CreateTriggerEvent;
import com.huawei.hwclouds.migration.pg.nodes.CreateTriggerStmt;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class CreateTriggerStmtVisitor extends AbstractVisitor<CreateTriggerStmt> {
    private final CreateTriggerStmt result = new CreateTriggerStmt();

    @Override
    protected CreateTriggerStmt defaultResult() {
        return result;
    }

    @Override
    public CreateTriggerStmt visitCreatetrigstmt(PostgreSQLParser.CreatetrigstmtContext ctx) {
        //TriggerName
        result.setTriggerName(ctx.name().getText());

        //TriggerActionTime
        result.setTriggerActionTime(CommonUtils.getText(ctx.triggeractiontime()));

        //TriggerEvent
        List<CreateTriggerEvent> triggerEvents = new ArrayList<>();
        // Each event gets its own CreateTriggerEvent, in source order, and only an event with a
        // column list carries columns.
        for (PostgreSQLParser.TriggeroneeventContext triggeroneeventContext : ctx.triggerevents().triggeroneevent()) {
            CreateTriggerEvent createTriggerEvent = new CreateTriggerEvent();
            if (triggeroneeventContext.columnlist() != null) {
                // ANTLR's getText joins tokens without whitespace, so the keyword pair is rebuilt
                // with a space. For example, "UPDATE OF a, b" yields the event "UPDATE OF" and the
                // columns ["a", "b"].
                createTriggerEvent.setTriggerEvent(triggeroneeventContext.UPDATE().getText() + " " + triggeroneeventContext.OF().getText());
                List<String> columnList = new ArrayList<>();
                triggeroneeventContext.columnlist().columnElem().forEach(columnElemContext -> columnList.add(columnElemContext.getText()));
                createTriggerEvent.setColumnList(columnList);
            } else {
                // Events without a column list, such as INSERT or DELETE, keep their whole matched
                // text.
                createTriggerEvent.setTriggerEvent(triggeroneeventContext.getText());
            }
            triggerEvents.add(createTriggerEvent);
        }
        result.setTriggerEvents(triggerEvents);

        //TargetName
        result.setTargetName(QualifiedNameVisitor.visitQualifiedNameText(ctx.qualifiedName()));

        //TriggerForType
        result.setTriggerForType(ctx.triggerforspec().triggerfortype().getText());

        //FunctionOrProcedure
        result.setFunctionOrProcedure(ctx.functionOrProcedure().getText());

        //FuncName
        result.setFuncName(ctx.funcName().getText());

        //FuncNameArgs
        if (ctx.triggerfuncargs() != null && ctx.triggerfuncargs().triggerfuncarg() != null && !ctx.triggerfuncargs().triggerfuncarg().isEmpty()) {
            // Arguments are set only when at least one is present. A call with empty parentheses
            // leaves funcNameArgs unset rather than holding an empty list.
            List<String> funcNameArgs = new ArrayList<>();
            ctx.triggerfuncargs().triggerfuncarg().forEach(triggerfuncargContext -> funcNameArgs.add(triggerfuncargContext.getText()));
            result.setFuncNameArgs(funcNameArgs);
        }

        return defaultResult();
    }
}
