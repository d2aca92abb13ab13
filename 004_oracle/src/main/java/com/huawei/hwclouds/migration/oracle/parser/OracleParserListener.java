/*
 * Declares the callbacks for walking parse trees built by OracleParser: an enter and an exit
 * method per context type, each given the node of that type. A driver such as ANTLR's
 * ParseTreeWalker goes depth first and left to right. On the way down it calls enterEveryRule and
 * then the type-specific enter method; on the way up it calls the type-specific exit method and
 * then exitEveryRule. Nothing is stored here, so anything an implementation gathers lives in its
 * own fields between those calls. No method has a default body, so every concrete implementer must
 * supply all of them, plus the four inherited from ParseTreeListener.
 */
package com.huawei.hwclouds.migration.oracle.parser;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * Extending ParseTreeListener adds visitTerminal, visitErrorNode, enterEveryRule and
 * exitEveryRule, and lets an implementation go anywhere ANTLR expects a ParseTreeListener. Take a
 * node A whose children are rule nodes B then C. Under ParseTreeWalker the calls run:
 * enterEveryRule(A), A's enter method, every call for B's subtree, every call for C's subtree, A's
 * exit method, then exitEveryRule(A).
 */
public interface OracleParserListener extends ParseTreeListener {

  //enterRule

  void enterSqlScript(
    OracleParser.SqlScriptContext ctx);

  /**
   * ParseTreeWalker passes this same ctx object to exitUnitStatement for the same node. That makes
   * it a usable key, for example in an ANTLR ParseTreeProperty, which maps by node identity, to
   * carry data from enter to exit without a separate stack.
   */
  void enterUnitStatement(
    OracleParser.UnitStatementContext ctx);

  /**
   * Whether ctx already has children depends on the driver. ParseTreeWalker calls this on a
   * finished tree, so child accessors already return subnodes. A listener registered with
   * Parser.addParseListener is called as the rule starts, before any child has been matched, so
   * the same accessors would still find nothing.
   */
  void enterDdlStatement(
    OracleParser.DdlStatementContext ctx);

  /**
   * The method returns void, so it gives the walker no signal. ParseTreeWalker still descends into
   * every child of this node whatever the implementation does here; skipping a subtree needs a
   * flag that the nested callbacks check themselves.
   */
  void enterAlterAction(
    OracleParser.AlterActionContext ctx);

  /**
   * If the parser recovered from a syntax error inside this node, an accessor for a child that was
   * never matched returns null. ctx.exception may also hold the RecognitionException that was
   * raised. Implementations that read children here should test for null before dereferencing.
   */
  void enterCreateAction(
    OracleParser.CreateActionContext ctx);

  /**
   * ParseTreeWalker does not catch an exception thrown from here. It ends the walk at once, and no
   * exit call is made for this node or any ancestor still open. Any state pushed by earlier enter
   * calls is therefore left pushed, and the listener instance should be discarded or reset before
   * reuse.
   */
  void enterDropAction(
    OracleParser.DropActionContext ctx);

  void enterOtherAction(
    OracleParser.OtherActionContext ctx);

  void enterTransactionControlStatement(
    OracleParser.TransactionControlStatementContext ctx);

  void enterSessionControlStatement(
    OracleParser.SessionControlStatementContext ctx);

  void enterOtherStatement(
    OracleParser.OtherStatementContext ctx);

  void enterDropFunction(
    OracleParser.DropFunctionContext ctx);

  void enterAlterFunction(
    OracleParser.AlterFunctionContext ctx);

  void enterCreateFunctionBody(
    OracleParser.CreateFunctionBodyContext ctx);

  void enterParallelEnableClause(
    OracleParser.ParallelEnableClauseContext ctx);

  void enterPartitionByClause(
    OracleParser.PartitionByClauseContext ctx);

  void enterResultCacheClause(
    OracleParser.ResultCacheClauseContext ctx);

  void enterReliesOnPart(
    OracleParser.ReliesOnPartContext ctx);

  void enterStreamingClause(
    OracleParser.StreamingClauseContext ctx);

  void enterDropPackage(
    OracleParser.DropPackageContext ctx);

  void enterAlterPackage(
    OracleParser.AlterPackageContext ctx);

  /**
   * Tokens matched directly by this node do not reach any method in this block; they arrive
   * through visitTerminal. ParseTreeWalker delivers them between this call and exitCreatePackage,
   * interleaved in source order with the enter and exit calls of sibling rule nodes.
   */
  void enterCreatePackage(
    OracleParser.CreatePackageContext ctx);

  void enterCreatePackageBody(
    OracleParser.CreatePackageBodyContext ctx);

  void enterPackageObjSpec(
    OracleParser.PackageObjSpecContext ctx);

  void enterProcedureSpec(
    OracleParser.ProcedureSpecContext ctx);

  void enterFunctionSpec(
    OracleParser.FunctionSpecContext ctx);

  void enterPackageObjBody(
    OracleParser.PackageObjBodyContext ctx);

  void enterDropProcedure(
    OracleParser.DropProcedureContext ctx);

  void enterAlterProcedure(
    OracleParser.AlterProcedureContext ctx);

  void enterFunctionBody(
    OracleParser.FunctionBodyContext ctx);

  void enterFunctionSubOptionClause(
    OracleParser.FunctionSubOptionClauseContext ctx);

  /**
   * ctx.getText() joins the text of the tokens in this node's subtree with nothing between them.
   * Tokens the lexer skipped or sent to a hidden channel are not in the tree, so they are absent,
   * and two adjacent words come back run together.
   */
  void enterProcedureBody(
    OracleParser.ProcedureBodyContext ctx);

  void enterCreateProcedureBody(
    OracleParser.CreateProcedureBodyContext ctx);

  void enterPlsqlProcedureSource(
    OracleParser.PlsqlProcedureSourceContext ctx);

  void enterProcedureSubOptionClause(
    OracleParser.ProcedureSubOptionClauseContext ctx);

  void enterParameterDeclaration(
    OracleParser.ParameterDeclarationContext ctx);

  void enterSharingClause(
    OracleParser.SharingClauseContext ctx);

  void enterAlterRollbackSegment(
    OracleParser.AlterRollbackSegmentContext ctx);

  void enterDropRollbackSegment(
    OracleParser.DropRollbackSegmentContext ctx);

  void enterDropRole(
    OracleParser.DropRoleContext ctx);

  void enterCreateRollbackSegment(
    OracleParser.CreateRollbackSegmentContext ctx);

  void enterDropTrigger(
    OracleParser.DropTriggerContext ctx);

  void enterAlterTrigger(
    OracleParser.AlterTriggerContext ctx);

  /**
   * To recover the exact source slice with its spacing, read the character stream from
   * ctx.start.getStartIndex() to ctx.stop.getStopIndex(), for example via
   * ctx.start.getInputStream().getText(Interval.of(a, b)). Those are inclusive character offsets,
   * so a node covering offsets 10 to 14 yields five characters.
   */
  void enterCreateTrigger(
    OracleParser.CreateTriggerContext ctx);

  void enterTriggerFollowsClause(
    OracleParser.TriggerFollowsClauseContext ctx);

  void enterTriggerWhenClause(
    OracleParser.TriggerWhenClauseContext ctx);

  void enterSimpleDmlTrigger(
    OracleParser.SimpleDmlTriggerContext ctx);

  void enterForEachRow(
    OracleParser.ForEachRowContext ctx);

  void enterCompoundDmlTrigger(
    OracleParser.CompoundDmlTriggerContext ctx);

  void enterNonDmlTrigger(
    OracleParser.NonDmlTriggerContext ctx);

  void enterTriggerBody(
    OracleParser.TriggerBodyContext ctx);

  void enterNonDmlEvent(
    OracleParser.NonDmlEventContext ctx);

  void enterDmlEventClause(
    OracleParser.DmlEventClauseContext ctx);

  void enterDmlEventElement(
    OracleParser.DmlEventElementContext ctx);

  void enterDmlEventNestedClause(
    OracleParser.DmlEventNestedClauseContext ctx);

  void enterReferencingClause(
    OracleParser.ReferencingClauseContext ctx);

  void enterReferencingElement(
    OracleParser.ReferencingElementContext ctx);

  /**
   * An implementation that has no interest in this node type still has to define this method,
   * since the interface gives no default. An empty body is enough and leaves the walk unchanged,
   * because ParseTreeWalker visits the children regardless.
   */
  void enterDropType(
    OracleParser.DropTypeContext ctx);

  void enterAlterType(
    OracleParser.AlterTypeContext ctx);

  void enterCompileTypeClause(
    OracleParser.CompileTypeClauseContext ctx);

  void enterReplaceTypeClause(
    OracleParser.ReplaceTypeClauseContext ctx);

  void enterAlterMethodSpec(
    OracleParser.AlterMethodSpecContext ctx);

  void enterAlterMethodElement(
    OracleParser.AlterMethodElementContext ctx);

  void enterAlterCollectionClauses(
    OracleParser.AlterCollectionClausesContext ctx);

  void enterDependentHandlingClause(
    OracleParser.DependentHandlingClauseContext ctx);

  void enterDependentExceptionsPart(
    OracleParser.DependentExceptionsPartContext ctx);

  /**
   * If nodes of this type can occur inside one another, their enter and exit calls nest in the
   * same way. State kept in a single field would be overwritten by the inner enter before the
   * outer exit reads it. A stack pushed here and popped in exitCreateType keeps each level apart.
   */
  void enterCreateType(
    OracleParser.CreateTypeContext ctx);

  void enterTypeDefinition(
    OracleParser.TypeDefinitionContext ctx);

  void enterObjectTypeDef(
    OracleParser.ObjectTypeDefContext ctx);

  void enterObjectAsPart(
    OracleParser.ObjectAsPartContext ctx);

  void enterObjectUnderPart(
    OracleParser.ObjectUnderPartContext ctx);

  void enterNestedTableTypeDef(
    OracleParser.NestedTableTypeDefContext ctx);

  void enterSqlObjectType(
    OracleParser.SqlObjectTypeContext ctx);

  void enterTypeBody(
    OracleParser.TypeBodyContext ctx);

  void enterTypeBodyElements(
    OracleParser.TypeBodyElementsContext ctx);

  void enterMapOrderFuncDeclaration(
    OracleParser.MapOrderFuncDeclarationContext ctx);

  void enterSubprogDeclInType(
    OracleParser.SubprogDeclInTypeContext ctx);

  void enterProcDeclInType(
    OracleParser.ProcDeclInTypeContext ctx);

  void enterFuncDeclInType(
    OracleParser.FuncDeclInTypeContext ctx);

  void enterConstructorDeclaration(
    OracleParser.ConstructorDeclarationContext ctx);

  void enterModifierClause(
    OracleParser.ModifierClauseContext ctx);

  /**
   * Under ParseTreeWalker, enterEveryRule(ctx) has already run when this method is called. Generic
   * bookkeeping placed there, such as a depth counter, is therefore up to date for this node,
   * including its own increment.
   */
  void enterObjectMemberSpec(
    OracleParser.ObjectMemberSpecContext ctx);

  void enterSqlObjectTypeAttr(
    OracleParser.SqlObjectTypeAttrContext ctx);

  void enterElementSpec(
    OracleParser.ElementSpecContext ctx);

  void enterElementSpecOptions(
    OracleParser.ElementSpecOptionsContext ctx);

  void enterSubprogramSpec(
    OracleParser.SubprogramSpecContext ctx);

  void enterOverridingSubprogramSpec(
    OracleParser.OverridingSubprogramSpecContext ctx);

  void enterOverridingFunctionSpec(
    OracleParser.OverridingFunctionSpecContext ctx);

  void enterTypeProcedureSpec(
    OracleParser.TypeProcedureSpecContext ctx);

  void enterTypeFunctionSpec(
    OracleParser.TypeFunctionSpecContext ctx);

  void enterConstructorSpec(
    OracleParser.ConstructorSpecContext ctx);

  void enterMapOrderFunctionSpec(
    OracleParser.MapOrderFunctionSpecContext ctx);

  void enterPragmaClause(
    OracleParser.PragmaClauseContext ctx);

  void enterPragmaElements(
    OracleParser.PragmaElementsContext ctx);

  void enterTypeElementsParameter(
    OracleParser.TypeElementsParameterContext ctx);

  void enterDropSequence(
    OracleParser.DropSequenceContext ctx);

  void enterAlterSequence(
    OracleParser.AlterSequenceContext ctx);

  void enterAlterSession(
    OracleParser.AlterSessionContext ctx);

  void enterAlterSessionSetClause(
    OracleParser.AlterSessionSetClauseContext ctx);

  void enterCreateSequence(
    OracleParser.CreateSequenceContext ctx);

  void enterSequenceSpec(
    OracleParser.SequenceSpecContext ctx);

  /**
   * In a single walk this is called once per node of this type. Walking the same tree again with
   * the same listener calls it again for the same nodes. Counters or collections kept by an
   * implementation must be cleared between walks if results are wanted per walk.
   */
  void enterCreateIndex(
    OracleParser.CreateIndexContext ctx);

  void enterClusterIndexClause(
    OracleParser.ClusterIndexClauseContext ctx);

  void enterClusterName(
    OracleParser.ClusterNameContext ctx);

  void enterTableIndexClause(
    OracleParser.TableIndexClauseContext ctx);

  void enterIndexExprClause(
    OracleParser.IndexExprClauseContext ctx);

  void enterBitmapJoinIndexClause(
    OracleParser.BitmapJoinIndexClauseContext ctx);

  void enterIndexFromTableName(
    OracleParser.IndexFromTableNameContext ctx);

  void enterIndexColumnName(
    OracleParser.IndexColumnNameContext ctx);

  void enterIndexExpr(
    OracleParser.IndexExprContext ctx);

  void enterIndexProperties(
    OracleParser.IndexPropertiesContext ctx);

  void enterDomainIndexClause(
    OracleParser.DomainIndexClauseContext ctx);

  void enterLocalDomainIndexClause(
    OracleParser.LocalDomainIndexClauseContext ctx);

  void enterXmlindexClause(
    OracleParser.XmlindexClauseContext ctx);

  void enterLocalXmlindexClause(
    OracleParser.LocalXmlindexClauseContext ctx);

  void enterGlobalPartitionedIndex(
    OracleParser.GlobalPartitionedIndexContext ctx);

  void enterIndexPartitioningClause(
    OracleParser.IndexPartitioningClauseContext ctx);

  void enterLocalPartitionedIndex(
    OracleParser.LocalPartitionedIndexContext ctx);

  void enterOnRangePartitionedTable(
    OracleParser.OnRangePartitionedTableContext ctx);

  void enterOnListPartitionedTable(
    OracleParser.OnListPartitionedTableContext ctx);

  void enterPartitionedTable(
    OracleParser.PartitionedTableContext ctx);

  void enterOnHashPartitionedTable(
    OracleParser.OnHashPartitionedTableContext ctx);

  void enterOnHashPartitionedClause(
    OracleParser.OnHashPartitionedClauseContext ctx);

  void enterOnCompPartitionedTable(
    OracleParser.OnCompPartitionedTableContext ctx);

  void enterOnCompPartitionedClause(
    OracleParser.OnCompPartitionedClauseContext ctx);

  void enterIndexSubpartitionClause(
    OracleParser.IndexSubpartitionClauseContext ctx);

  void enterIndexSubpartitionSubclause(
    OracleParser.IndexSubpartitionSubclauseContext ctx);

  void enterOdciParameters(
    OracleParser.OdciParametersContext ctx);

  void enterIndextype(
    OracleParser.IndextypeContext ctx);

  /**
   * To learn which enclosing construct this node belongs to, follow ctx.getParent() upward and
   * test each step with instanceof. The chain ends with a null parent at the root, so the loop
   * must stop on null rather than assume an ancestor of the wanted type exists.
   */
  void enterAlterIndex(
    OracleParser.AlterIndexContext ctx);

  void enterAlterIndexOpsSet1(
    OracleParser.AlterIndexOpsSet1Context ctx);

  void enterAlterIndexOpsSet2(
    OracleParser.AlterIndexOpsSet2Context ctx);

  void enterVisibleOrInvisible(
    OracleParser.VisibleOrInvisibleContext ctx);

  void enterMonitoringNomonitoring(
    OracleParser.MonitoringNomonitoringContext ctx);

  void enterRebuildClause(
    OracleParser.RebuildClauseContext ctx);

  void enterAlterIndexPartitioning(
    OracleParser.AlterIndexPartitioningContext ctx);

  void enterModifyIndexDefaultAttrs(
    OracleParser.ModifyIndexDefaultAttrsContext ctx);

  void enterAddHashIndexPartition(
    OracleParser.AddHashIndexPartitionContext ctx);

  void enterCoalesceIndexPartition(
    OracleParser.CoalesceIndexPartitionContext ctx);

  void enterModifyIndexPartition(
    OracleParser.ModifyIndexPartitionContext ctx);

  void enterModifyIndexPartitionsOps(
    OracleParser.ModifyIndexPartitionsOpsContext ctx);

  void enterRenameIndexPartition(
    OracleParser.RenameIndexPartitionContext ctx);

  void enterDropIndexPartition(
    OracleParser.DropIndexPartitionContext ctx);

  void enterSplitIndexPartition(
    OracleParser.SplitIndexPartitionContext ctx);

  void enterIndexPartitionDescription(
    OracleParser.IndexPartitionDescriptionContext ctx);

  void enterModifyIndexSubpartition(
    OracleParser.ModifyIndexSubpartitionContext ctx);

  void enterPartitionNameOld(
    OracleParser.PartitionNameOldContext ctx);

  void enterNewPartitionName(
    OracleParser.NewPartitionNameContext ctx);

  void enterNewIndexName(
    OracleParser.NewIndexNameContext ctx);

  /**
   * Children of this node are visited in source order. If this node holds two child rule nodes,
   * every callback for the first child's subtree completes before the second child's enter method
   * runs. Data gathered from the earlier child is therefore complete by the time the later one
   * starts.
   */
  void enterCreateUser(
    OracleParser.CreateUserContext ctx);

  void enterAlterUser(
    OracleParser.AlterUserContext ctx);

  void enterDropUser(
    OracleParser.DropUserContext ctx);

  void enterAlterIdentifiedBy(
    OracleParser.AlterIdentifiedByContext ctx);

  void enterIdentifiedBy(
    OracleParser.IdentifiedByContext ctx);

  void enterIdentifiedOtherClause(
    OracleParser.IdentifiedOtherClauseContext ctx);

  void enterUserTablespaceClause(
    OracleParser.UserTablespaceClauseContext ctx);

  void enterQuotaClause(
    OracleParser.QuotaClauseContext ctx);

  void enterProfileClause(
    OracleParser.ProfileClauseContext ctx);

  void enterRoleClause(
    OracleParser.RoleClauseContext ctx);

  void enterUserDefaultRoleClause(
    OracleParser.UserDefaultRoleClauseContext ctx);

  void enterPasswordExpireClause(
    OracleParser.PasswordExpireClauseContext ctx);

  void enterUserLockClause(
    OracleParser.UserLockClauseContext ctx);

  void enterUserEditionsClause(
    OracleParser.UserEditionsClauseContext ctx);

  void enterAlterUserEditionsClause(
    OracleParser.AlterUserEditionsClauseContext ctx);

  void enterProxyClause(
    OracleParser.ProxyClauseContext ctx);

  void enterContainerNames(
    OracleParser.ContainerNamesContext ctx);

  void enterSetContainerData(
    OracleParser.SetContainerDataContext ctx);

  void enterAddRemContainerData(
    OracleParser.AddRemContainerDataContext ctx);

  void enterContainerDataClause(
    OracleParser.ContainerDataClauseContext ctx);

  /**
   * A rule node can match no tokens at all. This enter is then followed directly by the matching
   * exit, with nothing between them, and ctx.stop can fall before ctx.start. Code that reads the
   * text range between the two tokens should test for that and treat the range as empty.
   */
  void enterAnalyze(
    OracleParser.AnalyzeContext ctx);

  void enterPartitionExtentionClause(
    OracleParser.PartitionExtentionClauseContext ctx);

  void enterValidationClauses(
    OracleParser.ValidationClausesContext ctx);

  void enterComputeClauses(
    OracleParser.ComputeClausesContext ctx);

  void enterForClause(
    OracleParser.ForClauseContext ctx);

  void enterOnlineOrOffline(
    OracleParser.OnlineOrOfflineContext ctx);

  void enterIntoClause1(
    OracleParser.IntoClause1Context ctx);

  void enterPartitionKeyValue(
    OracleParser.PartitionKeyValueContext ctx);

  void enterSubpartitionKeyValue(
    OracleParser.SubpartitionKeyValueContext ctx);

  void enterAssociateStatistics(
    OracleParser.AssociateStatisticsContext ctx);

  void enterColumnAssociation(
    OracleParser.ColumnAssociationContext ctx);

  void enterFunctionAssociation(
    OracleParser.FunctionAssociationContext ctx);

  void enterIndextypeName(
    OracleParser.IndextypeNameContext ctx);

