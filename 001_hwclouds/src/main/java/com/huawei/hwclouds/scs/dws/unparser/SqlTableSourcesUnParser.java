package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlTableSources;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

@UnParserAnnotation(dialect = SqlDialect.DWS,
        sqlnode = SqlTableSources.class)
public class SqlTableSourcesUnParser implements UnParser<SqlTableSources> {
    @Override
    public void unparse(SqlTableSources sqlNode, SqlWriter writer, UnParserContext uc) {
        // Sources are joined with ", " and no comma follows the last one; an empty list writes
        // nothing. Inside a DELETE, USING comes before the first table after the target.
        for (int i = 0; i < sqlNode.getSqlTableSource().getNodes().size(); i++) {
            sqlNode.getSqlTableSource().getNodes().get(i).unparse(writer, uc);
            if (i != (sqlNode.getSqlTableSource().getNodes().size() - 1)) {
                writer.append(uc.isDeleteCase() && !uc.isHaveJoinPartCase() ? " USING" : ",").writeSpace(1);
                uc.setHaveJoinPartCase(uc.isHaveJoinPartCase() || uc.isDeleteCase());
            }
        }
    }
}
