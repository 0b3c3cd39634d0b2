/*
 * Dialog base that, on construction, records the screen metrics, registers itself with
 * DialogLifeCycle and sets up its window as a system alert that closes on an outside touch and
 * keeps the soft keyboard hidden without resizing. Showing goes through CycleDialog, which
 * registers again, and then clears the dismissed flag. Dismissing goes through CycleDialog, logs
 * the caller's stack trace, sets the flag and unregisters once more. Content given by resource id
 * or by view is kept in contentView and attached at full width and height.
 */
package com.tencent.qqgame.chatgame.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tencent.qqgame.chatgame.R;
import com.tencent.component.utils.log.LogUtil;

public class BaseAlertDialog extends CycleDialog
{

    private static final String TAG = BaseAlertDialog.class.getSimpleName();

    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private Context context;
    private boolean initialized = false;
    /**
     * False after construction and after each show, true after each dismiss.
     */
    private boolean dismissed = false;
    private View contentView = null;

    public BaseAlertDialog(Context context)
    {
        super(context, R.style.chatplug_QmiDialog);
        init(context);
    }

    public BaseAlertDialog(Context context, int theme)
    {
        super(context, theme);
        init(context);
    }

    @Override
    public void dismiss()
    {
        super.dismiss();
        // The Throwable is created only to capture the call path, so the log shows who dismissed
        // the dialog.
        LogUtil.d(TAG, "dismiss " + Log.getStackTraceString(new Throwable()));
        this.dismissed = true;
        DialogLifeCycle.unregister(this);
    }

    @Override
    public void show()
    {
        super.show();
        dismissed = false;
    }

    private void init(Context context)
    {
        this.context = context;

        WindowManager wManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        wManager.getDefaultDisplay().getMetrics(displayMetrics);

        DialogLifeCycle.register(this);

        initialized = true;

        setupWindow(context);

        // Starts with adjust-nothing and an always-hidden keyboard; callers that need the layout
        // to shrink above the keyboard call setSoftInputAdjust(true) afterwards.
        setSoftInputAdjust(false);

    }

    private void setupWindow(Context context)
    {
        this.setCanceledOnTouchOutside(true);

        getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
    }


    @Override
    public void setContentView(int layoutResID)
    {
        contentView = getLayoutInflater().inflate(layoutResID, null);
        attachContentView();
    }

    @Override
    public void setContentView(View view)
    {
        this.contentView = view;
        attachContentView();
    }

    private void attachContentView()
    {
        // addContentView adds the view beside any added before instead of replacing them, so each
        // setContentView call adds another full-size child.
        this.addContentView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setSoftInputAdjust(boolean resize)
    {
        if (resize)
        {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } else
        {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

}