  void enterUsingStatisticsType(
    OracleParser.UsingStatisticsTypeContext ctx);

  void enterStatisticsTypeName(
    OracleParser.StatisticsTypeNameContext ctx);

  void enterDefaultCostClause(
    OracleParser.DefaultCostClauseContext ctx);

  void enterCpuCost(
    OracleParser.CpuCostContext ctx);

  void enterIoCost(
    OracleParser.IoCostContext ctx);

  void enterNetworkCost(
    OracleParser.NetworkCostContext ctx);

  void enterDefaultSelectivityClause(
    OracleParser.DefaultSelectivityClauseContext ctx);

  void enterDefaultSelectivity(
    OracleParser.DefaultSelectivityContext ctx);

  void enterStorageTableClause(
    OracleParser.StorageTableClauseContext ctx);

  /**
   * ParseTreeWalker dispatches to this method only for nodes of this context type. Nodes of other
   * context types nested below it go to their own methods, so ctx here never stands for a
   * descendant.
   */
  void enterUnifiedAuditing(
    OracleParser.UnifiedAuditingContext ctx);

  void enterPolicyName(
    OracleParser.PolicyNameContext ctx);

  void enterAuditTraditional(
    OracleParser.AuditTraditionalContext ctx);

  void enterAuditDirectPath(
    OracleParser.AuditDirectPathContext ctx);

  void enterAuditContainerClause(
    OracleParser.AuditContainerClauseContext ctx);

  void enterAuditOperationClause(
    OracleParser.AuditOperationClauseContext ctx);

  void enterAuditingByClause(
    OracleParser.AuditingByClauseContext ctx);

  void enterAuditUser(
    OracleParser.AuditUserContext ctx);

  void enterAuditSchemaObjectClause(
    OracleParser.AuditSchemaObjectClauseContext ctx);

  void enterSqlOperation(
    OracleParser.SqlOperationContext ctx);

  void enterAuditingOnClause(
    OracleParser.AuditingOnClauseContext ctx);

  void enterModelName(
    OracleParser.ModelNameContext ctx);

  void enterObjectName(
    OracleParser.ObjectNameContext ctx);

  void enterProfileName(
    OracleParser.ProfileNameContext ctx);

  void enterSqlStatementShortcut(
    OracleParser.SqlStatementShortcutContext ctx);

  void enterDropIndex(
    OracleParser.DropIndexContext ctx);

  void enterRenameObject(
    OracleParser.RenameObjectContext ctx);

  /**
   * Work that needs facts from descendants belongs in exitGrantStatement rather than here. At this
   * point the walker has not yet delivered any callback for the node's subtree, so values filled
   * in by nested callbacks are still unset.
   */
  void enterGrantStatement(
    OracleParser.GrantStatementContext ctx);

  void enterWithGrantoption(
    OracleParser.WithGrantoptionContext ctx);

  void enterObjectPrivilegeDetail(
    OracleParser.ObjectPrivilegeDetailContext ctx);

  void enterGrantToDetail(
    OracleParser.GrantToDetailContext ctx);

  void enterContainerClause(
    OracleParser.ContainerClauseContext ctx);

  void enterCreateDirectory(
    OracleParser.CreateDirectoryContext ctx);

  void enterDirectoryName(
    OracleParser.DirectoryNameContext ctx);

  void enterDirectoryPath(
    OracleParser.DirectoryPathContext ctx);

  void enterAlterLibrary(
    OracleParser.AlterLibraryContext ctx);

  void enterDropLibrary(
    OracleParser.DropLibraryContext ctx);

  void enterCreateLibrary(
    OracleParser.CreateLibraryContext ctx);

  void enterPlsqlLibrarySource(
    OracleParser.PlsqlLibrarySourceContext ctx);

  void enterCredentialName(
    OracleParser.CredentialNameContext ctx);

  void enterLibraryEditionable(
    OracleParser.LibraryEditionableContext ctx);

  void enterLibraryDebug(
    OracleParser.LibraryDebugContext ctx);

  void enterCompilerParametersClause(
    OracleParser.CompilerParametersClauseContext ctx);

  void enterParameterValue(
    OracleParser.ParameterValueContext ctx);

  void enterLibraryName(
    OracleParser.LibraryNameContext ctx);

  void enterAlterView(
    OracleParser.AlterViewContext ctx);

  void enterAnnotationsClause(
    OracleParser.AnnotationsClauseContext ctx);

  void enterAnnotationsList(
    OracleParser.AnnotationsListContext ctx);

  void enterAnnotationClause(
    OracleParser.AnnotationClauseContext ctx);

  void enterAlterViewEditionable(
    OracleParser.AlterViewEditionableContext ctx);

  /**
   * Because ctx.getText() drops skipped and hidden-channel tokens, it does not reproduce the
   * source layout. Rebuilding output that must keep the input's spacing and casing should read the
   * character interval between ctx.start and ctx.stop instead.
   */
  void enterCreateView(
    OracleParser.CreateViewContext ctx);

  void enterNoForceClause(
    OracleParser.NoForceClauseContext ctx);

  void enterEditioningClause(
    OracleParser.EditioningClauseContext ctx);

  void enterViewOptions(
    OracleParser.ViewOptionsContext ctx);

  void enterViewAliasConstraint(
    OracleParser.ViewAliasConstraintContext ctx);

  void enterObjectViewClause(
    OracleParser.ObjectViewClauseContext ctx);

  void enterInlineConstraint(
    OracleParser.InlineConstraintContext ctx);

  void enterInlineRefConstraint(
    OracleParser.InlineRefConstraintContext ctx);

  void enterOutOfLineRefConstraint(
    OracleParser.OutOfLineRefConstraintContext ctx);

  void enterOutOfLineConstraint(
    OracleParser.OutOfLineConstraintContext ctx);

  void enterConstraintState(
    OracleParser.ConstraintStateContext ctx);

  void enterAlterTablespace(
    OracleParser.AlterTablespaceContext ctx);

  void enterDatafileTempfileClauses(
    OracleParser.DatafileTempfileClausesContext ctx);

  void enterTablespaceLoggingClauses(
    OracleParser.TablespaceLoggingClausesContext ctx);

  void enterTablespaceGroupClause(
    OracleParser.TablespaceGroupClauseContext ctx);

  void enterTablespaceGroupName(
    OracleParser.TablespaceGroupNameContext ctx);

  void enterTablespaceStateClauses(
    OracleParser.TablespaceStateClausesContext ctx);

  void enterFlashbackModeClause(
    OracleParser.FlashbackModeClauseContext ctx);

  void enterNewTablespaceName(
    OracleParser.NewTablespaceNameContext ctx);

  /**
   * A listener attached with Parser.addParseListener receives this call while parsing is still in
   * progress. Any attempt to read ctx.stop or later children here sees values not yet set. The
   * same implementation driven by ParseTreeWalker after parsing sees them complete.
   */
  void enterCreateTablespace(
    OracleParser.CreateTablespaceContext ctx);

  void enterPermanentTablespaceClause(
    OracleParser.PermanentTablespaceClauseContext ctx);

  void enterTablespaceEncryptionSpec(
    OracleParser.TablespaceEncryptionSpecContext ctx);

  void enterLoggingClause(
    OracleParser.LoggingClauseContext ctx);

  void enterExtentManagementClause(
    OracleParser.ExtentManagementClauseContext ctx);

  void enterSegmentManagementClause(
    OracleParser.SegmentManagementClauseContext ctx);

  void enterTemporaryTablespaceClause(
    OracleParser.TemporaryTablespaceClauseContext ctx);

  void enterUndoTablespaceClause(
    OracleParser.UndoTablespaceClauseContext ctx);

  void enterTablespaceRetentionClause(
    OracleParser.TablespaceRetentionClauseContext ctx);

  void enterDatafileSpecification(
    OracleParser.DatafileSpecificationContext ctx);

  void enterTempfileSpecification(
    OracleParser.TempfileSpecificationContext ctx);

  void enterDatafileTempfileSpec(
    OracleParser.DatafileTempfileSpecContext ctx);

  void enterRedoLogFileSpec(
    OracleParser.RedoLogFileSpecContext ctx);

  void enterAutoextendClause(
    OracleParser.AutoextendClauseContext ctx);

  void enterMaxsizeClause(
    OracleParser.MaxsizeClauseContext ctx);

  void enterBuildClause(
    OracleParser.BuildClauseContext ctx);

  void enterParallelClause(
    OracleParser.ParallelClauseContext ctx);

  void enterAlterMaterializedView(
    OracleParser.AlterMaterializedViewContext ctx);

  void enterAlterMvOption1(
    OracleParser.AlterMvOption1Context ctx);

  void enterAlterMvRefresh(
    OracleParser.AlterMvRefreshContext ctx);

  void enterRollbackSegment(
    OracleParser.RollbackSegmentContext ctx);

  void enterModifyMvColumnClause(
    OracleParser.ModifyMvColumnClauseContext ctx);

  void enterAlterMaterializedViewLog(
    OracleParser.AlterMaterializedViewLogContext ctx);

  void enterAddMvLogColumnClause(
    OracleParser.AddMvLogColumnClauseContext ctx);

  void enterMoveMvLogClause(
    OracleParser.MoveMvLogClauseContext ctx);

  void enterMvLogAugmentation(
    OracleParser.MvLogAugmentationContext ctx);

  void enterCreateMaterializedViewLog(
    OracleParser.CreateMaterializedViewLogContext ctx);

  void enterNewValuesClause(
    OracleParser.NewValuesClauseContext ctx);

  void enterMvLogPurgeClause(
    OracleParser.MvLogPurgeClauseContext ctx);

  void enterCreateMaterializedZonemap(
    OracleParser.CreateMaterializedZonemapContext ctx);

  void enterAlterMaterializedZonemap(
    OracleParser.AlterMaterializedZonemapContext ctx);

  void enterDropMaterializedZonemap(
    OracleParser.DropMaterializedZonemapContext ctx);

  void enterZonemapRefreshClause(
    OracleParser.ZonemapRefreshClauseContext ctx);

  void enterZonemapAttributes(
    OracleParser.ZonemapAttributesContext ctx);

  void enterZonemapName(
    OracleParser.ZonemapNameContext ctx);

  void enterCreateZonemapOnTable(
    OracleParser.CreateZonemapOnTableContext ctx);

  void enterCreateZonemapAsSubQuery(
    OracleParser.CreateZonemapAsSubQueryContext ctx);

  /**
   * Per node, the enter-exit pair is strictly bracketed by its ancestors' pairs. Every
   * exitCreateMaterializedView for a node nested inside another node arrives before that outer
   * node's exit. A flag set here and cleared in the exit therefore scopes cleanly to this node's
   * subtree.
   */
  void enterCreateMaterializedView(
    OracleParser.CreateMaterializedViewContext ctx);

  void enterCreateMvRefresh(
    OracleParser.CreateMvRefreshContext ctx);

  void enterCreateContext(
    OracleParser.CreateContextContext ctx);

  void enterOracleNamespace(
    OracleParser.OracleNamespaceContext ctx);

  void enterCreateCluster(
    OracleParser.CreateClusterContext ctx);

  void enterCreateRole(
    OracleParser.CreateRoleContext ctx);

  void enterCreateSchema(
    OracleParser.CreateSchemaContext ctx);

  void enterSchemaOptions(
    OracleParser.SchemaOptionsContext ctx);

  /**
   * One workable pattern is to create a builder here, let the callbacks for this node's
   * descendants add to it, and complete it in exitCreateTable. The builder must be held per node,
   * through a stack or a ParseTreeProperty keyed by ctx, if such nodes can occur inside one
   * another.
   */
  void enterCreateTable(
    OracleParser.CreateTableContext ctx);

  void enterXmltypeTable(
    OracleParser.XmltypeTableContext ctx);

  void enterXmltypeVirtualColumns(
  OracleParser.XmltypeVirtualColumnsContext ctx);

  void enterXmltypeColumnProperties(
    OracleParser.XmltypeColumnPropertiesContext ctx);

  void enterXmltypeStorage(
    OracleParser.XmltypeStorageContext ctx);

  void enterXmlschemaSpec(
    OracleParser.XmlschemaSpecContext ctx);

  void enterObjectTable(
    OracleParser.ObjectTableContext ctx);

  void enterOidIndexClause(
    OracleParser.OidIndexClauseContext ctx);

  void enterOidClause(
    OracleParser.OidClauseContext ctx);

  void enterObjectProperties(
    OracleParser.ObjectPropertiesContext ctx);

  void enterObjectTableSubstitution(
    OracleParser.ObjectTableSubstitutionContext ctx);

  /**
   * The ctx given here is the live tree node, not a snapshot. Any change an implementation makes
   * to its children list alters what later callbacks and later walks of the same tree see, because
   * ParseTreeWalker reads the children as it goes.
   */
  void enterRelationalTable(
    OracleParser.RelationalTableContext ctx);

  void enterRelationalProperty(
    OracleParser.RelationalPropertyContext ctx);

  void enterTablePartitioningClauses(
    OracleParser.TablePartitioningClausesContext ctx);

  void enterRangePartitions(
    OracleParser.RangePartitionsContext ctx);

  void enterPartitionIntervalExpression(
    OracleParser.PartitionIntervalExpressionContext ctx);

  void enterRangeValuesPartition(
    OracleParser.RangeValuesPartitionContext ctx);

  void enterListPartitions(
    OracleParser.ListPartitionsContext ctx);

  void enterListValuesPartition(
    OracleParser.ListValuesPartitionContext ctx);

  void enterHashPartitions(
    OracleParser.HashPartitionsContext ctx);

  void enterIndividualHashPartitions(
    OracleParser.IndividualHashPartitionsContext ctx);

  void enterPartitioningStorage(
    OracleParser.PartitioningStorageContext ctx);

  void enterHashPartitionsByQuantity(
    OracleParser.HashPartitionsByQuantityContext ctx);

  void enterTableSpaceList(
    OracleParser.TableSpaceListContext ctx);

  void enterHashPartitionQuantity(
    OracleParser.HashPartitionQuantityContext ctx);

  void enterCompositeRangePartitions(
    OracleParser.CompositeRangePartitionsContext ctx);

  void enterCompositeListPartitions(
    OracleParser.CompositeListPartitionsContext ctx);

  void enterCompositeHashPartitions(
    OracleParser.CompositeHashPartitionsContext ctx);

  void enterReferencePartitioning(
    OracleParser.ReferencePartitioningContext ctx);

  void enterReferencePartitionDesc(
    OracleParser.ReferencePartitionDescContext ctx);

  void enterSystemPartitioning(
    OracleParser.SystemPartitioningContext ctx);

  void enterRangePartitionDesc(
    OracleParser.RangePartitionDescContext ctx);

  void enterListPartitionDesc(
    OracleParser.ListPartitionDescContext ctx);

  void enterSubpartitionTemplate(
    OracleParser.SubpartitionTemplateContext ctx);

  void enterHashSubpartitionQuantity(
    OracleParser.HashSubpartitionQuantityContext ctx);

  void enterSubpartitionByRange(
    OracleParser.SubpartitionByRangeContext ctx);

  void enterSubpartitionByList(
    OracleParser.SubpartitionByListContext ctx);

  void enterSubpartitionByHash(
    OracleParser.SubpartitionByHashContext ctx);

  void enterSubpartitionName(
    OracleParser.SubpartitionNameContext ctx);

  void enterRangeSubpartitionDesc(
    OracleParser.RangeSubpartitionDescContext ctx);

  void enterListSubpartitionDesc(
    OracleParser.ListSubpartitionDescContext ctx);

  void enterIndividualHashSubparts(
    OracleParser.IndividualHashSubpartsContext ctx);

  void enterHashSubpartsByQuantity(
    OracleParser.HashSubpartsByQuantityContext ctx);

  void enterRangeValuesClause(
    OracleParser.RangeValuesClauseContext ctx);

  void enterListValuesClause(
    OracleParser.ListValuesClauseContext ctx);

  /**
   * Where the driver is ParseTreeWalker, error nodes created during recovery are not passed here;
   * they go to visitErrorNode. This method is still called for the enclosing context even when
   * some of its children are error nodes.
   */
  void enterTablePartitionDescription(
    OracleParser.TablePartitionDescriptionContext ctx);

  void enterPartitioningStorageClause(
    OracleParser.PartitioningStorageClauseContext ctx);

  void enterLobPartitioningStorage(
    OracleParser.LobPartitioningStorageContext ctx);

  void enterSizeClause(
    OracleParser.SizeClauseContext ctx);

  void enterTableCompression(
    OracleParser.TableCompressionContext ctx);

  void enterPhysicalAttributesClause(
    OracleParser.PhysicalAttributesClauseContext ctx);

  void enterStorageClause(
    OracleParser.StorageClauseContext ctx);

  void enterDeferredSegmentCreation(
    OracleParser.DeferredSegmentCreationContext ctx);

  void enterSegmentAttributesClause(
    OracleParser.SegmentAttributesClauseContext ctx);

  void enterPhysicalProperties(
    OracleParser.PhysicalPropertiesContext ctx);

  void enterRowMovementClause(
    OracleParser.RowMovementClauseContext ctx);

  void enterFlashbackArchiveClause(
    OracleParser.FlashbackArchiveClauseContext ctx);

  void enterLogGrp(
    OracleParser.LogGrpContext ctx);

  void enterSupplementalTableLogging(
    OracleParser.SupplementalTableLoggingContext ctx);

  void enterSupplementalLogGrpClause(
    OracleParser.SupplementalLogGrpClauseContext ctx);

  void enterSupplementalIdKeyClause(
    OracleParser.SupplementalIdKeyClauseContext ctx);

  void enterAllocateExtentClause(
    OracleParser.AllocateExtentClauseContext ctx);

  void enterDeallocateUnusedClause(
    OracleParser.DeallocateUnusedClauseContext ctx);

  void enterShrinkClause(
    OracleParser.ShrinkClauseContext ctx);

  void enterRecordsPerBlockClause(
    OracleParser.RecordsPerBlockClauseContext ctx);

  void enterUpgradeTableClause(
    OracleParser.UpgradeTableClauseContext ctx);

  void enterTruncateTable(
    OracleParser.TruncateTableContext ctx);

  void enterTruncateViewLogCase(
    OracleParser.TruncateViewLogCaseContext ctx);

  void enterTruncateStorageClause(
    OracleParser.TruncateStorageClauseContext ctx);

  /**
   * An implementation that records the statement this node belongs to should take the position
   * from ctx.getStart() and not from a later token. Tokens inside the node can span several lines,
   * and only the first token marks where the node begins.
   */
  void enterDropTable(
    OracleParser.DropTableContext ctx);

  void enterDropView(
    OracleParser.DropViewContext ctx);

  void enterCommentOnColumn(
    OracleParser.CommentOnColumnContext ctx);

  void enterEnableOrDisable(
    OracleParser.EnableOrDisableContext ctx);

  void enterAllowOrDisallow(
    OracleParser.AllowOrDisallowContext ctx);

  void enterAlterSynonym(
    OracleParser.AlterSynonymContext ctx);

  void enterCreateSynonym(
    OracleParser.CreateSynonymContext ctx);

  void enterDropSynonym(
    OracleParser.DropSynonymContext ctx);

  void enterCommentOnTable(
    OracleParser.CommentOnTableContext ctx);

  void enterCommentOnMaterialized(
    OracleParser.CommentOnMaterializedContext ctx);

  void enterAlterCluster(
    OracleParser.AlterClusterContext ctx);

  void enterDropCluster(
    OracleParser.DropClusterContext ctx);

  void enterTruncateCluster(
    OracleParser.TruncateClusterContext ctx);

  void enterCacheOrNocache(
    OracleParser.CacheOrNocacheContext ctx);

  void enterDatabaseName(
    OracleParser.DatabaseNameContext ctx);

  void enterAlterDatabase(
    OracleParser.AlterDatabaseContext ctx);

  void enterStartupClauses(
    OracleParser.StartupClausesContext ctx);

  void enterResetlogsOrNoresetlogs(
    OracleParser.ResetlogsOrNoresetlogsContext ctx);

  void enterUpgradeOrDowngrade(
    OracleParser.UpgradeOrDowngradeContext ctx);

  void enterRecoveryClauses(
    OracleParser.RecoveryClausesContext ctx);

  void enterBeginOrEnd(
    OracleParser.BeginOrEndContext ctx);

  void enterGeneralRecovery(
    OracleParser.GeneralRecoveryContext ctx);

  void enterFullDatabaseRecovery(
    OracleParser.FullDatabaseRecoveryContext ctx);

  void enterPartialDatabaseRecovery(
    OracleParser.PartialDatabaseRecoveryContext ctx);

  void enterPartialDatabaseRecovery_10g(
    OracleParser.PartialDatabaseRecovery_10gContext ctx);

  void enterManagedStandbyRecovery(
    OracleParser.ManagedStandbyRecoveryContext ctx);

  void enterDbName(
    OracleParser.DbNameContext ctx);

  void enterDatabaseFileClauses(
    OracleParser.DatabaseFileClausesContext ctx);

