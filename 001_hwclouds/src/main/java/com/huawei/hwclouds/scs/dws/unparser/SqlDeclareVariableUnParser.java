package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlDeclareVariable;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;

/**
 * Writes DECLARE, then each name as its own declaration with the type, falling back to TEXT when no
 * type is set. No end is written after the last one; SqlDeclareStmtUnParser adds it. The name list
 * must be non-null.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlDeclareVariable.class)
public class SqlDeclareVariableUnParser implements UnParser<SqlDeclareVariable> {
    @Override
    public void unparse(SqlDeclareVariable sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("DECLARE").newLine();
        List<String> uidList = sqlNode.getUidList();
        for (int i = 0; i < uidList.size(); i++) {
            if (i > 0) {
                writer.sqlEnd().newLine();
            }
            writer.append(uidList.get(i)).writeSpace();

            if(sqlNode.getDataType()!=null){
                writer.append(sqlNode.getDataType().getTypeName().getName());
            }
            else{
                writer.append("TEXT");
            }

            if(sqlNode.getExpression()!=null){
                writer.writeSpace().append(":=").writeSpace();
                sqlNode.getExpression().unparse(writer,context);
            }
        }
    }
}
