package com.huawei.hwclouds.migration.common.exception;

/**
 * Kinds of conversion failure. The code and, for unknown failures, the message go into the
 * comment that replaces a statement that could not be converted.
 */
public enum ParserExceptionDef {
    /**
     * Codes appear in the output comments, so changing one changes what users see for the same
     * failure.
     */
    SQL_PARSER_EXCEPTION("MIG-0001", "The statement could not be parsed"),
    DSC_NOT_SUPPORT("MIG-0002", "The syntax is not supported by the converter"),
    DWS_NOT_SUPPORT("MIG-0003", "The syntax is not supported in DWS"),
    NON_COMPLIANT_STATEMENT("MIG-0004", "The statement does not meet the conversion requirements"),
    APPLICATION_ERROR("MIG-0005", "Application error"),
    UNKNOWN_EXCEPTION("MIG-0099", "Unknown error while converting the statement");

    private final String exceptionCode;

    private final String exceptionMessage;

    /**
     * The message also begins the text built by the three-argument ParserRuntimeException
     * constructor.
     */
    ParserExceptionDef(String exceptionCode, String exceptionMessage) {
        this.exceptionCode = exceptionCode;
        this.exceptionMessage = exceptionMessage;
    }

    public String getExceptionCode() {
        return exceptionCode;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }
}
