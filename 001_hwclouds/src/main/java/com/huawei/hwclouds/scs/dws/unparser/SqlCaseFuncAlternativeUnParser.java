package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlCaseFuncAlternative;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCaseFuncAlternative.class)
public class SqlCaseFuncAlternativeUnParser implements UnParser<SqlCaseFuncAlternative> {
    
    /**
     * Unparse method, implemented to unparse target abstract syntax tree node.
     *
     * @param sqlNode target abstract syntax tree node
     * @param writer target writer
     * @param context unParser context
     */
    @Override
    public void unparse(SqlCaseFuncAlternative sqlNode, SqlWriter writer, UnParserContext context) {
        // Produces "WHEN cond THEN result" with no leading or trailing space, so the enclosing
        // CASE unparser supplies the separation.
        writer.append("WHEN").writeSpace(1);
        sqlNode.getCondition().unparse(writer, context);
        writer.writeSpace(1).append("THEN").writeSpace(1);
        sqlNode.getConsequent().unparse(writer, context);
    }
}
