/*
 * Builds a DWS CREATE FUNCTION statement from a function node. The name comes first, with
 * backticks turned into double quotes, then a parameter list of direction, name and type name, an
 * optional RETURN type and AS. A DECLARE section is taken from the body's block statement,
 * followed by BEGIN, the body, an optional RETURN expression and END;, with a closing "/" on its
 * own line. Nested expressions and statements render themselves through their own unparse with the
 * same writer and context.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateFunction;
import com.huawei.hwclouds.scs.sql.nodes.SqlDeclareVariable;
import com.huawei.hwclouds.scs.sql.nodes.SqlProcedureParameter;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;

/**
 * function反解析处理类
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCreateFunction.class)
public class SqlCreateFunctionUnParser implements UnParser<SqlCreateFunction> {

    @Override
    public void unparse(SqlCreateFunction sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("CREATE").writeSpace(1).append("FUNCTION").writeSpace(1);
        // schema.functionname
        if (sqlNode.getFullId() != null) {
            // For example, `db`.`f` becomes "db"."f". Without a full id, the text goes straight
            // from FUNCTION to "(".
            writer.append(sqlNode.getFullId().replace('`', '"'));
        }
        writer.append("(");

        // parameter
        List<SqlProcedureParameter> parameters = sqlNode.getProcedureParameters();
        if (parameters != null) {
            // The comma goes after every index except the last, counted by position, so a null
            // entry writes no parameter but still gets its separator.
            for (int i = 0; i < parameters.size(); i++) {
                if (parameters.get(i) != null) {
                    // Direction and name are written as stored, each followed by a space. A
                    // parameter with no data type leaves just those two, as in "IN x ".
                    writer.append(parameters.get(i).getDirection()).writeSpace(1).append(parameters.get(i).getUid())
                            .writeSpace(1);
                    if (parameters.get(i).getDataType() != null) {
                        writer.append(parameters.get(i).getDataType().getTypeName().getName());
                    }
                }
                if (i != parameters.size() - 1) {
                    writer.append(",").writeSpace(1);
                }
            }
        }
        writer.append(")").newLine();

        // return datatype
        if (sqlNode.getDataType() != null) {
            // Only getTypeName().getName() is written, both here and for parameters and variables.
            writer.append("RETURN").writeSpace(1).append(sqlNode.getDataType().getTypeName().getName());
        }

        writer.writeSpace(1).append("AS").newLine();

        // declare
        if (sqlNode.getSqlRoutineBody() != null && sqlNode.getSqlRoutineBody().getBlockStatement() != null) {
            List<SqlDeclareVariable> variables = sqlNode.getSqlRoutineBody().getBlockStatement()
                    .getSqlDeclareVariables();
            if (variables != null) {
                // DECLARE is written whenever the list is non-null, including when it is empty.
                writer.append("DECLARE").newLine();
                for (int i = 0; i < variables.size(); i++) {
                    // Several names on one declaration each get their own declaration with the
                    // type and value.
                    for (int j = 0; j < variables.get(i).getUidList().size(); j++) {
                        // For example, one declaration of a and b as INT with value 0 gives "a INT
                        // := 0 ;b INT := 0 ;", with no line break between the names.
                        writer.append(variables.get(i).getUidList().get(j)).writeSpace(1);
                        if (variables.get(i).getDataType() != null) {
                            writer.append(variables.get(i).getDataType().getTypeName().getName());
                        }
                        if (variables.get(i).getExpression() != null) {
                            writer.writeSpace(1).append(":=").writeSpace(1);
                            variables.get(i).getExpression().unparse(writer, context);
                        }
                        writer.writeSpace(1).append(";");
                    }
                }
            }
        }
        writer.newLine();
        writer.append("BEGIN");
        writer.newLine();

        // 无论是blockStatement还是sqlStatement都先遍历
        if (sqlNode.getSqlRoutineBody() != null) {
            // The block statement wins when both are present. When the body has no block
            // statement, its plain SQL statement is expected to be non-null.
            if (sqlNode.getSqlRoutineBody().getBlockStatement() != null) {
                sqlNode.getSqlRoutineBody().getBlockStatement().unparse(writer, context);
                writer.newLine();
            } else {
                sqlNode.getSqlRoutineBody().getSqlStatement().unparse(writer, context);
            }
        }
        writer.newLine();

        // RETURN
        if (sqlNode.getSqlExpression() != null) {
            writer.append("RETURN").writeSpace(1);
            sqlNode.getSqlExpression().unparse(writer, context);
            writer.append(";");
        }
        writer.newLine();
        writer.append("END;");
        // The "/" line follows END; as the final line of the function text.
        writer.newLine().append("/");
    }

}
