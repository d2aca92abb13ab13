/*
 * Builds a SessionControlStatement from ALTER SESSION, CREATE ROLE, ALTER ROLE and DROP ROLE
 * statements. Each handler fills either an AlterSession or a RoleStruct and stores it on the one
 * shared statement, returned through the SqlCommentNode type. Most parts become fixed keyword
 * strings or raw token text rather than nested models. The two role handlers that take an
 * IDENTIFIED clause both turn it into text through getRoleIdentifiedClause.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.AlterSession;
import com.huawei.hwclouds.migration.oracle.model.AlterSessionSetClause;
import com.huawei.hwclouds.migration.oracle.model.RoleStruct;
import com.huawei.hwclouds.migration.oracle.model.SessionControlStatement;
import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

/**
 * The result type is SqlCommentNode, so defaultResult can return the SessionControlStatement field
 * as that type.
 */
public class SessionControlStatementVisitor extends AbstractVisitor<SqlCommentNode> {
    /**
     * One statement per visitor; a second visit on the same instance would replace the
     * alter-session or role part already stored.
     */
    private SessionControlStatement sessionControlStatement;

    public SessionControlStatementVisitor() {
        this.sessionControlStatement = new SessionControlStatement();
    }

    @Override
    protected SqlCommentNode defaultResult() {
        return sessionControlStatement;
    }

    @Override
    public SqlCommentNode visitAlterSession(OracleParser.AlterSessionContext ctx) {
        AlterSession alterSession = new AlterSession();
        // The branches are tested in a fixed order: ADVISE, CLOSE, PROCEDURE, GUARD, PARALLEL, and
        // anything else is treated as SET.
        if (ctx.ADVISE() != null) {
            alterSession.setKeyWord("ADVISE");
            if (ctx.COMMIT() != null) {
                alterSession.setTransactionsKeyWord("COMMIT");
            } else if (ctx.ROLLBACK() != null) {
                alterSession.setTransactionsKeyWord("ROLLBACK");
            } else {
                // ADVISE with neither COMMIT nor ROLLBACK is recorded as NOTHING.
                alterSession.setTransactionsKeyWord("NOTHING");

            }
        } else if (ctx.CLOSE() != null) {
            alterSession.setKeyWord("CLOSE");
            alterSession.setParameterNameOrLiteral(ctx.parameterName().getText());

        } else if (ctx.PROCEDURE() != null) {
            alterSession.setKeyWord("PROCEDURE");
            alterSession.setEnableOrDisable(ctx.enableOrDisable().getText());
        } else if (ctx.GUARD() != null) {
            alterSession.setKeyWord("GUARD");
            alterSession.setEnableOrDisable(ctx.enableOrDisable().getText());
        } else if (ctx.PARALLEL().size() > 0) {
            alterSession.setKeyWord("PARALLEL");
            // FORCE fills the same field as ENABLE/DISABLE, so a forced setting shows up as the
            // enable-or-disable value "FORCE".
            if (ctx.FORCE() != null) {

                alterSession.setEnableOrDisable("FORCE");
            } else {

                alterSession.setEnableOrDisable(ctx.enableOrDisable().getText());
            }
            if (ctx.DML() != null) {
                alterSession.setSqlType("DML");
            } else if (ctx.DDL() != null) {
                alterSession.setSqlType("DDL");
            } else {
                // With neither DML nor DDL written, the statement type is QUERY.
                alterSession.setSqlType("QUERY");
            }
            // A literal degree is preferred over a parameter name; with neither, the field stays
            // unset.
            if (ctx.literal() != null) {
                alterSession.setParameterNameOrLiteral(ctx.literal().getText());
            } else if (ctx.parameterName() != null) {
                alterSession.setParameterNameOrLiteral(ctx.parameterName().getText());
            }
        } else {
            // The fallback takes the SET form, reading a parameter name and value from the set
            // clause as raw text.
            alterSession.setKeyWord("SET");
            OracleParser.AlterSessionSetClauseContext alterSessionSetClauseContext = ctx.alterSessionSetClause();
            AlterSessionSetClause alterSessionSetClause = new AlterSessionSetClause();
            alterSessionSetClause.setParameterName(alterSessionSetClauseContext.parameterName().getText());
            alterSessionSetClause.setParameterValue(alterSessionSetClauseContext.parameterValue().getText());
            alterSession.setAlterSessionSetClause(alterSessionSetClause);
        }
        // Only the alter-session part is set here; the role part of the shared statement is left
        // untouched.
        sessionControlStatement.setAlterSession(alterSession);
        return defaultResult();
    }


