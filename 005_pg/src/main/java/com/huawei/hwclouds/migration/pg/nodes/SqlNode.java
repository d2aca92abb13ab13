/*
 * Defines the common node contract. unParse finds an UnParser for the node's runtime class and the
 * writer's dialect through UnParserFactory, and it skips the node if that unparser's
 * UnParserAnnotation marks it unsupported. Otherwise it runs the unparser while the context tracks
 * the node being written. unSupported reports the same annotation check without writing anything.
 * The semicolon defaults apply to every node that does not override them.
 */
package com.huawei.hwclouds.migration.pg.nodes;

import com.huawei.hwclouds.migration.pg.UnParser;
import com.huawei.hwclouds.migration.pg.UnParserAnnotation;
import com.huawei.hwclouds.migration.pg.UnParserContext;
import com.huawei.hwclouds.migration.pg.UnParserFactory;
import com.huawei.hwclouds.migration.pg.writer.SqlWriter;

public interface SqlNode {
    /**
     * The lookup uses this.getClass(), so a subclass gets the unparser registered for its own
     * class, not the one for its parent.
     */
    default void unParse(SqlWriter writer, UnParserContext context) {
        UnParser unParser = UnParserFactory.getUnParser(this.getClass(), writer.getDialect());

        UnParserAnnotation annotation = unParser.getClass().getAnnotation(UnParserAnnotation.class);
        // Every unparser class returned here must carry UnParserAnnotation, because getAnnotation
        // returns null when the annotation is absent and this call would then fail.
        if (annotation.Unsupported()) {
            // An unsupported node writes nothing and returns before the context is entered, so
            // there is no exit call to balance.
            return;
        }
        // The enter and exit calls bracket unParseWithComment, so the context holds this node as
        // the current one only while it is being written.
        context.enterCurrentParser(this);
        unParser.unParseWithComment(this, writer, context);
        context.exitCurrentParser();
    }

    /**
     * Repeats the lookup and annotation check from unParse, so it reports true exactly when
     * unParse would return without writing.
     */
    default boolean unSupported(SqlWriter writer) {
        UnParser unParser = UnParserFactory.getUnParser(this.getClass(), writer.getDialect());
        UnParserAnnotation annotation = unParser.getClass().getAnnotation(UnParserAnnotation.class);
        return annotation.Unsupported();
    }

    default boolean skipSemicolon() {
        return false;
    }

    default boolean existsSemicolon() {
        return true;
    }
}
