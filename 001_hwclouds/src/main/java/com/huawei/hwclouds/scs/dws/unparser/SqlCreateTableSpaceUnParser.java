/*
 * Writes a DWS CREATE TABLESPACE statement. The node's data file path becomes a RELATIVE LOCATION
 * built from the parent directory and the file name without its extension.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateTableSpace;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import org.apache.logging.log4j.core.util.ArrayUtils;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCreateTableSpace.class)
public class SqlCreateTableSpaceUnParser implements UnParser<SqlCreateTableSpace> {

    @Override
    public void unparse(SqlCreateTableSpace sqlNode, SqlWriter writer, UnParserContext context) {

        writer.append("CREATE").writeSpace(1).append("TABLESPACE").writeSpace(1);
        if (sqlNode.getUid() != null) {
            writer.append(sqlNode.getUid());
        }
        if (sqlNode.getDatafile() != null) {
            writer.writeSpace(1).append("RELATIVE").writeSpace(1).append("LOCATION")
                .writeSpace(1).append("'");
            String datafile = sqlNode.getDatafile().replace("'", "");
            // With a separator present, the path is split on backslash, slash and colon and empty
            // pieces are dropped, e.g. C:\data\ts1.dat gives C, data, ts1.dat and writes data/ts1.
            if (datafile.contains("\\") || datafile.contains("/")) {
                String[] df = datafile.split("[\\\\/:]");
                for (int i = 0; i < df.length; i++) {
                    if (df[i].isEmpty()) {
                        df = ArrayUtils.remove(df, i);
                    }
                }
                String[] last = df[df.length - 1].split("\\.");
                // Fewer than two pieces write nothing, leaving empty quotes.
                if (df != null && df.length >= 2) {
                    writer.append(df[df.length - 2]).append("/").append(last[0]);
                }
            } else {
                // Without separators only the text before the first dot is kept, e.g. ts1.dat
                // gives ts1.
                String[] df = datafile.split("\\.");
                writer.append(df[0]);
            }
            writer.append("'");
        }
        writer.sqlEnd();
    }
}
