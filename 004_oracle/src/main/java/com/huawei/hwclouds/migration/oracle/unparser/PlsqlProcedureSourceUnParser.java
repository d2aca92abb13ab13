/*
 * Writes a PL/SQL procedure source as DWS text: the optional schema-qualified name, the parameter
 * list, sharing and sub-option clauses, IS or AS, and then a declare section plus body, a call
 * spec, or EXTERNAL. Before writing, unParse changes the node itself. handleExceptionHandler may
 * inject exception parameters and set a flag on the context. handleBulk scans the body's FETCH ...
 * BULK COLLECT statements, adds BulkCollectDeclaration entries to the node and marks the matching
 * collection types. Those entries are written between the declare section and the body, so
 * handleBulk has to run before the body branch reads them.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.common.exception.ParserExceptionDef;
import com.huawei.hwclouds.migration.common.exception.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.DWSMigrationService;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Accessor;
import com.huawei.hwclouds.migration.oracle.model.BulkCollectDeclaration;
import com.huawei.hwclouds.migration.oracle.model.DeclareSpec;
import com.huawei.hwclouds.migration.oracle.model.FetchStatement;
import com.huawei.hwclouds.migration.oracle.model.PlsqlProcedureSource;
import com.huawei.hwclouds.migration.oracle.model.ProcedureSubOptionClause;
import com.huawei.hwclouds.migration.oracle.model.SeqOfStatement;
import com.huawei.hwclouds.migration.oracle.model.TypeDeclaration;
import com.huawei.hwclouds.migration.oracle.model.VariableDeclaration;
import com.huawei.hwclouds.migration.oracle.model.VariableName;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.util.ConfigUtil;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * <PlSqlProcedureSourceUnParser>
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = PlsqlProcedureSource.class)
public class PlsqlProcedureSourceUnParser implements UnParser<PlsqlProcedureSource> {

    /**
     * The two preparation calls come first because their output is consumed by the writing steps
     * below: injected parameters by the parameter list, bulk-collect entries by the body branch.
     */
    @Override
    public void unParse(PlsqlProcedureSource sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        // Runs before the parameter list is written so that any exception parameters it adds
        // appear inside the parentheses.
        handleExceptionHandler(sqlNode, writer, unParserContext);
        if (sqlNode.getSchemaName() != null) {
            writer.append(sqlNode.getSchemaName()).append(".");
        }
        writer.append(sqlNode.getProcedureName()).writeSpace(1);
        // Writes nothing itself; it only fills the node's bulk-collect declaration list, which the
        // body branch below reads.
        handleBulk(sqlNode);
        if (sqlNode.getParameterDeclaration() != null) {
            writer.append("( ");
            // A separator is written only between items, so three parameters a, b and c give "( a,
            // b, c) ".
            for (int i = 0; i < sqlNode.getParameterDeclaration().getNodes().size(); i++) {
                sqlNode.getParameterDeclaration().getNodes().get(i).unParse(writer, unParserContext);
                if (i != sqlNode.getParameterDeclaration().getNodes().size() - 1) {
                    writer.append(", ");
                }
            }
            writer.append(") ");
        }
        if (sqlNode.getSharingClause() != null) {
            writer.append(sqlNode.getSharingClause()).writeSpace(1);
        }
        // Invoker rights is checked first, then default collation, and any clause holding neither
        // is written as ACCESSIBLE BY, so such a clause is expected to carry an accessible-by
        // list.
        for (int i = 0; i < sqlNode.getProcedureSubOptionClause().getNodes().size(); i++) {
            ProcedureSubOptionClause procedureSubOptionClause = sqlNode.getProcedureSubOptionClause().getNodes().get(i);
            if (procedureSubOptionClause.getInvokerRightsClause() != null) {
                writer.append(procedureSubOptionClause.getInvokerRightsClause()).writeSpace(1);
            } else if (procedureSubOptionClause.getDefaultCollationClause() != null) {
                writer.append(procedureSubOptionClause.getDefaultCollationClause()).writeSpace(1);
            } else {
                // accessible by(a ,b)
                writer.append("ACCESSIBLE BY (");
                // Each accessor writes its optional unit kind, schema prefix and unit name; for
                // example, kind PROCEDURE, schema s and name p give "PROCEDURE s.p ", with ", "
                // only between accessors.
                for (int j = 0; j < procedureSubOptionClause.getAccessibleByClause().getNodes().size(); j++) {
                    Accessor accessor = procedureSubOptionClause.getAccessibleByClause().getNodes().get(j);
                    if (accessor.getUnitKind() != null) {
                        writer.append(accessor.getUnitKind()).writeSpace(1);
                    }
                    if (accessor.getSchemaName() != null) {
                        writer.append(accessor.getSchemaName()).append(".");
                    }
                    if (accessor.getUnitName() != null) {
                        writer.append(accessor.getUnitName()).writeSpace(1);
                    }
                    if (j != procedureSubOptionClause.getAccessibleByClause().getNodes().size() - 1) {
                        writer.append(", ");
                    }
                }
                writer.append(") ");
            }
        }
        writer.append(sqlNode.getIsOrAs()).writeSpace(1);
        // There are three alternatives: a PL/SQL body with its declarations, a call spec, or
        // neither, which is written as EXTERNAL.
        if (sqlNode.getBody() != null) {
            if (sqlNode.getSeqOfDeclareSpecs() != null) {
                writer.append("DECLARE ");
                sqlNode.getSeqOfDeclareSpecs().unParse(writer, unParserContext);
            }
            // Passing whether DECLARE was already written keeps addPackageConstant from opening a
            // second DECLARE.
            addPackageConstant(sqlNode.getSeqOfDeclareSpecs() != null, writer, unParserContext);
            // Bulk-collect declarations come after the declare specs and package constants, each
            // ended with ";" and a newline, so they stay in the declare section ahead of the body.
            if (sqlNode.getBulkCollectDeclarationList() != null && !sqlNode.getBulkCollectDeclarationList().isEmpty()) {
                for (BulkCollectDeclaration bulkCollectDeclaration : sqlNode.getBulkCollectDeclarationList()) {
                    bulkCollectDeclaration.unParse(writer, unParserContext);
                    writer.append(";").newLine();
                }
            }
            sqlNode.getBody().unParse(writer, unParserContext);
        } else if (sqlNode.getCallSpec() != null) {
            sqlNode.getCallSpec().unParse(writer, unParserContext);
        } else {
            writer.append("EXTERNAL ");
        }
    }

    /**
     * Returns early when there is no body or no statement list. A variable fetched into by several
     * BULK COLLECT statements is resolved only once, because names are remembered in a local list.
     */
    private void handleBulk(PlsqlProcedureSource sqlNode) {
        if (sqlNode.getBody() == null || sqlNode.getBody().getSeqOfStatementSqlNodeList() == null
            || sqlNode.getBody().getSeqOfStatementSqlNodeList().getNodes() == null) {
            return;
        }
        List<SeqOfStatement> nodes = sqlNode.getBody().getSeqOfStatementSqlNodeList().getNodes();
        List<String> bulkCollectVariableNameList = new ArrayList<>();
        for (SeqOfStatement seqOfStatement : nodes) {
            // Only statements whose SQL statement is directly a cursor-manipulation fetch are
            // examined; every other statement is skipped.
            if (seqOfStatement.getStatement() == null || seqOfStatement.getStatement().getSqlStatement() == null
                || seqOfStatement.getStatement().getSqlStatement().getCursorManipulationStatements() == null
                || seqOfStatement.getStatement().getSqlStatement().getCursorManipulationStatements().getFetchStatement()
                == null) {
                continue;
            }
            FetchStatement fetchStatement =
                seqOfStatement.getStatement().getSqlStatement().getCursorManipulationStatements()
                    .getFetchStatement();
            if (fetchStatement.isBulkCollect()) {
                for (VariableName variableName : fetchStatement.getVariableNameSqlNodeList().getNodes()) {
                    // The duplicate check compares exact text, so "v" and "V" are treated as two
                    // different variables.
                    if (bulkCollectVariableNameList.contains(variableName.getText())) {
                        continue;
                    }
                    bulkCollectVariableNameList.add(variableName.getText());
                    findBulkCollectType(variableName, sqlNode);
                }
            }
        }
    }

    /**
     * Finds the variable's declaration by identifier in the declare specs, then the type
     * declaration whose identifier equals that variable's type name. It builds a
     * BulkCollectDeclaration from the type, marks the type as bulk-collect and appends the entry.
     * If no variable or type matches, nothing is added and no error is raised. Both comparisons
     * use case-sensitive equals.
     */
    private void findBulkCollectType(VariableName variableName, PlsqlProcedureSource sqlNode) {
        // The list is created on the node here, so the appends below and the non-null check in
        // unParse both see the same list.
        if (sqlNode.getBulkCollectDeclarationList() == null) {
            sqlNode.setBulkCollectDeclarationList(new ArrayList<>());
        }
        List<BulkCollectDeclaration> bulkCollectDeclarationList = sqlNode.getBulkCollectDeclarationList();
        // A bulk-collect fetch in a procedure that has no declare section at all is rejected.
        if (sqlNode.getSeqOfDeclareSpecs() == null || sqlNode.getSeqOfDeclareSpecs().getDeclareSpecSqlNodeList() == null) {
            throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT,
                "cant find declare variable for bulk collect fetch.");
        }
        List<DeclareSpec> nodes = sqlNode.getSeqOfDeclareSpecs().getDeclareSpecSqlNodeList().getNodes();
        for (DeclareSpec varDeclareSpec : nodes) {
            VariableDeclaration variableDeclaration = varDeclareSpec.getVariableDeclaration();
            if (variableDeclaration == null) {
                continue;
            }
            if (!variableDeclaration.getIdentifier().equals(variableName.getText())) {
                continue;
            }
            // The whole declare list is searched again for the type, so the type may be declared
            // before or after the variable.
            for (DeclareSpec typeDeclareSpec : nodes) {
                TypeDeclaration typeDeclaration = typeDeclareSpec.getTypeDeclaration();
                if (typeDeclaration == null) {
                    continue;
                }
                if (!typeDeclaration.getIdentifier().equals(variableDeclaration.getTypeSpec().getTypeName())) {
                    continue;
                }
                BulkCollectDeclaration bulkCollectDeclaration = getBulkCollectDeclaration(variableName, typeDeclaration);
                typeDeclaration.setBulkCollect(true);
                bulkCollectDeclarationList.add(bulkCollectDeclaration);
                // Returning after the first match means each variable yields at most one
                // declaration.
                return;
            }
        }
    }

    /**
     * Copies the type spec from the table type definition, or else from the varray definition; a
     * type declaration with neither is rejected with an exception.
     */
    private static BulkCollectDeclaration getBulkCollectDeclaration(VariableName variableName, TypeDeclaration typeDeclaration) {
        BulkCollectDeclaration bulkCollectDeclaration = new BulkCollectDeclaration();
        bulkCollectDeclaration.setVariableName(variableName);
        if (typeDeclaration.getTableTypeDef() != null) {
            bulkCollectDeclaration.setTypeSpec(typeDeclaration.getTableTypeDef().getTypeSpec());
        } else if (typeDeclaration.getVarrayTypeDef() != null) {
            bulkCollectDeclaration.setTypeSpec(typeDeclaration.getVarrayTypeDef().getTypeSpec());
        } else {
            throw new ParserRuntimeException(ParserExceptionDef.NON_COMPLIANT_STATEMENT,
                "cant find declare type for bulk collect fetch.");
        }
        return bulkCollectDeclaration;
    }

    /**
     * Reads the comma-separated setting "table.exception.handler", defaulting to empty, then
     * lowercases it and strips spaces, so " Proc_A , proc_b" becomes "proc_a,proc_b". When the
     * lowercased procedure name is in that list, CreateFunctionBodyUnParser.setExceptionParameter
     * edits the parameter nodes and the context's exception-handler flag is set.
     */
    private void handleExceptionHandler(PlsqlProcedureSource sqlNode, SqlWriter writer, UnParserContext unParserContext) {
        String exceptionHandlers = ConfigUtil.getConfigValue(writer.getConfig("param.config.flag"),
            "table.exception.handler", "");
        exceptionHandlers = exceptionHandlers.toLowerCase(Locale.ROOT).replace(" ", "");
        if (exceptionHandlers.isEmpty()) {
            return;
        }
        List<String> handlerNameList = Arrays.asList(exceptionHandlers.split(","));
        // Matching is on the bare procedure name and ignores case; the schema name plays no part.
        if (handlerNameList.contains(sqlNode.getProcedureName().toLowerCase(Locale.ROOT))) {
            // An empty list is created when the procedure has none, so setExceptionParameter has
            // nodes to work on and unParse then writes a parenthesised parameter list.
            if (sqlNode.getParameterDeclaration() == null) {
                sqlNode.setParameterDeclaration(new SqlNodeList<>());
            }
            CreateFunctionBodyUnParser.setExceptionParameter(sqlNode.getParameterDeclaration().getNodes());
            unParserContext.setExceptionHandler(true);
        }
    }

    /**
     * Writes the output of every package entry typed CONSTANT into the declare section, opening
     * DECLARE only when the procedure or function did not already have one.
     */
    static void addPackageConstant(boolean existsDeclare, SqlWriter writer, UnParserContext unParserContext) {
        String packageName = unParserContext.getPackageName();
        Map<String, String> packageTypeMap = DWSMigrationService.getPackageTypeMap(packageName);
        // Without a type map for the context's package name, nothing is written.
        if (packageTypeMap == null || packageTypeMap.isEmpty()) {
            return;
        }
        Map<String, String> packageOutputMap = DWSMigrationService.getPackageOutputMap(packageName);
        for (Map.Entry<String, String> entry : packageTypeMap.entrySet()) {
            // Only entries whose type value equals CONSTANT, ignoring case, are written; their
            // text is looked up in the output map under the same key.
            if (!entry.getValue().equalsIgnoreCase("CONSTANT")) {
                continue;
            }
            // Setting the flag after the first constant means at most one DECLARE is opened,
            // however many constants follow.
            if (!existsDeclare) {
                writer.append("DECLARE").newLine();
                existsDeclare = true;
            }
            // The stored output is appended exactly as it is, with no separator or newline added
            // here.
            writer.append(packageOutputMap.get(entry.getKey()));
        }
    }
}
