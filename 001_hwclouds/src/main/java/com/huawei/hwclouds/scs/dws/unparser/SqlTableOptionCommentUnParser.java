/*
 * Writes the table COMMENT option for the DWS dialect when a loaded property allows it. The
 * literal's first and last characters are turned into single quotes.
 */
package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.dws.enums.MysqlPropEnum;
import com.huawei.hwclouds.scs.dws.util.PropertyLoader;
import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableOptionComment;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(sqlnode = SqlTableOptionComment.class, dialect = SqlDialect.DWS)
public class SqlTableOptionCommentUnParser implements UnParser<SqlTableOptionComment> {

    @Override
    public void unparse(SqlTableOptionComment sqlNode, SqlWriter writer, UnParserContext context) {
        String strMysqlVersion =
                PropertyLoader.getStringProperty(MysqlPropEnum.MYSQL_OPTION_SQL_MODE.getValue());
        // When the property value contains the text 811, the option is left out entirely. The
        // property must be non-null for this check.
        if (!strMysqlVersion.contains("811")) {
            StringBuilder sb = new StringBuilder(sqlNode.getStringLiteral());
            // Only the outer delimiters change: a literal "note" becomes 'note', and any inner
            // characters are left as they are.
            sb.replace(0, 1, "'");
            sb.replace(sb.length() - 1, sb.length(), "'");
            // The output begins with a space, so it is already separated from whatever the writer
            // holds before it.
            writer.writeSpace(1).append("COMMENT").writeSpace(1).append(sb.toString());
        }
    }
}
