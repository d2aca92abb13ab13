/*
 * Converts a generic DROP statement into a DropStmt. It records the object type keyword, IF
 * EXISTS, an optional name with an ON flag, the dropped objects and the drop behaviour. Within one
 * statement the objects are stored either as plain names or as parsed TypeName nodes, not both.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.DropStmt;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.nodes.TypeName;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class DropStmtVisitor extends AbstractVisitor<DropStmt> {
    private DropStmt dropStmt = new DropStmt();

    @Override
    protected DropStmt defaultResult() {
        return dropStmt;
    }

    @Override
    public DropStmt visitDropStmt(PostgreSQLParser.DropStmtContext ctx) {
        dropStmt.setObjectTypeAnyName(ctx.objectTypeAnyName().getText());

        // IF_P returns a list of tokens here, so the flag is set when at least one IF token
        // matched.
        if (ctx.IF_P() != null && !ctx.IF_P().isEmpty()) {
            dropStmt.setIfExists(true);
        }

        if (ctx.name() != null) {
            dropStmt.setName(ctx.name().getText());
        }

        dropStmt.setExistsOn(ctx.ON() != null);

        // Plain names take precedence. The typeNameList form is visited only when anyNameList is
        // absent, using one TypeNameVisitor per type and keeping source order.
        if (ctx.anyNameList() != null) {
            List<String> anyNameList = new ArrayList<>();
            for (int i = 0; i < ctx.anyNameList().anyName().size(); i++) {
                anyNameList.add(ctx.anyNameList().anyName().get(i).getText());
            }
            dropStmt.setAnyNameList(anyNameList);
        } else if (ctx.typeNameList() != null) {
            SqlNodeList<TypeName> typeNameSqlNodeList = new SqlNodeList<>();
            for (int i = 0; i < ctx.typeNameList().typeName().size(); i++) {
                typeNameSqlNodeList.addNode(new TypeNameVisitor().visit(ctx.typeNameList().typeName().get(i)));
            }
            dropStmt.setTypeNameList(typeNameSqlNodeList);
        }

        if (ctx.optDropBehavior() != null) {
            // The behaviour is stored as its keyword text only when present.
            dropStmt.setOptDropBehavior(ctx.optDropBehavior().getText());
        }
        return defaultResult();
    }
}
