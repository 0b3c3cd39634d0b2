package com.tencent.qqgame.chatgame.example;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.AdapterView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.util.ReflectionHelpers;

/**
 * What a person sees of a screen: its visible views as an indented tree (class, id name, text),
 * and a PNG of it.
 */
public final class ScreenDump {
    private ScreenDump() {
    }

    /** The window added last: the panel on top. */
    public static View topWindow() {
        List<View> views = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        return views.get(views.size() - 1);
    }

    /** The visible texts of the views with this id, in tree order. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<String>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view.getId() == id && view instanceof TextView)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), id, out);
    }

    /** The visible view showing this text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE)
            return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** A tap on the view: the nearest clickable view that holds it gets the click. */
    public static void tap(View view) {
        while (!view.isClickable())
            view = (View) view.getParent();
        view.performClick();
    }

    /** Taps, or long-presses, the list row that holds the view, as the list's item listeners see it. */
    public static void tapRow(View view, boolean longPress) {
        while (!(view.getParent() instanceof AdapterView))
            view = (View) view.getParent();
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        if (longPress)
            list.getOnItemLongClickListener().onItemLongClick(list, view, position, list.getItemIdAtPosition(position));
        else
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }

    public static String tree(View view) {
        StringBuilder out = new StringBuilder();
        append(out, view, 0);
        return out.toString();
    }

    private static void append(StringBuilder out, View view, int depth) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        for (int i = 0; i < depth; i++)
            out.append("  ");
        out.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID)
            out.append(" #").append(idName(view));
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append(" \"").append(((TextView) view).getText()).append('"');
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                append(out, group.getChildAt(i), depth + 1);
        }
    }

    private static String idName(View view) {
        // Ids the code sets itself (not resources) show as numbers.
        if ((view.getId() >>> 24) == 0)
            return String.valueOf(view.getId());
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    /** One frame of the display: the window is drawn (and so runs its scrolls) as on screen. */
    public static void frame(View window) {
        window.draw(new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()),
                Bitmap.Config.ARGB_8888)));
    }

    /** Draws the view as it is laid out into DIR/NAME.png (DIR: -Dscreens.dir, else target). */
    public static File png(View view, String name) throws IOException {
        File file = new File(System.getProperty("screens.dir", "target"), name + ".png");
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file;
    }
}
