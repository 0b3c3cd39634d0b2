package com.tencent.qqgamemi.plugin.support.v6.app;

import com.tencent.qqgamemi.plugin.QmiPlugin;
import com.tencent.qqgamemi.plugin.ui.IFloatViewManager;

/**
 * 插件入口类
 */
public class SupportPlugin extends QmiPlugin {
    
    /**
     * Null until onCreate runs; every other method dereferences it, so calling them earlier throws
     * NullPointerException.
     */
    private FloatViewManager mFloatViewManager;
    
    @Override
    public void onCreate() {
        super.onCreate();
        // init must run before getInstance, so the manager fetched next is set up with this
        // plugin's context and id.
        FloatViewManager.init(getContext(), myPluginInfo().pluginId);
        mFloatViewManager = FloatViewManager.getInstance();
    }
    
    /* (non-Javadoc)
     * @see com.tencent.qqgamemi.plugin.QmiPlugin#onEnterBackground()
     */
    @Override
    public void onEnterBackground() {
        super.onEnterBackground();
        mFloatViewManager.moveTaskToBack();
    }
    
    /* (non-Javadoc)
     * @see com.tencent.qqgamemi.plugin.QmiPlugin#onStop()
     */
    @Override
    public void onStop() {
        super.onStop();
        // super.onStop runs first, then every float view is cleared.
        mFloatViewManager.clearAll();
    }
    
    protected void onGameResume(String lastOpenApp) {
        // When the game resumes, the float views are brought back to the front.
        mFloatViewManager.broughtToFront();
    }
    
    /**
     * 获取 {@link FloatViewManager} 对象
     * @return 插件悬浮窗口管理器
     */
    public FloatViewManager getFloatViewManager() {
        return mFloatViewManager;
    }
    
    /**
     * 注册 FloatView 生命周期回调
     * @param cb 回调接口
     */
    public void registerFloatViewLifecycleCallbacks(FloatViewLifecycleCallbacks cb) {
        mFloatViewManager.addViewCallbacks(cb);
    }
    
    /**
     * 取消 FloatView 生命周期回调
     * @param cb 回调接口
     */
    public void unregisterFloatViewLifecycleCallbacks(FloatViewLifecycleCallbacks cb) {
        mFloatViewManager.removeViewCallbacks(cb);
    }
    
    /**
     * 注册 FloatView Task 生命周期回调
     * @param cb 回调接口
     */
    public void registerFloatViewTaskLifecycleCallbacks(FloatViewTaskLifecycleCallbacks cb) {
        mFloatViewManager.addTaskCallbacks(cb);
    }
    
    /**
     * 取消 FloatView Task 生命周期回调
     * @param cb 回调接口
     */
    public void unregisterFloatViewTaskLifecycleCallbacks(FloatViewTaskLifecycleCallbacks cb) {
        mFloatViewManager.removeTaskCallbacks(cb);
    }
    
    /**
     * 获取插件悬浮窗口管理器
     * @return {@link IFloatViewManager}
     */
    public IFloatViewManager getPluginFloatViewManager() {
        // Same object as getFloatViewManager, exposed only through the IFloatViewManager
        // interface.
        return mFloatViewManager;
    }
    
}
