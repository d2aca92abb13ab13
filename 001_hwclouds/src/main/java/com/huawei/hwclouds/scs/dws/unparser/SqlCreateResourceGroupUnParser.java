package com.huawei.hwclouds.scs.dws.unparser;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.nodes.SqlCreateResourceGroup;
import com.huawei.hwclouds.scs.sql.util.QuoteUtils;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

/**
 * 创建资源组反解析处理类
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlnode = SqlCreateResourceGroup.class)
public class SqlCreateResourceGroupUnParser implements UnParser<SqlCreateResourceGroup> {
    @Override
    public void unparse(SqlCreateResourceGroup sqlNode, SqlWriter writer, UnParserContext context) {
        // CREATE RESOURCE POOL
        writer.append("CREATE").writeSpace(1).append("RESOURCE POOL").writeSpace(1);
        // resourceGroupName
        writer.append(QuoteUtils.removeSingleQuote(sqlNode.getResourceGroupName()));
        // Options with no resource-pool equivalent are kept as an inline comment right after the
        // name; there is no space before the opening marker.
        if (sqlNode.getQueryType() != null || sqlNode.getNodeNum() != null) {
            writer.append("/*").writeSpace(1);
            if (sqlNode.getQueryType() != null) {
                writer.append("QUERY_TYPE").append("=").append(sqlNode.getQueryType()).writeSpace(1);
            }
            if (sqlNode.getNodeNum() != null) {
                // The values are written exactly as they appear, with no quoting.
                writer.append("NODE_NUM").append("=").append(sqlNode.getNodeNum()).writeSpace(1);
            }
            writer.append("*/");
        }
        writer.sqlEnd();
    }
}
