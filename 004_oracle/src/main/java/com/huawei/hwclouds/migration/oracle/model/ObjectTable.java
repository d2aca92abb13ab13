/*
 * Adds no members to TableStruct; it only gives that structure its own distinct type.
 */
package com.huawei.hwclouds.migration.oracle.model;

public class ObjectTable extends TableStruct {
}
