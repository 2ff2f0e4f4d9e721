/*
 * Looks up a resource id at run time from its type and name in the context's own package, rather
 * than through compiled resource constants.
 */
package com.tallanex.sdk;

import android.content.Context;

/**
 * 资源相关的工具方法
 * 
 */
public class ResourceUtils {
    public static int getResourceId(Context context, String type, String name)
    {
        // The id stays 0 for any type outside the seven listed, and getIdentifier also returns 0
        // when no resource of that name exists, so callers must treat 0 as not found; for example,
        // type "dimen" always gives 0.
        int resId     = 0;
        if("layout".equals(type))
            resId = context.getResources().getIdentifier(name,      "layout",     context.getPackageName());
        if("drawable".equals(type))
            resId = context.getResources().getIdentifier(name,      "drawable",   context.getPackageName());
        if("id".equals(type))
            resId = context.getResources().getIdentifier(name,      "id",         context.getPackageName());
        if("style".equals(type))
            resId = context.getResources().getIdentifier(name,      "style",      context.getPackageName());
        if("string".equals(type))
            resId = context.getResources().getIdentifier(name,      "string",     context.getPackageName());
        if("color".equals(type))
            resId = context.getResources().getIdentifier(name,      "color",     context.getPackageName());
        if("raw".equals(type))
            resId = context.getResources().getIdentifier(name,      "raw",       context.getPackageName());
        return resId;
    }

}