  void enterCreateDatafileClause(
    OracleParser.CreateDatafileClauseContext ctx);

  void enterAlterDatafileClause(
    OracleParser.AlterDatafileClauseContext ctx);

  void enterAlterTempfileClause(
    OracleParser.AlterTempfileClauseContext ctx);

  void enterLogfileClauses(
    OracleParser.LogfileClausesContext ctx);

  void enterAddLogfileClauses(
    OracleParser.AddLogfileClausesContext ctx);

  void enterLogFileGroup(
    OracleParser.LogFileGroupContext ctx);

  void enterDropLogfileClauses(
    OracleParser.DropLogfileClausesContext ctx);

  void enterSwitchLogfileClause(
    OracleParser.SwitchLogfileClauseContext ctx);

  void enterSupplementalDbLogging(
    OracleParser.SupplementalDbLoggingContext ctx);

  void enterAddOrDrop(
    OracleParser.AddOrDropContext ctx);

  void enterSupplementalPlsqlClause(
    OracleParser.SupplementalPlsqlClauseContext ctx);

  void enterLogfileDescriptor(
    OracleParser.LogfileDescriptorContext ctx);

  void enterControlfileClauses(
    OracleParser.ControlfileClausesContext ctx);

  void enterTraceFileClause(
    OracleParser.TraceFileClauseContext ctx);

  void enterStandbyDatabaseClauses(
    OracleParser.StandbyDatabaseClausesContext ctx);

  void enterActivateStandbyDbClause(
    OracleParser.ActivateStandbyDbClauseContext ctx);

  void enterMaximizeStandbyDbClause(
    OracleParser.MaximizeStandbyDbClauseContext ctx);

  void enterRegisterLogfileClause(
    OracleParser.RegisterLogfileClauseContext ctx);

  void enterCommitSwitchoverClause(
    OracleParser.CommitSwitchoverClauseContext ctx);

  void enterStartStandbyClause(
    OracleParser.StartStandbyClauseContext ctx);

  void enterStopStandbyClause(
    OracleParser.StopStandbyClauseContext ctx);

  void enterConvertDatabaseClause(
    OracleParser.ConvertDatabaseClauseContext ctx);

  void enterDefaultSettingsClause(
    OracleParser.DefaultSettingsClauseContext ctx);

  void enterSetTimeZoneClause(
    OracleParser.SetTimeZoneClauseContext ctx);

  void enterInstanceClauses(
    OracleParser.InstanceClausesContext ctx);

  void enterSecurityClause(
    OracleParser.SecurityClauseContext ctx);

  void enterDomain(
    OracleParser.DomainContext ctx);

  void enterDatabase(
    OracleParser.DatabaseContext ctx);

  void enterEditionName(
    OracleParser.EditionNameContext ctx);

  void enterFilenumber(
    OracleParser.FilenumberContext ctx);

  void enterFilename(
    OracleParser.FilenameContext ctx);

  void enterAlterRole(
    OracleParser.AlterRoleContext ctx);

  void enterRoleIdentifiedClause(
    OracleParser.RoleIdentifiedClauseContext ctx);

  /**
   * Both enterAlterTable and exitAlterTable receive the same ctx. State keyed on that object,
   * rather than on a shared field, keeps working when a walk meets several nodes of this type one
   * after another or one inside another.
   */
  void enterAlterTable(
    OracleParser.AlterTableContext ctx);

  void enterAlterTableProperties(
    OracleParser.AlterTablePropertiesContext ctx);

  void enterAlterTablePartitioning(
    OracleParser.AlterTablePartitioningContext ctx);

  void enterAddTablePartition(
    OracleParser.AddTablePartitionContext ctx);

  void enterRangePartitionDescList(
    OracleParser.RangePartitionDescListContext ctx);

  void enterListPartitionDescList(
    OracleParser.ListPartitionDescListContext ctx);

  void enterHashPartitionDesc(
    OracleParser.HashPartitionDescContext ctx);

  void enterDropTablePartition(
    OracleParser.DropTablePartitionContext ctx);

  void enterMergeTablePartition(
    OracleParser.MergeTablePartitionContext ctx);

  void enterPartitionNameList(
    OracleParser.PartitionNameListContext ctx);

  void enterModifyTablePartition(
    OracleParser.ModifyTablePartitionContext ctx);

  void enterSplitTablePartition(
    OracleParser.SplitTablePartitionContext ctx);

  void enterSplitPointClause(
    OracleParser.SplitPointClauseContext ctx);

  void enterSplitValuesClause(
    OracleParser.SplitValuesClauseContext ctx);

  void enterTruncateTablePartition(
    OracleParser.TruncateTablePartitionContext ctx);

  void enterExchangeTablePartition(
    OracleParser.ExchangeTablePartitionContext ctx);

  void enterCoalesceTablePartition(
    OracleParser.CoalesceTablePartitionContext ctx);

  void enterAlterIntervalPartition(
    OracleParser.AlterIntervalPartitionContext ctx);

  void enterPartitionExtendedNames(
    OracleParser.PartitionExtendedNamesContext ctx);

  void enterSubpartitionExtendedNames(
    OracleParser.SubpartitionExtendedNamesContext ctx);

  void enterAlterTablePropertie(
    OracleParser.AlterTablePropertieContext ctx);

  void enterAlterIotClauses(
    OracleParser.AlterIotClausesContext ctx);

  void enterAlterMappingTableClause(
    OracleParser.AlterMappingTableClauseContext ctx);

  void enterAlterOverflowClause(
    OracleParser.AlterOverflowClauseContext ctx);

  void enterAddOverflowClause(
    OracleParser.AddOverflowClauseContext ctx);

  void enterUpdateIndexClauses(
    OracleParser.UpdateIndexClausesContext ctx);

  void enterUpdateGlobalIndexClause(
    OracleParser.UpdateGlobalIndexClauseContext ctx);

  void enterUpdateAllIndexesClause(
    OracleParser.UpdateAllIndexesClauseContext ctx);

  void enterUpdateAllIndexesIndexClause(
    OracleParser.UpdateAllIndexesIndexClauseContext ctx);

  void enterUpdateIndexPartition(
    OracleParser.UpdateIndexPartitionContext ctx);

  void enterUpdateIndexSubpartition(
    OracleParser.UpdateIndexSubpartitionContext ctx);

  void enterEnableDisableClause(
    OracleParser.EnableDisableClauseContext ctx);

  void enterUsingIndexClause(
    OracleParser.UsingIndexClauseContext ctx);

  void enterIndexAttributes(
    OracleParser.IndexAttributesContext ctx);

  void enterSortOrNosort(
    OracleParser.SortOrNosortContext ctx);

  void enterExceptionsClause(
    OracleParser.ExceptionsClauseContext ctx);

  void enterMoveTableClause(
    OracleParser.MoveTableClauseContext ctx);

  void enterIndexOrgTableClause(
    OracleParser.IndexOrgTableClauseContext ctx);

  void enterMappingTableClause(
    OracleParser.MappingTableClauseContext ctx);

  void enterKeyCompression(
    OracleParser.KeyCompressionContext ctx);

  void enterIndexOrgOverflowClause(
    OracleParser.IndexOrgOverflowClauseContext ctx);

  /**
   * When two context types are both ancestors of a node, their enter methods fire outermost first
   * and their exit methods innermost first. Code that pairs a push here with a pop in
   * exitColumnClauses stays balanced as long as nothing throws in between.
   */
  void enterColumnClauses(
    OracleParser.ColumnClausesContext ctx);

  void enterModifyCollectionRetrieval(
    OracleParser.ModifyCollectionRetrievalContext ctx);

  void enterCollectionItem(
    OracleParser.CollectionItemContext ctx);

  void enterRenameColumnClause(
    OracleParser.RenameColumnClauseContext ctx);

  void enterOldColumnName(
    OracleParser.OldColumnNameContext ctx);

  void enterNewColumnName(
    OracleParser.NewColumnNameContext ctx);

  void enterAddModifyDropColumnClauses(
    OracleParser.AddModifyDropColumnClausesContext ctx);

  void enterDropColumnClause(
    OracleParser.DropColumnClauseContext ctx);

  void enterModifyColumnClauses(
    OracleParser.ModifyColumnClausesContext ctx);

  void enterModifyColProperties(
    OracleParser.ModifyColPropertiesContext ctx);

  void enterDefaultValue(
    OracleParser.DefaultValueContext ctx);

  void enterUnaryOperator(
    OracleParser.UnaryOperatorContext ctx);

  void enterModifyColSubstitutable(
    OracleParser.ModifyColSubstitutableContext ctx);

  void enterAddColumnClause(
    OracleParser.AddColumnClauseContext ctx);

  void enterVarrayColProperties(
    OracleParser.VarrayColPropertiesContext ctx);

  void enterVarrayStorageClause(
    OracleParser.VarrayStorageClauseContext ctx);

  void enterLobSegname(
    OracleParser.LobSegnameContext ctx);

  void enterLobItem(
    OracleParser.LobItemContext ctx);

  void enterLobStorageParameters(
    OracleParser.LobStorageParametersContext ctx);

  void enterLobStorageClause(
    OracleParser.LobStorageClauseContext ctx);

  void enterStorageParameter(
    OracleParser.StorageParameterContext ctx);

  void enterModifyLobStorageClause(
    OracleParser.ModifyLobStorageClauseContext ctx);

  void enterModifyLobParameters(
    OracleParser.ModifyLobParametersContext ctx);

  void enterLobParameters(
    OracleParser.LobParametersContext ctx);

  void enterLobDeduplicateClause(
    OracleParser.LobDeduplicateClauseContext ctx);

  void enterLobCompressionClause(
    OracleParser.LobCompressionClauseContext ctx);

  void enterLobRetentionClause(
    OracleParser.LobRetentionClauseContext ctx);

  void enterEncryptionSpec(
    OracleParser.EncryptionSpecContext ctx);

  void enterTablespace(
    OracleParser.TablespaceContext ctx);

  void enterVarrayItem(
    OracleParser.VarrayItemContext ctx);

  void enterColumnProperties(
    OracleParser.ColumnPropertiesContext ctx);

  void enterLobPartitionStorage(
    OracleParser.LobPartitionStorageContext ctx);

  /**
   * This fires for every node of this type wherever it appears in the tree. Telling occurrences
   * apart means looking at ctx.getParent() or at a stack maintained by enclosing enter and exit
   * methods, not at the callback alone.
   */
  void enterColumnDefinition(
    OracleParser.ColumnDefinitionContext ctx);

  void enterVirtualColumnDefinition(
    OracleParser.VirtualColumnDefinitionContext ctx);

  void enterAutogeneratedSequenceDefinition(
    OracleParser.AutogeneratedSequenceDefinitionContext ctx);

  void enterNestedTableColProperties(
    OracleParser.NestedTableColPropertiesContext ctx);

  void enterNestedItem(
    OracleParser.NestedItemContext ctx);

  void enterSubstitutableColumnClause(
    OracleParser.SubstitutableColumnClauseContext ctx);

  void enterPartitionName(
    OracleParser.PartitionNameContext ctx);

  void enterSupplementalLoggingProps(
    OracleParser.SupplementalLoggingPropsContext ctx);

  void enterObjectTypeColProperties(
    OracleParser.ObjectTypeColPropertiesContext ctx);

  void enterConstraintClauses(
    OracleParser.ConstraintClausesContext ctx);

  void enterOldConstraintName(
    OracleParser.OldConstraintNameContext ctx);

  void enterNewConstraintName(
    OracleParser.NewConstraintNameContext ctx);

  void enterModifyConstraintClause(
    OracleParser.ModifyConstraintClauseContext ctx);

  void enterDropConstraintClause(
    OracleParser.DropConstraintClauseContext ctx);

  void enterDropPrimaryKeyOrUniqueOrGenericClause(
    OracleParser.DropPrimaryKeyOrUniqueOrGenericClauseContext ctx);

  void enterCheckConstraint(
    OracleParser.CheckConstraintContext ctx);

  void enterForeignKeyClause(
    OracleParser.ForeignKeyClauseContext ctx);

  void enterReferencesClause(
    OracleParser.ReferencesClauseContext ctx);

  void enterOnDeleteClause(
    OracleParser.OnDeleteClauseContext ctx);

  /**
   * Fields set here stay set after the walk moves past this node's subtree unless
   * exitAnonymousBlock clears them. Leftover values would then be seen by callbacks for later
   * siblings or later statements.
   */
  void enterAnonymousBlock(
    OracleParser.AnonymousBlockContext ctx);

  void enterInvokerRightsClause(
    OracleParser.InvokerRightsClauseContext ctx);

  void enterDefaultCollationClause(
    OracleParser.DefaultCollationClauseContext ctx);

  void enterAccessibleByClause(
    OracleParser.AccessibleByClauseContext ctx);

  void enterAccessor(
    OracleParser.AccessorContext ctx);

  void enterUnitKind(
    OracleParser.UnitKindContext ctx);

  void enterCallSpec(
    OracleParser.CallSpecContext ctx);

  void enterJavaSpec(
    OracleParser.JavaSpecContext ctx);

  void enterCSpec(
    OracleParser.CSpecContext ctx);

  void enterCAgentInClause(
    OracleParser.CAgentInClauseContext ctx);

  void enterCParametersClause(
    OracleParser.CParametersClauseContext ctx);

  void enterParameter(
    OracleParser.ParameterContext ctx);

  void enterParameterType(
    OracleParser.ParameterTypeContext ctx);

  void enterDefaultValuePart(
    OracleParser.DefaultValuePartContext ctx);

  void enterSeqOfDeclareSpecs(
    OracleParser.SeqOfDeclareSpecsContext ctx);

  void enterDeclareSpec(
    OracleParser.DeclareSpecContext ctx);

  void enterTruncateDeclaration(
    OracleParser.TruncateDeclarationContext ctx);

  void enterVariableDeclaration(
    OracleParser.VariableDeclarationContext ctx);

  void enterSubtypeDeclaration(
    OracleParser.SubtypeDeclarationContext ctx);

  void enterCursorDeclaration(
    OracleParser.CursorDeclarationContext ctx);

  void enterParameterSpec(
    OracleParser.ParameterSpecContext ctx);

  void enterExceptionDeclaration(
    OracleParser.ExceptionDeclarationContext ctx);

  void enterPragmaDeclaration(
    OracleParser.PragmaDeclarationContext ctx);

  void enterRecordTypeDef(
    OracleParser.RecordTypeDefContext ctx);

  void enterFieldSpec(
    OracleParser.FieldSpecContext ctx);

  void enterRefCursorTypeDef(
    OracleParser.RefCursorTypeDefContext ctx);

  void enterTypeDeclaration(
    OracleParser.TypeDeclarationContext ctx);

  void enterTableTypeDef(
    OracleParser.TableTypeDefContext ctx);

  void enterTableIndexedByPart(
    OracleParser.TableIndexedByPartContext ctx);

  void enterVarrayTypeDef(
    OracleParser.VarrayTypeDefContext ctx);

  void enterSeqOfStatement(
    OracleParser.SeqOfStatementContext ctx);

  void enterLabelDeclaration(
    OracleParser.LabelDeclarationContext ctx);

  /**
   * If nodes of this type can nest, the calls nest accordingly. An outer enter, then an inner
   * enter, then the inner exit, then the outer exit gives a depth counter raised here and lowered
   * in exitStatement the values 1, 2, 1, 0, so the innermost active node is always the top of the
   * stack.
   */
  void enterStatement(
    OracleParser.StatementContext ctx);

  void enterAssignmentStatement(
    OracleParser.AssignmentStatementContext ctx);

  void enterContinueStatement(
    OracleParser.ContinueStatementContext ctx);

  void enterExitStatement(
    OracleParser.ExitStatementContext ctx);

  void enterGotoStatement(
    OracleParser.GotoStatementContext ctx);

  void enterIfStatement(
    OracleParser.IfStatementContext ctx);

  void enterElsifPart(
    OracleParser.ElsifPartContext ctx);

  void enterElsePart(
    OracleParser.ElsePartContext ctx);

  void enterLoopStatement(
    OracleParser.LoopStatementContext ctx);

  void enterCursorLoopParam(
    OracleParser.CursorLoopParamContext ctx);

  void enterForallStatement(
    OracleParser.ForallStatementContext ctx);

  void enterBoundsClause(
    OracleParser.BoundsClauseContext ctx);

  void enterBetweenBound(
    OracleParser.BetweenBoundContext ctx);

  void enterLowerBound(
    OracleParser.LowerBoundContext ctx);

  void enterUpperBound(
    OracleParser.UpperBoundContext ctx);

  void enterNullStatement(
    OracleParser.NullStatementContext ctx);

  void enterRaiseStatement(
    OracleParser.RaiseStatementContext ctx);

  void enterReturnStatement(
    OracleParser.ReturnStatementContext ctx);

  void enterFunctionCall(
    OracleParser.FunctionCallContext ctx);

  void enterProcedureCall(
    OracleParser.ProcedureCallContext ctx);

  void enterPipeRowStatement(
    OracleParser.PipeRowStatementContext ctx);

  void enterBody(
    OracleParser.BodyContext ctx);

  void enterExceptionHandler(
    OracleParser.ExceptionHandlerContext ctx);

  void enterTriggerBlock(
    OracleParser.TriggerBlockContext ctx);

  /**
   * Because enterEveryRule runs before this method and exitEveryRule after the matching exitBlock,
   * a generic trace written in those two methods brackets the specific calls. Logging there shows
   * each type-specific pair inside its generic pair.
   */
  void enterBlock(
    OracleParser.BlockContext ctx);

  void enterSqlStatement(
    OracleParser.SqlStatementContext ctx);

  void enterExecuteImmediate(
    OracleParser.ExecuteImmediateContext ctx);

  void enterDynamicReturningClause(
    OracleParser.DynamicReturningClauseContext ctx);

  void enterDmlStatement(
    OracleParser.DmlStatementContext ctx);

  void enterCursorManipulationStatements(
    OracleParser.CursorManipulationStatementsContext ctx);

  void enterCloseStatement(
    OracleParser.CloseStatementContext ctx);

  void enterOpenStatement(
    OracleParser.OpenStatementContext ctx);

  void enterFetchStatement(
    OracleParser.FetchStatementContext ctx);

  void enterOpenForStatement(
    OracleParser.OpenForStatementContext ctx);

  void enterTransactionControlStatements(
    OracleParser.TransactionControlStatementsContext ctx);

  void enterSetTransactionCommand(
    OracleParser.SetTransactionCommandContext ctx);

  void enterTransactionRead(
    OracleParser.TransactionReadContext ctx);

  void enterTransactionIsolation(
    OracleParser.TransactionIsolationContext ctx);

  void enterTransactionUseRollback(
    OracleParser.TransactionUseRollbackContext ctx);

  void enterSetConstraintCommand(
    OracleParser.SetConstraintCommandContext ctx);

  void enterCommitStatement(
    OracleParser.CommitStatementContext ctx);

  void enterWriteClause(
    OracleParser.WriteClauseContext ctx);

  void enterRollbackStatement(
    OracleParser.RollbackStatementContext ctx);

  void enterSavepointStatement(
    OracleParser.SavepointStatementContext ctx);

  void enterExplainStatement(
    OracleParser.ExplainStatementContext ctx);

  void enterSelectOnlyStatement(
    OracleParser.SelectOnlyStatementContext ctx);

  /**
   * When a listener only needs the first node of this type in a walk, a boolean set here can make
   * later calls return early. The walker still visits the rest of the tree, so the saving is in
   * the implementation's work, not in the walk.
   */
  void enterSelectStatement(
    OracleParser.SelectStatementContext ctx);

  void enterSubQueryFactoringClause(
    OracleParser.SubQueryFactoringClauseContext ctx);

  void enterFactoringElement(
    OracleParser.FactoringElementContext ctx);

  void enterSearchClause(
    OracleParser.SearchClauseContext ctx);

  void enterCycleClause(
    OracleParser.CycleClauseContext ctx);

  /**
   * Counting levels with a field raised here and lowered in exitSubQuery gives each nested node
   * its depth. Three nodes of this type, each inside the previous, see depths 1, 2 and 3 on entry,
   * and the field is back to 0 once the outermost exit has run.
   */
  void enterSubQuery(
    OracleParser.SubQueryContext ctx);

  void enterSubQueryBasicElement(
    OracleParser.SubQueryBasicElementContext ctx);

  void enterSubQueryOperationPart(
    OracleParser.SubQueryOperationPartContext ctx);

  /**
   * ctx.getChildCount() may be zero only when the node matched nothing. Code that indexes
   * ctx.getChild(0) here without checking the count can fail with an index error on such a node.
   */
  void enterQueryBlock(
    OracleParser.QueryBlockContext ctx);

  void enterSelectedList(
    OracleParser.SelectedListContext ctx);

  void enterFromClause(
    OracleParser.FromClauseContext ctx);

  void enterSelectListElements(
    OracleParser.SelectListElementsContext ctx);

  void enterTableRefList(
    OracleParser.TableRefListContext ctx);

  void enterFromListTableRefAux(
    OracleParser.FromListTableRefAuxContext ctx);

