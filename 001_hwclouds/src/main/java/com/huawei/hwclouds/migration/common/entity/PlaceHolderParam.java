package com.huawei.hwclouds.migration.common.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Placeholders found in the statements of one file: index to original text, and the format used
 * to write them back.
 */
public class PlaceHolderParam {

    /**
     * Live map: callers fill it through getPlaceHolderMap, and clearPlaceholderParam empties it
     * between statements while the format stays.
     */
    private final Map<String, String> placeHolderMap = new HashMap<>();

    private final String placeHolderFormat;

    /**
     * @param placeHolderFormat format for a placeholder name, may be null
     */
    public PlaceHolderParam(String placeHolderFormat) {
        this.placeHolderFormat = placeHolderFormat;
    }

    public Map<String, String> getPlaceHolderMap() {
        return placeHolderMap;
    }

    public String getPlaceHolderFormat() {
        return placeHolderFormat;
    }
}
