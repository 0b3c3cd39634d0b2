/*
 * Immutable pair of an error code and message, constructible only within this package.
 */
package com.tencent.component.error;

public class ErrorInfo {
    public final int code;
    public final String message;

    ErrorInfo(int paramInt, String paramString)
    {
        this.code = paramInt;
        this.message = paramString;
    }
}
