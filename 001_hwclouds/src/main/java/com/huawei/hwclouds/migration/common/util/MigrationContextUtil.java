package com.huawei.hwclouds.migration.common.util;

import com.huawei.hwclouds.migration.common.entity.PlaceHolderParam;

import java.util.Map;

import org.antlr.v4.runtime.CommonTokenStream;

/**
 * Per-thread context of a conversion: the token stream of the statement being parsed and the
 * placeholder settings of the file being converted.
 */
public class MigrationContextUtil {

    /**
     * No initial value: getTokens returns null until setTokens runs on this thread.
     */
    private static final ThreadLocal<CommonTokenStream> TOKENS = new ThreadLocal<>();

    /**
     * A thread that never set the placeholder settings gets empty ones with no format.
     */
    private static final ThreadLocal<PlaceHolderParam> PLACE_HOLDER_PARAM =
            ThreadLocal.withInitial(() -> new PlaceHolderParam(null));

    public static void setTokens(CommonTokenStream tokens) {
        TOKENS.set(tokens);
    }

    public static CommonTokenStream getTokens() {
        return TOKENS.get();
    }

    public static void setPlaceHolderParam(PlaceHolderParam placeHolderParam) {
        PLACE_HOLDER_PARAM.set(placeHolderParam);
    }

    public static PlaceHolderParam getPlaceHolderParam() {
        return PLACE_HOLDER_PARAM.get();
    }

    /**
     * The map of this thread's placeholder settings.
     */
    public static Map<String, String> getPlaceHolderMap() {
        return PLACE_HOLDER_PARAM.get().getPlaceHolderMap();
    }

    /**
     * Empties the placeholder map and keeps the format, ready for the next statement.
     */
    public static void clearPlaceholderParam() {
        // On a thread that never set settings this creates the default first, then clears it.
        PLACE_HOLDER_PARAM.get().getPlaceHolderMap().clear();
    }

    /**
     * Drops everything this thread holds, so a reused thread starts clean.
     */
    public static void removeContext() {
        TOKENS.remove();
        // After this, getPlaceHolderParam gives a new empty default, not the last settings.
        PLACE_HOLDER_PARAM.remove();
    }
}
