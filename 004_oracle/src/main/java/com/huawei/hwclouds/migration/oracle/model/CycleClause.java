package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

/**
 * CycleClause.java
 *
 * javacc中对应类名 cycle_clause
 * parser中对应规则：cycle_clause:
 *
 *
 * 递归子查询语句
 */
public class CycleClause implements SqlNode {
    // 当前没有定义属性
    // 解析的sql代码{CYCLE cycle_measure_column (cycle_mark_column) SET cycle_value_column TO default_value DEFAULT no_cycle_value}
    // 中cycle_measure_column, cycle_mark_column, cycle_value_column, default_value, default_value, no_cycle_value均为单个的标识符
    // 所有可以分别解析然后加入到SQL的Node Tree当中
}
