// Stand-in for the 3D render engine's bitmap loader: decodes a drawable resource.
package com.render.engine.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.render.engine.ThemeItem;

public class BitmapLoader {
    public static Bitmap load(ThemeItem item, int resId) {
        return BitmapFactory.decodeResource(item.getContext().getResources(), resId);
    }
}
