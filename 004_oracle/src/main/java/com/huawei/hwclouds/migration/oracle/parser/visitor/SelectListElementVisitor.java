/*
 * Builds one SelectListElement model from a single select-list entry. The visitor fills up to
 * three independent parts: a table or view name, an expression (each handled by its own visitor),
 * and a column alias. The alias records whether AS was written and the alias text.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.ColumnAlias;
import com.huawei.hwclouds.migration.oracle.model.Expression;
import com.huawei.hwclouds.migration.oracle.model.SelectListElement;
import com.huawei.hwclouds.migration.oracle.model.TableName;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class SelectListElementVisitor extends AbstractVisitor<SelectListElement> {
	private SelectListElement selectListElement;

	public SelectListElementVisitor() {
		this.selectListElement = new SelectListElement();
	}

	@Override
	protected SelectListElement defaultResult() {
		return selectListElement;
	}

	@Override
	public SelectListElement visitSelectListElements(OracleParser.SelectListElementsContext ctx) {
		// The name and the expression are checked separately, so one entry can fill either field,
		// both or neither.
		if (ctx.tableviewName() != null){
			TableName tableName = new TableNameVisitor().visit(ctx.tableviewName());
			selectListElement.setTableName(tableName);
		}
		if (ctx.expression() != null){
			Expression expression = new ExpressionVisitor().visit(ctx.expression());
			selectListElement.setExpression(expression);
		}
		if (ctx.columnAlias() != null){
			ColumnAlias columnAlias = new ColumnAlias();
			// Only the presence of AS is recorded; the keyword text is not kept in the alias name.
			if (ctx.columnAlias().AS() != null){
				columnAlias.setExistAs(true);
			}
			if (ctx.columnAlias().identifier() != null){
				columnAlias.setAliasName(ctx.columnAlias().identifier().getText());
			}
			// This check runs after the identifier check, so when both are present the quoted
			// string overwrites the identifier as the alias name.
			if (ctx.columnAlias().quotedString() != null){
				columnAlias.setAliasName(ctx.columnAlias().quotedString().getText());
			}
			selectListElement.setExpAlias(columnAlias);
		}
		return defaultResult();
	}

	private String getAlias(OracleParser.ColumnAliasContext columnAliasContext){
		StringBuffer stringBuffer = new StringBuffer();
		if(columnAliasContext.AS() != null){
			stringBuffer.append("AS ");
		}
		if (columnAliasContext.quotedString() != null){
			stringBuffer.append(columnAliasContext.quotedString().getText());
		}
		if (columnAliasContext.identifier() != null){
			stringBuffer.append(columnAliasContext.identifier().getText());
		}
		return stringBuffer.toString();
	}
}
