/*
 * Turns a PL/SQL procedure source parse node into a PlsqlProcedureSource model. The public visit
 * method fills one result object field by field: the name and optional schema, parameters through
 * ParameterVisitor, and the sharing clause and sub-options as fixed keyword text. It then stores
 * the IS/AS keyword and exactly one of a body, a call spec or an external marker. Nested parts are
 * built by fresh child visitors, so each gets its own result object. getProcedureSubOptionClause
 * is a helper called only when sub-option clauses are present.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.Accessor;
import com.huawei.hwclouds.migration.oracle.model.Parameter;
import com.huawei.hwclouds.migration.oracle.model.PlsqlProcedureSource;
import com.huawei.hwclouds.migration.oracle.model.ProcedureSubOptionClause;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class PlsqlProcedureSourceVisitor extends AbstractVisitor<PlsqlProcedureSource> {
    /**
     * Result object returned by defaultResult; every visit call on this visitor writes into this
     * same object.
     */
    private PlsqlProcedureSource plsqlProcedureSource = new PlsqlProcedureSource();

    @Override
    protected PlsqlProcedureSource defaultResult() {
        return plsqlProcedureSource;
    }

    /**
     * visit a parse tree produced by {@link OracleParser#plsqlProcedureSource()}.
     *
     * @param ctx the parse tree
     * @return the visitor result
     */
    @Override
    public PlsqlProcedureSource visitPlsqlProcedureSource(OracleParser.PlsqlProcedureSourceContext ctx){
        if (ctx.schemaName() != null) {
            plsqlProcedureSource.setSchemaName(ctx.schemaName().getText());
        }
        plsqlProcedureSource.setProcedureName(ctx.procedureName().getText());
        // The parameter list is only set when a declaration with parameters exists; otherwise the
        // field keeps whatever PlsqlProcedureSource starts with.
        if (ctx.parameterDeclaration() != null && ctx.parameterDeclaration().parameter() != null) {
            SqlNodeList<Parameter> parameterSqlNodeList = new SqlNodeList<>();
            for (int i = 0; i < ctx.parameterDeclaration().parameter().size(); i++) {
                parameterSqlNodeList.addNode(new ParameterVisitor().visit(ctx.parameterDeclaration().parameter().get(i)));
            }
            plsqlProcedureSource.setParameterDeclaration(parameterSqlNodeList);
        }
        if (ctx.sharingClause() != null) {
            // Any sharing clause without METADATA is rendered as SHARING = NONE.
            if (ctx.sharingClause().METADATA() != null) {
                plsqlProcedureSource.setSharingClause("SHARING = METADATA");
            } else {
                plsqlProcedureSource.setSharingClause("SHARING = NONE");
            }
        }
        if (ctx.procedureSubOptionClause() != null) {
           getProcedureSubOptionClause(plsqlProcedureSource,ctx);
        }
        // When IS is absent the AS token is read instead, so one of the two has to be in the parse
        // tree.
        plsqlProcedureSource.setIsOrAs(ctx.IS()!=null?ctx.IS().getText():ctx.AS().getText());
        // A body takes precedence over a call spec, and with neither the procedure is marked
        // external; the DECLARE flag and declaration specs are only recorded alongside a body.
        if (ctx.body() != null) {
            plsqlProcedureSource.setExistDeclare(ctx.DECLARE() != null);
            if (ctx.seqOfDeclareSpecs() != null) {
                plsqlProcedureSource.setSeqOfDeclareSpecs(new SeqOfDeclareSpecsVisitor().visit(ctx.seqOfDeclareSpecs()));
            }
            plsqlProcedureSource.setBody(new BodyVisitor().visit(ctx.body()));
        } else if (ctx.callSpec() != null) {
            plsqlProcedureSource.setCallSpec(new CallSpecVisitor().visit(ctx.callSpec()));
        } else {
            plsqlProcedureSource.setExistExternal(true);
        }
        return defaultResult();
    }

    /**
     * Converts each sub-option clause, in source order, into a ProcedureSubOptionClause with
     * exactly one of its three parts set: AUTHID text, the default collation text, or an
     * accessible-by list.
     */
    private void getProcedureSubOptionClause(PlsqlProcedureSource plsqlProcedureSource,OracleParser.PlsqlProcedureSourceContext ctx) {
        SqlNodeList<ProcedureSubOptionClause> procedureSubOptionClauseSqlNodeList = new SqlNodeList<>();
        for (int i = 0; i <ctx.procedureSubOptionClause().size() ; i++) {
            OracleParser.ProcedureSubOptionClauseContext procedureSubOptionClauseContext = ctx.procedureSubOptionClause().get(i);
            ProcedureSubOptionClause procedureSubOptionClause = new ProcedureSubOptionClause();
            if (procedureSubOptionClauseContext.invokerRightsClause() != null) {
                 if (procedureSubOptionClauseContext.invokerRightsClause().CURRENT_USER() != null) {
                     procedureSubOptionClause.setInvokerRightsClause("AUTHID CURRENT_USER");
                 } else {
                     procedureSubOptionClause.setInvokerRightsClause("AUTHID DEFINER");
                 }
            }else if (procedureSubOptionClauseContext.defaultCollationClause() != null){
                procedureSubOptionClause.setDefaultCollationClause("DEFAULT COLLATION USING_NLS_COMP");
            } else {
                SqlNodeList<Accessor> accessibleByClause = new SqlNodeList <>();
                for (int j = 0; j < procedureSubOptionClauseContext.accessibleByClause().accessor().size(); j++) {
                    Accessor accessor = new Accessor();
                    OracleParser.AccessorContext accessorContext = procedureSubOptionClauseContext.accessibleByClause().accessor().get(j);
                    // Unit kind, schema and unit name are each optional; missing parts are left
                    // unset on the Accessor.
                    if(accessorContext.unitKind()!=null){
                        accessor.setUnitKind(accessorContext.unitKind().getText());
                    }
                    if(accessorContext.schemaName()!=null){
                        accessor.setSchemaName(accessorContext.schemaName().getText());
                    }
                    if(accessorContext.identifier()!=null){
                        accessor.setUnitName(accessorContext.identifier().getText());
                    }
                    accessibleByClause.addNode(accessor);
                }
                procedureSubOptionClause.setAccessibleByClause(accessibleByClause);
            }
            procedureSubOptionClauseSqlNodeList.addNode(procedureSubOptionClause);
        }
        plsqlProcedureSource.setProcedureSubOptionClause(procedureSubOptionClauseSqlNodeList);
    }
}
