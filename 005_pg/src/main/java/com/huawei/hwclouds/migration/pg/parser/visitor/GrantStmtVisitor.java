/*
 * Converts a GRANT on objects or a role GRANT into one GrantStmt. Privileges become
 * PrivilegeClause entries, the object target becomes either function references or name strings,
 * and grantees become text. Both visit methods write into the same result field that defaultResult
 * returns, so one visitor instance serves one statement. getPrivilege is the shared step that
 * turns a single privilege and its optional columns into a clause.
 */
package com.huawei.hwclouds.migration.pg.parser.visitor;

import com.huawei.hwclouds.migration.common.util.CommonUtils;
import com.huawei.hwclouds.migration.pg.nodes.FunctionWithArgTypes;
import com.huawei.hwclouds.migration.pg.nodes.GrantStmt;
import com.huawei.hwclouds.migration.pg.nodes.PrivilegeClause;
import com.huawei.hwclouds.migration.pg.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.pg.parser.PostgreSQLParser;

import java.util.ArrayList;
import java.util.List;

/**
 * grant statement
 */
public class GrantStmtVisitor extends AbstractVisitor<GrantStmt> {
    private final GrantStmt result = new GrantStmt();

    @Override
    protected GrantStmt defaultResult() {
        return result;
    }

    @Override
    public GrantStmt visitGrantstmt(PostgreSQLParser.GrantstmtContext ctx) {
        // privileges has two forms: an explicit list, each entry handled by getPrivilege, or the
        // ALL form, which yields a single clause.
        PostgreSQLParser.PrivilegesContext privilegesContext = ctx.privileges();
        SqlNodeList<PrivilegeClause> privileges = new SqlNodeList<>();
        if (privilegesContext.privilegeList() != null) {
            privilegesContext.privilegeList().privilege().forEach(privilegeContext -> {
                privileges.addNode(getPrivilege(privilegeContext));
            });
        } else {
            PrivilegeClause revokePrivilege = new PrivilegeClause();
            // The keyword is written as a fixed string rather than taken from getText(), because
            // ANTLR's getText() joins tokens without spaces and would give ALLPRIVILEGES.
            if (privilegesContext.PRIVILEGES() != null) {
                revokePrivilege.setPrivilege("ALL PRIVILEGES");
            } else {
                revokePrivilege.setPrivilege("ALL");
            }
            // Example: ALL (a, b) gives one clause with privilege ALL and columns [a, b].
            if (privilegesContext.columnlist() != null) {
                List<String> columnList = new ArrayList<>();
                privilegesContext.columnlist().columnElem().forEach(columnElemContext -> {
                    columnList.add(columnElemContext.getText());
                });
                revokePrivilege.setColumnList(columnList);
            }
            privileges.addNode(revokePrivilege);
        }
        result.setPrivileges(privileges);
        PostgreSQLParser.PrivilegeTargetContext privilegeTargetContext = ctx.privilegeTarget();
        // When an explicit object type is present, its text is stored and the objects come from
        // whichever list the grammar matched. Function signatures become FunctionWithArgTypes
        // nodes, while qualified names and numbers become strings in targetNameList. Without a
        // type, only the qualified-name list is read.
        if (privilegeTargetContext.privilegeTargetType() != null) {
            result.setPrivilegeTarget(CommonUtils.getText(privilegeTargetContext.privilegeTargetType()));
            if (privilegeTargetContext.functionWithArgtypesList() != null) {
                SqlNodeList<FunctionWithArgTypes> targetFunctionList = new SqlNodeList<>();
                privilegeTargetContext.functionWithArgtypesList().functionWithArgTypes().forEach(functionWithArgTypesContext -> {
                    // Each signature gets its own FunctionWithArgTypesVisitor because that visitor
                    // keeps one result object and returns it; sharing one would make every entry
                    // the same node.
                    targetFunctionList.addNode(functionWithArgTypesContext.accept(new FunctionWithArgTypesVisitor()));
                });
                result.setTargetFunctionList(targetFunctionList);
            } else if (privilegeTargetContext.qualifiedNameList() != null) {
                List<String> targetColumnList = new ArrayList<>();
                privilegeTargetContext.qualifiedNameList().qualifiedName().forEach(qualifiedNameContext -> {
                    targetColumnList.add(qualifiedNameContext.getText());
                });
                result.setTargetNameList(targetColumnList);
            } else if (privilegeTargetContext.numericonlyList() != null) {
                List<String> targetColumnList = new ArrayList<>();
                privilegeTargetContext.numericonlyList().numericonly().forEach(numericonlyContext -> {
                    targetColumnList.add(CommonUtils.getText(numericonlyContext));
                });
                result.setTargetNameList(targetColumnList);
            }
        } else if (privilegeTargetContext.qualifiedNameList() != null) {
            List<String> targetColumnList = new ArrayList<>();
            privilegeTargetContext.qualifiedNameList().qualifiedName().forEach(qualifiedNameContext -> {
                targetColumnList.add(qualifiedNameContext.getText());
            });
            result.setTargetNameList(targetColumnList);
        }
        List<String> granteeList = new ArrayList<>();
        ctx.granteeList().grantee().forEach(granteeContext -> {
            granteeList.add(CommonUtils.getText(granteeContext));
        });
        result.setGranteeList(granteeList);
        // The WITH token only ever sets the flag to true; when the token is absent, the flag keeps
        // whatever value GrantStmt starts with.
        if (ctx.WITH() != null) {
            result.setWithGrantOption(true);
        }
        return defaultResult();
    }

    /**
     * Role grants reuse the same node: the roles being granted are stored as privileges, the role
     * list is stored as grantees, and no target is set.
     */
    @Override
    public GrantStmt visitGrantrolestmt(PostgreSQLParser.GrantrolestmtContext ctx) {
        SqlNodeList<PrivilegeClause> privileges = new SqlNodeList<>();
        // With no privilegeList, the privileges are stored as an empty list rather than left
        // unset.
        if (ctx.privilegeList() != null) {
            ctx.privilegeList().privilege().forEach(privilegeContext -> {
                privileges.addNode(getPrivilege(privilegeContext));
            });
        }
        result.setPrivileges(privileges);
        List<String> granteeList = new ArrayList<>();
        ctx.roleList().roleSpec().forEach(roleSpecContext -> {
            granteeList.add(CommonUtils.getText(roleSpecContext));
        });
        result.setGranteeList(granteeList);
        if (ctx.WITH() != null) {
            result.setWithGrantOption(true);
        }
        return defaultResult();
    }

    /**
     * Builds a clause from the privilege type's text and, when a column list follows it, each
     * column name in order. For example, SELECT (id, name) yields privilege SELECT with columns
     * [id, name].
     */
    private PrivilegeClause getPrivilege(PostgreSQLParser.PrivilegeContext privilegeContext) {
        PrivilegeClause revokePrivilege = new PrivilegeClause();
        revokePrivilege.setPrivilege(privilegeContext.privilegeType().getText());
        if (privilegeContext.optColumnList() != null) {
            List<String> columnList = new ArrayList<>();
            privilegeContext.optColumnList().columnlist().columnElem().forEach(columnElemContext -> {
                columnList.add(columnElemContext.getText());
            });
            revokePrivilege.setColumnList(columnList);
        }
        return revokePrivilege;
    }
}
