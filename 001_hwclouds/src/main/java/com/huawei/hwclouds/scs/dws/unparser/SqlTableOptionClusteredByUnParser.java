/*
 * Writes the clustered-by table option for the DWS dialect as a PARTIAL CLUSTER KEY clause. The
 * node's identifiers are listed in their stored order, each unparsed through its own unparse call.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionClusteredBy;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(sqlnode = SqlTableOptionClusteredBy.class, dialect = SqlDialect.DWS)
public class SqlTableOptionClusteredByUnParser implements UnParser<SqlTableOptionClusteredBy> {

        @Override
        public void unparse(SqlTableOptionClusteredBy sqlNode, SqlWriter writer, UnParserContext context) {
                writer.append("PARTIAL CLUSTER KEY").writeSpace(1).append("(");
                // A null identifier list still writes the keyword with empty parentheses, giving
                // PARTIAL CLUSTER KEY (). For ids a and b the output is PARTIAL CLUSTER KEY (a,
                // b).
                if (sqlNode.getUidList() != null) {
                        for (int i = 0; i < sqlNode.getUidList().getNodes().size(); i++) {
                                sqlNode.getUidList().getNodes().get(i).unparse(writer, context);
                                // The comma and space are written after every id except the last
                                // index.
                                if (i != sqlNode.getUidList().getNodes().size() - 1) {
                                        writer.append(",").writeSpace(1);
                                }
                        }
                }
                writer.append(")");
        }
}
