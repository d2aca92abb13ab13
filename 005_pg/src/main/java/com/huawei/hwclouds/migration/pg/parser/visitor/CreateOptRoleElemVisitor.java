/*
 * Converts one role option element of a role creation statement into a CreateOptRoleElem. It
 * either delegates to AlterOptRoleElemVisitor for an embedded alterOptRoleElem or records a
 * keyword. It then collects any role names into a list kept in source order.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.pg.nodes.CreateOptRoleElem;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class CreateOptRoleElemVisitor extends AbstractVisitor<CreateOptRoleElem>{

    private final CreateOptRoleElem createOptRoleElem = new CreateOptRoleElem();

    @Override
    protected CreateOptRoleElem defaultResult() {
        return createOptRoleElem;
    }

    @Override
    public CreateOptRoleElem visitCreateOptRoleElem(PostgreSQLParser.CreateOptRoleElemContext ctx) {
        List<String> roleList = new ArrayList<>();
        // An embedded alterOptRoleElem takes this branch, and no keyword is set on the node.
        if (ctx.alterOptRoleElem() != null) {
            createOptRoleElem.setAlterOptRoleElem(new AlterOptRoleElemVisitor().visit(ctx.alterOptRoleElem()));
        } else {
            if (ctx.SYSID() != null) {
                createOptRoleElem.setKeyWord(ctx.SYSID().getText());
                // The SYSID number is placed in the same list that role names are appended to
                // below, ahead of them.
                roleList.add(ctx.iConst().getText());
            } else if (ctx.ADMIN() != null) {
                createOptRoleElem.setKeyWord(ctx.ADMIN().getText());
            } else if (ctx.IN_P() != null) {
                if (ctx.ROLE() != null) {
                    // The IN forms use fixed uppercase two-word strings, while other keywords keep
                    // the token's source text; IN with neither ROLE nor GROUP falls through to 'IN
                    // RESOURCEGROUP'.
                    createOptRoleElem.setKeyWord("IN ROLE");
                } else if (ctx.GROUP_P() != null) {
                    createOptRoleElem.setKeyWord("IN GROUP");
                } else {
                    createOptRoleElem.setKeyWord("IN RESOURCEGROUP");
                }
            } else {
                // Final fallback when SYSID, ADMIN and IN are all absent; it reads the ROLE token,
                // so a context without it throws NullPointerException.
                createOptRoleElem.setKeyWord(ctx.ROLE().getText());
            }
        }
        // The list is attached only when a roleList rule is present; each roleSpec is appended as
        // raw text in source order.
        if (ctx.roleList() != null) {
            for (int i = 0; i < ctx.roleList().roleSpec().size(); i++) {
                roleList.add(ctx.roleList().roleSpec().get(i).getText());
            }
            createOptRoleElem.setRoleList(roleList);
        }
        return defaultResult();
    }
}
