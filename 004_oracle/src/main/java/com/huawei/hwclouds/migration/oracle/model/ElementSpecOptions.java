package com.huawei.hwclouds.migration.oracle.model;

import com.huawei.hwclouds.migration.oracle.nodes.SqlNode;

//    subprogram_spec
//    | constant_declaration
//    | cursor_declaration
//    | exception_declaration
//    | type_declaration
//    | variable_declaration
public class ElementSpecOptions implements SqlNode {
}
