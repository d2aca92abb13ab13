/*
 * Wraps one LockingRequestModifier node, which in turn holds the list of locking specifications.
 */
package com.huawei.hwclouds.migration.td.nodes;

import lombok.Getter;
import lombok.Setter;

/**
 * RequestModifier
 *
 */
@Setter
@Getter
public class RequestModifier extends SqlCommentNode {
    private LockingRequestModifier lockingRequestModifier;
}