  void enterFromListJoinClause(
    OracleParser.FromListJoinClauseContext ctx);

  void enterFromListJoinClauseWith(
    OracleParser.FromListJoinClauseWithContext ctx);

  void enterTableRefAux(
    OracleParser.TableRefAuxContext ctx);

  void enterTableRefAuxInternalOne(
    OracleParser.TableRefAuxInternalOneContext ctx);

  void enterTableRefAuxInternalTwo(
    OracleParser.TableRefAuxInternalTwoContext ctx);

  void enterTableRefAuxInternalThree(
    OracleParser.TableRefAuxInternalThreeContext ctx);

  void enterJoinClause(
    OracleParser.JoinClauseContext ctx);

  void enterJoinOnPart(
    OracleParser.JoinOnPartContext ctx);

  void enterJoinUsingPart(
    OracleParser.JoinUsingPartContext ctx);

  void enterOuterJoinType(
    OracleParser.OuterJoinTypeContext ctx);

  void enterQueryPartitionClause(
    OracleParser.QueryPartitionClauseContext ctx);

  void enterFlashbackQueryClause(
    OracleParser.FlashbackQueryClauseContext ctx);

  void enterPivotClause(
    OracleParser.PivotClauseContext ctx);

  void enterPivotElement(
    OracleParser.PivotElementContext ctx);

  void enterPivotForClause(
    OracleParser.PivotForClauseContext ctx);

  void enterPivotInClause(
    OracleParser.PivotInClauseContext ctx);

  void enterPivotInClauseElement(
    OracleParser.PivotInClauseElementContext ctx);

  void enterPivotInClauseElements(
    OracleParser.PivotInClauseElementsContext ctx);

  void enterUnpivotClause(
    OracleParser.UnpivotClauseContext ctx);

  void enterUnpivotInClause(
    OracleParser.UnpivotInClauseContext ctx);

  void enterUnpivotInElements(
    OracleParser.UnpivotInElementsContext ctx);

  void enterHierarchicalQueryClause(
    OracleParser.HierarchicalQueryClauseContext ctx);

  void enterHierarchicalConnectBy(
    OracleParser.HierarchicalConnectByContext ctx);

  void enterHierarchicalStartPart(
    OracleParser.HierarchicalStartPartContext ctx);

  void enterStartPart(
    OracleParser.StartPartContext ctx);

  void enterGroupByClause(
    OracleParser.GroupByClauseContext ctx);

  void enterGroupByElements(
    OracleParser.GroupByElementsContext ctx);

  void enterRollupCubeClause(
    OracleParser.RollupCubeClauseContext ctx);

  void enterGroupingSetsClause(
    OracleParser.GroupingSetsClauseContext ctx);

  void enterGroupingSetsElements(
    OracleParser.GroupingSetsElementsContext ctx);

  void enterHavingClause(
    OracleParser.HavingClauseContext ctx);

  void enterModelClause(
    OracleParser.ModelClauseContext ctx);

  void enterCellReferenceNav(
    OracleParser.CellReferenceNavContext ctx);

  void enterCellReferenceUnique(
    OracleParser.CellReferenceUniqueContext ctx);

  void enterReturnRowsClause(
    OracleParser.ReturnRowsClauseContext ctx);

  void enterReferenceModel(
    OracleParser.ReferenceModelContext ctx);

  void enterMainModel(
    OracleParser.MainModelContext ctx);

  void enterModelColumnClauses(
    OracleParser.ModelColumnClausesContext ctx);

  void enterModelColumnDimensionBy(
    OracleParser.ModelColumnDimensionByContext ctx);

  void enterModelColumnMeasures(
    OracleParser.ModelColumnMeasuresContext ctx);

  void enterModelColumnPartitionPart(
    OracleParser.ModelColumnPartitionPartContext ctx);

  void enterModelColumnList(
    OracleParser.ModelColumnListContext ctx);

  void enterModelColumn(
    OracleParser.ModelColumnContext ctx);

  void enterModelRulesClause(
    OracleParser.ModelRulesClauseContext ctx);

  void enterModelRulesPart(
    OracleParser.ModelRulesPartContext ctx);

  void enterModelRulesElement(
    OracleParser.ModelRulesElementContext ctx);

  void enterCellAssignment(
    OracleParser.CellAssignmentContext ctx);

  void enterModelIterateClause(
    OracleParser.ModelIterateClauseContext ctx);

  void enterUntilPart(
    OracleParser.UntilPartContext ctx);

  void enterOrderByClause(
    OracleParser.OrderByClauseContext ctx);

  void enterOrderByElements(
    OracleParser.OrderByElementsContext ctx);

  void enterOffsetClause(
    OracleParser.OffsetClauseContext ctx);

  void enterFetchClause(
    OracleParser.FetchClauseContext ctx);

  void enterForUpdateClause(
    OracleParser.ForUpdateClauseContext ctx);

  void enterForUpdateOfPart(
    OracleParser.ForUpdateOfPartContext ctx);

  void enterForUpdateOptions(
    OracleParser.ForUpdateOptionsContext ctx);

  /**
   * Text collected for this node from ctx.getText() and from visitTerminal may differ.
   * visitTerminal sees only the tokens the walker reaches, which are the same tokens getText
   * joins, but delivered one by one in between the nested rule callbacks.
   */
  void enterUpdateStatement(
    OracleParser.UpdateStatementContext ctx);

  void enterUpdateSetClause(
    OracleParser.UpdateSetClauseContext ctx);

  void enterColumnBasedUpdateSetClause(
    OracleParser.ColumnBasedUpdateSetClauseContext ctx);

  void enterDeleteStatement(
    OracleParser.DeleteStatementContext ctx);

  /**
   * If the listener is used while the parser is still running, and the parser's error handler
   * throws instead of recovering, parsing stops. Neither this method nor any later callback then
   * runs for the rest of the input.
   */
  void enterInsertStatement(
    OracleParser.InsertStatementContext ctx);

  void enterSingleTableInsert(
    OracleParser.SingleTableInsertContext ctx);

  void enterMultiTableInsert(
    OracleParser.MultiTableInsertContext ctx);

  void enterMultiTableElement(
    OracleParser.MultiTableElementContext ctx);

  void enterConditionalInsertClause(
    OracleParser.ConditionalInsertClauseContext ctx);

  void enterConditionalInsertWhenPart(
    OracleParser.ConditionalInsertWhenPartContext ctx);

  void enterConditionalInsertElsePart(
    OracleParser.ConditionalInsertElsePartContext ctx);

  void enterInsertIntoClause(
    OracleParser.InsertIntoClauseContext ctx);

  void enterValuesClause(
    OracleParser.ValuesClauseContext ctx);

  /**
   * Storing ctx itself beyond the walk keeps the whole subtree reachable, since each node links to
   * its parent and children. Copying out the needed values, such as text or token positions, holds
   * less memory once the tree is no longer needed.
   */
  void enterMergeStatement(
    OracleParser.MergeStatementContext ctx);

  void enterFirstUpdateInsertClause(
    OracleParser.FirstUpdateInsertClauseContext ctx);

  void enterFirstInsertUpdateClause(
    OracleParser.FirstInsertUpdateClauseContext ctx);

  void enterMergeUpdateClause(
    OracleParser.MergeUpdateClauseContext ctx);

  void enterMergeElement(
    OracleParser.MergeElementContext ctx);

  void enterMergeUpdateDeletePart(
    OracleParser.MergeUpdateDeletePartContext ctx);

  void enterMergeInsertClause(
    OracleParser.MergeInsertClauseContext ctx);

  void enterSelectedTableview(
    OracleParser.SelectedTableviewContext ctx);

  void enterLockTableStatement(
    OracleParser.LockTableStatementContext ctx);

  void enterWaitNowaitPart(
    OracleParser.WaitNowaitPartContext ctx);

  void enterLockTableElement(
    OracleParser.LockTableElementContext ctx);

  void enterLockMode(
    OracleParser.LockModeContext ctx);

  void enterGeneralTableRef(
    OracleParser.GeneralTableRefContext ctx);

  void enterStaticReturningClause(
    OracleParser.StaticReturningClauseContext ctx);

  void enterErrorLoggingClause(
    OracleParser.ErrorLoggingClauseContext ctx);

  void enterErrorLoggingIntoPart(
    OracleParser.ErrorLoggingIntoPartContext ctx);

  void enterErrorLoggingRejectPart(
    OracleParser.ErrorLoggingRejectPartContext ctx);

  void enterDmlTableExpTableCollection(
    OracleParser.DmlTableExpTableCollectionContext ctx);

  void enterDmlTableExpSubQuery(
    OracleParser.DmlTableExpSubQueryContext ctx);

  void enterDmlTableExpTableViewName(
    OracleParser.DmlTableExpTableViewNameContext ctx);

  void enterTableCollectionExpression(
    OracleParser.TableCollectionExpressionContext ctx);

  void enterSubQueryRestrictionClause(
    OracleParser.SubQueryRestrictionClauseContext ctx);

  void enterSampleClause(
    OracleParser.SampleClauseContext ctx);

  void enterSeedPart(
    OracleParser.SeedPartContext ctx);

  /**
   * Nodes of this type are entered in document order. Results appended to a list here therefore
   * come out in the order the nodes begin in the source. Results appended in exitCondition come
   * out in the order the nodes end, which puts inner nodes before outer ones.
   */
  void enterCondition(
    OracleParser.ConditionContext ctx);

  void enterJsonCondition(
    OracleParser.JsonConditionContext ctx);

  void enterExpressions(
    OracleParser.ExpressionsContext ctx);

  /**
   * Wherever nodes of this type nest, a result computed for an inner node is ready by its exit,
   * well before the outer node's exit. Building values bottom-up therefore fits the exit method,
   * where every child's value can be looked up from a ParseTreeProperty keyed by the child node.
   */
  void enterExpression(
    OracleParser.ExpressionContext ctx);

  void enterCursorExpression(
    OracleParser.CursorExpressionContext ctx);

  void enterBinaryLogicalExpression(
    OracleParser.BinaryLogicalExpressionContext ctx);

  void enterUnaryLogicalExpression(
    OracleParser.UnaryLogicalExpressionContext ctx);

  void enterLogicalOperation(
    OracleParser.LogicalOperationContext ctx);

  void enterMultisetExpression(
    OracleParser.MultisetExpressionContext ctx);

  void enterRelationalExpression(
    OracleParser.RelationalExpressionContext ctx);

  void enterCompoundExpression(
    OracleParser.CompoundExpressionContext ctx);

  void enterRelationalOperator(
    OracleParser.RelationalOperatorContext ctx);

  void enterInElements(
    OracleParser.InElementsContext ctx);

  void enterConcatenation(
    OracleParser.ConcatenationContext ctx);

  void enterIntervalExpression(
    OracleParser.IntervalExpressionContext ctx);

  void enterModelExpression(
    OracleParser.ModelExpressionContext ctx);

  void enterModelExpressionElement(
    OracleParser.ModelExpressionElementContext ctx);

  void enterSingleColumnForLoop(
    OracleParser.SingleColumnForLoopContext ctx);

  void enterMultiColumnForLoop(
    OracleParser.MultiColumnForLoopContext ctx);

  void enterUnaryExpression(
    OracleParser.UnaryExpressionContext ctx);

  void enterCaseStatement(
    OracleParser.CaseStatementContext ctx);

  void enterSimpleCaseStatement(
    OracleParser.SimpleCaseStatementContext ctx);

  void enterSearchedCaseStatement(
    OracleParser.SearchedCaseStatementContext ctx);

  void enterCaseWhenPart(
    OracleParser.CaseWhenPartContext ctx);

  void enterCaseElsePart(
    OracleParser.CaseElsePartContext ctx);

  /**
   * ParseTreeWalker selects the callback from the runtime type of each node, so this method sees
   * nodes of this context type only. Code that must treat several related context types alike has
   * to implement each of their methods, or work in enterEveryRule and test the type there.
   */
  void enterTableAtom(
    OracleParser.TableAtomContext ctx);

  void enterVariableAtom(
    OracleParser.VariableAtomContext ctx);

  void enterConstantAtom(
    OracleParser.ConstantAtomContext ctx);

  void enterGeneralElementAtom(
    OracleParser.GeneralElementAtomContext ctx);

  void enterSubQueryAtom(
    OracleParser.SubQueryAtomContext ctx);

  void enterExpressionsAtom(
    OracleParser.ExpressionsAtomContext ctx);

  void enterQuantifiedExpression(
    OracleParser.QuantifiedExpressionContext ctx);

  /**
   * Whether an implementation reads ctx here or in exitStringFunction makes no difference to what
   * ctx contains under ParseTreeWalker, because the tree is already complete. The choice matters
   * only for ordering against callbacks from the node's descendants.
   */
  void enterStringFunction(
    OracleParser.StringFunctionContext ctx);

  void enterStandardFunction(
    OracleParser.StandardFunctionContext ctx);

  void enterLiteral(
    OracleParser.LiteralContext ctx);

  void enterSystemFunction(
    OracleParser.SystemFunctionContext ctx);

  void enterSystemFunctionName(
    OracleParser.SystemFunctionNameContext ctx);

  void enterLobFuncName(
    OracleParser.LobFuncNameContext ctx);

  void enterNumericFunctionWrapper(
    OracleParser.NumericFunctionWrapperContext ctx);

  void enterNumericFunction(
    OracleParser.NumericFunctionContext ctx);

  void enterNumParameterKeyword(
    OracleParser.NumParameterKeywordContext ctx);

  void enterListaggOverflowClause(
    OracleParser.ListaggOverflowClauseContext ctx);

  void enterOtherFunction(
    OracleParser.OtherFunctionContext ctx);

  void enterXmlFunction(
    OracleParser.XmlFunctionContext ctx);

  void enterOverClauseKeyword(
    OracleParser.OverClauseKeywordContext ctx);

  void enterWithinOrOverClauseKeyword(
    OracleParser.WithinOrOverClauseKeywordContext ctx);

  void enterStandardPredictionFunctionKeyword(
    OracleParser.StandardPredictionFunctionKeywordContext ctx);

  void enterOverClause(
    OracleParser.OverClauseContext ctx);

  void enterWindowingClause(
    OracleParser.WindowingClauseContext ctx);

  void enterWindowingType(
    OracleParser.WindowingTypeContext ctx);

  void enterWindowingElements(
    OracleParser.WindowingElementsContext ctx);

  void enterUsingClause(
    OracleParser.UsingClauseContext ctx);

  void enterUsingElement(
    OracleParser.UsingElementContext ctx);

  void enterCollectOrderByPart(
    OracleParser.CollectOrderByPartContext ctx);

  void enterWithinOrOverPart(
    OracleParser.WithinOrOverPartContext ctx);

  void enterCostMatrixClause(
    OracleParser.CostMatrixClauseContext ctx);

  void enterXmlPassingClause(
    OracleParser.XmlPassingClauseContext ctx);

  void enterXmlAttributesClause(
    OracleParser.XmlAttributesClauseContext ctx);

  void enterXmlNamespacesClause(
    OracleParser.XmlNamespacesClauseContext ctx);

  void enterXmlTableColumn(
    OracleParser.XmlTableColumnContext ctx);

  void enterXmlGeneralDefaultPart(
    OracleParser.XmlGeneralDefaultPartContext ctx);

  void enterXmlMultiuseExpressionElement(
    OracleParser.XmlMultiuseExpressionElementContext ctx);

  void enterXmlrootParamVersionPart(
    OracleParser.XmlrootParamVersionPartContext ctx);

  void enterXmlrootParamStandalonePart(
    OracleParser.XmlrootParamStandalonePartContext ctx);

  void enterXmlserializeParamEncondingPart(
    OracleParser.XmlserializeParamEncondingPartContext ctx);

  void enterXmlserializeParamVersionPart(
    OracleParser.XmlserializeParamVersionPartContext ctx);

  void enterXmlserializeParamIdentPart(
    OracleParser.XmlserializeParamIdentPartContext ctx);

  void enterSqlPlusCommand(
    OracleParser.SqlPlusCommandContext ctx);

  void enterSpoolCommand(
    OracleParser.SpoolCommandContext ctx);

  void enterWheneverCommand(
    OracleParser.WheneverCommandContext ctx);

  void enterSetCommand(
    OracleParser.SetCommandContext ctx);

  void enterPartitionExtensionClause(
    OracleParser.PartitionExtensionClauseContext ctx);

  void enterColumnAlias(
    OracleParser.ColumnAliasContext ctx);

  void enterTableAlias(
    OracleParser.TableAliasContext ctx);

  void enterWhereClause(
    OracleParser.WhereClauseContext ctx);

  void enterIntoClause(
    OracleParser.IntoClauseContext ctx);

  void enterIntoValues(
    OracleParser.IntoValuesContext ctx);

  void enterXmlColumnName(
    OracleParser.XmlColumnNameContext ctx);

  void enterCostClassName(
    OracleParser.CostClassNameContext ctx);

  void enterAttributeName(
    OracleParser.AttributeNameContext ctx);

  void enterSavepointName(
    OracleParser.SavepointNameContext ctx);

  void enterRollbackSegmentName(
    OracleParser.RollbackSegmentNameContext ctx);

  void enterSchemaName(
    OracleParser.SchemaNameContext ctx);

  void enterRoutineName(
    OracleParser.RoutineNameContext ctx);

  void enterPackageName(
    OracleParser.PackageNameContext ctx);

  void enterImplementationTypeName(
    OracleParser.ImplementationTypeNameContext ctx);

  void enterParameterName(
    OracleParser.ParameterNameContext ctx);

  void enterReferenceModelName(
    OracleParser.ReferenceModelNameContext ctx);

  void enterMainModelName(
    OracleParser.MainModelNameContext ctx);

  void enterContainerTableviewName(
    OracleParser.ContainerTableviewNameContext ctx);

  void enterAggregateFunctionName(
    OracleParser.AggregateFunctionNameContext ctx);

  void enterQueryName(
    OracleParser.QueryNameContext ctx);

  void enterGranteeName(
    OracleParser.GranteeNameContext ctx);

  void enterRoleName(
    OracleParser.RoleNameContext ctx);

  void enterConstraintName(
    OracleParser.ConstraintNameContext ctx);

  void enterLabelName(
    OracleParser.LabelNameContext ctx);

  void enterTypeName(
    OracleParser.TypeNameContext ctx);

  void enterSequenceName(
    OracleParser.SequenceNameContext ctx);

  void enterExceptionName(
    OracleParser.ExceptionNameContext ctx);

  void enterFunctionName(
    OracleParser.FunctionNameContext ctx);

  void enterProcedureName(
    OracleParser.ProcedureNameContext ctx);

  void enterTriggerName(
    OracleParser.TriggerNameContext ctx);

  void enterVariableName(
    OracleParser.VariableNameContext ctx);

  void enterIndexName(
    OracleParser.IndexNameContext ctx);

  void enterCursorName(
    OracleParser.CursorNameContext ctx);

  void enterRecordName(
    OracleParser.RecordNameContext ctx);

  void enterCollectionName(
    OracleParser.CollectionNameContext ctx);

  void enterLinkName(
    OracleParser.LinkNameContext ctx);

  /**
   * This fires once per node of this type, and repeats of the same text produce separate calls
   * with separate ctx objects. A listener that wants distinct names must deduplicate on the text
   * itself, not on ctx.
   */
  void enterColumnName(
    OracleParser.ColumnNameContext ctx);

  /**
   * ctx.getText() on this node yields the joined token text with nothing added between tokens. Any
   * separator characters that appear in the result come from tokens inside the node, not from the
   * walker.
   */
  void enterTableviewName(
    OracleParser.TableviewNameContext ctx);

  void enterXmltable(
    OracleParser.XmltableContext ctx);

  void enterCharSetName(
    OracleParser.CharSetNameContext ctx);

  void enterSynonymName(
    OracleParser.SynonymNameContext ctx);

  void enterSchemaObjectName(
    OracleParser.SchemaObjectNameContext ctx);

  void enterDirObjectName(
    OracleParser.DirObjectNameContext ctx);

  void enterUserObjectName(
    OracleParser.UserObjectNameContext ctx);

  void enterGrantObjectName(
    OracleParser.GrantObjectNameContext ctx);

  void enterColumnList(
    OracleParser.ColumnListContext ctx);

  void enterParenColumnList(
    OracleParser.ParenColumnListContext ctx);

  void enterKeepClause(
    OracleParser.KeepClauseContext ctx);

  void enterFunctionArgument(
    OracleParser.FunctionArgumentContext ctx);

  void enterStrParameterKeyword(
    OracleParser.StrParameterKeywordContext ctx);

  void enterFunctionArgumentAnalytic(
    OracleParser.FunctionArgumentAnalyticContext ctx);

  void enterArgumentWithRes(
    OracleParser.ArgumentWithResContext ctx);

  void enterFunctionArgumentModeling(
    OracleParser.FunctionArgumentModelingContext ctx);

  void enterRespectOrIgnoreNulls(
    OracleParser.RespectOrIgnoreNullsContext ctx);

