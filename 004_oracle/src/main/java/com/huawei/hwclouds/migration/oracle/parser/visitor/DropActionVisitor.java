/*
 * Maps each supported DROP alternative (table, index, view or sequence) to its own model node.
 * Every override builds a new object and keeps no state, and each one sets the if-exists flag from
 * the EXISTS token.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.DropIndex;
import com.huawei.hwclouds.migration.oracle.model.DropSequence;
import com.huawei.hwclouds.migration.oracle.model.DropTable;
import com.huawei.hwclouds.migration.oracle.model.DropView;
import com.huawei.hwclouds.migration.oracle.model.Identifier;
import com.huawei.hwclouds.migration.oracle.nodes.SqlCommentNode;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class DropActionVisitor extends AbstractVisitor<SqlCommentNode> {
	@Override
	protected SqlCommentNode defaultResult() {
		return null;
	}

	@Override
	public SqlCommentNode visitDropTable(OracleParser.DropTableContext ctx) {
		DropTable dropTable = new DropTable();
		dropTable.setIfExists(ctx.EXISTS() != null);
		dropTable.setTableName(new TableNameVisitor().visit(ctx.tableviewName()));
		// CASCADE is stored as dropConstraints for tables but as haveCascade for views.
		dropTable.setDropConstraints(ctx.CASCADE() != null);
		dropTable.setPurge(ctx.PURGE() != null);
		return dropTable;
	}

	@Override
	public SqlCommentNode visitDropIndex(OracleParser.DropIndexContext ctx) {
		DropIndex dropIndex = new DropIndex();
		// Index and sequence names are wrapped as raw parse text, so any quoting in the source
		// stays in the Identifier.
		dropIndex.setIndexName(new Identifier(ctx.indexName().getText()));
		dropIndex.setIfExists(ctx.EXISTS() != null);
		return dropIndex;
	}

	@Override
	public SqlCommentNode visitDropView(OracleParser.DropViewContext ctx) {
		DropView dropView = new DropView();
		dropView.setIfExists(ctx.EXISTS() != null);
		dropView.setTableViewName(new TableNameVisitor().visit(ctx.tableviewName()));
		dropView.setHaveCascade(ctx.CASCADE() != null);
		return dropView;
	}

	@Override
	public SqlCommentNode visitDropSequence(OracleParser.DropSequenceContext ctx) {
		DropSequence dropSequence = new DropSequence();
		dropSequence.setIfExists(ctx.EXISTS() != null);
		dropSequence.setSequenceName(new Identifier(ctx.sequenceName().getText()));
		return dropSequence;
	}

}
