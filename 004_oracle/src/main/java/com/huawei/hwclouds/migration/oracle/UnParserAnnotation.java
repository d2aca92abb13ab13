package com.huawei.hwclouds.migration.oracle;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;
import com.huawei.hwclouds.migration.oracle.util.SqlDialect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * UnParser注解，标记该解析器作用于哪个SQL节点
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface UnParserAnnotation {
    /**
     * 生成的sql方言
     *
     * @return SQL方言
     */
    SqlDialect dialect();

    /**
     * 解析的sql节点,注册的unParser将来使用该节点实现反解析
     *
     * @return SQL节点
     */
    Class<? extends SqlNode> sqlNode();

    /**
     * 反解析器是否不支持
     * 默认是支持的
     *
     * @return true 不支持 false 支持
     */
    boolean Unsupported() default false;
}