  void enterArgument(
    OracleParser.ArgumentContext ctx);

  void enterTypeSpec(
    OracleParser.TypeSpecContext ctx);

  /**
   * When a value read here is only valid for this node's subtree, a stack is the fitting holder:
   * push here, pop in exitDatatype. Callbacks nested between the two then see the value for the
   * nearest enclosing node of this type.
   */
  void enterDatatype(
    OracleParser.DatatypeContext ctx);

  void enterPrecisionPart(
    OracleParser.PrecisionPartContext ctx);

  void enterNativeDatatypeElement(
    OracleParser.NativeDatatypeElementContext ctx);

  void enterBindVariable(
    OracleParser.BindVariableContext ctx);

  void enterBindVariableType(
    OracleParser.BindVariableTypeContext ctx);

  void enterGeneralElement(
    OracleParser.GeneralElementContext ctx);

  void enterGeneralElementPart(
    OracleParser.GeneralElementPartContext ctx);

  void enterTableElement(
    OracleParser.TableElementContext ctx);

  void enterObjectPrivilege(
    OracleParser.ObjectPrivilegeContext ctx);

  void enterSystemPrivilege(
    OracleParser.SystemPrivilegeContext ctx);

  void enterTimestampConstant(
    OracleParser.TimestampConstantContext ctx);

  void enterIntervalConstant(
    OracleParser.IntervalConstantContext ctx);

  void enterNumericConstant(
    OracleParser.NumericConstantContext ctx);

  void enterDateConstant(
    OracleParser.DateConstantContext ctx);

  void enterQuoteConstant(
    OracleParser.QuoteConstantContext ctx);

  void enterOtherConstant(
    OracleParser.OtherConstantContext ctx);

  void enterBindVariableOrDigitList(
    OracleParser.BindVariableOrDigitListContext ctx);

  void enterBindVariableOrDigit(
    OracleParser.BindVariableOrDigitContext ctx);

  void enterDateType(
    OracleParser.DateTypeContext ctx);

  void enterNumeric(
    OracleParser.NumericContext ctx);

  void enterNumericNegative(
    OracleParser.NumericNegativeContext ctx);

  void enterQuotedString(
    OracleParser.QuotedStringContext ctx);

  /**
   * Some callers may only need the text of the node. In that case enter and exit give the same
   * answer under ParseTreeWalker, so handling it once, here or in exitIdentifier, avoids recording
   * each node twice.
   */
  void enterIdentifier(
    OracleParser.IdentifierContext ctx);

  void enterIdExpression(
    OracleParser.IdExpressionContext ctx);

  void enterOuterJoinSign(
    OracleParser.OuterJoinSignContext ctx);

  void enterRegularId(
    OracleParser.RegularIdContext ctx);

  void enterNonReservedKeywordsIn_12c(
    OracleParser.NonReservedKeywordsIn_12cContext ctx);

  void enterNonReservedKeywordsPre12c(
    OracleParser.NonReservedKeywordsPre12cContext ctx);

  void enterStringFunctionName(
    OracleParser.StringFunctionNameContext ctx);

  /**
   * Last of the enter callbacks. Every enter method above has the same shape: it returns nothing,
   * receives the node of its context type, and is called before that node's children are walked.
   */
  void enterNumericFunctionName(
    OracleParser.NumericFunctionNameContext ctx);

  //exitRule

  void exitSqlScript(
    OracleParser.SqlScriptContext ctx);

  /**
   * ParseTreeWalker calls this after every callback for the node's subtree and before
   * exitEveryRule for the same node. It receives the same ctx that enterUnitStatement received, so
   * data stored against that object on entry can be read back and removed here.
   */
  void exitUnitStatement(
    OracleParser.UnitStatementContext ctx);

  /**
   * Any value produced for a child node in its own exit method is already available when this
   * runs. That makes this the point where a parent can combine its children's results, for example
   * by looking each child up in a ParseTreeProperty.
   */
  void exitDdlStatement(
    OracleParser.DdlStatementContext ctx);

  void exitAlterAction(
    OracleParser.AlterActionContext ctx);

  void exitCreateAction(
    OracleParser.CreateActionContext ctx);

  void exitDropAction(
    OracleParser.DropActionContext ctx);

  void exitOtherAction(
    OracleParser.OtherActionContext ctx);

  void exitTransactionControlStatement(
    OracleParser.TransactionControlStatementContext ctx);

  void exitSessionControlStatement(
    OracleParser.SessionControlStatementContext ctx);

  void exitOtherStatement(
    OracleParser.OtherStatementContext ctx);

  void exitDropFunction(
    OracleParser.DropFunctionContext ctx);

  void exitAlterFunction(
    OracleParser.AlterFunctionContext ctx);

  /**
   * If an implementation pushed onto a stack in enterCreateFunctionBody, it must pop here for the
   * same node. Otherwise the stack would still hold this node's entry when callbacks for following
   * siblings run. A pop that finds an unexpected entry points to an unbalanced pair.
   */
  void exitCreateFunctionBody(
    OracleParser.CreateFunctionBodyContext ctx);

  void exitParallelEnableClause(
    OracleParser.ParallelEnableClauseContext ctx);

  void exitPartitionByClause(
    OracleParser.PartitionByClauseContext ctx);

  void exitResultCacheClause(
    OracleParser.ResultCacheClauseContext ctx);

  void exitReliesOnPart(
    OracleParser.ReliesOnPartContext ctx);

  void exitStreamingClause(
    OracleParser.StreamingClauseContext ctx);

  void exitDropPackage(
    OracleParser.DropPackageContext ctx);

  void exitAlterPackage(
    OracleParser.AlterPackageContext ctx);

  void exitCreatePackage(
    OracleParser.CreatePackageContext ctx);

  void exitCreatePackageBody(
    OracleParser.CreatePackageBodyContext ctx);

  void exitPackageObjSpec(
    OracleParser.PackageObjSpecContext ctx);

  void exitProcedureSpec(
    OracleParser.ProcedureSpecContext ctx);

  void exitFunctionSpec(
    OracleParser.FunctionSpecContext ctx);

  void exitPackageObjBody(
    OracleParser.PackageObjBodyContext ctx);

  void exitDropProcedure(
    OracleParser.DropProcedureContext ctx);

  void exitAlterProcedure(
    OracleParser.AlterProcedureContext ctx);

  void exitFunctionBody(
    OracleParser.FunctionBodyContext ctx);

  void exitFunctionSubOptionClause(
    OracleParser.FunctionSubOptionClauseContext ctx);

  void exitProcedureBody(
    OracleParser.ProcedureBodyContext ctx);

  void exitCreateProcedureBody(
    OracleParser.CreateProcedureBodyContext ctx);

  void exitPlsqlProcedureSource(
    OracleParser.PlsqlProcedureSourceContext ctx);

  void exitProcedureSubOptionClause(
    OracleParser.ProcedureSubOptionClauseContext ctx);

  void exitParameterDeclaration(
    OracleParser.ParameterDeclarationContext ctx);

  void exitSharingClause(
    OracleParser.SharingClauseContext ctx);

  void exitAlterRollbackSegment(
    OracleParser.AlterRollbackSegmentContext ctx);

  void exitDropRollbackSegment(
    OracleParser.DropRollbackSegmentContext ctx);

  void exitDropRole(
    OracleParser.DropRoleContext ctx);

  void exitCreateRollbackSegment(
    OracleParser.CreateRollbackSegmentContext ctx);

  void exitDropTrigger(
    OracleParser.DropTriggerContext ctx);

  void exitAlterTrigger(
    OracleParser.AlterTriggerContext ctx);

  /**
   * If the parser recovered from a syntax error inside this node, the children seen here may
   * include error nodes or lack expected subnodes. Accessors for missing parts return null, just
   * as they would have on entry.
   */
  void exitCreateTrigger(
    OracleParser.CreateTriggerContext ctx);

  void exitTriggerFollowsClause(
    OracleParser.TriggerFollowsClauseContext ctx);

  void exitTriggerWhenClause(
    OracleParser.TriggerWhenClauseContext ctx);

  void exitSimpleDmlTrigger(
    OracleParser.SimpleDmlTriggerContext ctx);

  void exitForEachRow(
    OracleParser.ForEachRowContext ctx);

  void exitCompoundDmlTrigger(
    OracleParser.CompoundDmlTriggerContext ctx);

  void exitNonDmlTrigger(
    OracleParser.NonDmlTriggerContext ctx);

  void exitTriggerBody(
    OracleParser.TriggerBodyContext ctx);

  void exitNonDmlEvent(
    OracleParser.NonDmlEventContext ctx);

  void exitDmlEventClause(
    OracleParser.DmlEventClauseContext ctx);

  void exitDmlEventElement(
    OracleParser.DmlEventElementContext ctx);

  void exitDmlEventNestedClause(
    OracleParser.DmlEventNestedClauseContext ctx);

  void exitReferencingClause(
    OracleParser.ReferencingClauseContext ctx);

  void exitReferencingElement(
    OracleParser.ReferencingElementContext ctx);

  void exitDropType(
    OracleParser.DropTypeContext ctx);

  void exitAlterType(
    OracleParser.AlterTypeContext ctx);

  void exitCompileTypeClause(
    OracleParser.CompileTypeClauseContext ctx);

  void exitReplaceTypeClause(
    OracleParser.ReplaceTypeClauseContext ctx);

  void exitAlterMethodSpec(
    OracleParser.AlterMethodSpecContext ctx);

  void exitAlterMethodElement(
    OracleParser.AlterMethodElementContext ctx);

  void exitAlterCollectionClauses(
    OracleParser.AlterCollectionClausesContext ctx);

  void exitDependentHandlingClause(
    OracleParser.DependentHandlingClauseContext ctx);

  void exitDependentExceptionsPart(
    OracleParser.DependentExceptionsPartContext ctx);

  void exitCreateType(
    OracleParser.CreateTypeContext ctx);

  void exitTypeDefinition(
    OracleParser.TypeDefinitionContext ctx);

  void exitObjectTypeDef(
    OracleParser.ObjectTypeDefContext ctx);

  void exitObjectAsPart(
    OracleParser.ObjectAsPartContext ctx);

  void exitObjectUnderPart(
    OracleParser.ObjectUnderPartContext ctx);

  void exitNestedTableTypeDef(
    OracleParser.NestedTableTypeDefContext ctx);

  void exitSqlObjectType(
    OracleParser.SqlObjectTypeContext ctx);

  void exitTypeBody(
    OracleParser.TypeBodyContext ctx);

  void exitTypeBodyElements(
    OracleParser.TypeBodyElementsContext ctx);

  void exitMapOrderFuncDeclaration(
    OracleParser.MapOrderFuncDeclarationContext ctx);

  void exitSubprogDeclInType(
    OracleParser.SubprogDeclInTypeContext ctx);

  void exitProcDeclInType(
    OracleParser.ProcDeclInTypeContext ctx);

  void exitFuncDeclInType(
    OracleParser.FuncDeclInTypeContext ctx);

  void exitConstructorDeclaration(
    OracleParser.ConstructorDeclarationContext ctx);

  void exitModifierClause(
    OracleParser.ModifierClauseContext ctx);

  void exitObjectMemberSpec(
    OracleParser.ObjectMemberSpecContext ctx);

  void exitSqlObjectTypeAttr(
    OracleParser.SqlObjectTypeAttrContext ctx);

  void exitElementSpec(
    OracleParser.ElementSpecContext ctx);

  void exitElementSpecOptions(
    OracleParser.ElementSpecOptionsContext ctx);

  void exitSubprogramSpec(
    OracleParser.SubprogramSpecContext ctx);

  void exitOverridingSubprogramSpec(
    OracleParser.OverridingSubprogramSpecContext ctx);

  void exitOverridingFunctionSpec(
    OracleParser.OverridingFunctionSpecContext ctx);

  void exitTypeProcedureSpec(
    OracleParser.TypeProcedureSpecContext ctx);

  void exitTypeFunctionSpec(
    OracleParser.TypeFunctionSpecContext ctx);

  void exitConstructorSpec(
    OracleParser.ConstructorSpecContext ctx);

  void exitMapOrderFunctionSpec(
    OracleParser.MapOrderFunctionSpecContext ctx);

  void exitPragmaClause(
    OracleParser.PragmaClauseContext ctx);

  void exitPragmaElements(
    OracleParser.PragmaElementsContext ctx);

  void exitTypeElementsParameter(
    OracleParser.TypeElementsParameterContext ctx);

  void exitDropSequence(
    OracleParser.DropSequenceContext ctx);

  void exitAlterSequence(
    OracleParser.AlterSequenceContext ctx);

  void exitAlterSession(
    OracleParser.AlterSessionContext ctx);

  void exitAlterSessionSetClause(
    OracleParser.AlterSessionSetClauseContext ctx);

  void exitCreateSequence(
    OracleParser.CreateSequenceContext ctx);

  void exitSequenceSpec(
    OracleParser.SequenceSpecContext ctx);

  /**
   * With a listener attached through Parser.addParseListener, this call comes when the rule
   * finishes during parsing. At that point ctx.stop has been set and the node's children are
   * present, even though later parts of the input have not yet been read.
   */
  void exitCreateIndex(
    OracleParser.CreateIndexContext ctx);

  void exitClusterIndexClause(
    OracleParser.ClusterIndexClauseContext ctx);

  void exitClusterName(
    OracleParser.ClusterNameContext ctx);

  void exitTableIndexClause(
    OracleParser.TableIndexClauseContext ctx);

  void exitIndexExprClause(
    OracleParser.IndexExprClauseContext ctx);

  void exitBitmapJoinIndexClause(
    OracleParser.BitmapJoinIndexClauseContext ctx);

  void exitIndexFromTableName(
    OracleParser.IndexFromTableNameContext ctx);

  void exitIndexColumnName(
    OracleParser.IndexColumnNameContext ctx);

  void exitIndexExpr(
    OracleParser.IndexExprContext ctx);

  void exitIndexProperties(
    OracleParser.IndexPropertiesContext ctx);

  void exitDomainIndexClause(
    OracleParser.DomainIndexClauseContext ctx);

  void exitLocalDomainIndexClause(
    OracleParser.LocalDomainIndexClauseContext ctx);

  void exitXmlindexClause(
    OracleParser.XmlindexClauseContext ctx);

  void exitLocalXmlindexClause(
    OracleParser.LocalXmlindexClauseContext ctx);

  void exitGlobalPartitionedIndex(
    OracleParser.GlobalPartitionedIndexContext ctx);

  void exitIndexPartitioningClause(
    OracleParser.IndexPartitioningClauseContext ctx);

  void exitLocalPartitionedIndex(
    OracleParser.LocalPartitionedIndexContext ctx);

  void exitOnRangePartitionedTable(
    OracleParser.OnRangePartitionedTableContext ctx);

  void exitOnListPartitionedTable(
    OracleParser.OnListPartitionedTableContext ctx);

  void exitPartitionedTable(
    OracleParser.PartitionedTableContext ctx);

  void exitOnHashPartitionedTable(
    OracleParser.OnHashPartitionedTableContext ctx);

  void exitOnHashPartitionedClause(
    OracleParser.OnHashPartitionedClauseContext ctx);

  void exitOnCompPartitionedTable(
    OracleParser.OnCompPartitionedTableContext ctx);

  void exitOnCompPartitionedClause(
    OracleParser.OnCompPartitionedClauseContext ctx);

  void exitIndexSubpartitionClause(
    OracleParser.IndexSubpartitionClauseContext ctx);

  void exitIndexSubpartitionSubclause(
    OracleParser.IndexSubpartitionSubclauseContext ctx);

  void exitOdciParameters(
    OracleParser.OdciParametersContext ctx);

  void exitIndextype(
    OracleParser.IndextypeContext ctx);

  void exitAlterIndex(
    OracleParser.AlterIndexContext ctx);

  void exitAlterIndexOpsSet1(
    OracleParser.AlterIndexOpsSet1Context ctx);

  void exitAlterIndexOpsSet2(
    OracleParser.AlterIndexOpsSet2Context ctx);

  void exitVisibleOrInvisible(
    OracleParser.VisibleOrInvisibleContext ctx);

  void exitMonitoringNomonitoring(
    OracleParser.MonitoringNomonitoringContext ctx);

  void exitRebuildClause(
    OracleParser.RebuildClauseContext ctx);

  void exitAlterIndexPartitioning(
    OracleParser.AlterIndexPartitioningContext ctx);

  void exitModifyIndexDefaultAttrs(
    OracleParser.ModifyIndexDefaultAttrsContext ctx);

  void exitAddHashIndexPartition(
    OracleParser.AddHashIndexPartitionContext ctx);

  void exitCoalesceIndexPartition(
    OracleParser.CoalesceIndexPartitionContext ctx);

  void exitModifyIndexPartition(
    OracleParser.ModifyIndexPartitionContext ctx);

  void exitModifyIndexPartitionsOps(
    OracleParser.ModifyIndexPartitionsOpsContext ctx);

  void exitRenameIndexPartition(
    OracleParser.RenameIndexPartitionContext ctx);

  void exitDropIndexPartition(
    OracleParser.DropIndexPartitionContext ctx);

  void exitSplitIndexPartition(
    OracleParser.SplitIndexPartitionContext ctx);

  void exitIndexPartitionDescription(
    OracleParser.IndexPartitionDescriptionContext ctx);

  void exitModifyIndexSubpartition(
    OracleParser.ModifyIndexSubpartitionContext ctx);

  void exitPartitionNameOld(
    OracleParser.PartitionNameOldContext ctx);

  void exitNewPartitionName(
    OracleParser.NewPartitionNameContext ctx);

  void exitNewIndexName(
    OracleParser.NewIndexNameContext ctx);

  void exitCreateUser(
    OracleParser.CreateUserContext ctx);

  void exitAlterUser(
    OracleParser.AlterUserContext ctx);

  void exitDropUser(
    OracleParser.DropUserContext ctx);

  void exitAlterIdentifiedBy(
    OracleParser.AlterIdentifiedByContext ctx);

  void exitIdentifiedBy(
    OracleParser.IdentifiedByContext ctx);

  void exitIdentifiedOtherClause(
    OracleParser.IdentifiedOtherClauseContext ctx);

  void exitUserTablespaceClause(
    OracleParser.UserTablespaceClauseContext ctx);

  void exitQuotaClause(
    OracleParser.QuotaClauseContext ctx);

  void exitProfileClause(
    OracleParser.ProfileClauseContext ctx);

  void exitRoleClause(
    OracleParser.RoleClauseContext ctx);

  void exitUserDefaultRoleClause(
    OracleParser.UserDefaultRoleClauseContext ctx);

  void exitPasswordExpireClause(
    OracleParser.PasswordExpireClauseContext ctx);

  void exitUserLockClause(
    OracleParser.UserLockClauseContext ctx);

  void exitUserEditionsClause(
    OracleParser.UserEditionsClauseContext ctx);

  void exitAlterUserEditionsClause(
    OracleParser.AlterUserEditionsClauseContext ctx);

  void exitProxyClause(
    OracleParser.ProxyClauseContext ctx);

  void exitContainerNames(
    OracleParser.ContainerNamesContext ctx);

  void exitSetContainerData(
    OracleParser.SetContainerDataContext ctx);

  void exitAddRemContainerData(
    OracleParser.AddRemContainerDataContext ctx);

  void exitContainerDataClause(
    OracleParser.ContainerDataClauseContext ctx);

  /**
   * Exceptions thrown here abort the walk just as in an enter method. exitEveryRule for this node
   * and the exit calls of all its ancestors are then skipped, leaving any per-node state for those
   * ancestors unreleased.
   */
  void exitAnalyze(
    OracleParser.AnalyzeContext ctx);

  void exitPartitionExtentionClause(
    OracleParser.PartitionExtentionClauseContext ctx);

  void exitValidationClauses(
    OracleParser.ValidationClausesContext ctx);

  void exitComputeClauses(
    OracleParser.ComputeClausesContext ctx);

  void exitForClause(
    OracleParser.ForClauseContext ctx);

  void exitOnlineOrOffline(
    OracleParser.OnlineOrOfflineContext ctx);

  void exitIntoClause1(
    OracleParser.IntoClause1Context ctx);

  void exitPartitionKeyValue(
    OracleParser.PartitionKeyValueContext ctx);

  void exitSubpartitionKeyValue(
    OracleParser.SubpartitionKeyValueContext ctx);

  void exitAssociateStatistics(
    OracleParser.AssociateStatisticsContext ctx);

  void exitColumnAssociation(
    OracleParser.ColumnAssociationContext ctx);

  void exitFunctionAssociation(
    OracleParser.FunctionAssociationContext ctx);

  void exitIndextypeName(
    OracleParser.IndextypeNameContext ctx);

  void exitUsingStatisticsType(
    OracleParser.UsingStatisticsTypeContext ctx);

  void exitStatisticsTypeName(
    OracleParser.StatisticsTypeNameContext ctx);

  void exitDefaultCostClause(
    OracleParser.DefaultCostClauseContext ctx);

  void exitCpuCost(
    OracleParser.CpuCostContext ctx);

