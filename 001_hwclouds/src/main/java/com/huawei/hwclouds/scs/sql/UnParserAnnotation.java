/*
 * Marks a class as the unparser for one SqlNode type in one SqlDialect. Runtime retention lets the
 * program read it through reflection while running.
 */
package com.huawei.hwclouds.scs.sql;

import com.huawei.hwclouds.scs.sql.nodes.SqlNode;
import com.huawei.hwclouds.scs.sql.util.SqlDialect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UnParserAnnotation {
    SqlDialect dialect();

    Class<? extends SqlNode> sqlnode();

    boolean Unsupported() default false;
}
