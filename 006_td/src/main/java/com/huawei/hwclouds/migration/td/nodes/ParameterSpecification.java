/*
 * Holds a parameter's type and name as strings, plus a DataType node.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * ParameterSpecification
 *
 */
@Setter
@Getter
public class ParameterSpecification extends SqlCommentNode {
    private String parameterType;
    private String parameterName;
    private DataType dataType;
}
