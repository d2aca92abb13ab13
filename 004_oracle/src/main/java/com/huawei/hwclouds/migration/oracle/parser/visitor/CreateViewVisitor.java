/*
 * Turns a create-view parse node into a CreateView model. The optional force, editioning and
 * subquery-restriction clauses are rebuilt as keyword strings. The view name and the select
 * statement are delegated to new TableNameVisitor and SelectOnlyStatementVisitor instances. Every
 * part is stored on one CreateView, which the visit method returns.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.CreateView;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class CreateViewVisitor extends AbstractVisitor<CreateView> {
    private CreateView createView = new CreateView();

    @Override
    protected CreateView defaultResult() {
        return createView;
    }

    @Override
    public CreateView visitCreateView(OracleParser.CreateViewContext ctx) {
        createView.setExistReplace(ctx.REPLACE() != null);
        // A force clause without the FORCE token leaves noForceClause unset; otherwise a NO or OR
        // token is kept in front of FORCE, giving "NO FORCE", "OR FORCE" or plain "FORCE".
        if (ctx.noForceClause() != null) {
            OracleParser.NoForceClauseContext noForceClauseContext = ctx.noForceClause();
            if (noForceClauseContext.FORCE() != null) {
                if (noForceClauseContext.NO() != null) {
                    createView.setNoForceClause("NO FORCE");
                } else if (noForceClauseContext.OR() != null) {
                    createView.setNoForceClause("OR FORCE");
                } else {
                    createView.setNoForceClause("FORCE");
                }
            }
        }
        // Maps the editioning clause to a keyword string, falling back to "EDITIONABLE" when
        // neither EDITIONING nor NONEDITIONABLE is present.
        if (ctx.editioningClause() != null) {
            OracleParser.EditioningClauseContext editioningClauseContext = ctx.editioningClause();
            if (editioningClauseContext.EDITIONING() != null) {
                createView.setEditioningClause("EDITIONING");
            } else if (editioningClauseContext.NONEDITIONABLE() != null) {
                createView.setEditioningClause("NONEDITIONABLE");
            } else if (editioningClauseContext.EDITIONING() != null) {
                createView.setEditioningClause("EDITIONABLE EDITIONING");
            } else {
                createView.setEditioningClause("EDITIONABLE");
            }
        }
        createView.setTableviewName(new TableNameVisitor().visit(ctx.tableviewName()));
        createView.setSelectOnlyStatement(new SelectOnlyStatementVisitor().visit(ctx.selectOnlyStatement()));
        if (ctx.subQueryRestrictionClause() != null) {
            // Built by appending: WITH CHECK OPTION with a constraint named c1 gives "WITH CHECK
            // OPTION CONSTRAINT c1", while WITH READ ONLY alone gives "WITH READ ONLY " with the
            // trailing space kept.
            String subQueryRestrictionClause = "WITH ";
            OracleParser.SubQueryRestrictionClauseContext subQueryRestrictionClauseContext = ctx.subQueryRestrictionClause();
            // Without a READ token the restriction is taken to be CHECK OPTION.
            if (subQueryRestrictionClauseContext.READ() != null) {
                subQueryRestrictionClause += "READ ONLY ";
            } else {
                subQueryRestrictionClause += "CHECK OPTION ";
            }
            if (subQueryRestrictionClauseContext.CONSTRAINT() != null) {
                subQueryRestrictionClause += "CONSTRAINT " + subQueryRestrictionClauseContext.constraintName().getText();
            }
            createView.setSubQueryRestrictionClause(subQueryRestrictionClause);
        }
        return defaultResult();
    }


}
