/*
 * Declares a public class in the constant package that holds no fields or methods.
 */
package com.tencent.qqgame.chatgame.constant;

public class ReportID {
}
