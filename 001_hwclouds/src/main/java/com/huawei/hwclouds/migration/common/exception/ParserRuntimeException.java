package com.huawei.hwclouds.migration.common.exception;

/**
 * Unchecked exception for a statement that cannot be converted, carrying the kind of failure.
 */
public class ParserRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final ParserExceptionDef exceptionDef;

    /**
     * @param exceptionDef kind of failure
     * @param message what failed
     */
    public ParserRuntimeException(ParserExceptionDef exceptionDef, String message) {
        // The message is used as given; the kind adds only its code.
        super(message);
        this.exceptionDef = exceptionDef;
    }

    /**
     * @param exceptionDef kind of failure
     * @param feature what is not supported
     * @param syntax the syntax concerned
     */
    public ParserRuntimeException(ParserExceptionDef exceptionDef, String feature, String syntax) {
        // Example: DSC_NOT_SUPPORT, "X", "Y" gives "The syntax is not supported by the converter:
        // X. Syntax : Y".
        super(exceptionDef.getExceptionMessage() + ": " + feature + ". Syntax : " + syntax);
        this.exceptionDef = exceptionDef;
    }

    public String getExceptionCode() {
        return exceptionDef.getExceptionCode();
    }
}
