/*
 * Builds a SqlDeclareStmt from a MySQL DECLARE statement. Only variable declarations are
 * converted: the variable names, the optional data type through DataTypeVisitor and the optional
 * DEFAULT expression through ExpressionVisitor. DECLARE CONDITION, CURSOR and HANDLER stop parsing
 * with a DSC_NOT_SUPPORT ParserRuntimeException.
 */
package com.huawei.hwclouds.scs.mysql.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.scs.mysql.parser.MySqlParser;
import com.huawei.hwclouds.scs.sql.nodes.SqlDeclareStmt;
import com.huawei.hwclouds.scs.sql.nodes.SqlDeclareVariable;

import java.util.ArrayList;
import java.util.List;

public class SqlDeclareStmtVisitor extends AbstractVisitor<SqlDeclareStmt> {
    /**
     * The single result for this visitor; visitDeclareVariable sets its variable and returns it.
     */
    private final SqlDeclareStmt result = new SqlDeclareStmt();

    @Override
    protected SqlDeclareStmt defaultResult() {
        return result;
    }

    @Override
    public SqlDeclareStmt visitDeclareVariable(MySqlParser.DeclareVariableContext ctx) {
        SqlDeclareVariable sqlDeclareVariable = new SqlDeclareVariable();
        List<String> uidlist = new ArrayList<>();
        // Names are collected in source order, so DECLARE a, b INT gives ["a", "b"] sharing one
        // type and one default.
        for (int j = 0; j < ctx.uidList().uid().size(); j++) {
            uidlist.add(ctx.uidList().uid().get(j).getText());
        }
        sqlDeclareVariable.setUidList(uidlist);
        if (ctx.dataType() != null) {
            sqlDeclareVariable.setDataType(new DataTypeVisitor().visit(ctx.dataType()));
        }
        // The default expression is parsed only when the DEFAULT keyword is present; otherwise it
        // stays unset.
        if (ctx.DEFAULT() != null) {
            sqlDeclareVariable.setExpression(new ExpressionVisitor().visit(ctx.expression()));
        }
        result.setSqlDeclareVariable(sqlDeclareVariable);
        return defaultResult();
    }

    @Override
    public SqlDeclareStmt visitDeclareCondition(MySqlParser.DeclareConditionContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "declare condition");
    }

    @Override
    public SqlDeclareStmt visitDeclareCursor(MySqlParser.DeclareCursorContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "declare cursor");
    }

    @Override
    public SqlDeclareStmt visitDeclareHandler(MySqlParser.DeclareHandlerContext ctx) {
        throw new ParserRuntimeException(ParserExceptionDef.DSC_NOT_SUPPORT, "declare handler");
    }
}
