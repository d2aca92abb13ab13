/*
 * Wraps a single SqlNodeList of locking specifications behind a Lombok getter and setter.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * LockingRequestModifier
 *
 */
@Setter
@Getter
public class LockingRequestModifier extends SqlCommentNode {
    private SqlNodeList<LockingSpecification> lockingSpecification;
}
