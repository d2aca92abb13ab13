/*
 * Base contract for every syntax-tree node: output goes through an unparser chosen by the node's
 * runtime class and the writer's dialect, and every node is serializable.
 */
package com.huawei.hwclouds.scs.sql.nodes;

import com.huawei.hwclouds.scs.sql.UnParser;
import com.huawei.hwclouds.scs.sql.UnParserAnnotation;
import com.huawei.hwclouds.scs.sql.UnParserContext;
import com.huawei.hwclouds.scs.sql.UnParserFactory;
import com.huawei.hwclouds.scs.sql.writer.SqlWriter;

import java.io.Serializable;

/**
 * 所有sql语句和语法都会由sql node来组成，子类由sql元素到sql语句由小到大的逐次实现.
 */
public interface SqlNode extends Serializable {
    /**
     * 统一方言专用输出函数.
     *
     * @param writer 输出工具类
     * @param unParserContext 标准化时需要配合直接写入的数据上下文
     */
    default void unparse(SqlWriter writer, UnParserContext unParserContext) {
        // The lookup key is the concrete subclass plus the dialect, not the declared type SqlNode.
        UnParser unParser = UnParserFactory.getUnParser(this.getClass(), writer.getDialect());
        UnParserAnnotation unParserAnnotation = unParser.getClass().getAnnotation(UnParserAnnotation.class);
        // When the unparser is marked unsupported, nothing is written and the context is left
        // untouched.
        if (unParserAnnotation.Unsupported()) {
            return;
        }
        // Entering before the write and exiting after it keeps the context's current node in step
        // with the nesting of nodes.
        unParserContext.enterCurrentParser(this);
        unParser.unparseWithComment(this, writer, unParserContext);
        unParserContext.exitCurrentParser();
    }

    /**
     * 是否支持unparse，适用于部分需要判断的场景，其他场景下尽量使用unparse完成相关功能.
     *
     * @param writer 需要传入方言
     * @return  是否不支持
     */
    default boolean unsupported(SqlWriter writer) {
        // Uses the same lookup as unparse, so a true result means unparse would write nothing for
        // this dialect.
        UnParser unParser = UnParserFactory.getUnParser(this.getClass(), writer.getDialect());
        UnParserAnnotation unParserAnnotation = unParser.getClass().getAnnotation(UnParserAnnotation.class);
        return unParserAnnotation.Unsupported();
    }

}
