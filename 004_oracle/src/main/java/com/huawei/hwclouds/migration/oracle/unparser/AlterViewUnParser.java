/*
 * Rejects every ALTER VIEW node by throwing, so no DWS text is ever written for it.
 */
package com.huawei.hwclouds.migration.oracle.unparser;

import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.model.AlterView;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

/**
 * Alter View statement Class
 */
@UnParserAnnotation(dialect = SqlDialect.DWS, sqlNode = AlterView.class)
public class AlterViewUnParser implements UnParser<AlterView> {
    @Override
    public void unParse(AlterView sqlNode, SqlWriter writer, UnParserContext context) {
        // The exception stops this statement's conversion, and the caller must handle it.
        throw new ParserRuntimeException("alter view is not support");
    }
}
