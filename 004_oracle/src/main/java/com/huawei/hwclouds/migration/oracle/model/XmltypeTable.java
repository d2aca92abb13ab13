package com.huawei.hwclouds.migration.oracle.model;

/**
 * XMLType 类型的表结构
 *
 */
public class XmltypeTable extends TableStruct {
}
