/*
 * Wrapper node for a create-function statement that keeps all of the function detail in a
 * CreateSqlFunction.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class CreateFunction extends SqlCommentNode {
    private CreateSqlFunction createSqlFunction;
}
