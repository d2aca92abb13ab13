/*
 * Converts one ALTER ROLE option into an AlterOptRoleElem that holds a keyword and a list of
 * argument texts. The visit tests the context's tokens in a fixed order and takes the first one
 * present, so branch order decides the keyword when several tokens occur. Options with no
 * recognised keyword fall back to the identifier text, and fail with a ParserRuntimeException when
 * there is no identifier.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.pg.nodes.AlterOptRoleElem;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

public class AlterOptRoleElemVisitor extends AbstractVisitor<AlterOptRoleElem> {
    /**
     * Each visitor instance holds one node, so a new visitor is needed for each option.
     */
    private final AlterOptRoleElem alterOptRoleElem = new AlterOptRoleElem();

    @Override
    protected AlterOptRoleElem defaultResult() {
        return alterOptRoleElem;
    }

    @Override
    public AlterOptRoleElem visitAlterOptRoleElem(PostgreSQLParser.AlterOptRoleElemContext ctx) {
        // Stays empty for flag-style options such as INHERIT or SUPERUSER, and is set on the node
        // in every branch that does not throw.
        List<String> roleList = new ArrayList<>();
        if (ctx.ENCRYPTED() != null || ctx.UNENCRYPTED() != null) {
            // ENCRYPTED and UNENCRYPTED are tested before PASSWORD, so a context carrying both
            // ENCRYPTED and PASSWORD gets the two-word keyword.
            alterOptRoleElem.setKeyWord(ctx.ENCRYPTED() != null ?
                    "ENCRYPTED PASSWORD" : "UNENCRYPTED PASSWORD");
            roleList.add(ctx.sConst().getText());
        } else if (ctx.PASSWORD() != null) {
            alterOptRoleElem.setKeyWord(ctx.PASSWORD().getText());
            // Without a string constant the argument is the literal text NULL, so PASSWORD NULL
            // yields keyword PASSWORD and list [NULL].
            roleList.add(ctx.sConst() != null ? ctx.sConst().getText() : "NULL");
        } else if (ctx.INHERIT() != null) {
            alterOptRoleElem.setKeyWord(ctx.INHERIT().getText());
        } else if (ctx.CONNECTION() != null) {
            alterOptRoleElem.setKeyWord("CONNECTION LIMIT");
            roleList.add(ctx.signediconst().getText());
        } else if (ctx.VALID() != null) {
            alterOptRoleElem.setKeyWord("VALID UNTIL");
            roleList.add(ctx.sConst().getText());
        } else if (ctx.USER() != null) {
            alterOptRoleElem.setKeyWord(ctx.USER().getText());
            // Each role spec's text becomes one list entry, so a list of roles a and b gives [a,
            // b].
            List<PostgreSQLParser.RoleSpecContext> roleSpecContexts = ctx.roleList().roleSpec();
            for (PostgreSQLParser.RoleSpecContext roleSpecContext : roleSpecContexts) {
                roleList.add(roleSpecContext.getText());
            }
        } else if (ctx.IN_P() != null) {
            alterOptRoleElem.setKeyWord("IN RESOURCEGROUP");
            List<PostgreSQLParser.RoleSpecContext> roleSpecContexts = ctx.roleList().roleSpec();
            for (PostgreSQLParser.RoleSpecContext roleSpecContext : roleSpecContexts) {
                roleList.add(roleSpecContext.getText());
            }
        } else if (ctx.SUPERUSER() != null) {
            alterOptRoleElem.setKeyWord(ctx.SUPERUSER().getText());
        } else if (ctx.NOSUPERUSER() != null) {
            alterOptRoleElem.setKeyWord(ctx.NOSUPERUSER().getText());
        } else if (ctx.CREATEEXTTABLE() != null) {
            alterOptRoleElem.setKeyWord(ctx.CREATEEXTTABLE().getText());
        } else if (ctx.NOCREATEEXTTABLE() != null) {
            alterOptRoleElem.setKeyWord(ctx.NOCREATEEXTTABLE().getText());
        } else {
            // 其他情况keyWord取标识符内容，没有标识符时抛出异常
            if (ctx.identifier() == null) {
                throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT,
                        "alterRole statement not contains action keyword!");
            }
            alterOptRoleElem.setKeyWord(ctx.identifier().getText());
        }
        alterOptRoleElem.setRoleList(roleList);
        return defaultResult();
    }
}
