/*
 * Checks how a distribution key is picked for a table that names none. The table has a JSON column
 * followed by two INT columns. With the shipped settings, doc is passed over and a is picked. With
 * the strategy given by class name and a configured key name, b is picked.
 */
package com.huawei.hwclouds.scs.dws;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A table that names no distribution gets its key from the strategy set in the settings.
 */
class DWSPartitionKeyChooserStrategyTest {
    private static final String TABLE = "CREATE TABLE t (doc JSON, a INT, b INT);";

    @BeforeAll
    static void settings() {
        System.setProperty("config.dir", "config");
    }

    private static String convert(MysqlConvertor convertor) throws Exception {
        // reset before parse so that the convertor holds only this one statement.
        convertor.reset();
        convertor.parse(TABLE);
        return convertor.convert().getSql();
    }

    @Test
    void shippedShortNamePicksFirstColumnOfSupportedType() throws Exception {
        String out = convert(new MysqlConvertor(null));
        assertTrue(out.contains("DISTRIBUTE BY HASH (\"a\")"), out);
    }

    @Test
    void classNameAndConfiguredKeyName() throws Exception {
        DWSConfig config = DWSConfig.buildConfig();
        // The strategy is named here by its full class name, whereas the first test relies on the
        // shipped setting.
        config.setStringValue(DWSConfig.TABLE_PARTITION_KEY_CHOOSE_STRATEGY,
            DWSPartitionKeyChooserStrategy.class.getName());
        config.setStringValue(DWSConfig.TABLE_PARTITION_KEY_NAME, "b");
        String out = convert(new MysqlConvertor(config, null));
        assertTrue(out.contains("DISTRIBUTE BY HASH (\"b\")"), out);
    }
}
