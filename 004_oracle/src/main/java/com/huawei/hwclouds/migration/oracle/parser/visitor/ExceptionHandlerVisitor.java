/*
 * Builds an ExceptionHandler from one handler clause. It records the raw text of each named
 * exception in source order, and converts each statement sequence with a fresh
 * SeqOfStatementVisitor into a SqlNodeList.
 */
package com.huawei.hwclouds.migration.oracle.parser.visitor;

import com.huawei.hwclouds.migration.oracle.model.ExceptionHandler;
import com.huawei.hwclouds.migration.oracle.model.SeqOfStatement;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNodeList;
import com.huawei.hwclouds.migration.oracle.parser.OracleParser;

import java.util.ArrayList;
import java.util.List;

public class ExceptionHandlerVisitor extends AbstractVisitor<ExceptionHandler> {
	private ExceptionHandler exceptionHandler = new ExceptionHandler();

	@Override
	protected ExceptionHandler defaultResult() {
		return exceptionHandler;
	}

	@Override
	public ExceptionHandler visitExceptionHandler(OracleParser.ExceptionHandlerContext ctx) {
		List<String> exceptionNameList = new ArrayList<>();
		// Both lists are set even when the clause has no such children, so the handler then gets
		// an empty list rather than none.
		for (int i = 0; i < ctx.exceptionName().size(); i++) {
			exceptionNameList.add(ctx.exceptionName(i).getText());
		}
		exceptionHandler.setExceptionNameList(exceptionNameList);
		SqlNodeList<SeqOfStatement> seqOfStatementSqlNodeList = new SqlNodeList<>();
		for (int i = 0; i < ctx.seqOfStatement().size(); i++) {
			// A new visitor is used for each sequence because visitors keep their model in a
			// field, and reusing one would hand back the same object.
			seqOfStatementSqlNodeList.addNode(new SeqOfStatementVisitor().visit(ctx.seqOfStatement(i)));
		}
		exceptionHandler.setSeqOfStatementSqlNodeList(seqOfStatementSqlNodeList);
		return defaultResult();
	}
}
