/*
 * Writes a PL/SQL block body as DWS text: BEGIN, each statement sequence in order, an optional
 * exception section, and END; followed by a marker line. The exception section is either written
 * as live code or wrapped in a block comment. The choice comes from the table.plsql.exception
 * setting in the config read under param.config.flag, and from the two isAllTransactionControl
 * overloads, which test whether handlers hold only transaction-control statements.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.Body;
import com.huawei.hwclouds.migration.oracle.model.ExceptionHandler;
import com.huawei.hwclouds.migration.oracle.model.SeqOfStatement;
import com.huawei.hwclouds.migration.oracle.util.ConfigUtil;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = Body.class)
public class BodyUnParser implements UnParser<Body> {
    @Override
    public void unParse(Body sqlNode, SqlWriter writer, UnParserContext context) {

        ConvertConfig config = writer.getConfig("param.config.flag");
        writer.append("BEGIN").newLine();
        for (int i = 0; i < sqlNode.getSeqOfStatementSqlNodeList().getNodes().size(); i++) {
            sqlNode.getSeqOfStatementSqlNodeList().getNodes().get(i).unParse(writer, context);
        }

        if (sqlNode.getExceptionHandler() != null) { //PL/SQL块中如果有EXCEPTION语句块
        	// 如果异常处理块被事务控制全部包含，直接注释异常处理块
            boolean allTransactionControl = isAllTransactionControl(sqlNode.getExceptionHandler().getNodes());
            if(!allTransactionControl && !ConfigUtil.getConfigValue(config, "table.plsql.exception", "true").equalsIgnoreCase("true")) {
            	// 异常明细只注释不需要迁移的异常明细
                writer.append("EXCEPTION ");
                for (ExceptionHandler exceptionHandler : sqlNode.getExceptionHandler().getNodes()) {
                    if(isAllTransactionControl(exceptionHandler)) {
                        writer.append("/* ");
                        exceptionHandler.unParse(writer, context);
                        writer.append(" */ ");
                    } else {
                        exceptionHandler.unParse(writer, context);
                    }
                }
            } else {
                writer.append("/* ");
                writer.append("EXCEPTION ");
                for (int i = 0; i < sqlNode.getExceptionHandler().getNodes().size(); i++) {
                    sqlNode.getExceptionHandler().getNodes().get(i).unParse(writer, context);
                }
                writer.append(" */ ");
            }
        }
        // END;, the newline and the /SIGN_DSC_FORMAT_001 text are written for every body, whether
        // or not it has an exception section.
        writer.append("END;").newLine().append("/SIGN_DSC_FORMAT_001");
    }
    
    /**
     * True when every handler passes the single-handler test, so an empty handler list gives true.
     */
    private static boolean isAllTransactionControl(List<ExceptionHandler> exceptionList) {
        for(ExceptionHandler handler : exceptionList) {
            if(!isAllTransactionControl(handler)) {
                return false;
            }
        }
        return true;
    }
    
    private static boolean isAllTransactionControl(ExceptionHandler exp) {
        boolean allTransactionControl = true;
        for(SeqOfStatement statement : exp.getSeqOfStatementSqlNodeList().getNodes()) {
            // A statement that lacks its statement, its SQL statement or its transaction-control
            // part makes the handler fail; a handler with no statements passes.
            if(statement.getStatement() == null || statement.getStatement().getSqlStatement() == null 
            || statement.getStatement().getSqlStatement().getTransactionControlStatements() == null) {
                allTransactionControl = false;
                break;
            }
        }
        return allTransactionControl;
    }
}
