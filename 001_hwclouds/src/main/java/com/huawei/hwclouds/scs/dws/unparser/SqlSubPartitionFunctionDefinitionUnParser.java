/*
 * Renders a sub-partition function clause for the DWS dialect, chosen by the node's function kind.
 * HASH is written over an expression, KEY over a column list with an optional algorithm, and LIST
 * over a full column name. A null kind or any other kind writes nothing.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlIdentifier;
import com.huawei.hwclouds.scs.sql.nodes.SqlSubPartitionFunctionDefinition;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;

@UnParserAnnotation(sqlnode = SqlSubPartitionFunctionDefinition.class, dialect = SqlDialect.DWS)
public class SqlSubPartitionFunctionDefinitionUnParser
        implements UnParser<SqlSubPartitionFunctionDefinition> {
    @Override
    public void unparse(SqlSubPartitionFunctionDefinition node, SqlWriter writer,
            UnParserContext context) {
        if (node.getSubPartitionFunction() != null) {
            switch (node.getSubPartitionFunction()) {
                case HASH:
                    // The HASH and KEY branches share an optional LINEAR prefix with its trailing
                    // space.
                    if (node.isLinear()) {
                        writer.append("LINEAR").writeSpace(1);
                    }
                    writer.append("HASH (").append(node.getExpression()).append(")");
                    break;
                case KEY:
                    if (node.isLinear()) {
                        writer.append("LINEAR").writeSpace(1);
                    }
                    writer.append("KEY").writeSpace(1);
                    // The algorithm text follows KEY and its space directly, and no space is
                    // written before the opening parenthesis that comes next.
                    if (node.getAlgorithm() != null) {
                        writer.append("ALGORITHM = ").append(node.getAlgorithm());
                    }
                    writer.append("(");
                    // Column names are joined with a comma and a space, so columns a and b end the
                    // clause as KEY (a, b). The column list is read without a null check, so a KEY
                    // node must carry one.
                    List<SqlIdentifier> columnNames = node.getColumnName().getNodes();
                    for (int i = 0; i < columnNames.size(); i++) {
                        writer.append(columnNames.get(i).getIdentifier());
                        if (i != columnNames.size() - 1) {
                            writer.append(", ");
                        }
                    }
                    writer.append(")");
                    break;
                case LIST:
                    writer.append("LIST").writeSpace(1);
                    // The long form puts LONG inside the parentheses after the column name. The
                    // other form writes KEY directly before the parenthesised name, giving LIST
                    // KEY(col).
                    if (node.isLong()) {
                        writer.append("(").append(node.getFullColumnName()).append(" LONG)");
                    } else {
                        writer.append("KEY").append("(").append(node.getFullColumnName()).append(")");
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
