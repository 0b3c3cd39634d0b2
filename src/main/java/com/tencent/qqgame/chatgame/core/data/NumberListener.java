/*
 * Callback interface with one method that receives an int value.
 */
package com.tencent.qqgame.chatgame.core.data;

public interface NumberListener {
	void setNumber(int number);
}
