package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.HierarchicalQuery;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * HierarchicalQuery InParser
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = HierarchicalQuery.class)
public class HierarchicalQueryUnParser implements UnParser<HierarchicalQuery> {

    /**
     * 逆向
     *
     * @param sqlNode SqlNode
     * @param writer SqlWriter
     * @param context UnParserContext
     */
    @Override
    public void unParse(HierarchicalQuery sqlNode, SqlWriter writer, UnParserContext context) {
    }
}
