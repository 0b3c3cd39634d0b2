/*
 * Holds ExceptionManager's single instance, created when this class is first initialized.
 */
package com.tencent.component.app;

final class ExceptionManagerHolder {
    static final ExceptionManager instance = new ExceptionManager();
}
