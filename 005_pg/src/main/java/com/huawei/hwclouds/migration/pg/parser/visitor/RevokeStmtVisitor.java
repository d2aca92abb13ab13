/*
 * Turns a parsed REVOKE statement into a RevokeStmt node. The privileges become PrivilegeClause
 * entries, and the target type is copied together with either its function signatures or its
 * qualified names. The grantees and the optional drop behavior follow. Each function target goes
 * to a fresh FunctionWithArgTypesVisitor. All fields are written into the single result object
 * this visitor holds, so one instance serves one statement.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.util.CommonUtils;
import com.huawei.hwclouds.migration.pg.nodes.FunctionWithArgTypes;
import com.huawei.hwclouds.migration.pg.nodes.PrivilegeClause;
import com.huawei.hwclouds.migration.pg.nodes.RevokeStmt;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

/**
 * RevokeStmtVisitor
 *
 */
public class RevokeStmtVisitor extends AbstractVisitor<RevokeStmt> {
    /**
     * Filled in place by visitRevokestmt and handed out by defaultResult, so visiting again with
     * the same instance writes into the same node.
     */
    private final RevokeStmt result = new RevokeStmt();

    @Override
    protected RevokeStmt defaultResult() {
        return result;
    }

    @Override
    public RevokeStmt visitRevokestmt(PostgreSQLParser.RevokestmtContext ctx) {
        // Only the presence of the GRANT token is recorded; otherwise the flag keeps its default.
        if (ctx.GRANT() != null) {
            result.setGrant(true);
        }
        PostgreSQLParser.PrivilegesContext privilegesContext = ctx.privileges();
        SqlNodeList<PrivilegeClause> privileges = new SqlNodeList<>();
        // A privilege list yields one clause per listed privilege, in source order; otherwise the
        // rule is the ALL form, which yields exactly one clause.
        if (privilegesContext.privilegeList() != null) {
            privilegesContext.privilegeList().privilege().forEach(privilegeContext ->
                privileges.addNode(getPrivilege(privilegeContext)));
        } else {
            PrivilegeClause revokePrivilege = new PrivilegeClause();
            if (privilegesContext.PRIVILEGES() != null) {
                // Keeps the source spelling and joins the two words with one space, so "all
                // privileges" stays "all privileges".
                revokePrivilege.setPrivilege(privilegesContext.ALL().getText() + " " + privilegesContext
                    .PRIVILEGES().getText());
            } else {
                revokePrivilege.setPrivilege(privilegesContext.ALL().getText());
            }
            // Column names keep their raw token text, e.g. columns a and b give ["a", "b"].
            if (privilegesContext.columnlist() != null) {
                List<String> columnList = new ArrayList<>();
                privilegesContext.columnlist().columnElem().forEach(columnElemContext -> columnList.add(columnElemContext
                    .getText()));
                revokePrivilege.setColumnList(columnList);
            }
            privileges.addNode(revokePrivilege);
        }

        result.setPrivileges(privileges);
        PostgreSQLParser.PrivilegeTargetContext privilegeTargetContext = ctx.privilegeTarget();
        result.setPrivilegeTarget(CommonUtils.getText(privilegeTargetContext.privilegeTargetType()));

        // Function targets are checked before name lists; when neither is present only the target
        // type is set.
        if (privilegeTargetContext.functionWithArgtypesList() != null) {
            SqlNodeList<FunctionWithArgTypes> targetFunctionList = new SqlNodeList<>();
            privilegeTargetContext.functionWithArgtypesList().functionWithArgTypes().forEach(functionWithArgTypesContext
                ->
                targetFunctionList.addNode(functionWithArgTypesContext.accept(new FunctionWithArgTypesVisitor())));
            result.setTargetFunctionList(targetFunctionList);
        } else if (privilegeTargetContext.qualifiedNameList() != null) {
            List<String> targetColumnList = new ArrayList<>();
            privilegeTargetContext.qualifiedNameList().qualifiedName().forEach(qualifiedNameContext ->
                targetColumnList.add(CommonUtils.getText(qualifiedNameContext)));
            result.setTargetNameList(targetColumnList);
        }
        List<String> granteeList = new ArrayList<>();
        // Grantees keep source order, and duplicates are kept.
        ctx.granteeList().grantee().forEach(granteeContext -> granteeList.add(CommonUtils.getText(granteeContext)));
        result.setGranteeList(granteeList);
        if (ctx.optDropBehavior() != null) {
            result.setOptDropBehavior(ctx.optDropBehavior().getText());
        }
        return defaultResult();
    }

    /**
     * Builds one clause from a listed privilege from the type text plus its optional column list,
     * the same shape the ALL branch produces.
     */
    private PrivilegeClause getPrivilege(PostgreSQLParser.PrivilegeContext privilegeContext) {
        PrivilegeClause revokePrivilege = new PrivilegeClause();
        revokePrivilege.setPrivilege(privilegeContext.privilegeType().getText());
        if (privilegeContext.optColumnList() != null) {
            List<String> columnList = new ArrayList<>();
            privilegeContext.optColumnList().columnlist().columnElem().forEach(columnElemContext -> columnList.add
                (columnElemContext.getText()));
            revokePrivilege.setColumnList(columnList);
        }
        return revokePrivilege;
    }
}
