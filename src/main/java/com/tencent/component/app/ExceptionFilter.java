/*
 * Hook that, by returning true, stops ExceptionManager's out-of-memory handling for a throwable.
 */
package com.tencent.component.app;

public abstract interface ExceptionFilter {
    public abstract boolean filter(Throwable paramThrowable);
}
