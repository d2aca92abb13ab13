/*
 * Turns one dotted part of an element reference into a GeneralElementPart: the optional character
 * set name, the identifier texts, an optional link name and, when parentheses follow, the function
 * arguments and KEEP clause. Conversion stops with a ParserRuntimeException as soon as an
 * identifier is ORA_HASH.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.model.FunctionArgument;
import com.huawei.hwclouds.migration.oracle.model.GeneralElementPart;
import com.huawei.hwclouds.migration.oracle.model.KeepClause;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

public class GeneralElementPartVisitor extends AbstractVisitor<GeneralElementPart> {
    private GeneralElementPart generalElementPart;

    {
        generalElementPart = new GeneralElementPart();
    }

    @Override
    protected GeneralElementPart defaultResult() {
        return generalElementPart;
    }

    @Override
    public GeneralElementPart visitGeneralElementPart(OracleParser.GeneralElementPartContext ctx) {
        if (ctx.charSetName() != null) {
            generalElementPart.setCharSetName(ctx.charSetName().getText());
        }
        List<String> idExpressionList = new ArrayList<>();
        for (int i = 0; i < ctx.idExpression().size(); i++) {
            // The match ignores case, so ora_hash, ORA_HASH and Ora_Hash all throw; identifiers
            // collected before it are never stored on the part.
            if (ctx.idExpression(i).getText().equalsIgnoreCase("ora_hash")) {
                throw new ParserRuntimeException("ORA_HASH IS NOT SUPPORT TO CONVERT");
            }
            idExpressionList.add(ctx.idExpression(i).getText());
        }

        generalElementPart.setIdExpressionList(idExpressionList);
        if (ctx.linkName() != null) {
            generalElementPart.setLinkName(ctx.linkName().getText());
        }
        // Arguments and KEEP are only read inside the parentheses branch; empty parentheses still
        // set the bracket flag, so a call like f() keeps its brackets.
        if (ctx.LEFT_PAREN() != null){
            generalElementPart.setExistBrackets(true);
            if (ctx.functionArgument() != null) {
                generalElementPart.setFunctionArgument(new FunctionArgumentVisitor().visit(ctx.functionArgument()));
            }
            if(ctx.keepClause() != null){
                generalElementPart.setKeepClause(new KeepClauseVisitor().visit(ctx.keepClause()));
            }
        }
        return defaultResult();
    }
}
