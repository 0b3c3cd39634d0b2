/*
 * Supplies smiley drawables and names. Drawables are looked up by a numbered resource name on each
 * call, while names are read once from a string array into a lazily created shared instance that
 * ignores the context passed on later calls.
 */
package com.tencent.qqgame.chatgame.ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.tencent.qqgame.chatgame.R;

import java.util.ArrayList;

public final class QQSmileyManager {
  private static QQSmileyManager instance = null;
  public static int smileyColumns = 6;
  private ArrayList<String> smileyNames = new ArrayList<>();

  public static Drawable getSmileyDrawable(Context context, int i) {
    // For i = 5 this looks up the drawable named smiley_5; an unknown name yields identifier 0,
    // which getDrawable rejects with an exception.
    int identifier = context.getResources().getIdentifier("smiley_" + i, "drawable", context.getPackageName());
    return (BitmapDrawable) context.getResources().getDrawable(identifier);
  }

  public static ArrayList<String> getSmileyNames(Context context) {
    return getInstance(context).smileyNames;
  }

  private static QQSmileyManager getInstance(Context context) {
    if (instance == null) {
      instance = new QQSmileyManager(context);
    }
    return instance;
  }

  private QQSmileyManager(Context context) {
    for (String name : context.getResources().getStringArray(R.array.smiley_values_ch)) {
      smileyNames.add(name);
    }
  }

  private QQSmileyManager() {
  }
}