  void exitIoCost(
    OracleParser.IoCostContext ctx);

  void exitNetworkCost(
    OracleParser.NetworkCostContext ctx);

  void exitDefaultSelectivityClause(
    OracleParser.DefaultSelectivityClauseContext ctx);

  void exitDefaultSelectivity(
    OracleParser.DefaultSelectivityContext ctx);

  void exitStorageTableClause(
    OracleParser.StorageTableClauseContext ctx);

  void exitUnifiedAuditing(
    OracleParser.UnifiedAuditingContext ctx);

  void exitPolicyName(
    OracleParser.PolicyNameContext ctx);

  void exitAuditTraditional(
    OracleParser.AuditTraditionalContext ctx);

  void exitAuditDirectPath(
    OracleParser.AuditDirectPathContext ctx);

  void exitAuditContainerClause(
    OracleParser.AuditContainerClauseContext ctx);

  void exitAuditOperationClause(
    OracleParser.AuditOperationClauseContext ctx);

  void exitAuditingByClause(
    OracleParser.AuditingByClauseContext ctx);

  void exitAuditUser(
    OracleParser.AuditUserContext ctx);

  void exitAuditSchemaObjectClause(
    OracleParser.AuditSchemaObjectClauseContext ctx);

  void exitSqlOperation(
    OracleParser.SqlOperationContext ctx);

  void exitAuditingOnClause(
    OracleParser.AuditingOnClauseContext ctx);

  void exitModelName(
    OracleParser.ModelNameContext ctx);

  void exitObjectName(
    OracleParser.ObjectNameContext ctx);

  void exitProfileName(
    OracleParser.ProfileNameContext ctx);

  void exitSqlStatementShortcut(
    OracleParser.SqlStatementShortcutContext ctx);

  void exitDropIndex(
    OracleParser.DropIndexContext ctx);

  void exitRenameObject(
    OracleParser.RenameObjectContext ctx);

  /**
   * Since all descendants have been walked by now, every list or counter filled by their callbacks
   * is final for this node. Emitting a summary here, rather than in enterGrantStatement, sees the
   * complete set.
   */
  void exitGrantStatement(
    OracleParser.GrantStatementContext ctx);

  void exitWithGrantoption(
    OracleParser.WithGrantoptionContext ctx);

  void exitObjectPrivilegeDetail(
    OracleParser.ObjectPrivilegeDetailContext ctx);

  void exitGrantToDetail(
    OracleParser.GrantToDetailContext ctx);

  void exitContainerClause(
    OracleParser.ContainerClauseContext ctx);

  void exitCreateDirectory(
    OracleParser.CreateDirectoryContext ctx);

  void exitDirectoryName(
    OracleParser.DirectoryNameContext ctx);

  void exitDirectoryPath(
    OracleParser.DirectoryPathContext ctx);

  void exitAlterLibrary(
    OracleParser.AlterLibraryContext ctx);

  void exitDropLibrary(
    OracleParser.DropLibraryContext ctx);

  void exitCreateLibrary(
    OracleParser.CreateLibraryContext ctx);

  void exitPlsqlLibrarySource(
    OracleParser.PlsqlLibrarySourceContext ctx);

  void exitCredentialName(
    OracleParser.CredentialNameContext ctx);

  void exitLibraryEditionable(
    OracleParser.LibraryEditionableContext ctx);

  void exitLibraryDebug(
    OracleParser.LibraryDebugContext ctx);

  void exitCompilerParametersClause(
    OracleParser.CompilerParametersClauseContext ctx);

  void exitParameterValue(
    OracleParser.ParameterValueContext ctx);

  void exitLibraryName(
    OracleParser.LibraryNameContext ctx);

  void exitAlterView(
    OracleParser.AlterViewContext ctx);

  void exitAnnotationsClause(
    OracleParser.AnnotationsClauseContext ctx);

  void exitAnnotationsList(
    OracleParser.AnnotationsListContext ctx);

  void exitAnnotationClause(
    OracleParser.AnnotationClauseContext ctx);

  void exitAlterViewEditionable(
    OracleParser.AlterViewEditionableContext ctx);

  /**
   * Removing entries that were keyed on ctx in a ParseTreeProperty at this point keeps the map
   * from growing across a long walk. Nothing after this call for the same node reads it, unless
   * the parent's exit still needs this child's value.
   */
  void exitCreateView(
    OracleParser.CreateViewContext ctx);

  void exitNoForceClause(
    OracleParser.NoForceClauseContext ctx);

  void exitEditioningClause(
    OracleParser.EditioningClauseContext ctx);

  void exitViewOptions(
    OracleParser.ViewOptionsContext ctx);

  void exitViewAliasConstraint(
    OracleParser.ViewAliasConstraintContext ctx);

  void exitObjectViewClause(
    OracleParser.ObjectViewClauseContext ctx);

  void exitInlineConstraint(
    OracleParser.InlineConstraintContext ctx);

  void exitInlineRefConstraint(
    OracleParser.InlineRefConstraintContext ctx);

  void exitOutOfLineRefConstraint(
    OracleParser.OutOfLineRefConstraintContext ctx);

  void exitOutOfLineConstraint(
    OracleParser.OutOfLineConstraintContext ctx);

  void exitConstraintState(
    OracleParser.ConstraintStateContext ctx);

  void exitAlterTablespace(
    OracleParser.AlterTablespaceContext ctx);

  void exitDatafileTempfileClauses(
    OracleParser.DatafileTempfileClausesContext ctx);

  void exitTablespaceLoggingClauses(
    OracleParser.TablespaceLoggingClausesContext ctx);

  void exitTablespaceGroupClause(
    OracleParser.TablespaceGroupClauseContext ctx);

  void exitTablespaceGroupName(
    OracleParser.TablespaceGroupNameContext ctx);

  void exitTablespaceStateClauses(
    OracleParser.TablespaceStateClausesContext ctx);

  void exitFlashbackModeClause(
    OracleParser.FlashbackModeClauseContext ctx);

  void exitNewTablespaceName(
    OracleParser.NewTablespaceNameContext ctx);

  void exitCreateTablespace(
    OracleParser.CreateTablespaceContext ctx);

  void exitPermanentTablespaceClause(
    OracleParser.PermanentTablespaceClauseContext ctx);

  void exitTablespaceEncryptionSpec(
    OracleParser.TablespaceEncryptionSpecContext ctx);

  void exitLoggingClause(
    OracleParser.LoggingClauseContext ctx);

  void exitExtentManagementClause(
    OracleParser.ExtentManagementClauseContext ctx);

  void exitSegmentManagementClause(
    OracleParser.SegmentManagementClauseContext ctx);

  void exitTemporaryTablespaceClause(
    OracleParser.TemporaryTablespaceClauseContext ctx);

  void exitUndoTablespaceClause(
    OracleParser.UndoTablespaceClauseContext ctx);

  void exitTablespaceRetentionClause(
    OracleParser.TablespaceRetentionClauseContext ctx);

  void exitDatafileSpecification(
    OracleParser.DatafileSpecificationContext ctx);

  void exitTempfileSpecification(
    OracleParser.TempfileSpecificationContext ctx);

  void exitDatafileTempfileSpec(
    OracleParser.DatafileTempfileSpecContext ctx);

  void exitRedoLogFileSpec(
    OracleParser.RedoLogFileSpecContext ctx);

  void exitAutoextendClause(
    OracleParser.AutoextendClauseContext ctx);

  void exitMaxsizeClause(
    OracleParser.MaxsizeClauseContext ctx);

  void exitBuildClause(
    OracleParser.BuildClauseContext ctx);

  void exitParallelClause(
    OracleParser.ParallelClauseContext ctx);

  void exitAlterMaterializedView(
    OracleParser.AlterMaterializedViewContext ctx);

  void exitAlterMvOption1(
    OracleParser.AlterMvOption1Context ctx);

  void exitAlterMvRefresh(
    OracleParser.AlterMvRefreshContext ctx);

  void exitRollbackSegment(
    OracleParser.RollbackSegmentContext ctx);

  void exitModifyMvColumnClause(
    OracleParser.ModifyMvColumnClauseContext ctx);

  void exitAlterMaterializedViewLog(
    OracleParser.AlterMaterializedViewLogContext ctx);

  void exitAddMvLogColumnClause(
    OracleParser.AddMvLogColumnClauseContext ctx);

  void exitMoveMvLogClause(
    OracleParser.MoveMvLogClauseContext ctx);

  void exitMvLogAugmentation(
    OracleParser.MvLogAugmentationContext ctx);

  void exitCreateMaterializedViewLog(
    OracleParser.CreateMaterializedViewLogContext ctx);

  void exitNewValuesClause(
    OracleParser.NewValuesClauseContext ctx);

  void exitMvLogPurgeClause(
    OracleParser.MvLogPurgeClauseContext ctx);

  void exitCreateMaterializedZonemap(
    OracleParser.CreateMaterializedZonemapContext ctx);

  void exitAlterMaterializedZonemap(
    OracleParser.AlterMaterializedZonemapContext ctx);

  void exitDropMaterializedZonemap(
    OracleParser.DropMaterializedZonemapContext ctx);

  void exitZonemapRefreshClause(
    OracleParser.ZonemapRefreshClauseContext ctx);

  void exitZonemapAttributes(
    OracleParser.ZonemapAttributesContext ctx);

  void exitZonemapName(
    OracleParser.ZonemapNameContext ctx);

  void exitCreateZonemapOnTable(
    OracleParser.CreateZonemapOnTableContext ctx);

  void exitCreateZonemapAsSubQuery(
    OracleParser.CreateZonemapAsSubQueryContext ctx);

  void exitCreateMaterializedView(
    OracleParser.CreateMaterializedViewContext ctx);

  void exitCreateMvRefresh(
    OracleParser.CreateMvRefreshContext ctx);

  void exitCreateContext(
    OracleParser.CreateContextContext ctx);

  void exitOracleNamespace(
    OracleParser.OracleNamespaceContext ctx);

  void exitCreateCluster(
    OracleParser.CreateClusterContext ctx);

  void exitCreateRole(
    OracleParser.CreateRoleContext ctx);

  void exitCreateSchema(
    OracleParser.CreateSchemaContext ctx);

  void exitSchemaOptions(
    OracleParser.SchemaOptionsContext ctx);

  /**
   * Completing a builder started in enterCreateTable belongs here. The builder should be popped or
   * removed for this ctx before the result is handed on, so that a following node of the same type
   * starts clean.
   */
  void exitCreateTable(
    OracleParser.CreateTableContext ctx);

  void exitXmltypeTable(
    OracleParser.XmltypeTableContext ctx);

  void exitXmltypeVirtualColumns(
    OracleParser.XmltypeVirtualColumnsContext ctx);

  void exitXmltypeColumnProperties(
    OracleParser.XmltypeColumnPropertiesContext ctx);

  void exitXmltypeStorage(
    OracleParser.XmltypeStorageContext ctx);

  void exitXmlschemaSpec(
    OracleParser.XmlschemaSpecContext ctx);

  void exitObjectTable(
    OracleParser.ObjectTableContext ctx);

  void exitOidIndexClause(
    OracleParser.OidIndexClauseContext ctx);

  void exitOidClause(
    OracleParser.OidClauseContext ctx);

  void exitObjectProperties(
    OracleParser.ObjectPropertiesContext ctx);

  void exitObjectTableSubstitution(
    OracleParser.ObjectTableSubstitutionContext ctx);

  /**
   * The order of exit calls across siblings matches their source order. When a parent has children
   * X then Y, the exit for X's node comes before any callback for Y, so partial results accumulate
   * left to right.
   */
  void exitRelationalTable(
    OracleParser.RelationalTableContext ctx);

  void exitRelationalProperty(
    OracleParser.RelationalPropertyContext ctx);

  void exitTablePartitioningClauses(
    OracleParser.TablePartitioningClausesContext ctx);

  void exitRangePartitions(
    OracleParser.RangePartitionsContext ctx);

  void exitPartitionIntervalExpression(
    OracleParser.PartitionIntervalExpressionContext ctx);

  void exitRangeValuesPartition(
    OracleParser.RangeValuesPartitionContext ctx);

  void exitListPartitions(
    OracleParser.ListPartitionsContext ctx);

  void exitListValuesPartition(
    OracleParser.ListValuesPartitionContext ctx);

  void exitHashPartitions(
    OracleParser.HashPartitionsContext ctx);

  void exitIndividualHashPartitions(
    OracleParser.IndividualHashPartitionsContext ctx);

  void exitPartitioningStorage(
    OracleParser.PartitioningStorageContext ctx);

  void exitHashPartitionsByQuantity(
    OracleParser.HashPartitionsByQuantityContext ctx);

  void exitTableSpaceList(
    OracleParser.TableSpaceListContext ctx);

  void exitHashPartitionQuantity(
    OracleParser.HashPartitionQuantityContext ctx);

  void exitCompositeRangePartitions(
    OracleParser.CompositeRangePartitionsContext ctx);

  void exitCompositeListPartitions(
    OracleParser.CompositeListPartitionsContext ctx);

  void exitCompositeHashPartitions(
    OracleParser.CompositeHashPartitionsContext ctx);

  void exitReferencePartitioning(
    OracleParser.ReferencePartitioningContext ctx);

  void exitReferencePartitionDesc(
    OracleParser.ReferencePartitionDescContext ctx);

  void exitSystemPartitioning(
    OracleParser.SystemPartitioningContext ctx);

  void exitRangePartitionDesc(
    OracleParser.RangePartitionDescContext ctx);

  void exitListPartitionDesc(
    OracleParser.ListPartitionDescContext ctx);

  void exitSubpartitionTemplate(
    OracleParser.SubpartitionTemplateContext ctx);

  void exitHashSubpartitionQuantity(
    OracleParser.HashSubpartitionQuantityContext ctx);

  void exitSubpartitionByRange(
    OracleParser.SubpartitionByRangeContext ctx);

  void exitSubpartitionByList(
    OracleParser.SubpartitionByListContext ctx);

  void exitSubpartitionByHash(
    OracleParser.SubpartitionByHashContext ctx);

  void exitSubpartitionName(
    OracleParser.SubpartitionNameContext ctx);

  void exitRangeSubpartitionDesc(
    OracleParser.RangeSubpartitionDescContext ctx);

  void exitListSubpartitionDesc(
    OracleParser.ListSubpartitionDescContext ctx);

  void exitIndividualHashSubparts(
    OracleParser.IndividualHashSubpartsContext ctx);

  void exitHashSubpartsByQuantity(
    OracleParser.HashSubpartsByQuantityContext ctx);

  void exitRangeValuesClause(
    OracleParser.RangeValuesClauseContext ctx);

  void exitListValuesClause(
    OracleParser.ListValuesClauseContext ctx);

  void exitTablePartitionDescription(
    OracleParser.TablePartitionDescriptionContext ctx);

  void exitPartitioningStorageClause(
    OracleParser.PartitioningStorageClauseContext ctx);

  void exitLobPartitioningStorage(
    OracleParser.LobPartitioningStorageContext ctx);

  void exitSizeClause(
    OracleParser.SizeClauseContext ctx);

  void exitTableCompression(
    OracleParser.TableCompressionContext ctx);

  void exitPhysicalAttributesClause(
    OracleParser.PhysicalAttributesClauseContext ctx);

  void exitStorageClause(
    OracleParser.StorageClauseContext ctx);

  void exitDeferredSegmentCreation(
    OracleParser.DeferredSegmentCreationContext ctx);

  void exitSegmentAttributesClause(
    OracleParser.SegmentAttributesClauseContext ctx);

  void exitPhysicalProperties(
    OracleParser.PhysicalPropertiesContext ctx);

  void exitRowMovementClause(
    OracleParser.RowMovementClauseContext ctx);

  void exitFlashbackArchiveClause(
    OracleParser.FlashbackArchiveClauseContext ctx);

  void exitLogGrp(
    OracleParser.LogGrpContext ctx);

  void exitSupplementalTableLogging(
    OracleParser.SupplementalTableLoggingContext ctx);

  void exitSupplementalLogGrpClause(
    OracleParser.SupplementalLogGrpClauseContext ctx);

  void exitSupplementalIdKeyClause(
    OracleParser.SupplementalIdKeyClauseContext ctx);

  void exitAllocateExtentClause(
    OracleParser.AllocateExtentClauseContext ctx);

  void exitDeallocateUnusedClause(
    OracleParser.DeallocateUnusedClauseContext ctx);

  void exitShrinkClause(
    OracleParser.ShrinkClauseContext ctx);

  void exitRecordsPerBlockClause(
    OracleParser.RecordsPerBlockClauseContext ctx);

  void exitUpgradeTableClause(
    OracleParser.UpgradeTableClauseContext ctx);

  void exitTruncateTable(
    OracleParser.TruncateTableContext ctx);

  void exitTruncateViewLogCase(
    OracleParser.TruncateViewLogCaseContext ctx);

  void exitTruncateStorageClause(
    OracleParser.TruncateStorageClauseContext ctx);

  void exitDropTable(
    OracleParser.DropTableContext ctx);

  void exitDropView(
    OracleParser.DropViewContext ctx);

  /**
   * For nodes matching no tokens this exit directly follows the enter with nothing in between. A
   * handler that assumes at least one child or token was seen, for example by reading
   * ctx.getChild(0), needs a guard for that case.
   */
  void exitCommentOnColumn(
    OracleParser.CommentOnColumnContext ctx);

  void exitEnableOrDisable(
    OracleParser.EnableOrDisableContext ctx);

  void exitAllowOrDisallow(
    OracleParser.AllowOrDisallowContext ctx);

  void exitAlterSynonym(
    OracleParser.AlterSynonymContext ctx);

  void exitCreateSynonym(
    OracleParser.CreateSynonymContext ctx);

  void exitDropSynonym(
    OracleParser.DropSynonymContext ctx);

  void exitCommentOnTable(
    OracleParser.CommentOnTableContext ctx);

  void exitCommentOnMaterialized(
    OracleParser.CommentOnMaterializedContext ctx);

  void exitAlterCluster(
    OracleParser.AlterClusterContext ctx);

  void exitDropCluster(
    OracleParser.DropClusterContext ctx);

  void exitTruncateCluster(
    OracleParser.TruncateClusterContext ctx);

  void exitCacheOrNocache(
    OracleParser.CacheOrNocacheContext ctx);

  void exitDatabaseName(
    OracleParser.DatabaseNameContext ctx);

  void exitAlterDatabase(
    OracleParser.AlterDatabaseContext ctx);

  void exitStartupClauses(
    OracleParser.StartupClausesContext ctx);

  void exitResetlogsOrNoresetlogs(
    OracleParser.ResetlogsOrNoresetlogsContext ctx);

  void exitUpgradeOrDowngrade(
    OracleParser.UpgradeOrDowngradeContext ctx);

  void exitRecoveryClauses(
    OracleParser.RecoveryClausesContext ctx);

  void exitBeginOrEnd(
    OracleParser.BeginOrEndContext ctx);

  void exitGeneralRecovery(
    OracleParser.GeneralRecoveryContext ctx);

  void exitFullDatabaseRecovery(
    OracleParser.FullDatabaseRecoveryContext ctx);

  void exitPartialDatabaseRecovery(
    OracleParser.PartialDatabaseRecoveryContext ctx);

  void exitPartialDatabaseRecovery_10g(
    OracleParser.PartialDatabaseRecovery_10gContext ctx);

  void exitManagedStandbyRecovery(
    OracleParser.ManagedStandbyRecoveryContext ctx);

  void exitDbName(
    OracleParser.DbNameContext ctx);

  void exitDatabaseFileClauses(
    OracleParser.DatabaseFileClausesContext ctx);

  void exitCreateDatafileClause(
    OracleParser.CreateDatafileClauseContext ctx);

  void exitAlterDatafileClause(
    OracleParser.AlterDatafileClauseContext ctx);

  void exitAlterTempfileClause(
    OracleParser.AlterTempfileClauseContext ctx);

  void exitLogfileClauses(
    OracleParser.LogfileClausesContext ctx);

  void exitAddLogfileClauses(
    OracleParser.AddLogfileClausesContext ctx);

  void exitLogFileGroup(
    OracleParser.LogFileGroupContext ctx);

  void exitDropLogfileClauses(
    OracleParser.DropLogfileClausesContext ctx);

  void exitSwitchLogfileClause(
    OracleParser.SwitchLogfileClauseContext ctx);

  void exitSupplementalDbLogging(
    OracleParser.SupplementalDbLoggingContext ctx);

  void exitAddOrDrop(
    OracleParser.AddOrDropContext ctx);

  void exitSupplementalPlsqlClause(
    OracleParser.SupplementalPlsqlClauseContext ctx);

  void exitLogfileDescriptor(
    OracleParser.LogfileDescriptorContext ctx);

  void exitControlfileClauses(
    OracleParser.ControlfileClausesContext ctx);

  void exitTraceFileClause(
    OracleParser.TraceFileClauseContext ctx);

  void exitStandbyDatabaseClauses(
    OracleParser.StandbyDatabaseClausesContext ctx);

