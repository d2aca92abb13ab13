package com.huawei.hwclouds.migration.common.annotation;

import com.huawei.hwclouds.migration.common.constant.CommentPosition;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a visitor whose result node gets the comments around its context attached.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ParseComment {
    /**
     * Position of the comments; PRE reads those before the context, the others those after it.
     */
    CommentPosition value() default CommentPosition.PRE;
}
