package com.huawei.hwclouds.migration.oracle.parser;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/**
 * This class provides an empty implementation of {@link OracleParserVisitor},
 * which can be extended to create a visitor which only needs to handle a subset
 * of the available methods.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 *            operations with no return type.
 */
public class OracleParserBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements OracleParserVisitor<T> {
	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSqlScript(OracleParser.SqlScriptContext ctx) {
		// With the stock AbstractParseTreeVisitor aggregation, a node's result is whatever its
		// last visited child returned. Children yielding a, b and c give c. A node with no
		// children gives defaultResult(), which is null unless a subclass overrides it.
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUnitStatement(OracleParser.UnitStatementContext ctx) {
		// Overriding any method in this class without calling visitChildren(ctx), or visit() on
		// the wanted children, stops the walk at that node, so nothing beneath it is reached.
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	public T visitDdlStatement(OracleParser.DdlStatementContext ctx) {
		// This method has no @Override. If the method is removed or renamed in
		// OracleParserVisitor, it stays here as an ordinary method that the visitor interface no
		// longer dispatches to, and the compiler reports nothing.
		return visitChildren(ctx);
	}

	public T visitAlterAction(OracleParser.AlterActionContext ctx) {
		// ctx must not be null, because visitChildren reads its child count first and a null node
		// throws NullPointerException.
		return visitChildren(ctx);
	}

	public T visitCreateAction(OracleParser.CreateActionContext ctx) {
		// Token leaves beneath this node go to visitTerminal and syntax-error leaves go to
		// visitErrorNode. Both return defaultResult() unless overridden, so by default they can
		// override a useful result from an earlier sibling.
		return visitChildren(ctx);
	}

	public T visitDropAction(OracleParser.DropActionContext ctx) {
		// visitChildren asks shouldVisitNextChild before each child. That method returns true by
		// default, so every child is walked unless a subclass overrides it to stop early.
		return visitChildren(ctx);
	}

	public T visitOtherAction(OracleParser.OtherActionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitTransactionControlStatement(OracleParser.TransactionControlStatementContext ctx) {
		// Children are visited in parse order, left to right. A subclass that collects state in
		// fields sees the statements in source order.
		return visitChildren(ctx);
	}

	@Override
	public T visitSessionControlStatement(OracleParser.SessionControlStatementContext ctx) {
		// With T set to Void, every method here returns null and the visitor is useful only for
		// its side effects.
		return visitChildren(ctx);
	}

	public T visitOtherStatement(OracleParser.OtherStatementContext ctx) {
		// A subclass that needs more than the last child's value must override aggregateResult.
		// For example, summing counts means children returning 1, 2 and 3 give 6 instead of 3.
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropFunction(OracleParser.DropFunctionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterFunction(OracleParser.AlterFunctionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCreateFunctionBody(OracleParser.CreateFunctionBodyContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitParallelEnableClause(OracleParser.ParallelEnableClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPartitionByClause(OracleParser.PartitionByClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitResultCacheClause(OracleParser.ResultCacheClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitReliesOnPart(OracleParser.ReliesOnPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitStreamingClause(OracleParser.StreamingClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropPackage(OracleParser.DropPackageContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterPackage(OracleParser.AlterPackageContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitCreatePackage(OracleParser.CreatePackageContext ctx) {
		// Package specifications and package bodies go through separate methods. A subclass that
		// handles one does not automatically handle the other.
		return visitChildren(ctx);
	}

	@Override
	public T visitCreatePackageBody(OracleParser.CreatePackageBodyContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitPackageObjSpec(OracleParser.PackageObjSpecContext ctx) {
		return visitChildren(ctx);
	}

	public T visitProcedureSpec(OracleParser.ProcedureSpecContext ctx) {
		return visitChildren(ctx);
	}

	public T visitFunctionSpec(OracleParser.FunctionSpecContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitPackageObjBody(OracleParser.PackageObjBodyContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropProcedure(OracleParser.DropProcedureContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterProcedure(OracleParser.AlterProcedureContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitFunctionBody(OracleParser.FunctionBodyContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitFunctionSubOptionClause(OracleParser.FunctionSubOptionClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitProcedureBody(OracleParser.ProcedureBodyContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitCreateProcedureBody(OracleParser.CreateProcedureBodyContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitPlsqlProcedureSource(OracleParser.PlsqlProcedureSourceContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitProcedureSubOptionClause(OracleParser.ProcedureSubOptionClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitParameterDeclaration(OracleParser.ParameterDeclarationContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSharingClause(OracleParser.SharingClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterRollbackSegment(OracleParser.AlterRollbackSegmentContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropRollbackSegment(OracleParser.DropRollbackSegmentContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropRole(OracleParser.DropRoleContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCreateRollbackSegment(OracleParser.CreateRollbackSegmentContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropTrigger(OracleParser.DropTriggerContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterTrigger(OracleParser.AlterTriggerContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitCreateTrigger(OracleParser.CreateTriggerContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTriggerFollowsClause(OracleParser.TriggerFollowsClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTriggerWhenClause(OracleParser.TriggerWhenClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSimpleDmlTrigger(OracleParser.SimpleDmlTriggerContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitForEachRow(OracleParser.ForEachRowContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCompoundDmlTrigger(OracleParser.CompoundDmlTriggerContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitNonDmlTrigger(OracleParser.NonDmlTriggerContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTriggerBody(OracleParser.TriggerBodyContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitNonDmlEvent(OracleParser.NonDmlEventContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDmlEventClause(OracleParser.DmlEventClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDmlEventElement(OracleParser.DmlEventElementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDmlEventNestedClause(OracleParser.DmlEventNestedClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitReferencingClause(OracleParser.ReferencingClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitReferencingElement(OracleParser.ReferencingElementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropType(OracleParser.DropTypeContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterType(OracleParser.AlterTypeContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCompileTypeClause(OracleParser.CompileTypeClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitReplaceTypeClause(OracleParser.ReplaceTypeClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterMethodSpec(OracleParser.AlterMethodSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterMethodElement(OracleParser.AlterMethodElementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterCollectionClauses(OracleParser.AlterCollectionClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDependentHandlingClause(OracleParser.DependentHandlingClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDependentExceptionsPart(OracleParser.DependentExceptionsPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCreateType(OracleParser.CreateTypeContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTypeDefinition(OracleParser.TypeDefinitionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitObjectTypeDef(OracleParser.ObjectTypeDefContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitObjectAsPart(OracleParser.ObjectAsPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitObjectUnderPart(OracleParser.ObjectUnderPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitNestedTableTypeDef(OracleParser.NestedTableTypeDefContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSqlObjectType(OracleParser.SqlObjectTypeContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTypeBody(OracleParser.TypeBodyContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTypeBodyElements(OracleParser.TypeBodyElementsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitMapOrderFuncDeclaration(OracleParser.MapOrderFuncDeclarationContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSubprogDeclInType(OracleParser.SubprogDeclInTypeContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitProcDeclInType(OracleParser.ProcDeclInTypeContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitFuncDeclInType(OracleParser.FuncDeclInTypeContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitConstructorDeclaration(OracleParser.ConstructorDeclarationContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModifierClause(OracleParser.ModifierClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitObjectMemberSpec(OracleParser.ObjectMemberSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSqlObjectTypeAttr(OracleParser.SqlObjectTypeAttrContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitElementSpec(OracleParser.ElementSpecContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitElementSpecOptions(OracleParser.ElementSpecOptionsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSubprogramSpec(OracleParser.SubprogramSpecContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitOverridingSubprogramSpec(OracleParser.OverridingSubprogramSpecContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitOverridingFunctionSpec(OracleParser.OverridingFunctionSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTypeProcedureSpec(OracleParser.TypeProcedureSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTypeFunctionSpec(OracleParser.TypeFunctionSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitConstructorSpec(OracleParser.ConstructorSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitMapOrderFunctionSpec(OracleParser.MapOrderFunctionSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPragmaClause(OracleParser.PragmaClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPragmaElements(OracleParser.PragmaElementsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTypeElementsParameter(OracleParser.TypeElementsParameterContext ctx) {
		return visitChildren(ctx);
	}

	public T visitDropSequence(OracleParser.DropSequenceContext ctx) {
		return visitChildren(ctx);
	}

	public T visitAlterSequence(OracleParser.AlterSequenceContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAlterSession(OracleParser.AlterSessionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAlterSessionSetClause(OracleParser.AlterSessionSetClauseContext ctx) {
		return visitChildren(ctx);
	}

	public T visitCreateSequence(OracleParser.CreateSequenceContext ctx) {
		return visitChildren(ctx);
	}

	public T visitSequenceSpec(OracleParser.SequenceSpecContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitCreateIndex(OracleParser.CreateIndexContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitClusterIndexClause(OracleParser.ClusterIndexClauseContext ctx) {
		return visitChildren(ctx);
	}

	public T visitClusterName(OracleParser.ClusterNameContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitTableIndexClause(OracleParser.TableIndexClauseContext ctx) {
		return visitChildren(ctx);
	}

	public T visitIndexExprClause(OracleParser.IndexExprClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitBitmapJoinIndexClause(OracleParser.BitmapJoinIndexClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitIndexFromTableName(OracleParser.IndexFromTableNameContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitIndexColumnName(OracleParser.IndexColumnNameContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitIndexExpr(OracleParser.IndexExprContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitIndexProperties(OracleParser.IndexPropertiesContext ctx) {
		return visitChildren(ctx);
	}

	public T visitDomainIndexClause(OracleParser.DomainIndexClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitLocalDomainIndexClause(OracleParser.LocalDomainIndexClauseContext ctx) {
		return visitChildren(ctx);
	}

	public T visitXmlindexClause(OracleParser.XmlindexClauseContext ctx) {
		return visitChildren(ctx);
	}

	public T visitLocalXmlindexClause(OracleParser.LocalXmlindexClauseContext ctx) {
		return visitChildren(ctx);
	}

	public T visitGlobalPartitionedIndex(OracleParser.GlobalPartitionedIndexContext ctx) {
		return visitChildren(ctx);
	}

	public T visitIndexPartitioningClause(OracleParser.IndexPartitioningClauseContext ctx) {
		return visitChildren(ctx);
	}

	public T visitLocalPartitionedIndex(OracleParser.LocalPartitionedIndexContext ctx) {
		return visitChildren(ctx);
	}

	public T visitOnRangePartitionedTable(OracleParser.OnRangePartitionedTableContext ctx) {
		return visitChildren(ctx);
	}

	public T visitOnListPartitionedTable(OracleParser.OnListPartitionedTableContext ctx) {
		return visitChildren(ctx);
	}

	public T visitPartitionedTable(OracleParser.PartitionedTableContext ctx) {
		return visitChildren(ctx);
	}

	public T visitOnHashPartitionedTable(OracleParser.OnHashPartitionedTableContext ctx) {
		return visitChildren(ctx);
	}

	public T visitOnHashPartitionedClause(OracleParser.OnHashPartitionedClauseContext ctx) {
		return visitChildren(ctx);
	}

	public T visitOnCompPartitionedTable(OracleParser.OnCompPartitionedTableContext ctx) {
		return visitChildren(ctx);
	}

	public T visitOnCompPartitionedClause(OracleParser.OnCompPartitionedClauseContext ctx) {
		return visitChildren(ctx);
	}

	public T visitIndexSubpartitionClause(OracleParser.IndexSubpartitionClauseContext ctx) {
		return visitChildren(ctx);
	}

	public T visitIndexSubpartitionSubclause(OracleParser.IndexSubpartitionSubclauseContext ctx) {
		return visitChildren(ctx);
	}

	public T visitOdciParameters(OracleParser.OdciParametersContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitIndextype(OracleParser.IndextypeContext ctx) {
		return visitChildren(ctx);
	}

	public T visitAlterIndex(OracleParser.AlterIndexContext ctx) {
		return visitChildren(ctx);
	}

	public T visitAlterIndexOpsSet1(OracleParser.AlterIndexOpsSet1Context ctx) {
		return visitChildren(ctx);
	}

	public T visitAlterIndexOpsSet2(OracleParser.AlterIndexOpsSet2Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitVisibleOrInvisible(OracleParser.VisibleOrInvisibleContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitMonitoringNomonitoring(OracleParser.MonitoringNomonitoringContext ctx) {
		return visitChildren(ctx);
	}

	public T visitRebuildClause(OracleParser.RebuildClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAlterIndexPartitioning(OracleParser.AlterIndexPartitioningContext ctx) {
		return visitChildren(ctx);
	}

	public T visitModifyIndexDefaultAttrs(OracleParser.ModifyIndexDefaultAttrsContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAddHashIndexPartition(OracleParser.AddHashIndexPartitionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitCoalesceIndexPartition(OracleParser.CoalesceIndexPartitionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitModifyIndexPartition(OracleParser.ModifyIndexPartitionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitModifyIndexPartitionsOps(OracleParser.ModifyIndexPartitionsOpsContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitRenameIndexPartition(OracleParser.RenameIndexPartitionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitDropIndexPartition(OracleParser.DropIndexPartitionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitSplitIndexPartition(OracleParser.SplitIndexPartitionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitIndexPartitionDescription(OracleParser.IndexPartitionDescriptionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitModifyIndexSubpartition(OracleParser.ModifyIndexSubpartitionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitPartitionNameOld(OracleParser.PartitionNameOldContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitNewPartitionName(OracleParser.NewPartitionNameContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitNewIndexName(OracleParser.NewIndexNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCreateUser(OracleParser.CreateUserContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterUser(OracleParser.AlterUserContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropUser(OracleParser.DropUserContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterIdentifiedBy(OracleParser.AlterIdentifiedByContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitIdentifiedBy(OracleParser.IdentifiedByContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitIdentifiedOtherClause(OracleParser.IdentifiedOtherClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUserTablespaceClause(OracleParser.UserTablespaceClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitQuotaClause(OracleParser.QuotaClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitProfileClause(OracleParser.ProfileClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRoleClause(OracleParser.RoleClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUserDefaultRoleClause(OracleParser.UserDefaultRoleClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPasswordExpireClause(OracleParser.PasswordExpireClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUserLockClause(OracleParser.UserLockClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUserEditionsClause(OracleParser.UserEditionsClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterUserEditionsClause(OracleParser.AlterUserEditionsClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitProxyClause(OracleParser.ProxyClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitContainerNames(OracleParser.ContainerNamesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSetContainerData(OracleParser.SetContainerDataContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAddRemContainerData(OracleParser.AddRemContainerDataContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitContainerDataClause(OracleParser.ContainerDataClauseContext ctx) {
		return visitChildren(ctx);
	}


	@Override
	public T visitAnalyze(OracleParser.AnalyzeContext ctx) {
		// Every method in this class has the same body. Its behaviour differs from any other only
		// when a subclass overrides it.
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPartitionExtentionClause(OracleParser.PartitionExtentionClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitValidationClauses(OracleParser.ValidationClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitComputeClauses(OracleParser.ComputeClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitForClause(OracleParser.ForClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitOnlineOrOffline(OracleParser.OnlineOrOfflineContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitIntoClause1(OracleParser.IntoClause1Context ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPartitionKeyValue(OracleParser.PartitionKeyValueContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitSubpartitionKeyValue(OracleParser.SubpartitionKeyValueContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAssociateStatistics(OracleParser.AssociateStatisticsContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitColumnAssociation(OracleParser.ColumnAssociationContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public T
	visitFunctionAssociation(OracleParser.FunctionAssociationContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitIndextypeName(OracleParser.IndextypeNameContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitUsingStatisticsType(OracleParser.UsingStatisticsTypeContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitStatisticsTypeName(OracleParser.StatisticsTypeNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDefaultCostClause(OracleParser.DefaultCostClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCpuCost(OracleParser.CpuCostContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitIoCost(OracleParser.IoCostContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitNetworkCost(OracleParser.NetworkCostContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitDefaultSelectivityClause(OracleParser.DefaultSelectivityClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDefaultSelectivity(OracleParser.DefaultSelectivityContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitStorageTableClause(OracleParser.StorageTableClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitUnifiedAuditing(OracleParser.UnifiedAuditingContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitPolicyName(OracleParser.PolicyNameContext ctx) {
		return visitChildren(ctx);
	}

	public T visitAuditTraditional(OracleParser.AuditTraditionalContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAuditDirectPath(OracleParser.AuditDirectPathContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAuditContainerClause(OracleParser.AuditContainerClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAuditOperationClause(OracleParser.AuditOperationClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAuditingByClause(OracleParser.AuditingByClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAuditUser(OracleParser.AuditUserContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAuditSchemaObjectClause(OracleParser.AuditSchemaObjectClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitSqlOperation(OracleParser.SqlOperationContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAuditingOnClause(OracleParser.AuditingOnClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitModelName(OracleParser.ModelNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitObjectName(OracleParser.ObjectNameContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitProfileName(OracleParser.ProfileNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSqlStatementShortcut(OracleParser.SqlStatementShortcutContext ctx) {
		return visitChildren(ctx);
	}

	public T visitDropIndex(OracleParser.DropIndexContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRenameObject(OracleParser.RenameObjectContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitGrantStatement(OracleParser.GrantStatementContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitWithGrantoption(OracleParser.WithGrantoptionContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitObjectPrivilegeDetail(OracleParser.ObjectPrivilegeDetailContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitGrantToDetail(OracleParser.GrantToDetailContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitContainerClause(OracleParser.ContainerClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitCreateDirectory(OracleParser.CreateDirectoryContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitDirectoryName(OracleParser.DirectoryNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDirectoryPath(OracleParser.DirectoryPathContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterLibrary(OracleParser.AlterLibraryContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropLibrary(OracleParser.DropLibraryContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCreateLibrary(OracleParser.CreateLibraryContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitPlsqlLibrarySource(OracleParser.PlsqlLibrarySourceContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCredentialName(OracleParser.CredentialNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLibraryEditionable(OracleParser.LibraryEditionableContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLibraryDebug(OracleParser.LibraryDebugContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCompilerParametersClause(OracleParser.CompilerParametersClauseContext ctx) {
		return visitChildren(ctx);
	}

	public T visitParameterValue(OracleParser.ParameterValueContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLibraryName(OracleParser.LibraryNameContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAlterView(OracleParser.AlterViewContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAnnotationsClause(OracleParser.AnnotationsClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAnnotationsList(OracleParser.AnnotationsListContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAnnotationClause(OracleParser.AnnotationClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAlterViewEditionable(OracleParser.AlterViewEditionableContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitCreateView(OracleParser.CreateViewContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitNoForceClause(OracleParser.NoForceClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitEditioningClause(OracleParser.EditioningClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitViewOptions(OracleParser.ViewOptionsContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitViewAliasConstraint(OracleParser.ViewAliasConstraintContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitObjectViewClause(OracleParser.ObjectViewClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitInlineConstraint(OracleParser.InlineConstraintContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitInlineRefConstraint(OracleParser.InlineRefConstraintContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitOutOfLineRefConstraint(OracleParser.OutOfLineRefConstraintContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitOutOfLineConstraint(OracleParser.OutOfLineConstraintContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitConstraintState(OracleParser.ConstraintStateContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAlterTablespace(OracleParser.AlterTablespaceContext ctx) {
		return visitChildren(ctx);
	}


	@Override
	public T visitDatafileTempfileClauses(OracleParser.DatafileTempfileClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTablespaceLoggingClauses(OracleParser.TablespaceLoggingClausesContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitTablespaceGroupClause(OracleParser.TablespaceGroupClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitTablespaceGroupName(OracleParser.TablespaceGroupNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTablespaceStateClauses(OracleParser.TablespaceStateClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitFlashbackModeClause(OracleParser.FlashbackModeClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitNewTablespaceName(OracleParser.NewTablespaceNameContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitCreateTablespace(OracleParser.CreateTablespaceContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitPermanentTablespaceClause(OracleParser.PermanentTablespaceClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitTablespaceEncryptionSpec(OracleParser.TablespaceEncryptionSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLoggingClause(OracleParser.LoggingClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitExtentManagementClause(OracleParser.ExtentManagementClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitSegmentManagementClause(OracleParser.SegmentManagementClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTemporaryTablespaceClause(OracleParser.TemporaryTablespaceClauseContext ctx) {
		return visitChildren(ctx);
	}

	public T visitUndoTablespaceClause(OracleParser.UndoTablespaceClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitTablespaceRetentionClause(OracleParser.TablespaceRetentionClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitDatafileSpecification(OracleParser.DatafileSpecificationContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitTempfileSpecification(OracleParser.TempfileSpecificationContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDatafileTempfileSpec(OracleParser.DatafileTempfileSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRedoLogFileSpec(OracleParser.RedoLogFileSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAutoextendClause(OracleParser.AutoextendClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitMaxsizeClause(OracleParser.MaxsizeClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitBuildClause(OracleParser.BuildClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public T
	visitParallelClause(OracleParser.ParallelClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAlterMaterializedView(OracleParser.AlterMaterializedViewContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAlterMvOption1(OracleParser.AlterMvOption1Context ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAlterMvRefresh(OracleParser.AlterMvRefreshContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitRollbackSegment(OracleParser.RollbackSegmentContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitModifyMvColumnClause(OracleParser.ModifyMvColumnClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAlterMaterializedViewLog(OracleParser.AlterMaterializedViewLogContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAddMvLogColumnClause(OracleParser.AddMvLogColumnClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitMoveMvLogClause(OracleParser.MoveMvLogClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitMvLogAugmentation(OracleParser.MvLogAugmentationContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitCreateMaterializedViewLog(OracleParser.CreateMaterializedViewLogContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitNewValuesClause(OracleParser.NewValuesClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitMvLogPurgeClause(OracleParser.MvLogPurgeClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCreateMaterializedZonemap(OracleParser.CreateMaterializedZonemapContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitAlterMaterializedZonemap(OracleParser.AlterMaterializedZonemapContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public
	T visitDropMaterializedZonemap(OracleParser.DropMaterializedZonemapContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitZonemapRefreshClause(OracleParser.ZonemapRefreshClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitZonemapAttributes(OracleParser.ZonemapAttributesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitZonemapName(OracleParser.ZonemapNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCreateZonemapOnTable(OracleParser.CreateZonemapOnTableContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCreateZonemapAsSubQuery(OracleParser.CreateZonemapAsSubQueryContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitCreateMaterializedView(OracleParser.CreateMaterializedViewContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCreateMvRefresh(OracleParser.CreateMvRefreshContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitCreateContext(OracleParser.CreateContextContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitOracleNamespace(OracleParser.OracleNamespaceContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCreateCluster(OracleParser.CreateClusterContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCreateRole(OracleParser.CreateRoleContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitCreateSchema(OracleParser.CreateSchemaContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitSchemaOptions(OracleParser.SchemaOptionsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCreateTable(OracleParser.CreateTableContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitXmltypeTable(OracleParser.XmltypeTableContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitXmltypeVirtualColumns(OracleParser.XmltypeVirtualColumnsContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitXmltypeColumnProperties(OracleParser.XmltypeColumnPropertiesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitXmltypeStorage(OracleParser.XmltypeStorageContext ctx) {
		return visitChildren(ctx);
	}

	public T visitXmlschemaSpec(OracleParser.XmlschemaSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitObjectTable(OracleParser.ObjectTableContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitOidIndexClause(OracleParser.OidIndexClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitOidClause(OracleParser.OidClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitObjectProperties(OracleParser.ObjectPropertiesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitObjectTableSubstitution(OracleParser.ObjectTableSubstitutionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRelationalTable(OracleParser.RelationalTableContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRelationalProperty(OracleParser.RelationalPropertyContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitTablePartitioningClauses(OracleParser.TablePartitioningClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRangePartitions(OracleParser.RangePartitionsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPartitionIntervalExpression(OracleParser.PartitionIntervalExpressionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRangeValuesPartition(OracleParser.RangeValuesPartitionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitListPartitions(OracleParser.ListPartitionsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitListValuesPartition(OracleParser.ListValuesPartitionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitHashPartitions(OracleParser.HashPartitionsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitIndividualHashPartitions(OracleParser.IndividualHashPartitionsContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitPartitioningStorage(OracleParser.PartitioningStorageContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitHashPartitionsByQuantity(OracleParser.HashPartitionsByQuantityContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitTableSpaceList(OracleParser.TableSpaceListContext ctx) {
		return visitChildren(ctx);
	}

	@Override public 
	T visitHashPartitionQuantity(OracleParser.HashPartitionQuantityContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCompositeRangePartitions(OracleParser.CompositeRangePartitionsContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitCompositeListPartitions(OracleParser.CompositeListPartitionsContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitCompositeHashPartitions(OracleParser.CompositeHashPartitionsContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitReferencePartitioning(OracleParser.ReferencePartitioningContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitReferencePartitionDesc(OracleParser.ReferencePartitionDescContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSystemPartitioning(OracleParser.SystemPartitioningContext ctx) {
		return visitChildren(ctx);
	}

	public T visitRangePartitionDesc(OracleParser.RangePartitionDescContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitListPartitionDesc(OracleParser.ListPartitionDescContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitSubpartitionTemplate(OracleParser.SubpartitionTemplateContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitHashSubpartitionQuantity(OracleParser.HashSubpartitionQuantityContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitSubpartitionByRange(OracleParser.SubpartitionByRangeContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitSubpartitionByList(OracleParser.SubpartitionByListContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitSubpartitionByHash(OracleParser.SubpartitionByHashContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitSubpartitionName(OracleParser.SubpartitionNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRangeSubpartitionDesc(OracleParser.RangeSubpartitionDescContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitListSubpartitionDesc(OracleParser.ListSubpartitionDescContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitIndividualHashSubparts(OracleParser.IndividualHashSubpartsContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitHashSubpartsByQuantity(OracleParser.HashSubpartsByQuantityContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRangeValuesClause(OracleParser.RangeValuesClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitListValuesClause(OracleParser.ListValuesClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTablePartitionDescription(OracleParser.TablePartitionDescriptionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPartitioningStorageClause(OracleParser.PartitioningStorageClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLobPartitioningStorage(OracleParser.LobPartitioningStorageContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSizeClause(OracleParser.SizeClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTableCompression(OracleParser.TableCompressionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPhysicalAttributesClause(OracleParser.PhysicalAttributesClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitStorageClause(OracleParser.StorageClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDeferredSegmentCreation(OracleParser.DeferredSegmentCreationContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSegmentAttributesClause(OracleParser.SegmentAttributesClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitPhysicalProperties(OracleParser.PhysicalPropertiesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRowMovementClause(OracleParser.RowMovementClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitFlashbackArchiveClause(OracleParser.FlashbackArchiveClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLogGrp(OracleParser.LogGrpContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitSupplementalTableLogging(OracleParser.SupplementalTableLoggingContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitSupplementalLogGrpClause(OracleParser.SupplementalLogGrpClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSupplementalIdKeyClause(OracleParser.SupplementalIdKeyClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAllocateExtentClause(OracleParser.AllocateExtentClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitDeallocateUnusedClause(OracleParser.DeallocateUnusedClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitShrinkClause(OracleParser.ShrinkClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitRecordsPerBlockClause(OracleParser.RecordsPerBlockClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUpgradeTableClause(OracleParser.UpgradeTableClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTruncateTable(OracleParser.TruncateTableContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTruncateViewLogCase(OracleParser.TruncateViewLogCaseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTruncateStorageClause(OracleParser.TruncateStorageClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropTable(OracleParser.DropTableContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropView(OracleParser.DropViewContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitCommentOnColumn(OracleParser.CommentOnColumnContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitEnableOrDisable(OracleParser.EnableOrDisableContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAllowOrDisallow(OracleParser.AllowOrDisallowContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterSynonym(OracleParser.AlterSynonymContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCreateSynonym(OracleParser.CreateSynonymContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropSynonym(OracleParser.DropSynonymContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCommentOnTable(OracleParser.CommentOnTableContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCommentOnMaterialized(OracleParser.CommentOnMaterializedContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterCluster(OracleParser.AlterClusterContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropCluster(OracleParser.DropClusterContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTruncateCluster(OracleParser.TruncateClusterContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCacheOrNocache(OracleParser.CacheOrNocacheContext ctx) {
		return visitChildren(ctx);
	}

	public T visitDatabaseName(OracleParser.DatabaseNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterDatabase(OracleParser.AlterDatabaseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitStartupClauses(OracleParser.StartupClausesContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitResetlogsOrNoresetlogs(OracleParser.ResetlogsOrNoresetlogsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUpgradeOrDowngrade(OracleParser.UpgradeOrDowngradeContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitRecoveryClauses(OracleParser.RecoveryClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitBeginOrEnd(OracleParser.BeginOrEndContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitGeneralRecovery(OracleParser.GeneralRecoveryContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitFullDatabaseRecovery(OracleParser.FullDatabaseRecoveryContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitPartialDatabaseRecovery(OracleParser.PartialDatabaseRecoveryContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitPartialDatabaseRecovery_10g(OracleParser.PartialDatabaseRecovery_10gContext ctx) {
		// The same instance is used for the whole walk, so any fields a subclass keeps carry over
		// from one statement to the next unless the subclass resets them.
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public
	T visitManagedStandbyRecovery(OracleParser.ManagedStandbyRecoveryContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDbName(OracleParser.DbNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDatabaseFileClauses(OracleParser.DatabaseFileClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCreateDatafileClause(OracleParser.CreateDatafileClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAlterDatafileClause(OracleParser.AlterDatafileClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterTempfileClause(OracleParser.AlterTempfileClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLogfileClauses(OracleParser.LogfileClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAddLogfileClauses(OracleParser.AddLogfileClausesContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitLogFileGroup(OracleParser.LogFileGroupContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropLogfileClauses(OracleParser.DropLogfileClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSwitchLogfileClause(OracleParser.SwitchLogfileClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSupplementalDbLogging(OracleParser.SupplementalDbLoggingContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAddOrDrop(OracleParser.AddOrDropContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSupplementalPlsqlClause(OracleParser.SupplementalPlsqlClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLogfileDescriptor(OracleParser.LogfileDescriptorContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitControlfileClauses(OracleParser.ControlfileClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTraceFileClause(OracleParser.TraceFileClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitStandbyDatabaseClauses(OracleParser.StandbyDatabaseClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitActivateStandbyDbClause(OracleParser.ActivateStandbyDbClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitMaximizeStandbyDbClause(OracleParser.MaximizeStandbyDbClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRegisterLogfileClause(OracleParser.RegisterLogfileClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCommitSwitchoverClause(OracleParser.CommitSwitchoverClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitStartStandbyClause(OracleParser.StartStandbyClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitStopStandbyClause(OracleParser.StopStandbyClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitConvertDatabaseClause(OracleParser.ConvertDatabaseClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDefaultSettingsClause(OracleParser.DefaultSettingsClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitSetTimeZoneClause(OracleParser.SetTimeZoneClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitInstanceClauses(OracleParser.InstanceClausesContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitSecurityClause(OracleParser.SecurityClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDomain(OracleParser.DomainContext ctx) {
		return visitChildren(ctx);
	}

	public T visitDatabase(OracleParser.DatabaseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitEditionName(OracleParser.EditionNameContext ctx) {
		return visitChildren(ctx);
	}

	public T visitFilenumber(OracleParser.FilenumberContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitFilename(OracleParser.FilenameContext ctx) {
		return visitChildren(ctx);
	}

	public T visitAlterRole(OracleParser.AlterRoleContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRoleIdentifiedClause(OracleParser.RoleIdentifiedClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterTable(OracleParser.AlterTableContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterTableProperties(OracleParser.AlterTablePropertiesContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAlterTablePartitioning(OracleParser.AlterTablePartitioningContext ctx) {
		return visitChildren(ctx);
	}


	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAddTablePartition(OracleParser.AddTablePartitionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRangePartitionDescList(
			OracleParser.RangePartitionDescListContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitListPartitionDescList(OracleParser.ListPartitionDescListContext ctx ) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitHashPartitionDesc(OracleParser.HashPartitionDescContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropTablePartition(OracleParser.DropTablePartitionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitMergeTablePartition(OracleParser.MergeTablePartitionContext ctx) {
		return visitChildren(ctx);
	}

	@Override 
	public T visitPartitionNameList(OracleParser.PartitionNameListContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModifyTablePartition(OracleParser.ModifyTablePartitionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSplitTablePartition(OracleParser.SplitTablePartitionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSplitPointClause(OracleParser.SplitPointClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSplitValuesClause(OracleParser.SplitValuesClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTruncateTablePartition(OracleParser.TruncateTablePartitionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitExchangeTablePartition(OracleParser.ExchangeTablePartitionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCoalesceTablePartition(OracleParser.CoalesceTablePartitionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterIntervalPartition(OracleParser.AlterIntervalPartitionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPartitionExtendedNames(OracleParser.PartitionExtendedNamesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSubpartitionExtendedNames(OracleParser.SubpartitionExtendedNamesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterTablePropertie(OracleParser.AlterTablePropertieContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterIotClauses(OracleParser.AlterIotClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterMappingTableClause(OracleParser.AlterMappingTableClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAlterOverflowClause(OracleParser.AlterOverflowClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAddOverflowClause(OracleParser.AddOverflowClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUpdateIndexClauses(OracleParser.UpdateIndexClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUpdateGlobalIndexClause(OracleParser.UpdateGlobalIndexClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUpdateAllIndexesClause(OracleParser.UpdateAllIndexesClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUpdateAllIndexesIndexClause(OracleParser.UpdateAllIndexesIndexClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitUpdateIndexPartition(OracleParser.UpdateIndexPartitionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public
	T visitUpdateIndexSubpartition(OracleParser.UpdateIndexSubpartitionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitEnableDisableClause(OracleParser.EnableDisableClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUsingIndexClause(OracleParser.UsingIndexClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitIndexAttributes(OracleParser.IndexAttributesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSortOrNosort(OracleParser.SortOrNosortContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitExceptionsClause(OracleParser.ExceptionsClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitMoveTableClause(OracleParser.MoveTableClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitIndexOrgTableClause(OracleParser.IndexOrgTableClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitMappingTableClause(OracleParser.MappingTableClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitKeyCompression(OracleParser.KeyCompressionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitIndexOrgOverflowClause(OracleParser.IndexOrgOverflowClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitColumnClauses(OracleParser.ColumnClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitModifyCollectionRetrieval(OracleParser.ModifyCollectionRetrievalContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitCollectionItem(OracleParser.CollectionItemContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRenameColumnClause(OracleParser.RenameColumnClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitOldColumnName(OracleParser.OldColumnNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitNewColumnName(OracleParser.NewColumnNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitAddModifyDropColumnClauses(OracleParser.AddModifyDropColumnClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropColumnClause(OracleParser.DropColumnClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModifyColumnClauses(OracleParser.ModifyColumnClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModifyColProperties(OracleParser.ModifyColPropertiesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDefaultValue(OracleParser.DefaultValueContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUnaryOperator(OracleParser.UnaryOperatorContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModifyColSubstitutable(OracleParser.ModifyColSubstitutableContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitAddColumnClause(OracleParser.AddColumnClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitVarrayColProperties(OracleParser.VarrayColPropertiesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitVarrayStorageClause(OracleParser.VarrayStorageClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLobSegname(OracleParser.LobSegnameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLobItem(OracleParser.LobItemContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLobStorageParameters(OracleParser.LobStorageParametersContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLobStorageClause(OracleParser.LobStorageClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitStorageParameter(OracleParser.StorageParameterContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitModifyLobStorageClause(OracleParser.ModifyLobStorageClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitModifyLobParameters(OracleParser.ModifyLobParametersContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLobParameters(OracleParser.LobParametersContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLobDeduplicateClause(OracleParser.LobDeduplicateClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLobCompressionClause(OracleParser.LobCompressionClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLobRetentionClause(OracleParser.LobRetentionClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitEncryptionSpec(OracleParser.EncryptionSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTablespace(OracleParser.TablespaceContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitVarrayItem(OracleParser.VarrayItemContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitColumnProperties(OracleParser.ColumnPropertiesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLobPartitionStorage(OracleParser.LobPartitionStorageContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitColumnDefinition(OracleParser.ColumnDefinitionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitVirtualColumnDefinition(OracleParser.VirtualColumnDefinitionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitAutogeneratedSequenceDefinition(OracleParser.AutogeneratedSequenceDefinitionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitNestedTableColProperties(OracleParser.NestedTableColPropertiesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitNestedItem(OracleParser.NestedItemContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitSubstitutableColumnClause(OracleParser.SubstitutableColumnClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPartitionName(OracleParser.PartitionNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSupplementalLoggingProps(OracleParser.SupplementalLoggingPropsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitObjectTypeColProperties(OracleParser.ObjectTypeColPropertiesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitConstraintClauses(OracleParser.ConstraintClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitOldConstraintName(OracleParser.OldConstraintNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitNewConstraintName(OracleParser.NewConstraintNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModifyConstraintClause(OracleParser.ModifyConstraintClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropConstraintClause(OracleParser.DropConstraintClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDropPrimaryKeyOrUniqueOrGenericClause(OracleParser.DropPrimaryKeyOrUniqueOrGenericClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCheckConstraint(OracleParser.CheckConstraintContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitForeignKeyClause(OracleParser.ForeignKeyClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitReferencesClause(OracleParser.ReferencesClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitOnDeleteClause(OracleParser.OnDeleteClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAnonymousBlock(OracleParser.AnonymousBlockContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitInvokerRightsClause(OracleParser.InvokerRightsClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDefaultCollationClause(OracleParser.DefaultCollationClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAccessibleByClause(OracleParser.AccessibleByClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAccessor(OracleParser.AccessorContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUnitKind(OracleParser.UnitKindContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCallSpec(OracleParser.CallSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitJavaSpec(OracleParser.JavaSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCSpec(OracleParser.CSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCAgentInClause(OracleParser.CAgentInClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCParametersClause(OracleParser.CParametersClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitParameter(OracleParser.ParameterContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitParameterType(OracleParser.ParameterTypeContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitDefaultValuePart(OracleParser.DefaultValuePartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSeqOfDeclareSpecs(OracleParser.SeqOfDeclareSpecsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDeclareSpec(OracleParser.DeclareSpecContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitTruncateDeclaration(OracleParser.TruncateDeclarationContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitVariableDeclaration(OracleParser.VariableDeclarationContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSubtypeDeclaration(OracleParser.SubtypeDeclarationContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCursorDeclaration(OracleParser.CursorDeclarationContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitParameterSpec(OracleParser.ParameterSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitExceptionDeclaration(OracleParser.ExceptionDeclarationContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPragmaDeclaration(OracleParser.PragmaDeclarationContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRecordTypeDef(OracleParser.RecordTypeDefContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitFieldSpec(OracleParser.FieldSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRefCursorTypeDef(OracleParser.RefCursorTypeDefContext ctx) {
		return visitChildren(ctx);
	}

	@Override 
	public T visitTypeDeclaration(OracleParser.TypeDeclarationContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitTableTypeDef(OracleParser.TableTypeDefContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTableIndexedByPart(OracleParser.TableIndexedByPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitVarrayTypeDef(OracleParser.VarrayTypeDefContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSeqOfStatement(OracleParser.SeqOfStatementContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitLabelDeclaration(OracleParser.LabelDeclarationContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitStatement(OracleParser.StatementContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAssignmentStatement(OracleParser.AssignmentStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitContinueStatement(OracleParser.ContinueStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitExitStatement(OracleParser.ExitStatementContext ctx) {
		return visitChildren(ctx);
	}

	public T visitGotoStatement(OracleParser.GotoStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitIfStatement(OracleParser.IfStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitElsifPart(OracleParser.ElsifPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitElsePart(OracleParser.ElsePartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLoopStatement(OracleParser.LoopStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCursorLoopParam(OracleParser.CursorLoopParamContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitForallStatement(OracleParser.ForallStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitBoundsClause(OracleParser.BoundsClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitBetweenBound(OracleParser.BetweenBoundContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLowerBound(OracleParser.LowerBoundContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUpperBound(OracleParser.UpperBoundContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitNullStatement(OracleParser.NullStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRaiseStatement(OracleParser.RaiseStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitReturnStatement(OracleParser.ReturnStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitFunctionCall(OracleParser.FunctionCallContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitProcedureCall(OracleParser.ProcedureCallContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitPipeRowStatement(OracleParser.PipeRowStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitBody(OracleParser.BodyContext ctx) {
		// A subclass that overrides this method and still wants nested blocks handled must recurse
		// into them itself, through visitChildren or visit.
		return visitChildren(ctx);
	}

	public T visitExceptionHandler(OracleParser.ExceptionHandlerContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTriggerBlock(OracleParser.TriggerBlockContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitBlock(OracleParser.BlockContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSqlStatement(OracleParser.SqlStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitExecuteImmediate(OracleParser.ExecuteImmediateContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitDynamicReturningClause(OracleParser.DynamicReturningClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDmlStatement(OracleParser.DmlStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public T
	visitCursorManipulationStatements(OracleParser.CursorManipulationStatementsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCloseStatement(OracleParser.CloseStatementContext ctx) {
		return visitChildren(ctx);
	}

	public T visitOpenStatement(OracleParser.OpenStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitFetchStatement(OracleParser.FetchStatementContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitOpenForStatement(OracleParser.OpenForStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public T visitTransactionControlStatements(OracleParser.TransactionControlStatementsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public T
	visitSetTransactionCommand(OracleParser.SetTransactionCommandContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTransactionRead(OracleParser.TransactionReadContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitTransactionIsolation(OracleParser.TransactionIsolationContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTransactionUseRollback(OracleParser.TransactionUseRollbackContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public  T visitSetConstraintCommand(OracleParser.SetConstraintCommandContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCommitStatement(OracleParser.CommitStatementContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitWriteClause(OracleParser.WriteClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public
	T visitRollbackStatement(OracleParser.RollbackStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public T
	visitSavepointStatement(OracleParser.SavepointStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitExplainStatement(OracleParser.ExplainStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSelectOnlyStatement(OracleParser.SelectOnlyStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSelectStatement(OracleParser.SelectStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSubQueryFactoringClause(OracleParser.SubQueryFactoringClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitFactoringElement(OracleParser.FactoringElementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSearchClause(OracleParser.SearchClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCycleClause(OracleParser.CycleClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSubQuery(OracleParser.SubQueryContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitSubQueryBasicElement(OracleParser.SubQueryBasicElementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitSubQueryOperationPart(OracleParser.SubQueryOperationPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitQueryBlock(OracleParser.QueryBlockContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSelectedList(OracleParser.SelectedListContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitFromClause(OracleParser.FromClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitSelectListElements(OracleParser.SelectListElementsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitTableRefList(OracleParser.TableRefListContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitFromListTableRefAux(OracleParser.FromListTableRefAuxContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public
	T visitFromListJoinClause(OracleParser.FromListJoinClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitFromListJoinClauseWith(OracleParser.FromListJoinClauseWithContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTableRefAux(OracleParser.TableRefAuxContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitTableRefAuxInternalOne(OracleParser.TableRefAuxInternalOneContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTableRefAuxInternalTwo(OracleParser.TableRefAuxInternalTwoContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public
	T visitTableRefAuxInternalThree(OracleParser.TableRefAuxInternalThreeContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitJoinClause(OracleParser.JoinClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitJoinOnPart(OracleParser.JoinOnPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitJoinUsingPart(OracleParser.JoinUsingPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitOuterJoinType(OracleParser.OuterJoinTypeContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitQueryPartitionClause(OracleParser.QueryPartitionClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitFlashbackQueryClause(OracleParser.FlashbackQueryClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPivotClause(OracleParser.PivotClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPivotElement(OracleParser.PivotElementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPivotForClause(OracleParser.PivotForClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPivotInClause(OracleParser.PivotInClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitPivotInClauseElement(OracleParser.PivotInClauseElementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitPivotInClauseElements(OracleParser.PivotInClauseElementsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUnpivotClause(OracleParser.UnpivotClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUnpivotInClause(OracleParser.UnpivotInClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitUnpivotInElements(OracleParser.UnpivotInElementsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitHierarchicalQueryClause(OracleParser.HierarchicalQueryClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitHierarchicalConnectBy(OracleParser.HierarchicalConnectByContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitHierarchicalStartPart(OracleParser.HierarchicalStartPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitStartPart(OracleParser.StartPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitGroupByClause(OracleParser.GroupByClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitGroupByElements(OracleParser.GroupByElementsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRollupCubeClause(OracleParser.RollupCubeClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override 
	public T visitGroupingSetsClause(OracleParser.GroupingSetsClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitGroupingSetsElements(OracleParser.GroupingSetsElementsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitHavingClause(OracleParser.HavingClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModelClause(OracleParser.ModelClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCellReferenceNav(OracleParser.CellReferenceNavContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCellReferenceUnique(OracleParser.CellReferenceUniqueContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitReturnRowsClause(OracleParser.ReturnRowsClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitReferenceModel(OracleParser.ReferenceModelContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitMainModel(OracleParser.MainModelContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModelColumnClauses(OracleParser.ModelColumnClausesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModelColumnDimensionBy(OracleParser.ModelColumnDimensionByContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModelColumnMeasures(OracleParser.ModelColumnMeasuresContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModelColumnPartitionPart(OracleParser.ModelColumnPartitionPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModelColumnList(OracleParser.ModelColumnListContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModelColumn(OracleParser.ModelColumnContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModelRulesClause(OracleParser.ModelRulesClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModelRulesPart(OracleParser.ModelRulesPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModelRulesElement(OracleParser.ModelRulesElementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitCellAssignment(OracleParser.CellAssignmentContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModelIterateClause(OracleParser.ModelIterateClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUntilPart(OracleParser.UntilPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitOrderByClause(OracleParser.OrderByClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitOrderByElements(OracleParser.OrderByElementsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitOffsetClause(OracleParser.OffsetClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitFetchClause(OracleParser.FetchClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitForUpdateClause(OracleParser.ForUpdateClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitForUpdateOfPart(OracleParser.ForUpdateOfPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitForUpdateOptions(OracleParser.ForUpdateOptionsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUpdateStatement(OracleParser.UpdateStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUpdateSetClause(OracleParser.UpdateSetClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public
	T visitColumnBasedUpdateSetClause(OracleParser.ColumnBasedUpdateSetClauseContext ctx) {
		return visitChildren(ctx);
	}

	public T visitDeleteStatement(OracleParser.DeleteStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitInsertStatement(OracleParser.InsertStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSingleTableInsert(OracleParser.SingleTableInsertContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitMultiTableInsert(OracleParser.MultiTableInsertContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitMultiTableElement(OracleParser.MultiTableElementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitConditionalInsertClause(OracleParser.ConditionalInsertClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitConditionalInsertWhenPart(OracleParser.ConditionalInsertWhenPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitConditionalInsertElsePart(OracleParser.ConditionalInsertElsePartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public
	T visitInsertIntoClause(OracleParser.InsertIntoClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitValuesClause(OracleParser.ValuesClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitMergeStatement(OracleParser.MergeStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitFirstUpdateInsertClause(OracleParser.FirstUpdateInsertClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitFirstInsertUpdateClause(OracleParser.FirstInsertUpdateClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitMergeUpdateClause(OracleParser.MergeUpdateClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitMergeElement(OracleParser.MergeElementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitMergeUpdateDeletePart(OracleParser.MergeUpdateDeletePartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitMergeInsertClause(OracleParser.MergeInsertClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitSelectedTableview(OracleParser.SelectedTableviewContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLockTableStatement(OracleParser.LockTableStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitWaitNowaitPart(OracleParser.WaitNowaitPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitLockTableElement(OracleParser.LockTableElementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLockMode(OracleParser.LockModeContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitGeneralTableRef(OracleParser.GeneralTableRefContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitStaticReturningClause(OracleParser.StaticReturningClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public
	T visitErrorLoggingClause(OracleParser.ErrorLoggingClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitErrorLoggingIntoPart(OracleParser.ErrorLoggingIntoPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitErrorLoggingRejectPart(OracleParser.ErrorLoggingRejectPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDmlTableExpTableCollection(OracleParser.DmlTableExpTableCollectionContext ctx) {
		return visitChildren(ctx);
	}

	@Override 
	public T visitDmlTableExpSubQuery(OracleParser.DmlTableExpSubQueryContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDmlTableExpTableViewName(OracleParser.DmlTableExpTableViewNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTableCollectionExpression(OracleParser.TableCollectionExpressionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public T visitSubQueryRestrictionClause(OracleParser.SubQueryRestrictionClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSampleClause(OracleParser.SampleClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSeedPart(OracleParser.SeedPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public T visitCondition(OracleParser.ConditionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitJsonCondition(OracleParser.JsonConditionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitExpressions(OracleParser.ExpressionsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitExpression(OracleParser.ExpressionContext ctx) {
		// Expressions nest through these methods recursively. Deeply nested input deepens the Java
		// call stack by at least one frame per tree level.
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCursorExpression(OracleParser.CursorExpressionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitBinaryLogicalExpression(OracleParser.BinaryLogicalExpressionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitUnaryLogicalExpression(OracleParser.UnaryLogicalExpressionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLogicalOperation(OracleParser.LogicalOperationContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitMultisetExpression(OracleParser.MultisetExpressionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRelationalExpression(OracleParser.RelationalExpressionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCompoundExpression(OracleParser.CompoundExpressionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRelationalOperator(OracleParser.RelationalOperatorContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitInElements(OracleParser.InElementsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitConcatenation(OracleParser.ConcatenationContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitIntervalExpression(OracleParser.IntervalExpressionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitModelExpression(OracleParser.ModelExpressionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitModelExpressionElement(OracleParser.ModelExpressionElementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSingleColumnForLoop(OracleParser.SingleColumnForLoopContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitMultiColumnForLoop(OracleParser.MultiColumnForLoopContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitUnaryExpression(OracleParser.UnaryExpressionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitCaseStatement(OracleParser.CaseStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitSimpleCaseStatement(OracleParser.SimpleCaseStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSearchedCaseStatement(OracleParser.SearchedCaseStatementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCaseWhenPart(OracleParser.CaseWhenPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCaseElsePart(OracleParser.CaseElsePartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTableAtom(OracleParser.TableAtomContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitVariableAtom(OracleParser.VariableAtomContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitConstantAtom(OracleParser.ConstantAtomContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitGeneralElementAtom(OracleParser.GeneralElementAtomContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSubQueryAtom(OracleParser.SubQueryAtomContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitExpressionsAtom(OracleParser.ExpressionsAtomContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitQuantifiedExpression(OracleParser.QuantifiedExpressionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitStringFunction(OracleParser.StringFunctionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitStandardFunction(OracleParser.StandardFunctionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLiteral(OracleParser.LiteralContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSystemFunction(OracleParser.SystemFunctionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public
	T visitSystemFunctionName(OracleParser.SystemFunctionNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLobFuncName(OracleParser.LobFuncNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public
	T visitNumericFunctionWrapper(OracleParser.NumericFunctionWrapperContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public
	T visitNumericFunction(OracleParser.NumericFunctionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitNumParameterKeyword(OracleParser.NumParameterKeywordContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitListaggOverflowClause(OracleParser.ListaggOverflowClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitOtherFunction(OracleParser.OtherFunctionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitXmlFunction(OracleParser.XmlFunctionContext ctx) {
		return visitChildren(ctx);
	}

	@Override public 
	T visitOverClauseKeyword(OracleParser.OverClauseKeywordContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitWithinOrOverClauseKeyword(OracleParser.WithinOrOverClauseKeywordContext ctx) {
		return visitChildren(ctx);
	}

	@Override public
	T visitStandardPredictionFunctionKeyword(OracleParser.StandardPredictionFunctionKeywordContext ctx) {
		return visitChildren(ctx);
	}


	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitOverClause(OracleParser.OverClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitWindowingClause(OracleParser.WindowingClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitWindowingType(OracleParser.WindowingTypeContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitWindowingElements(OracleParser.WindowingElementsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitUsingClause(OracleParser.UsingClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitUsingElement(OracleParser.UsingElementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCollectOrderByPart(OracleParser.CollectOrderByPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitWithinOrOverPart(OracleParser.WithinOrOverPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCostMatrixClause(OracleParser.CostMatrixClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitXmlPassingClause(OracleParser.XmlPassingClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitXmlAttributesClause(OracleParser.XmlAttributesClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitXmlNamespacesClause(OracleParser.XmlNamespacesClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitXmlTableColumn(OracleParser.XmlTableColumnContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitXmlGeneralDefaultPart(OracleParser.XmlGeneralDefaultPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitXmlMultiuseExpressionElement(OracleParser.XmlMultiuseExpressionElementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitXmlrootParamVersionPart(OracleParser.XmlrootParamVersionPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitXmlrootParamStandalonePart(OracleParser.XmlrootParamStandalonePartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitXmlserializeParamEncondingPart(OracleParser.XmlserializeParamEncondingPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitXmlserializeParamVersionPart(OracleParser.XmlserializeParamVersionPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitXmlserializeParamIdentPart(OracleParser.XmlserializeParamIdentPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * <p/>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSqlPlusCommand(OracleParser.SqlPlusCommandContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSpoolCommand(OracleParser.SpoolCommandContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitWheneverCommand(OracleParser.WheneverCommandContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSetCommand(OracleParser.SetCommandContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPartitionExtensionClause(OracleParser.PartitionExtensionClauseContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitColumnAlias(OracleParser.ColumnAliasContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTableAlias(OracleParser.TableAliasContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitWhereClause(OracleParser.WhereClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitIntoClause(OracleParser.IntoClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitIntoValues(OracleParser.IntoValuesContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitXmlColumnName(OracleParser.XmlColumnNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCostClassName(OracleParser.CostClassNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitAttributeName(OracleParser.AttributeNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSavepointName(OracleParser.SavepointNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRollbackSegmentName(OracleParser.RollbackSegmentNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSchemaName(OracleParser.SchemaNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRoutineName(OracleParser.RoutineNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitPackageName(OracleParser.PackageNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitImplementationTypeName(OracleParser.ImplementationTypeNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitParameterName(OracleParser.ParameterNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitReferenceModelName(OracleParser.ReferenceModelNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitMainModelName(OracleParser.MainModelNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitContainerTableviewName(OracleParser.ContainerTableviewNameContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitAggregateFunctionName(OracleParser.AggregateFunctionNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitQueryName(OracleParser.QueryNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitGranteeName(OracleParser.GranteeNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRoleName(OracleParser.RoleNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitConstraintName(OracleParser.ConstraintNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLabelName(OracleParser.LabelNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTypeName(OracleParser.TypeNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSequenceName(OracleParser.SequenceNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitExceptionName(OracleParser.ExceptionNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitFunctionName(OracleParser.FunctionNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitProcedureName(OracleParser.ProcedureNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTriggerName(OracleParser.TriggerNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitVariableName(OracleParser.VariableNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitIndexName(OracleParser.IndexNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCursorName(OracleParser.CursorNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRecordName(OracleParser.RecordNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCollectionName(OracleParser.CollectionNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitLinkName(OracleParser.LinkNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitColumnName(OracleParser.ColumnNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTableviewName(OracleParser.TableviewNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitXmltable(OracleParser.XmltableContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitCharSetName(OracleParser.CharSetNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitSynonymName(OracleParser.SynonymNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public T visitSchemaObjectName(OracleParser.SchemaObjectNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDirObjectName(OracleParser.DirObjectNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public T visitUserObjectName(OracleParser.UserObjectNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitGrantObjectName(OracleParser.GrantObjectNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public T visitColumnList(OracleParser.ColumnListContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitParenColumnList(OracleParser.ParenColumnListContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitKeepClause(OracleParser.KeepClauseContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public T visitFunctionArgument(OracleParser.FunctionArgumentContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitStrParameterKeyword(OracleParser.StrParameterKeywordContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitFunctionArgumentAnalytic(OracleParser.FunctionArgumentAnalyticContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitArgumentWithRes(OracleParser.ArgumentWithResContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public T visitFunctionArgumentModeling(OracleParser.FunctionArgumentModelingContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRespectOrIgnoreNulls(OracleParser.RespectOrIgnoreNullsContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitArgument(OracleParser.ArgumentContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTypeSpec(OracleParser.TypeSpecContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDatatype(OracleParser.DatatypeContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public T visitPrecisionPart(OracleParser.PrecisionPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public T visitNativeDatatypeElement(OracleParser.NativeDatatypeElementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitBindVariable(OracleParser.BindVariableContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitBindVariableType(OracleParser.BindVariableTypeContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitGeneralElement(OracleParser.GeneralElementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public T visitGeneralElementPart(OracleParser.GeneralElementPartContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTableElement(OracleParser.TableElementContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitObjectPrivilege(OracleParser.ObjectPrivilegeContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public T visitSystemPrivilege(OracleParser.SystemPrivilegeContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitTimestampConstant(OracleParser.TimestampConstantContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitIntervalConstant(OracleParser.IntervalConstantContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitNumericConstant(OracleParser.NumericConstantContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDateConstant(OracleParser.DateConstantContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public T visitQuoteConstant(OracleParser.QuoteConstantContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public T visitOtherConstant(OracleParser.OtherConstantContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitBindVariableOrDigitList(OracleParser.BindVariableOrDigitListContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitBindVariableOrDigit(OracleParser.BindVariableOrDigitContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitDateType(OracleParser.DateTypeContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public T visitNumeric(OracleParser.NumericContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitNumericNegative(OracleParser.NumericNegativeContext ctx) {
		return visitChildren(ctx);
	}

	@Override
	public T visitQuotedString(OracleParser.QuotedStringContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitIdentifier(OracleParser.IdentifierContext ctx) {
		// Identifier nodes usually have only token children, so by default they return the result
		// of visitTerminal, which is defaultResult().
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public T visitIdExpression(OracleParser.IdExpressionContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public T visitOuterJoinSign(OracleParser.OuterJoinSignContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitRegularId(OracleParser.RegularIdContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override public 
	T visitNonReservedKeywordsIn_12c(OracleParser.NonReservedKeywordsIn_12cContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitNonReservedKeywordsPre12c(OracleParser.NonReservedKeywordsPre12cContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override
	public T visitStringFunctionName(OracleParser.StringFunctionNameContext ctx) {
		return visitChildren(ctx);
	}

	/**
	 * {@inheritDoc}
	 * The default implementation returns the result of calling {@link #visitChildren} on {@code ctx}.
	 */
	@Override 
	public T visitNumericFunctionName(OracleParser.NumericFunctionNameContext ctx) {
		return visitChildren(ctx);
	}
}
