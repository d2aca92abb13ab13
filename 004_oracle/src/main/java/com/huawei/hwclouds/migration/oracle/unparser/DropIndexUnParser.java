/*
 * Writes a DROP INDEX statement as DWS SQL and refuses it when the table.index.rename setting is
 * on.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.DropIndex;
import com.huawei.hwclouds.migration.oracle.util.ConfigUtil;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * 删除索引转换
 *
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = DropIndex.class)
public class DropIndexUnParser implements UnParser<DropIndex> {

    @Override
    public void unParse(DropIndex sqlNode, SqlWriter writer, UnParserContext unParserContext) {

        // Settings are read from the writer under the "param.config.flag" key on each call.
        ConvertConfig config = writer.getConfig("param.config.flag");
        // A missing table.index.rename setting counts as "false", and "true" in any letter case
        // throws ParserRuntimeException before anything is written.
        if (ConfigUtil.getConfigValue(config, "table.index.rename", "false").equalsIgnoreCase("true")) {
            throw new ParserRuntimeException("Drop index is not supported when the param of table.index.rename is true");
        }

        writer.append("DROP INDEX ");
        if (sqlNode.isIfExists()) {
            writer.append("IF EXISTS ");
        }
        // The index name's identifier is appended unchanged.
        writer.append(sqlNode.getIndexName().getIdentifier());
    }
}
