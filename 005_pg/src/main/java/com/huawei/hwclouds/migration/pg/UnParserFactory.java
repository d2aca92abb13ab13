/*
 * Builds a registry of UnParser classes once, when the class is first loaded. It scans the
 * unparser package for classes carrying UnParserAnnotation and files each one under its dialect
 * and node class. getUnParser looks up the exact node class for a dialect and returns a new
 * instance on every call, made through the no-argument constructor. A missing dialect, a missing
 * node class or a failed instantiation all end in ConvertRuntimeException.
 */
package com.huawei.hwclouds.migration.pg;

import com.huawei.hwclouds.migration.common.util.ClassScanner;
import com.huawei.hwclouds.migration.common.util.ConvertRuntimeException;
import com.huawei.hwclouds.migration.pg.nodes.SqlNode;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UnParserFactory {
    private static final Logger LOGGER = LogManager.getLogger(UnParserFactory.class);
    /**
     * Written only during static initialization and only read afterwards in this class.
     */
    private static final Map<SqlDialect, Map<Class<? extends SqlNode>, Class<? extends UnParser>>> UNPARSERS = new HashMap<>();
    private static final String UNPARSER_ANNOATION_SCAN_DWS = "com.huawei.hwclouds.migration.pg.unparser";

    static {
        ClassScanner scanner = new ClassScanner(classHandler -> {
            UnParserAnnotation annotation = classHandler.getAnnotation(UnParserAnnotation.class);
            // Scanned classes without the annotation are skipped.
            if (annotation == null) {
                return;
            }

            if (!UNPARSERS.containsKey(annotation.dialect())) {
                UNPARSERS.put(annotation.dialect(), new HashMap<>());
            }
            LOGGER.debug("Add class {}, for dialect {}, sqlNode {}.",
                    new String[]{classHandler.getSimpleName(), annotation.dialect().toString(), annotation.sqlNode().getSimpleName()});
            // If two classes name the same dialect and node class, the one scanned later replaces
            // the earlier one.
            UNPARSERS.get(annotation.dialect()).put(annotation.sqlNode(), (Class<? extends UnParser>) classHandler);
        });

        scanner.scan(UNPARSER_ANNOATION_SCAN_DWS);
    }

    /**
     * 根据SQL节点和方言获取对应的UnParser
     *
     * @param c       要处理的SQL节点，这里仅限于Class类型，如果是对象，请用getClass得到
     * @param dialect 方言
     * @return 对应的UnParser实例
     */
    public static UnParser getUnParser(Class<? extends SqlNode> c, SqlDialect dialect) {
        // The lookup matches the exact Class, so a subclass of a registered node class is not
        // found.
        LOGGER.debug("get unParser from sqlNode :{}, dialect: {}", c.getSimpleName(), dialect);

        Map<Class<? extends SqlNode>, Class<? extends UnParser>> dialectMap = UNPARSERS.get(dialect);
        if (dialectMap == null) {
            LOGGER.error("Can not found unParser for dialect : {}", dialect);
            throw new ConvertRuntimeException("Can not found unParser for dialect : " + dialect);
        }

        try {
            // The try only catches ReflectiveOperationException, so the exception thrown for a
            // missing class passes straight through.
            Class<? extends UnParser> unParser = dialectMap.get(c);
            if (unParser == null) {
                LOGGER.error("Can not found unParser class from sqlNode : " + c.getSimpleName());
                throw new ConvertRuntimeException("Can not found unParser class from sqlNode : " + c.getSimpleName());
            }
            // This needs an accessible no-argument constructor. No instance is cached, so each
            // call returns a separate object.
            return unParser.newInstance();
        } catch (ReflectiveOperationException e) {
            LOGGER.error("Can not found unParser class from sqlNode : " + c.getSimpleName());
            throw new ConvertRuntimeException("Can not found unParser class from sqlNode : " + c.getSimpleName(), e);
        }
    }
}
