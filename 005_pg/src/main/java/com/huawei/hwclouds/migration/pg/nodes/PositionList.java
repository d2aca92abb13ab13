package com.huawei.hwclouds.migration.pg.nodes;

// Position_List转换类
public class PositionList {
}
