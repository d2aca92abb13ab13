/*
 * Writes a LOCK TABLE statement for DWS: the comma-separated tables, each through its own
 * unparser, then IN mode MODE, then an optional wait option. dealSqlLockMode maps each lock mode
 * enum value to its keyword text. NOWAIT is written as a keyword, while any other wait option is
 * kept only inside a block comment together with its expression.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.LockTableElement;
import com.huawei.hwclouds.migration.oracle.model.LockTableStatement;
import com.huawei.hwclouds.migration.oracle.model.SqlLockMode;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = LockTableStatement.class)
public class LockTableStatementUnParser implements UnParser<LockTableStatement> {

    @Override
    public void unParse(LockTableStatement sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("LOCK TABLE ");

        // Each element writes its own leading space, so tables a and b give LOCK TABLE  a,  b.
        List<LockTableElement> lockTableElements = sqlNode.getLockTableElementList().getNodes();
        for (int i = 0; i < lockTableElements.size(); i++) {
            lockTableElements.get(i).unParse(writer, context);
            if (i != lockTableElements.size()-1) {
                writer.append(", ");
            }
        }
        writer.append(" IN ");
        dealSqlLockMode(writer, sqlNode.getLockMode());
        writer.append(" MODE ");
        if (sqlNode.getWaitOrNoWait() != null) {
            // The comparison is case-sensitive, so only uppercase NOWAIT is written as a keyword.
            // Any other value, including nowait in lower case, goes to the comment branch.
            if (sqlNode.getWaitOrNoWait().equals("NOWAIT")) {
                writer.append("NOWAIT");
            } else {
                writer.append(" /* ").append(" WAIT ");
                sqlNode.getWaitExpression().unParse(writer, context);
                writer.append(" */ ");
            }
        }
    }

    /**
     * SHARE_UPDATE becomes SHARE UPDATE EXCLUSIVE, and the other listed modes map to their
     * matching words. A mode not listed writes nothing, leaving IN  MODE, and a null mode throws
     * when the switch runs.
     */
    private void dealSqlLockMode(SqlWriter writer, SqlLockMode lockMode) {
        switch (lockMode) {
            case SHARE:
                writer.append("SHARE");
                break;
            case EXCLUSIVE:
                writer.append("EXCLUSIVE");
                break;
            case ROWS_HARE:
                writer.append("ROW SHARE");
                break;
            case SHARE_UPDATE:
                writer.append("SHARE UPDATE EXCLUSIVE");
                break;
            case ROW_EXCLUSIVE:
                writer.append("ROW EXCLUSIVE");
                break;
            case SHARE_ROW_EXCLUSIVE:
                writer.append("SHARE ROW EXCLUSIVE");
                break;
            default:
                break;
        }
    }
}
