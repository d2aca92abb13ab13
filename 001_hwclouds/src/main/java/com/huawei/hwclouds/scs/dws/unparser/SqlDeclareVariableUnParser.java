package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlDeclareVariable;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.util.List;

/**
 * Writes DECLARE, the names, then the type, falling back to TEXT when no type is set. No statement
 * end is written here; SqlDeclareStmtUnParser adds it. The name list must be non-null.
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlDeclareVariable.class)
public class SqlDeclareVariableUnParser implements UnParser<SqlDeclareVariable> {
    @Override
    public void unparse(SqlDeclareVariable sqlNode, SqlWriter writer, UnParserContext context) {
        writer.append("DECLARE").newLine();
        List<String> uidList = sqlNode.getUidList();
        for (String s:uidList) {
            writer.append(s).writeSpace();
        }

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
