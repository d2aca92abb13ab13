/*
 * Converts the three forms a DML table expression can take into one DmlTableExpressionClause held
 * by the visitor: a TABLE/THE collection expression, a subquery, or a table or view name. Each
 * labelled alternative fills only its own fields and delegates nested expressions, subqueries and
 * names to fresh visitors, leaving the other fields unset.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.DmlTableExpressionClause;
import com.huawei.hwclouds.migration.oracle.model.SampleClause;
import com.huawei.hwclouds.migration.oracle.model.SubQueryRestrictionClause;
import com.huawei.hwclouds.migration.oracle.model.TableCollectionExpression;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class DmlTableExpressionClauseVisitor extends AbstractVisitor<DmlTableExpressionClause> {
	private DmlTableExpressionClause expressionClause = new DmlTableExpressionClause();
	@Override
	protected DmlTableExpressionClause defaultResult() {
		return expressionClause;
	}

	@Override
	public DmlTableExpressionClause visitDmlTableExpTableCollection(OracleParser.DmlTableExpTableCollectionContext ctx) {
		OracleParser.TableCollectionExpressionContext tableCollection = ctx.tableCollectionExpression();
		TableCollectionExpression tableCollectionExpression = new TableCollectionExpression();
		// Only THE and TABLE are distinguished: any collection without the THE token is recorded
		// as TABLE.
		tableCollectionExpression.setTableOrThe(tableCollection.THE() != null ? "THE" : "TABLE");
		if (tableCollection.subQuery() != null) {
			tableCollectionExpression.setSubQuery(new SubQueryVisitor().visit(tableCollection.subQuery()));
		}
		if (tableCollection.expression() != null) {
			tableCollectionExpression.setExpression(
					new ExpressionVisitor().visit(tableCollection.expression()));
		}
		// The outer-join marker is stored as the fixed string '( + )', so the spacing of the sign
		// in the source is not preserved.
		if (tableCollection.outerJoinSign() != null) {
			tableCollectionExpression.setOuterJoinSign("( + )");
		}
		expressionClause.setCollectionExpression(tableCollectionExpression);
		return defaultResult();
	}

	@Override
	public DmlTableExpressionClause visitDmlTableExpSubQuery(OracleParser.DmlTableExpSubQueryContext ctx){
		expressionClause.setLateral(ctx.LATERAL() != null);
		expressionClause.setSubQuery(new SubQueryVisitor().visit(ctx.subQuery()));
		// The restriction clause is built inline. Its check and read-only flags come from the mere
		// presence of the CHECK and READ tokens, and the constraint name is taken as raw text when
		// one is given.
		if (ctx.subQueryRestrictionClause() != null) {
			OracleParser.SubQueryRestrictionClauseContext restrictionClause = ctx.subQueryRestrictionClause();
			SubQueryRestrictionClause subQueryRestrictionClause = new SubQueryRestrictionClause();
			if (restrictionClause.constraintName() != null) {
				subQueryRestrictionClause.setConstraintName(restrictionClause.constraintName().getText());
			}
			subQueryRestrictionClause.setCheckOption(restrictionClause.CHECK() != null);
			subQueryRestrictionClause.setReadOnly(restrictionClause.READ() != null);
			expressionClause.setRestrictionClause(subQueryRestrictionClause);
		}
		return defaultResult();
	}

	@Override
	public DmlTableExpressionClause visitDmlTableExpTableViewName(OracleParser.DmlTableExpTableViewNameContext ctx){
		expressionClause.setTableName(new TableNameVisitor().visit(ctx.tableviewName()));
		if(ctx.sampleClause() != null){
			SampleClause sampleClause = new SampleClause();
			// BLOCK sampling is a flag, and the sample percentage is an expression; the seed is
			// read only when a seed part is present.
			sampleClause.setBlock(ctx.sampleClause().BLOCK() != null);
			sampleClause.setSamplePercent(new ExpressionVisitor().visit(ctx.sampleClause().expression()));
			if(ctx.sampleClause().seedPart() != null){
				OracleParser.SeedPartContext seedPartContext = ctx.sampleClause().seedPart();
				sampleClause.setSeedValue(new ExpressionVisitor().visit(seedPartContext.expression()));
			}
			expressionClause.setSampleClause(sampleClause);
		}
		return defaultResult();
	}
}
