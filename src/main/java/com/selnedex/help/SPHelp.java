/*
 * Static wrappers over SPUtils that read and write values by key, returning an empty string, 0,
 * false or 0L when a key is missing. Lists and objects are stored as JSON strings through
 * FastJsonUtil. The list helpers therefore read the whole list, change it in memory and write all
 * of it back under the same key.
 */
package com.selnedex.help;

import android.content.Context;
import android.text.TextUtils;

import com.selnedex.util.SPUtils;
import com.alsabex.base.json.FastJsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SPHelp {
    public static String getString(String key,Context context){
        return SPUtils.getInstance(context).getString(key,"");
    }
    public static int getInt(String key,Context context){
        return SPUtils.getInstance(context).getInt(key,0);
    }
    public static boolean getBoolean(String key,Context context){
        return SPUtils.getInstance(context).getBoolean(key,false);
    }

    public static boolean getBoolean(String key,Context context,Boolean defValue){
        return SPUtils.getInstance(context).getBoolean(key,defValue);
    }

    public static Long getLong(String key,Context context){
        return (Long) SPUtils.getInstance(context).getLong(key,0L);
    }

    public static void putString(String key,Context context,String value){
        SPUtils.getInstance(context).putString(key,value);
    }

    public static void putInt(String key,Context context,int value){
        SPUtils.getInstance(context).putInt(key,value);
    }

    public static void putBoolean(String key,Context context,boolean value){
        SPUtils.getInstance(context).putBoolean(key,value);
    }

    public static void putLong(String key,Context context,Long value){
        SPUtils.getInstance(context).putLong(key,value);
    }
    /**
     * Floats are stored in string form, e.g. 1.5f becomes "1.5", so they must be read back with
     * getFloat.
     */
    public static void putFloat(String key,Context context,float value){
        SPUtils.getInstance(context).putString(key,""+value);
    }
    /**
     * A missing key yields "0" and so 0.0f. A stored value that is not a number makes parseFloat
     * throw NumberFormatException.
     */
    public static float getFloat(String key,Context context){
        return java.lang.Float.parseFloat(SPUtils.getInstance(context).getString(key,"0"));
    }
    public static <T> List<T> getList(String key, Context context, Class<T> tClass){
        // An empty or missing value returns a new empty list without parsing.
        String s = getString(key,context);
        if(TextUtils.isEmpty(s))
            return new ArrayList<>();
        return FastJsonUtil.getList(s,tClass);
    }
    /**保存集合**/
    public static <T> void putList(String key, Context context, List<T> list){
            // Replaces whatever was stored under key with the JSON of the whole list.
            SPHelp.putString(key,context,FastJsonUtil.toJSONString(list));
    }

    /**读取集合并去重**/
    public static <T> List<T> removeRepeat(String key, Context context,Class<T> cla){
        // Duplicates are dropped through a LinkedHashSet, so equality comes from equals and
        // hashCode and the first occurrence is the one kept before sorting.
        List<T> lst= getList(key,context,cla);
        Set set = new LinkedHashSet();
        set.addAll(lst);
        lst.clear();
        lst.addAll(set);
        Collections.sort(lst, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return -1;
            }
        });
        return lst;
    }

    /**保存List<数据T>**/
    public static <T> void putListT(String key, Context context,T t,Class<T> tClass){
        // Appends t to the stored list and writes the whole list back, so each call costs a full
        // read and a full re-serialise. Duplicates are not checked.
        List<T> lst= getList(key,context,tClass);
        if(lst!=null) {
            lst.add(t);
            SPHelp.putString(key, context, FastJsonUtil.toJSONString(lst));
        }
    }
    /**删除数据在List<数据T>**/
    public static <T> void removeListT(String key, Context context,T t,Class<T> tClass){
        // Removes only the first element equal to t, then rewrites the list even when nothing
        // matched. t must be non-null because equals is called on it.
        List<T> lst= getList(key,context,tClass);
        if(lst!=null) {
            for(int i = 0;i<lst.size();i++){
                if(t.equals(lst.get(i))){
                    lst.remove(i);
                    break;
                }
            }
            putList(key,context,lst);
        }
    }

    /**保存 数据T**/
    public static <T> void putT(String key, Context context,T t){
            SPHelp.putString(key, context, FastJsonUtil.toJSONString(t));
    }

    /**获取 数据T**/
    public static <T> T getT(String key, Context context,Class<T> tClass){
        return FastJsonUtil.getObject(getString(key,context),tClass);
    }

    /**删除 数据**/
    public static void remove(Context context,String key){
        SPUtils.getInstance(context).remove(key);
    }


}