  void exitActivateStandbyDbClause(
    OracleParser.ActivateStandbyDbClauseContext ctx);

  void exitMaximizeStandbyDbClause(
    OracleParser.MaximizeStandbyDbClauseContext ctx);

  void exitRegisterLogfileClause(
    OracleParser.RegisterLogfileClauseContext ctx);

  void exitCommitSwitchoverClause(
    OracleParser.CommitSwitchoverClauseContext ctx);

  void exitStartStandbyClause(
    OracleParser.StartStandbyClauseContext ctx);

  void exitStopStandbyClause(
    OracleParser.StopStandbyClauseContext ctx);

  void exitConvertDatabaseClause(
    OracleParser.ConvertDatabaseClauseContext ctx);

  void exitDefaultSettingsClause(
    OracleParser.DefaultSettingsClauseContext ctx);

  void exitSetTimeZoneClause(
    OracleParser.SetTimeZoneClauseContext ctx);

  void exitInstanceClauses(
    OracleParser.InstanceClausesContext ctx);

  void exitSecurityClause(
    OracleParser.SecurityClauseContext ctx);

  void exitDomain(
    OracleParser.DomainContext ctx);

  void exitDatabase(
    OracleParser.DatabaseContext ctx);

  void exitEditionName(
    OracleParser.EditionNameContext ctx);

  void exitFilenumber(
    OracleParser.FilenumberContext ctx);

  void exitFilename(
    OracleParser.FilenameContext ctx);

  void exitAlterRole(
    OracleParser.AlterRoleContext ctx);

  void exitRoleIdentifiedClause(
    OracleParser.RoleIdentifiedClauseContext ctx);

  /**
   * Under ParseTreeWalker this call precedes exitEveryRule(ctx) for the same node. Any generic
   * post-processing there runs after the type-specific work done here.
   */
  void exitAlterTable(
    OracleParser.AlterTableContext ctx);

  void exitAlterTableProperties(
    OracleParser.AlterTablePropertiesContext ctx);

  void exitAlterTablePartitioning(
    OracleParser.AlterTablePartitioningContext ctx);

  void exitAddTablePartition(
    OracleParser.AddTablePartitionContext ctx);

  void exitRangePartitionDescList(
    OracleParser.RangePartitionDescListContext ctx);

  void exitListPartitionDescList(
    OracleParser.ListPartitionDescListContext ctx);

  void exitHashPartitionDesc(
    OracleParser.HashPartitionDescContext ctx);

  void exitDropTablePartition(
    OracleParser.DropTablePartitionContext ctx);

  void exitMergeTablePartition(
    OracleParser.MergeTablePartitionContext ctx);

  void exitPartitionNameList(
    OracleParser.PartitionNameListContext ctx);

  void exitModifyTablePartition(
    OracleParser.ModifyTablePartitionContext ctx);

  void exitSplitTablePartition(
    OracleParser.SplitTablePartitionContext ctx);

  void exitSplitPointClause(
    OracleParser.SplitPointClauseContext ctx);

  void exitSplitValuesClause(
    OracleParser.SplitValuesClauseContext ctx);

  void exitTruncateTablePartition(
    OracleParser.TruncateTablePartitionContext ctx);

  void exitExchangeTablePartition(
    OracleParser.ExchangeTablePartitionContext ctx);

  void exitCoalesceTablePartition(
    OracleParser.CoalesceTablePartitionContext ctx);

  void exitAlterIntervalPartition(
    OracleParser.AlterIntervalPartitionContext ctx);

  void exitPartitionExtendedNames(
    OracleParser.PartitionExtendedNamesContext ctx);

  void exitSubpartitionExtendedNames(
    OracleParser.SubpartitionExtendedNamesContext ctx);

  void exitAlterTablePropertie(
    OracleParser.AlterTablePropertieContext ctx);

  void exitAlterIotClauses(
    OracleParser.AlterIotClausesContext ctx);

  void exitAlterMappingTableClause(
    OracleParser.AlterMappingTableClauseContext ctx);

  void exitAlterOverflowClause(
    OracleParser.AlterOverflowClauseContext ctx);

  void exitAddOverflowClause(
    OracleParser.AddOverflowClauseContext ctx);

  void exitUpdateIndexClauses(
    OracleParser.UpdateIndexClausesContext ctx);

  void exitUpdateGlobalIndexClause(
    OracleParser.UpdateGlobalIndexClauseContext ctx);

  void exitUpdateAllIndexesClause(
    OracleParser.UpdateAllIndexesClauseContext ctx);

  void exitUpdateAllIndexesIndexClause(
    OracleParser.UpdateAllIndexesIndexClauseContext ctx);

  void exitUpdateIndexPartition(
    OracleParser.UpdateIndexPartitionContext ctx);

  void exitUpdateIndexSubpartition(
    OracleParser.UpdateIndexSubpartitionContext ctx);

  void exitEnableDisableClause(
    OracleParser.EnableDisableClauseContext ctx);

  void exitUsingIndexClause(
    OracleParser.UsingIndexClauseContext ctx);

  void exitIndexAttributes(
    OracleParser.IndexAttributesContext ctx);

  void exitSortOrNosort(
    OracleParser.SortOrNosortContext ctx);

  void exitExceptionsClause(
    OracleParser.ExceptionsClauseContext ctx);

  void exitMoveTableClause(
    OracleParser.MoveTableClauseContext ctx);

  void exitIndexOrgTableClause(
    OracleParser.IndexOrgTableClauseContext ctx);

  void exitMappingTableClause(
    OracleParser.MappingTableClauseContext ctx);

  void exitKeyCompression(
    OracleParser.KeyCompressionContext ctx);

  void exitIndexOrgOverflowClause(
    OracleParser.IndexOrgOverflowClauseContext ctx);

  void exitColumnClauses(
    OracleParser.ColumnClausesContext ctx);

  void exitModifyCollectionRetrieval(
    OracleParser.ModifyCollectionRetrievalContext ctx);

  void exitCollectionItem(
    OracleParser.CollectionItemContext ctx);

  void exitRenameColumnClause(
    OracleParser.RenameColumnClauseContext ctx);

  void exitOldColumnName(
    OracleParser.OldColumnNameContext ctx);

  void exitNewColumnName(
    OracleParser.NewColumnNameContext ctx);

  void exitAddModifyDropColumnClauses(
    OracleParser.AddModifyDropColumnClausesContext ctx);

  void exitDropColumnClause(
    OracleParser.DropColumnClauseContext ctx);

  void exitModifyColumnClauses(
    OracleParser.ModifyColumnClausesContext ctx);

  void exitModifyColProperties(
    OracleParser.ModifyColPropertiesContext ctx);

  void exitDefaultValue(
    OracleParser.DefaultValueContext ctx);

  void exitUnaryOperator(
    OracleParser.UnaryOperatorContext ctx);

  void exitModifyColSubstitutable(
    OracleParser.ModifyColSubstitutableContext ctx);

  void exitAddColumnClause(
    OracleParser.AddColumnClauseContext ctx);

  void exitVarrayColProperties(
    OracleParser.VarrayColPropertiesContext ctx);

  void exitVarrayStorageClause(
    OracleParser.VarrayStorageClauseContext ctx);

  void exitLobSegname(
    OracleParser.LobSegnameContext ctx);

  void exitLobItem(
    OracleParser.LobItemContext ctx);

  void exitLobStorageParameters(
    OracleParser.LobStorageParametersContext ctx);

  void exitLobStorageClause(
    OracleParser.LobStorageClauseContext ctx);

  void exitStorageParameter(
    OracleParser.StorageParameterContext ctx);

  void exitModifyLobStorageClause(
    OracleParser.ModifyLobStorageClauseContext ctx);

  void exitModifyLobParameters(
    OracleParser.ModifyLobParametersContext ctx);

  void exitLobParameters(
    OracleParser.LobParametersContext ctx);

  void exitLobDeduplicateClause(
    OracleParser.LobDeduplicateClauseContext ctx);

  void exitLobCompressionClause(
    OracleParser.LobCompressionClauseContext ctx);

  void exitLobRetentionClause(
    OracleParser.LobRetentionClauseContext ctx);

  void exitEncryptionSpec(
    OracleParser.EncryptionSpecContext ctx);

  void exitTablespace(
    OracleParser.TablespaceContext ctx);

  void exitVarrayItem(
    OracleParser.VarrayItemContext ctx);

  void exitColumnProperties(
    OracleParser.ColumnPropertiesContext ctx);

  void exitLobPartitionStorage(
    OracleParser.LobPartitionStorageContext ctx);

  /**
   * Each node of this type reaches this method once per walk. An implementation that records the
   * node's result here, for example in a list, gets one entry per occurrence in the order the
   * nodes finish.
   */
  void exitColumnDefinition(
    OracleParser.ColumnDefinitionContext ctx);

  void exitVirtualColumnDefinition(
    OracleParser.VirtualColumnDefinitionContext ctx);

  void exitAutogeneratedSequenceDefinition(
    OracleParser.AutogeneratedSequenceDefinitionContext ctx);

  void exitNestedTableColProperties(
    OracleParser.NestedTableColPropertiesContext ctx);

  void exitNestedItem(
    OracleParser.NestedItemContext ctx);

  void exitSubstitutableColumnClause(
    OracleParser.SubstitutableColumnClauseContext ctx);

  void exitPartitionName(
    OracleParser.PartitionNameContext ctx);

  void exitSupplementalLoggingProps(
    OracleParser.SupplementalLoggingPropsContext ctx);

  void exitObjectTypeColProperties(
    OracleParser.ObjectTypeColPropertiesContext ctx);

  void exitConstraintClauses(
    OracleParser.ConstraintClausesContext ctx);

  void exitOldConstraintName(
    OracleParser.OldConstraintNameContext ctx);

  void exitNewConstraintName(
    OracleParser.NewConstraintNameContext ctx);

  void exitModifyConstraintClause(
    OracleParser.ModifyConstraintClauseContext ctx);

  void exitDropConstraintClause(
    OracleParser.DropConstraintClauseContext ctx);

  void exitDropPrimaryKeyOrUniqueOrGenericClause(
    OracleParser.DropPrimaryKeyOrUniqueOrGenericClauseContext ctx);

  void exitCheckConstraint(
    OracleParser.CheckConstraintContext ctx);

  void exitForeignKeyClause(
    OracleParser.ForeignKeyClauseContext ctx);

  void exitReferencesClause(
    OracleParser.ReferencesClauseContext ctx);

  void exitOnDeleteClause(
    OracleParser.OnDeleteClauseContext ctx);

  void exitAnonymousBlock(
    OracleParser.AnonymousBlockContext ctx);

  void exitInvokerRightsClause(
    OracleParser.InvokerRightsClauseContext ctx);

  void exitDefaultCollationClause(
    OracleParser.DefaultCollationClauseContext ctx);

  void exitAccessibleByClause(
    OracleParser.AccessibleByClauseContext ctx);

  void exitAccessor(
    OracleParser.AccessorContext ctx);

  void exitUnitKind(
    OracleParser.UnitKindContext ctx);

  void exitCallSpec(
    OracleParser.CallSpecContext ctx);

  void exitJavaSpec(
    OracleParser.JavaSpecContext ctx);

  void exitCSpec(
    OracleParser.CSpecContext ctx);

  void exitCAgentInClause(
    OracleParser.CAgentInClauseContext ctx);

  void exitCParametersClause(
    OracleParser.CParametersClauseContext ctx);

  void exitParameter(
    OracleParser.ParameterContext ctx);

  void exitParameterType(
    OracleParser.ParameterTypeContext ctx);

  void exitDefaultValuePart(
    OracleParser.DefaultValuePartContext ctx);

  void exitSeqOfDeclareSpecs(
    OracleParser.SeqOfDeclareSpecsContext ctx);

  void exitDeclareSpec(
    OracleParser.DeclareSpecContext ctx);

  void exitTruncateDeclaration(
    OracleParser.TruncateDeclarationContext ctx);

  void exitVariableDeclaration(
    OracleParser.VariableDeclarationContext ctx);

  void exitSubtypeDeclaration(
    OracleParser.SubtypeDeclarationContext ctx);

  void exitCursorDeclaration(
    OracleParser.CursorDeclarationContext ctx);

  void exitParameterSpec(
    OracleParser.ParameterSpecContext ctx);

  void exitExceptionDeclaration(
    OracleParser.ExceptionDeclarationContext ctx);

  void exitPragmaDeclaration(
    OracleParser.PragmaDeclarationContext ctx);

  void exitRecordTypeDef(
    OracleParser.RecordTypeDefContext ctx);

  void exitFieldSpec(
    OracleParser.FieldSpecContext ctx);

  void exitRefCursorTypeDef(
    OracleParser.RefCursorTypeDefContext ctx);

  void exitTypeDeclaration(
    OracleParser.TypeDeclarationContext ctx);

  void exitTableTypeDef(
    OracleParser.TableTypeDefContext ctx);

  void exitTableIndexedByPart(
    OracleParser.TableIndexedByPartContext ctx);

  void exitVarrayTypeDef(
    OracleParser.VarrayTypeDefContext ctx);

  void exitSeqOfStatement(
    OracleParser.SeqOfStatementContext ctx);

  void exitLabelDeclaration(
    OracleParser.LabelDeclarationContext ctx);

  /**
   * This is the pop for a push made in enterStatement. When nodes of this type nest, this call
   * returns the depth to the enclosing node's level. A walk that ends without exception leaves the
   * depth back at zero.
   */
  void exitStatement(
    OracleParser.StatementContext ctx);

  void exitAssignmentStatement(
    OracleParser.AssignmentStatementContext ctx);

  void exitContinueStatement(
    OracleParser.ContinueStatementContext ctx);

  void exitExitStatement(
    OracleParser.ExitStatementContext ctx);

  void exitGotoStatement(
    OracleParser.GotoStatementContext ctx);

  void exitIfStatement(
    OracleParser.IfStatementContext ctx);

  void exitElsifPart(
    OracleParser.ElsifPartContext ctx);

  void exitElsePart(
    OracleParser.ElsePartContext ctx);

  void exitLoopStatement(
    OracleParser.LoopStatementContext ctx);

  void exitCursorLoopParam(
    OracleParser.CursorLoopParamContext ctx);

  void exitForallStatement(
    OracleParser.ForallStatementContext ctx);

  void exitBoundsClause(
    OracleParser.BoundsClauseContext ctx);

  void exitBetweenBound(
    OracleParser.BetweenBoundContext ctx);

  void exitLowerBound(
    OracleParser.LowerBoundContext ctx);

  void exitUpperBound(
    OracleParser.UpperBoundContext ctx);

  void exitNullStatement(
    OracleParser.NullStatementContext ctx);

  void exitRaiseStatement(
    OracleParser.RaiseStatementContext ctx);

  void exitReturnStatement(
    OracleParser.ReturnStatementContext ctx);

  void exitFunctionCall(
    OracleParser.FunctionCallContext ctx);

  void exitProcedureCall(
    OracleParser.ProcedureCallContext ctx);

  void exitPipeRowStatement(
    OracleParser.PipeRowStatementContext ctx);

  void exitBody(
    OracleParser.BodyContext ctx);

  void exitExceptionHandler(
    OracleParser.ExceptionHandlerContext ctx);

  void exitTriggerBlock(
    OracleParser.TriggerBlockContext ctx);

  /**
   * Any flag raised in enterBlock to scope behaviour to this subtree should be lowered here. If
   * blocks can contain blocks, restoring the previous value from a stack, rather than setting it
   * to false, keeps the enclosing block's setting intact.
   */
  void exitBlock(
    OracleParser.BlockContext ctx);

  void exitSqlStatement(
    OracleParser.SqlStatementContext ctx);

  void exitExecuteImmediate(
    OracleParser.ExecuteImmediateContext ctx);

  void exitDynamicReturningClause(
    OracleParser.DynamicReturningClauseContext ctx);

  void exitDmlStatement(
    OracleParser.DmlStatementContext ctx);

  void exitCursorManipulationStatements(
    OracleParser.CursorManipulationStatementsContext ctx);

  void exitCloseStatement(
    OracleParser.CloseStatementContext ctx);

  void exitOpenStatement(
    OracleParser.OpenStatementContext ctx);

  void exitFetchStatement(
    OracleParser.FetchStatementContext ctx);

  void exitOpenForStatement(
    OracleParser.OpenForStatementContext ctx);

  void exitTransactionControlStatements(
    OracleParser.TransactionControlStatementsContext ctx);

  void exitSetTransactionCommand(
    OracleParser.SetTransactionCommandContext ctx);

  void exitTransactionRead(
    OracleParser.TransactionReadContext ctx);

  void exitTransactionIsolation(
    OracleParser.TransactionIsolationContext ctx);

  void exitTransactionUseRollback(
    OracleParser.TransactionUseRollbackContext ctx);

  void exitSetConstraintCommand(
    OracleParser.SetConstraintCommandContext ctx);

  void exitCommitStatement(
    OracleParser.CommitStatementContext ctx);

  void exitWriteClause(
    OracleParser.WriteClauseContext ctx);

  void exitRollbackStatement(
    OracleParser.RollbackStatementContext ctx);

  void exitSavepointStatement(
    OracleParser.SavepointStatementContext ctx);

  void exitExplainStatement(
    OracleParser.ExplainStatementContext ctx);

  void exitSelectOnlyStatement(
    OracleParser.SelectOnlyStatementContext ctx);

  /**
   * Because this runs after all nested callbacks, a decision that depends on whether some
   * descendant type appeared can be made here reliably. A descendant's enter method can set a
   * marker that this exit reads and then clears.
   */
  void exitSelectStatement(
    OracleParser.SelectStatementContext ctx);

  void exitSubQueryFactoringClause(
    OracleParser.SubQueryFactoringClauseContext ctx);

  void exitFactoringElement(
    OracleParser.FactoringElementContext ctx);

  void exitSearchClause(
    OracleParser.SearchClauseContext ctx);

  void exitCycleClause(
    OracleParser.CycleClauseContext ctx);

  /**
   * Continuing the depth example from enterSubQuery: for three nodes of this type each inside the
   * previous, these calls lower the counter from 3 to 2, then to 1, then to 0. The innermost
   * node's exit runs first.
   */
  void exitSubQuery(
    OracleParser.SubQueryContext ctx);

  void exitSubQueryBasicElement(
    OracleParser.SubQueryBasicElementContext ctx);

  void exitSubQueryOperationPart(
    OracleParser.SubQueryOperationPartContext ctx);

  void exitQueryBlock(
    OracleParser.QueryBlockContext ctx);

  void exitSelectedList(
    OracleParser.SelectedListContext ctx);

  void exitFromClause(
    OracleParser.FromClauseContext ctx);

  void exitSelectListElements(
    OracleParser.SelectListElementsContext ctx);

  void exitTableRefList(
    OracleParser.TableRefListContext ctx);

  void exitFromListTableRefAux(
    OracleParser.FromListTableRefAuxContext ctx);

  void exitFromListJoinClause(
    OracleParser.FromListJoinClauseContext ctx);

  void exitFromListJoinClauseWith(
    OracleParser.FromListJoinClauseWithContext ctx);

  void exitTableRefAux(
    OracleParser.TableRefAuxContext ctx);

  void exitTableRefAuxInternalOne(
    OracleParser.TableRefAuxInternalOneContext ctx);

  void exitTableRefAuxInternalTwo(
    OracleParser.TableRefAuxInternalTwoContext ctx);

  void exitTableRefAuxInternalThree(
    OracleParser.TableRefAuxInternalThreeContext ctx);

  void exitJoinClause(
    OracleParser.JoinClauseContext ctx);

  void exitJoinOnPart(
    OracleParser.JoinOnPartContext ctx);

  void exitJoinUsingPart(
    OracleParser.JoinUsingPartContext ctx);

  void exitOuterJoinType(
    OracleParser.OuterJoinTypeContext ctx);

  void exitQueryPartitionClause(
    OracleParser.QueryPartitionClauseContext ctx);

  void exitFlashbackQueryClause(
    OracleParser.FlashbackQueryClauseContext ctx);

  void exitPivotClause(
    OracleParser.PivotClauseContext ctx);

  void exitPivotElement(
    OracleParser.PivotElementContext ctx);

  void exitPivotForClause(
    OracleParser.PivotForClauseContext ctx);

  void exitPivotInClause(
    OracleParser.PivotInClauseContext ctx);

  void exitPivotInClauseElement(
    OracleParser.PivotInClauseElementContext ctx);

  void exitPivotInClauseElements(
    OracleParser.PivotInClauseElementsContext ctx);

  void exitUnpivotClause(
    OracleParser.UnpivotClauseContext ctx);

  void exitUnpivotInClause(
    OracleParser.UnpivotInClauseContext ctx);

  void exitUnpivotInElements(
    OracleParser.UnpivotInElementsContext ctx);

  void exitHierarchicalQueryClause(
    OracleParser.HierarchicalQueryClauseContext ctx);

  void exitHierarchicalConnectBy(
    OracleParser.HierarchicalConnectByContext ctx);

