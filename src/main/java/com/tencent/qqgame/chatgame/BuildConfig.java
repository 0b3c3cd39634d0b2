package com.tencent.qqgame.chatgame;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {}
