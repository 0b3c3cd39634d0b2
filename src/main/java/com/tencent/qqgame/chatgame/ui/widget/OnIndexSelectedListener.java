package com.tencent.qqgame.chatgame.ui.widget;

/**
 * The bar is passed too, so one listener can tell several bars apart.
 */
public interface OnIndexSelectedListener
{
    
    /**
     * get called while the index is selected and provides the selected value
     */
    public  void onIndexSelected(AlphabetIndexerBar indexBar,int index,String selectedValue);
}
