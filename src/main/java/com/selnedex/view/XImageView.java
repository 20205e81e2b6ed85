package com.selnedex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.selnedex.help.SPHelp;

/**
 * 单一样式的ImageView可点击隐藏  显示样式 可传对应值 自动储存点击状态 值为key
 * 内部处理点击显示隐藏交互逻辑
 */
public class XImageView extends AppCompatImageView{
    private int imageOpen,imageClose;
    private String key;

    private boolean isOpen;

    /**
     * key is the storage key. Reads the stored state into isOpen and shows the matching image.
     */
    public XImageView setImageRes(int imageOpen,int imageClose,String key){
        this.imageOpen = imageOpen;
        this.imageClose = imageClose;
        this.key = key;
        refreshUI(getStats()?imageOpen:imageClose);
        return this;
    }

    public XImageView(Context context) {
        super(context);
    }

    public XImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }




    /**
     * Uses only the first argument; calling with none throws ArrayIndexOutOfBoundsException.
     */
    public void refreshUI(int...ints){
        setImageResource(ints[0]);
    }

    /**
     * Flips isOpen, then stores and displays the new state.
     */
    public XImageView openClick(){
        isOpen = !isOpen;
        saveStats(key);
        refreshUI(isOpen?imageOpen:imageClose);
        return this;
    }


    private XImageView saveStats(String statsName){
        SPHelp.putBoolean(statsName,getContext(),isOpen);
        return this;

    }

    private boolean getStats(){
       // The assignment also syncs isOpen with the stored value.
       return isOpen = SPHelp.getBoolean(key,getContext());
    }

}
