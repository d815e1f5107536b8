/*
 * Unchecked exception whose constructors only forward to RuntimeException, so callers need not
 * declare it; the protected one lets subclasses turn off suppression or stack-trace capture.
 */
package com.ay.jrds.sdkclient.framework.exceptions;

/**
 * yaml读取异常
 */
public class YamlReadException extends RuntimeException {

    public YamlReadException() {
    }

    public YamlReadException(String message) {
        super(message);
    }

    public YamlReadException(String message, Throwable cause) {
        super(message, cause);
    }

    public YamlReadException(Throwable cause) {
        super(cause);
    }

    protected YamlReadException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }
}
