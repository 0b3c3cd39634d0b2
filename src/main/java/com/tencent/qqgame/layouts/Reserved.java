/*
 * Declares no constants or methods; the class body is empty.
 */
package com.tencent.qqgame.layouts;

public final class Reserved {
}
