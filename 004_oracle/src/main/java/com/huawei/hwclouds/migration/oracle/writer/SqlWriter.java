/*
 * Contract for a chainable SQL text builder: output methods return the writer, and getConfig
 * supplies table-specific conversion settings.
 */
package com.huawei.hwclouds.migration.oracle.writer;

import com.huawei.hwclouds.scs.sql.config.ConvertConfig;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;
import com.huawei.hwclouds.migration.oracle.util.SqlString;

public interface SqlWriter {
    SqlWriter append(String sql);

    SqlWriter append(SqlWriter writer);

    SqlWriter writeSpace();

    SqlWriter writeSpace(int size);

    SqlWriter newLine();

    SqlWriter sqlEnd();

    /**
     * Returns a writer with no text but the same dialect and settings.
     */
    SqlWriter cloneEmpty();

    SqlDialect getDialect();

    SqlString toSqlString();

    ConvertConfig getConfig(String table);
}
