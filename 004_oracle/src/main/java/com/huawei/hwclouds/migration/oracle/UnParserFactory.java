/*
 * Builds a registry once, when the class is loaded, by scanning a package for classes that carry
 * UnParserAnnotation, and maps each dialect to node classes and their unparser classes. It then
 * returns a fresh unparser for a given node class and dialect. The registry is written only in the
 * static initializer and is only read afterwards.
 */
package com.huawei.hwclouds.migration.oracle;

import com.huawei.hwclouds.migration.common.util.ClassScanner;
import com.huawei.hwclouds.migration.common.util.ParserRuntimeException;
import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UnParserFactory {

    private static final Logger LOGGER = LogManager.getLogger(UnParserFactory.class);

    private static final Map<SqlDialect, Map<Class<? extends SqlNode>, Class<? extends UnParser>>> UNPARSERS = new HashMap<>();

    private static final String UNPARSER_ANNOATION_SCAN_DWS = "com.huawei.hwclouds.migration.oracle.unparser";

    static {
        new ClassScanner(classHandler -> {
            UnParserAnnotation annotation = classHandler.getAnnotation(UnParserAnnotation.class);
            if (annotation == null) {
                return;
            }
            // The per-dialect map is created the first time a dialect is seen; a second class
            // annotated for the same dialect and node replaces the first, so the scan order
            // decides which one wins.
            if (!UNPARSERS.containsKey(annotation.dialect())) {
                UNPARSERS.put(annotation.dialect(), new HashMap<>());
            }
            UNPARSERS.get(annotation.dialect()).put(annotation.sqlNode(), (Class<? extends UnParser>) classHandler);
        }).scan(UNPARSER_ANNOATION_SCAN_DWS);
    }

    /**
     * Each call creates a new instance through the no-argument constructor, so unparsers are never
     * shared between calls. Lookup is by exact class, so a subclass of a registered node class
     * finds no entry.
     */
    public static UnParser getUnParser(Class<? extends SqlNode> c, SqlDialect dialect) {
        Map<Class<? extends SqlNode>, Class<? extends UnParser>> dialectMap = UNPARSERS.get(dialect);
        if (dialectMap == null) {
            LOGGER.error("Can not found unParser for dialect : {}", dialect);
            throw new ParserRuntimeException("Can not found unParser for dialect : " + dialect);
        }
        try {
            Class<? extends UnParser> unParser = dialectMap.get(c);
            if (unParser == null) {
                LOGGER.error("Can not found unParser class from sqlNode : " + c.getSimpleName());
                throw new ParserRuntimeException("Can not found unParser class from sqlNode : " + c.getSimpleName());
            }
            return unParser.newInstance();
        } catch (ReflectiveOperationException e) {
            LOGGER.error("Can not found unParser class from sqlNode : " + c.getSimpleName());
            throw new ParserRuntimeException("Can not found unParser class from sqlNode : " + c.getSimpleName(), e);
        }
    }
}
