/*
 * Shared string and number constants. Fields of an interface are implicitly public, static and
 * final, so the static final modifiers add nothing.
 */
package com.huawei.hwclouds.scs.sql.config;

/**
 * Contants used by GaussDBTools
 */
public interface IGaussDBConstants {

    /**
     * PropertyLoader joins CONFIG, DOT and DIR into the system property name config.dir, which
     * locates the configuration directory.
     */
    static final String CONFIG = "config";
    static final String BOOLEANTRUE = "true";
    static final String EMPTY = "";

    static final String DOT = ".";

    static final String DIR = "dir";

    static final String FWD_SLASH = "/";

    static final String PROPERTIES = "properties";

    static final int COLLECTION_SIZE_INITIALIZER = 10;

    static final String SQL = "sql";
    static final String SPACE = " ";
    static final int ONE_KB = 1024;
    static final int TWO = 2;
    static final int TWENTY = 20;

    static final String FILE = "File";
    static final String ENCODINGFORMAT = "encodingFormat";
    static final String ENCODINGFORMATVALUE = "UTF8";
    static final String NOOFTHREADS = "NoOfThreads";
    static final String TIMEOUT = "Timeout";

    static final String DWS_VERSION_811 = "811";
    static final String DWS_VERSION_813 = "813";
    static final String DWS_VERSION_820 = "820";

}