    @Override
    public SqlCommentNode visitAlterRole(OracleParser.AlterRoleContext ctx) {
        RoleStruct roleStruct = new RoleStruct();
        roleStruct.setRoleType("ALTER ROLE");
        roleStruct.setRoleName(ctx.roleName().getText());

        OracleParser.RoleIdentifiedClauseContext roleIdentifiedClauseContext = ctx.roleIdentifiedClause();
        // ALTER ROLE always passes its IDENTIFIED clause on without a null check, unlike CREATE
        // ROLE, where the clause is optional.
        getRoleIdentifiedClause(roleStruct, roleIdentifiedClauseContext);

        if (ctx.containerClause() != null) {
            // CURRENT gives "CONTAINER = CURRENT"; any other container clause becomes "CONTAINER =
            // ALL".
            if (ctx.containerClause().CURRENT() != null) {
                roleStruct.setContainerClause("CONTAINER = CURRENT");
            } else {
                roleStruct.setContainerClause("CONTAINER = ALL");
            }
        }
        sessionControlStatement.setRoleStruct(roleStruct);
        return defaultResult();
    }

    @Override
    public SqlCommentNode visitCreateRole(OracleParser.CreateRoleContext ctx) {
        RoleStruct roleStruct = new RoleStruct();
        roleStruct.setRoleType("CREATE ROLE");
        roleStruct.setRoleName(ctx.roleName().getText());

        // The IDENTIFIED clause is optional here; without it, the role's identified text stays
        // unset.
        if (ctx.roleIdentifiedClause() != null) {

            OracleParser.RoleIdentifiedClauseContext roleIdentifiedClauseContext = ctx.roleIdentifiedClause();
            getRoleIdentifiedClause(roleStruct, roleIdentifiedClauseContext);
        }
        if (ctx.containerClause() != null) {
            if (ctx.containerClause().CURRENT() != null) {
                roleStruct.setContainerClause("CONTAINER = CURRENT");
            } else {
                roleStruct.setContainerClause("CONTAINER = ALL");
            }
        }
        sessionControlStatement.setRoleStruct(roleStruct);
        return defaultResult();
    }

    @Override
    public SqlCommentNode visitDropRole(OracleParser.DropRoleContext ctx) {
        RoleStruct roleStruct = new RoleStruct();
        // DROP ROLE records only the role type and name; no IDENTIFIED or container text is set.
        roleStruct.setRoleType("DROP ROLE");
        roleStruct.setRoleName(ctx.roleName().getText());
        sessionControlStatement.setRoleStruct(roleStruct);
        return defaultResult();
    }

    /**
     * Writes the IDENTIFIED text into the given RoleStruct instead of returning it, testing NOT,
     * BY, USING and EXTERNALLY in that order; with none of these, the role is treated as GLOBALLY
     * identified.
     */
    private void getRoleIdentifiedClause(RoleStruct roleStruct, OracleParser.RoleIdentifiedClauseContext roleIdentifiedClauseContext) {
        if (roleIdentifiedClauseContext.NOT() != null) {
            roleStruct.setRoleIdentifiedClause("NOT IDENTIFIED");
        } else if (roleIdentifiedClauseContext.BY() != null) {
            // The identifier after BY is copied as written, e.g. "IDENTIFIED BY secret_pw".
            roleStruct.setRoleIdentifiedClause("IDENTIFIED BY " + roleIdentifiedClauseContext.identifier().getText());
        } else if (roleIdentifiedClauseContext.USING() != null) {
            // With an id expression the result is "IDENTIFIED USING schema.package"; otherwise only the
            // identifier follows USING.
            if (roleIdentifiedClauseContext.idExpression() != null) {
                roleStruct.setRoleIdentifiedClause("IDENTIFIED USING " + roleIdentifiedClauseContext.identifier().getText() + "." + roleIdentifiedClauseContext.idExpression().getText());
            } else {
                roleStruct.setRoleIdentifiedClause("IDENTIFIED USING " + roleIdentifiedClauseContext.identifier().getText());
            }
        } else if (roleIdentifiedClauseContext.EXTERNALLY() != null) {
            roleStruct.setRoleIdentifiedClause("IDENTIFIED EXTERNALLY");
        } else {
            roleStruct.setRoleIdentifiedClause("IDENTIFIED GLOBALLY");
        }
    }
}
