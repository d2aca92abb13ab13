/*
 * Converts a trigger node into the two DWS statements a trigger needs: a PL/pgSQL function
 * returning TRIGGER, then a CREATE TRIGGER ... FOR EACH ROW that runs it. The function name is
 * built once from the trigger time, event and table and written into both statements. Variables
 * from the routine body's block statement fill the DECLARE section, and the body is unparsed
 * between BEGIN and END. The row returned depends on the event.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateTrigger;
import com.huawei.hwclouds.scs.sql.nodes.SqlDeclareVariable;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;
import java.util.Locale;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCreateTrigger.class)
public class SqlCreateTriggerUnParser implements UnParser<SqlCreateTrigger> {
    @Override
    public void unparse(SqlCreateTrigger sqlNode, SqlWriter writer, UnParserContext context) {
        // The function comes first because CREATE TRIGGER must name an existing function that
        // returns TRIGGER.
        writer.append("CREATE").writeSpace(1).append("FUNCTION")
            .writeSpace(1);

        StringBuilder stringBuilder = new StringBuilder();
        // Name built from lowercased time, event and table, with a dot as an underscore, e.g.
        // BEFORE, INSERT, db.t1 gives tri_before_insert_db_t1_func(); the same string is reused in
        // EXECUTE PROCEDURE, so both statements match. These three getters must be non-null here.
        String triggerName = stringBuilder.append("tri_").append(sqlNode.getTriggerTime().toLowerCase(Locale.ROOT))
            .append("_").append(sqlNode.getTriggerEvent().toLowerCase(Locale.ROOT))
            .append("_").append(sqlNode.getTableName().replace("`", "").replace('.', '_').toLowerCase(Locale.ROOT))
            .append("_func()").toString();
        writer.append(triggerName).writeSpace(1).append("RETURNS")
            .writeSpace(1).append("TRIGGER").writeSpace(1);
        writer.append("AS");
        writer.newLine();
        writer.append("$$");
        writer.newLine();
        // DECLARE is written even when there are no variables, leaving an empty declaration
        // section.
        writer.append("DECLARE").writeSpace(1);
        // Declarations are read only from a block-statement body, so a body made of one statement
        // declares nothing.
        if ((sqlNode.getSqlRoutineBody() != null) && (sqlNode.getSqlRoutineBody().getBlockStatement() != null)) {
            List<SqlDeclareVariable> variables = sqlNode.getSqlRoutineBody().getBlockStatement().getSqlDeclareVariables();
            if (variables != null) {
                for (int i = 0; i < variables.size(); i++) {
                    // Several names sharing one declaration each get their own declaration with
                    // the type and value.
                    for (int j = 0; j < variables.get(i).getUidList().size(); j++) {
                        writer.append(variables.get(i).getUidList().get(j)).writeSpace(1);
                        // With no data type the name is followed only by spaces, unlike
                        // SqlDeclareVariableUnParser, which falls back to TEXT.
                        if (variables.get(i).getDataType() != null) {
                            writer.append(variables.get(i).getDataType().getTypeName().getName());
                        }
                        if (variables.get(i).getExpression() != null) {
                            writer.writeSpace(1).append(":=")
                                .writeSpace(1);
                            variables.get(i).getExpression().unparse(writer, context);
                        }
                        // Each declaration ends with a space and a semicolon, all on one line,
                        // e.g. v1 INT ; v2 INT ;.
                        writer.writeSpace(1).append(";");
                    }
                }
            }
        }
        writer.newLine();
        writer.append("BEGIN");
        writer.newLine();
        // A block body takes precedence over a single statement, and only the block is followed by
        // a new line.
        if (sqlNode.getSqlRoutineBody() != null) {
            if (sqlNode.getSqlRoutineBody().getBlockStatement() != null) {
                sqlNode.getSqlRoutineBody().getBlockStatement().unparse(writer, context);
                writer.newLine();
            } else if (sqlNode.getSqlRoutineBody().getSqlStatement() != null) {
                sqlNode.getSqlRoutineBody().getSqlStatement().unparse(writer, context);
            }
        }
        writer.newLine();
        writer.append("RETURN").writeSpace(1);
        // UPDATE returns NEW or OLD according to the node's isNew flag. Any other event writes
        // RETURN with no row.
        if (sqlNode.getTriggerEvent().equalsIgnoreCase("INSERT")) {
            writer.append("NEW");
        } else if (sqlNode.getTriggerEvent().equalsIgnoreCase("DELETE")) {
            writer.append("OLD");
        } else if (sqlNode.getTriggerEvent().equalsIgnoreCase("UPDATE")) {
            if (sqlNode.isNew()) {
                writer.append("NEW");
            } else {
                writer.append("OLD");
            }
        }
        writer.append(";");
        writer.newLine();
        writer.append("END");
        writer.newLine();
        // No statement end or new line is written here, so CREATE TRIGGER follows PLPGSQL;
        // directly.
        writer.append("$$").writeSpace(1).append("LANGUAGE")
            .writeSpace(1).append("PLPGSQL;");

        writer.append("CREATE").writeSpace(1).append("TRIGGER")
            .writeSpace(1);
        if (sqlNode.getFullId() != null) {
            // Back-quotes become double quotes, e.g. `db`.`tr` becomes "db"."tr".
            writer.append(sqlNode.getFullId().replace('`', '"'));
        }
        writer.newLine();
        if (sqlNode.getTriggerTime() != null) {
            writer.writeSpace(1).append(sqlNode.getTriggerTime());
        }

        if (sqlNode.getTriggerEvent() != null) {
            writer.writeSpace(1).append(sqlNode.getTriggerEvent());
        }

        writer.writeSpace(1).append("ON");
        if (sqlNode.getTableName() != null) {
            // Only the quotes change here; the dot kept in the table name is the one the function
            // name turned into an underscore.
            writer.writeSpace(1).append(sqlNode.getTableName().replace('`', '"'));
        }

        writer.writeSpace(1).append("FOR").writeSpace(1)
            .append("EACH").writeSpace(1).append("ROW");

        writer.newLine();
        // triggerName already ends in (), so this reads e.g. EXECUTE PROCEDURE
        // tri_before_insert_db_t1_func().
        writer.append("EXECUTE").writeSpace(1).append("PROCEDURE")
            .writeSpace(1).append(triggerName);
        writer.sqlEnd();
    }
}
