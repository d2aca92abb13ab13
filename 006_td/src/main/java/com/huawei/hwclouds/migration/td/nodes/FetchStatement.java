/*
 * Node with Lombok accessors that holds a cursor name, direction text, a from flag and a list of
 * target names.
 */
package com.huawei.hwclouds.migration.td.nodes;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * FetchStatement
 *
 */
@Setter
@Getter
public class FetchStatement extends SqlCommentNode {
    private String cursorName;
    private String direction;
    private boolean from;
    private List<String> intoList;
}
