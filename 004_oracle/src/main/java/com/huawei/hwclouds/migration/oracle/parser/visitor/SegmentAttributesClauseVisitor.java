/*
 * Turns a parsed segment-attributes clause into a SegmentAttributesClause model held by the
 * visitor. Repeated physical attribute clauses and table compression go to their own visitors.
 * Tablespace, logging and transaction-read settings are kept as plain text.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.PhysicalAttributesClause;
import com.huawei.hwclouds.migration.oracle.model.SegmentAttributesClause;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

public class SegmentAttributesClauseVisitor extends AbstractVisitor<SegmentAttributesClause> {
	private SegmentAttributesClause segmentAttributesClause;

	public SegmentAttributesClauseVisitor() {
		this.segmentAttributesClause = new SegmentAttributesClause();
	}

	@Override
	protected SegmentAttributesClause defaultResult() {
		return segmentAttributesClause;
	}

	@Override
	public SegmentAttributesClause visitSegmentAttributesClause(OracleParser.SegmentAttributesClauseContext ctx) {
		// The repeated-rule accessor returns a list, so this test passes even with no physical
		// attributes, and an empty list is then stored.
		if (ctx.physicalAttributesClause() != null) {
			SqlNodeList<PhysicalAttributesClause> list = new SqlNodeList<>();
			// Physical attribute clauses keep their source order, each parsed by a new visitor.
			for (int i = 0; i < ctx.physicalAttributesClause().size(); i++) {
				list.addNode(new PhysicalAttributesClauseVisitor()
						.visit(ctx.physicalAttributesClause().get(i)));
			}
			segmentAttributesClause.setPhysicalAttributesClauseList(list);
		}
		if (ctx.tablespaceName != null) {
			// 表空间名不为空时，拼接“TABLESPACE+空格+ID表达式”
			segmentAttributesClause.setIdExpression("TABLESPACE " + ctx.idExpression().getText());
		}
		if (ctx.tableCompression() != null) {
			segmentAttributesClause.setTableCompression(
					new TableCompressionVisitor().visit(ctx.tableCompression()));
		}
		if (ctx.loggingClause() != null) {
			// The logging clause is stored verbatim as its token text, with no normalisation.
			segmentAttributesClause.setLoggingClause(ctx.loggingClause().getText());
		}
		if (ctx.transactionRead() != null) {
			// Only the ONLY token is checked; any other transaction-read form is written out as
			// READ WRITE.
			segmentAttributesClause.setTransactionRead(
					ctx.transactionRead().ONLY() != null ? "READ ONLY" : "READ WRITE");
		}
		return defaultResult();
	}
}