  void exitHierarchicalStartPart(
    OracleParser.HierarchicalStartPartContext ctx);

  void exitStartPart(
    OracleParser.StartPartContext ctx);

  void exitGroupByClause(
    OracleParser.GroupByClauseContext ctx);

  void exitGroupByElements(
    OracleParser.GroupByElementsContext ctx);

  void exitRollupCubeClause(
    OracleParser.RollupCubeClauseContext ctx);

  void exitGroupingSetsClause(
    OracleParser.GroupingSetsClauseContext ctx);

  void exitGroupingSetsElements(
    OracleParser.GroupingSetsElementsContext ctx);

  void exitHavingClause(
    OracleParser.HavingClauseContext ctx);

  void exitModelClause(
    OracleParser.ModelClauseContext ctx);

  void exitCellReferenceNav(
    OracleParser.CellReferenceNavContext ctx);

  void exitCellReferenceUnique(
    OracleParser.CellReferenceUniqueContext ctx);

  void exitReturnRowsClause(
    OracleParser.ReturnRowsClauseContext ctx);

  void exitReferenceModel(
    OracleParser.ReferenceModelContext ctx);

  void exitMainModel(
    OracleParser.MainModelContext ctx);

  void exitModelColumnClauses(
    OracleParser.ModelColumnClausesContext ctx);

  void exitModelColumnDimensionBy(
    OracleParser.ModelColumnDimensionByContext ctx);

  void exitModelColumnMeasures(
    OracleParser.ModelColumnMeasuresContext ctx);

  void exitModelColumnPartitionPart(
    OracleParser.ModelColumnPartitionPartContext ctx);

  void exitModelColumnList(
    OracleParser.ModelColumnListContext ctx);

  void exitModelColumn(
    OracleParser.ModelColumnContext ctx);

  void exitModelRulesClause(
    OracleParser.ModelRulesClauseContext ctx);

  void exitModelRulesPart(
    OracleParser.ModelRulesPartContext ctx);

  void exitModelRulesElement(
    OracleParser.ModelRulesElementContext ctx);

  void exitCellAssignment(
    OracleParser.CellAssignmentContext ctx);

  void exitModelIterateClause(
    OracleParser.ModelIterateClauseContext ctx);

  void exitUntilPart(
    OracleParser.UntilPartContext ctx);

  void exitOrderByClause(
    OracleParser.OrderByClauseContext ctx);

  void exitOrderByElements(
    OracleParser.OrderByElementsContext ctx);

  void exitOffsetClause(
    OracleParser.OffsetClauseContext ctx);

  void exitFetchClause(
    OracleParser.FetchClauseContext ctx);

  void exitForUpdateClause(
    OracleParser.ForUpdateClauseContext ctx);

  void exitForUpdateOfPart(
    OracleParser.ForUpdateOfPartContext ctx);

  void exitForUpdateOptions(
    OracleParser.ForUpdateOptionsContext ctx);

  /**
   * ctx.start and ctx.stop are both set by now when the node matched at least one token. The range
   * ctx.start.getStartIndex() to ctx.stop.getStopIndex() then covers exactly the characters this
   * node took from the input, inclusive at both ends.
   */
  void exitUpdateStatement(
    OracleParser.UpdateStatementContext ctx);

  void exitUpdateSetClause(
    OracleParser.UpdateSetClauseContext ctx);

  void exitColumnBasedUpdateSetClause(
    OracleParser.ColumnBasedUpdateSetClauseContext ctx);

  void exitDeleteStatement(
    OracleParser.DeleteStatementContext ctx);

  void exitInsertStatement(
    OracleParser.InsertStatementContext ctx);

  void exitSingleTableInsert(
    OracleParser.SingleTableInsertContext ctx);

  void exitMultiTableInsert(
    OracleParser.MultiTableInsertContext ctx);

  void exitMultiTableElement(
    OracleParser.MultiTableElementContext ctx);

  void exitConditionalInsertClause(
    OracleParser.ConditionalInsertClauseContext ctx);

  void exitConditionalInsertWhenPart(
    OracleParser.ConditionalInsertWhenPartContext ctx);

  void exitConditionalInsertElsePart(
    OracleParser.ConditionalInsertElsePartContext ctx);

  void exitInsertIntoClause(
    OracleParser.InsertIntoClauseContext ctx);

  void exitValuesClause(
    OracleParser.ValuesClauseContext ctx);

  void exitMergeStatement(
    OracleParser.MergeStatementContext ctx);

  void exitFirstUpdateInsertClause(
    OracleParser.FirstUpdateInsertClauseContext ctx);

  void exitFirstInsertUpdateClause(
    OracleParser.FirstInsertUpdateClauseContext ctx);

  void exitMergeUpdateClause(
    OracleParser.MergeUpdateClauseContext ctx);

  void exitMergeElement(
    OracleParser.MergeElementContext ctx);

  void exitMergeUpdateDeletePart(
    OracleParser.MergeUpdateDeletePartContext ctx);

  void exitMergeInsertClause(
    OracleParser.MergeInsertClauseContext ctx);

  void exitSelectedTableview(
    OracleParser.SelectedTableviewContext ctx);

  void exitLockTableStatement(
    OracleParser.LockTableStatementContext ctx);

  void exitWaitNowaitPart(
    OracleParser.WaitNowaitPartContext ctx);

  void exitLockTableElement(
    OracleParser.LockTableElementContext ctx);

  void exitLockMode(
    OracleParser.LockModeContext ctx);

  void exitGeneralTableRef(
    OracleParser.GeneralTableRefContext ctx);

  void exitStaticReturningClause(
    OracleParser.StaticReturningClauseContext ctx);

  void exitErrorLoggingClause(
    OracleParser.ErrorLoggingClauseContext ctx);

  void exitErrorLoggingIntoPart(
    OracleParser.ErrorLoggingIntoPartContext ctx);

  void exitErrorLoggingRejectPart(
    OracleParser.ErrorLoggingRejectPartContext ctx);

  void exitDmlTableExpTableCollection(
    OracleParser.DmlTableExpTableCollectionContext ctx);

  void exitDmlTableExpSubQuery(
    OracleParser.DmlTableExpSubQueryContext ctx);

  void exitDmlTableExpTableViewName(
    OracleParser.DmlTableExpTableViewNameContext ctx);

  void exitTableCollectionExpression(
    OracleParser.TableCollectionExpressionContext ctx);

  void exitSubQueryRestrictionClause(
    OracleParser.SubQueryRestrictionClauseContext ctx);

  void exitSampleClause(
    OracleParser.SampleClauseContext ctx);

  void exitSeedPart(
    OracleParser.SeedPartContext ctx);

  void exitCondition(
    OracleParser.ConditionContext ctx);

  void exitJsonCondition(
    OracleParser.JsonConditionContext ctx);

  void exitExpressions(
    OracleParser.ExpressionsContext ctx);

  /**
   * When values are built bottom-up, this is where a node's value is computed from its children's
   * already-stored values and then stored against ctx. The parent's exit can then fetch it. A
   * child with no stored value, such as one skipped after an error, yields null from the lookup.
   */
  void exitExpression(
    OracleParser.ExpressionContext ctx);

  void exitCursorExpression(
    OracleParser.CursorExpressionContext ctx);

  void exitBinaryLogicalExpression(
    OracleParser.BinaryLogicalExpressionContext ctx);

  void exitUnaryLogicalExpression(
    OracleParser.UnaryLogicalExpressionContext ctx);

  void exitLogicalOperation(
    OracleParser.LogicalOperationContext ctx);

  void exitMultisetExpression(
    OracleParser.MultisetExpressionContext ctx);

  void exitRelationalExpression(
    OracleParser.RelationalExpressionContext ctx);

  void exitCompoundExpression(
    OracleParser.CompoundExpressionContext ctx);

  void exitRelationalOperator(
    OracleParser.RelationalOperatorContext ctx);

  void exitInElements(
    OracleParser.InElementsContext ctx);

  void exitConcatenation(
    OracleParser.ConcatenationContext ctx);

  void exitIntervalExpression(
    OracleParser.IntervalExpressionContext ctx);

  void exitModelExpression(
    OracleParser.ModelExpressionContext ctx);

  void exitModelExpressionElement(
    OracleParser.ModelExpressionElementContext ctx);

  void exitSingleColumnForLoop(
    OracleParser.SingleColumnForLoopContext ctx);

  void exitMultiColumnForLoop(
    OracleParser.MultiColumnForLoopContext ctx);

  void exitUnaryExpression(
    OracleParser.UnaryExpressionContext ctx);

  void exitCaseStatement(
    OracleParser.CaseStatementContext ctx);

  void exitSimpleCaseStatement(
    OracleParser.SimpleCaseStatementContext ctx);

  void exitSearchedCaseStatement(
    OracleParser.SearchedCaseStatementContext ctx);

  void exitCaseWhenPart(
    OracleParser.CaseWhenPartContext ctx);

  void exitCaseElsePart(
    OracleParser.CaseElsePartContext ctx);

  void exitTableAtom(
    OracleParser.TableAtomContext ctx);

  void exitVariableAtom(
    OracleParser.VariableAtomContext ctx);

  void exitConstantAtom(
    OracleParser.ConstantAtomContext ctx);

  void exitGeneralElementAtom(
    OracleParser.GeneralElementAtomContext ctx);

  void exitSubQueryAtom(
    OracleParser.SubQueryAtomContext ctx);

  void exitExpressionsAtom(
    OracleParser.ExpressionsAtomContext ctx);

  void exitQuantifiedExpression(
    OracleParser.QuantifiedExpressionContext ctx);

  void exitStringFunction(
    OracleParser.StringFunctionContext ctx);

  void exitStandardFunction(
    OracleParser.StandardFunctionContext ctx);

  /**
   * Tokens of this node reached visitTerminal before this call. A listener that gathers token text
   * through visitTerminal therefore has the node's full token sequence by now, in source order.
   */
  void exitLiteral(
    OracleParser.LiteralContext ctx);

  void exitSystemFunction(
    OracleParser.SystemFunctionContext ctx);

  void exitSystemFunctionName(
    OracleParser.SystemFunctionNameContext ctx);

  void exitLobFuncName(
    OracleParser.LobFuncNameContext ctx);

  void exitNumericFunctionWrapper(
    OracleParser.NumericFunctionWrapperContext ctx);

  void exitNumericFunction(
    OracleParser.NumericFunctionContext ctx);

  void exitNumParameterKeyword(
    OracleParser.NumParameterKeywordContext ctx);

  void exitListaggOverflowClause(
    OracleParser.ListaggOverflowClauseContext ctx);

  void exitOtherFunction(
    OracleParser.OtherFunctionContext ctx);

  void exitXmlFunction(
    OracleParser.XmlFunctionContext ctx);

  void exitOverClauseKeyword(
    OracleParser.OverClauseKeywordContext ctx);

  void exitWithinOrOverClauseKeyword(
    OracleParser.WithinOrOverClauseKeywordContext ctx);

  void exitStandardPredictionFunctionKeyword(
    OracleParser.StandardPredictionFunctionKeywordContext ctx);

  void exitOverClause(
    OracleParser.OverClauseContext ctx);

  void exitWindowingClause(
    OracleParser.WindowingClauseContext ctx);

  void exitWindowingType(
    OracleParser.WindowingTypeContext ctx);

  void exitWindowingElements(
    OracleParser.WindowingElementsContext ctx);

  void exitUsingClause(
    OracleParser.UsingClauseContext ctx);

  void exitUsingElement(
    OracleParser.UsingElementContext ctx);

  void exitCollectOrderByPart(
    OracleParser.CollectOrderByPartContext ctx);

  void exitWithinOrOverPart(
    OracleParser.WithinOrOverPartContext ctx);

  void exitCostMatrixClause(
    OracleParser.CostMatrixClauseContext ctx);

  void exitXmlPassingClause(
    OracleParser.XmlPassingClauseContext ctx);

  void exitXmlAttributesClause(
    OracleParser.XmlAttributesClauseContext ctx);

  void exitXmlNamespacesClause(
    OracleParser.XmlNamespacesClauseContext ctx);

  void exitXmlTableColumn(
    OracleParser.XmlTableColumnContext ctx);

  void exitXmlGeneralDefaultPart(
    OracleParser.XmlGeneralDefaultPartContext ctx);

  void exitXmlMultiuseExpressionElement(
    OracleParser.XmlMultiuseExpressionElementContext ctx);

  void exitXmlrootParamVersionPart(
    OracleParser.XmlrootParamVersionPartContext ctx);

  void exitXmlrootParamStandalonePart(
    OracleParser.XmlrootParamStandalonePartContext ctx);

  void exitXmlserializeParamEncondingPart(
    OracleParser.XmlserializeParamEncondingPartContext ctx);

  void exitXmlserializeParamVersionPart(
    OracleParser.XmlserializeParamVersionPartContext ctx);

  void exitXmlserializeParamIdentPart(
    OracleParser.XmlserializeParamIdentPartContext ctx);

  void exitSqlPlusCommand(
    OracleParser.SqlPlusCommandContext ctx);

  void exitSpoolCommand(
    OracleParser.SpoolCommandContext ctx);

  void exitWheneverCommand(
    OracleParser.WheneverCommandContext ctx);

  void exitSetCommand(
    OracleParser.SetCommandContext ctx);

  void exitPartitionExtensionClause(
    OracleParser.PartitionExtensionClauseContext ctx);

  void exitColumnAlias(
    OracleParser.ColumnAliasContext ctx);

  void exitTableAlias(
    OracleParser.TableAliasContext ctx);

  void exitWhereClause(
    OracleParser.WhereClauseContext ctx);

  void exitIntoClause(
    OracleParser.IntoClauseContext ctx);

  void exitIntoValues(
    OracleParser.IntoValuesContext ctx);

  void exitXmlColumnName(
    OracleParser.XmlColumnNameContext ctx);

  void exitCostClassName(
    OracleParser.CostClassNameContext ctx);

  void exitAttributeName(
    OracleParser.AttributeNameContext ctx);

  void exitSavepointName(
    OracleParser.SavepointNameContext ctx);

  void exitRollbackSegmentName(
    OracleParser.RollbackSegmentNameContext ctx);

  void exitSchemaName(
    OracleParser.SchemaNameContext ctx);

  void exitRoutineName(
    OracleParser.RoutineNameContext ctx);

  void exitPackageName(
    OracleParser.PackageNameContext ctx);

  void exitImplementationTypeName(
    OracleParser.ImplementationTypeNameContext ctx);

  void exitParameterName(
    OracleParser.ParameterNameContext ctx);

  void exitReferenceModelName(
    OracleParser.ReferenceModelNameContext ctx);

  void exitMainModelName(
    OracleParser.MainModelNameContext ctx);

  void exitContainerTableviewName(
    OracleParser.ContainerTableviewNameContext ctx);

  void exitAggregateFunctionName(
    OracleParser.AggregateFunctionNameContext ctx);

  void exitQueryName(
    OracleParser.QueryNameContext ctx);

  void exitGranteeName(
    OracleParser.GranteeNameContext ctx);

  void exitRoleName(
    OracleParser.RoleNameContext ctx);

  void exitConstraintName(
    OracleParser.ConstraintNameContext ctx);

  void exitLabelName(
    OracleParser.LabelNameContext ctx);

  void exitTypeName(
    OracleParser.TypeNameContext ctx);

  void exitSequenceName(
    OracleParser.SequenceNameContext ctx);

  void exitExceptionName(
    OracleParser.ExceptionNameContext ctx);

  void exitFunctionName(
    OracleParser.FunctionNameContext ctx);

  void exitProcedureName(
    OracleParser.ProcedureNameContext ctx);

  void exitTriggerName(
    OracleParser.TriggerNameContext ctx);

  void exitVariableName(
    OracleParser.VariableNameContext ctx);

  void exitIndexName(
    OracleParser.IndexNameContext ctx);

  void exitCursorName(
    OracleParser.CursorNameContext ctx);

  void exitRecordName(
    OracleParser.RecordNameContext ctx);

  void exitCollectionName(
    OracleParser.CollectionNameContext ctx);

  void exitLinkName(
    OracleParser.LinkNameContext ctx);

  /**
   * The ctx seen here is the same object seen in enterColumnName for the node. Text read in either
   * place is identical under ParseTreeWalker, because the tree does not change during the walk
   * unless an implementation alters it.
   */
  void exitColumnName(
    OracleParser.ColumnNameContext ctx);

  void exitTableviewName(
    OracleParser.TableviewNameContext ctx);

  void exitXmltable(
    OracleParser.XmltableContext ctx);

  void exitCharSetName(
    OracleParser.CharSetNameContext ctx);

  void exitSynonymName(
    OracleParser.SynonymNameContext ctx);

  void exitSchemaObjectName(
    OracleParser.SchemaObjectNameContext ctx);

  void exitDirObjectName(
    OracleParser.DirObjectNameContext ctx);

  void exitUserObjectName(
    OracleParser.UserObjectNameContext ctx);

  void exitGrantObjectName(
    OracleParser.GrantObjectNameContext ctx);

  void exitColumnList(
    OracleParser.ColumnListContext ctx);

  void exitParenColumnList(
    OracleParser.ParenColumnListContext ctx);

  void exitKeepClause(
    OracleParser.KeepClauseContext ctx);

  void exitFunctionArgument(
    OracleParser.FunctionArgumentContext ctx);

  void exitStrParameterKeyword(
    OracleParser.StrParameterKeywordContext ctx);

  void exitFunctionArgumentAnalytic(
    OracleParser.FunctionArgumentAnalyticContext ctx);

  void exitArgumentWithRes(
    OracleParser.ArgumentWithResContext ctx);

  void exitFunctionArgumentModeling(
    OracleParser.FunctionArgumentModelingContext ctx);

  void exitRespectOrIgnoreNulls(
    OracleParser.RespectOrIgnoreNullsContext ctx);

  void exitArgument(
    OracleParser.ArgumentContext ctx);

  void exitTypeSpec(
    OracleParser.TypeSpecContext ctx);

  /**
   * Popping here a value pushed in enterDatatype keeps callbacks for later siblings from seeing a
   * stale entry. A mismatch between push and pop counts would show up as the wrong value reaching
   * unrelated nodes later in the walk.
   */
  void exitDatatype(
    OracleParser.DatatypeContext ctx);

  void exitPrecisionPart(
    OracleParser.PrecisionPartContext ctx);

  void exitNativeDatatypeElement(
    OracleParser.NativeDatatypeElementContext ctx);

  void exitBindVariable(
    OracleParser.BindVariableContext ctx);

  void exitBindVariableType(
    OracleParser.BindVariableTypeContext ctx);

  void exitGeneralElement(
    OracleParser.GeneralElementContext ctx);

  void exitGeneralElementPart(
    OracleParser.GeneralElementPartContext ctx);

  void exitTableElement(
    OracleParser.TableElementContext ctx);

  void exitObjectPrivilege(
    OracleParser.ObjectPrivilegeContext ctx);

  void exitSystemPrivilege(
    OracleParser.SystemPrivilegeContext ctx);

  void exitTimestampConstant(
    OracleParser.TimestampConstantContext ctx);

  void exitIntervalConstant(
    OracleParser.IntervalConstantContext ctx);

  void exitNumericConstant(
    OracleParser.NumericConstantContext ctx);

  void exitDateConstant(
    OracleParser.DateConstantContext ctx);

  void exitQuoteConstant(
    OracleParser.QuoteConstantContext ctx);

  void exitOtherConstant(
    OracleParser.OtherConstantContext ctx);

  void exitBindVariableOrDigitList(
    OracleParser.BindVariableOrDigitListContext ctx);

  void exitBindVariableOrDigit(
    OracleParser.BindVariableOrDigitContext ctx);

  void exitDateType(
    OracleParser.DateTypeContext ctx);

  void exitNumeric(
    OracleParser.NumericContext ctx);

  void exitNumericNegative(
    OracleParser.NumericNegativeContext ctx);

  void exitQuotedString(
    OracleParser.QuotedStringContext ctx);

  /**
   * Returning from this method lets ParseTreeWalker go on to exitEveryRule for the node and then
   * to the node's next sibling or the parent's exit. Nothing done here can change that order.
   */
  void exitIdentifier(
    OracleParser.IdentifierContext ctx);

  void exitIdExpression(
    OracleParser.IdExpressionContext ctx);

  void exitOuterJoinSign(
    OracleParser.OuterJoinSignContext ctx);

  void exitRegularId(
    OracleParser.RegularIdContext ctx);

  void exitNonReservedKeywordsIn_12c(
    OracleParser.NonReservedKeywordsIn_12cContext ctx);

  void exitNonReservedKeywordsPre12c(
    OracleParser.NonReservedKeywordsPre12cContext ctx);

  void exitStringFunctionName(
    OracleParser.StringFunctionNameContext ctx);

  /**
   * Last of the exit callbacks. Like every exit method above, it receives the node of its context
   * type after that node's whole subtree has been walked, which makes it the place for results
   * that depend on all of the node's descendants.
   */
  void exitNumericFunctionName(
    OracleParser.NumericFunctionNameContext ctx);

}
