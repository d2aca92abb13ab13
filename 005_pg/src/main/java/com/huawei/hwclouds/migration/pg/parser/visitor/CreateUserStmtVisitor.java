/*
 * Converts CREATE ROLE or CREATE USER into a CreateUser node. It holds which keyword was used, the
 * role spec, whether WITH was written, and one CreateOptRoleElem per option. The role spec and
 * options are delegated to RoleSpecVisitor and CreateOptRoleElemVisitor.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CreateOptRoleElem;
import com.huawei.hwclouds.migration.pg.nodes.CreateUser;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.List;

/**
 * CREATE ROLE / CREATE USER
 */
public class CreateUserStmtVisitor extends AbstractVisitor<CreateUser> {
    private final CreateUser createUser;

    public CreateUserStmtVisitor() {
        this.createUser = new CreateUser();
    }

    @Override
    protected CreateUser defaultResult() {
        return this.createUser;
    }

    /**
     * createUserStmt : CREATE (ROLE | USER) roleSpec optionWith optRoleList ;
     *
     * @param ctx createUserStmt
     * @return CreateUser
     */
    @Override
    public CreateUser visitCreateUserStmt(PostgreSQLParser.CreateUserStmtContext ctx) {
        // The grammar matches exactly one of ROLE or USER, so when ROLE is absent the USER token
        // is read directly.
        createUser.setRoleOrUser(ctx.ROLE() != null ? ctx.ROLE().getText() : ctx.USER().getText());
        createUser.setRoleSpec(new RoleSpecVisitor().visitRoleSpec(ctx.roleSpec()));
        if (ctx.optionWith() != null) {
            createUser.setWith(true);
        }
        // Options keep their source order, and a fresh CreateOptRoleElemVisitor handles each one.
        // The node list is always set, and is empty when optRoleList has no elements.
        List<PostgreSQLParser.CreateOptRoleElemContext> optRoleElem = ctx.optRoleList().createOptRoleElem();
        SqlNodeList<CreateOptRoleElem> createOptRoleElemSqlNodeList = new SqlNodeList<>();
        for (int i = 0; i < optRoleElem.size(); i++) {
            createOptRoleElemSqlNodeList.addNode(new CreateOptRoleElemVisitor().visit(optRoleElem.get(i)));
        }
        createUser.setCreateOptRoleElemSqlNodeList(createOptRoleElemSqlNodeList);
        return defaultResult();
    }
}
