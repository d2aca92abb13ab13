/*
 * Builds a registry once, at class load, by scanning one package for types carrying
 * UnParserAnnotation. It maps each SqlDialect to its SqlNode classes and their unparser classes.
 * getUnParser looks up the exact node class for a dialect and returns a fresh unparser instance.
 * It throws ConvertRuntimeException when the dialect is unknown, the node class is unregistered or
 * instantiation fails.
 */
package com.huawei.hwclouds.scs.sql;

import com.huawei.hwclouds.scs.sql.nodes.SqlNode;
import com.huawei.hwclouds.migration.common.util.ClassScanner;
import com.huawei.hwclouds.migration.common.util.ConvertRuntimeException;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Looks up unparser classes registered through UnParserAnnotation, per dialect and sql node.
 */
public class UnParserFactory {

    private static final Logger LOGGER = LogManager.getLogger(UnParserFactory.class);
    /**
     * Written only in the static block and only read afterwards. When two annotated classes claim
     * the same dialect and node, the one scanned last stays.
     */
    private static final Map<SqlDialect, Map<Class<? extends SqlNode>, Class<? extends UnParser>>> UNPARSERS = new HashMap<SqlDialect, Map<Class<? extends SqlNode>, Class<? extends UnParser>>>();

    private static final String UNPARSER_ANNOATION_SCAN_DWS = "com.huawei.hwclouds.scs.dws.unparser";

    static {
        // dws unparser
        new ClassScanner(classHandler -> {
            UnParserAnnotation annotation = classHandler.getAnnotation(UnParserAnnotation.class);
            if (annotation == null) {
                return;
            }
            // Scanned classes without the annotation are skipped, and the first class found for a
            // dialect creates its inner map.
            if (!UNPARSERS.containsKey(annotation.dialect())) {
                UNPARSERS.put(annotation.dialect(), new HashMap<Class<? extends SqlNode>, Class<? extends UnParser>>());
            }
            LOGGER.debug("Add class {}, for dialect {}, sqlnode {}.", classHandler.getSimpleName(),
                    annotation.dialect().toString(), annotation.sqlnode().getSimpleName());
            UNPARSERS.get(annotation.dialect()).put(annotation.sqlnode(), (Class<? extends UnParser>) classHandler);
        }).scan(UNPARSER_ANNOATION_SCAN_DWS);
    }

    public static UnParser getUnParser(Class<? extends SqlNode> c, SqlDialect dialect) {
        LOGGER.debug("get unparser from sqlnode :{}, dialect: {}", c.getSimpleName(), dialect);
        Map<Class<? extends SqlNode>, Class<? extends UnParser>> dialectMap = UNPARSERS.get(dialect);
        if (dialectMap == null) {
            LOGGER.error("Can not found unparser for dailect : {}", dialect);
            throw new ConvertRuntimeException("Can not found unparser for dailect : " + dialect);
        }
        try {
            // Lookup is by exact class, so a subclass of a registered node type finds nothing.
            Class<? extends UnParser> unparser = dialectMap.get(c);
            if (unparser == null) {
                LOGGER.error("Can not found unparser class from sqlnode :" + c.getSimpleName());
                throw new ConvertRuntimeException("Can not found unparser class from sqlnode :" + c.getSimpleName());
            }
            // A new instance is made on each call through the no-argument constructor. Reflection
            // failures are wrapped in ConvertRuntimeException with the cause kept.
            return unparser.newInstance();
        } catch (ReflectiveOperationException e) {
            LOGGER.error("Can not found unparser class from sqlnode :" + c.getSimpleName());
            throw new ConvertRuntimeException("Can not found unparser class from sqlnode :" + c.getSimpleName(), e);
        }
    }
}
