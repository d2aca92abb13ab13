/*
 * Runtime-visible class marker that UnParserFactory reads to register an UnParser class under a
 * dialect and the node class it renders. Unsupported defaults to false and is not read by the
 * factory.
 */
package com.huawei.hwclouds.migration.pg;

import com.huawei.hwclouds.migration.pg.nodes.SqlNode;
import com.huawei.hwclouds.migration.pg.util.SqlDialect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is required because the factory finds this annotation through getAnnotation
 * while scanning classes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface UnParserAnnotation {
    /**
     * unParse支持的方言
     */
    SqlDialect dialect();

    /**
     * unParse处理的SqlNode
     */
    Class<? extends SqlNode> sqlNode();

    /**
     * 是否不支持转换
     */
    boolean Unsupported() default false;
}
