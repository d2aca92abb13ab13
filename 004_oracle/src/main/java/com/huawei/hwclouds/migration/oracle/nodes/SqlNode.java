/*
 * Shared interface for syntax-tree nodes; its default methods turn a node back into SQL text. The
 * writer's dialect and the node's runtime class together choose an unparser, and an annotation on
 * that unparser's class decides whether the node is written or silently skipped.
 */
package com.huawei.hwclouds.migration.oracle.nodes;

import com.huawei.hwclouds.migration.oracle.UnParser;
import com.huawei.hwclouds.migration.oracle.UnParserAnnotation;
import com.huawei.hwclouds.migration.oracle.UnParserContext;
import com.huawei.hwclouds.migration.oracle.UnParserFactory;
import com.huawei.hwclouds.migration.oracle.writer.SqlWriter;

public interface SqlNode {

    /**
     * Looks up the unparser for this class and dialect; when its annotation marks it as
     * unsupported the node writes nothing, otherwise the node is written with its comment between
     * the enter and exit calls on the context.
     */
    default void unParse(SqlWriter writer, UnParserContext context) {
        UnParser unParser = UnParserFactory.getUnParser(this.getClass(), writer.getDialect());
        Class<?> unParserClass = unParser.getClass();

        UnParserAnnotation unParserAnnotation = unParserClass.getAnnotation(UnParserAnnotation.class);
        if (unParserAnnotation.Unsupported()) {
            return;
        }
        // Makes this node the current one in the context while it is written, so nested calls see
        // it as their parent; the exit call that follows undoes this.
        context.enterCurrentParser(this);
        unParser.unParseWithComment(this, writer, context);
        context.exitCurrentParser();
    }

    /**
     * Does the same lookup as unParse and returns the unsupported flag without writing anything.
     */
    default boolean unSupported(SqlWriter writer) {
        UnParser unParser = UnParserFactory.getUnParser(this.getClass(), writer.getDialect());
        Class<?> unParserClass = unParser.getClass();
        UnParserAnnotation unParserAnnotation = unParserClass.getAnnotation(UnParserAnnotation.class);
        return unParserAnnotation.Unsupported();
    }
}
