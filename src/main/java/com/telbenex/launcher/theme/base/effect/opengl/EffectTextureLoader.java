/*
 * A texture that loads the desktop_frame drawable through its effect's ThemeItem. ensureLoaded
 * only loads while textureId is still 0, so once the id is non-zero later calls return at once.
 */
package com.telbenex.launcher.theme.base.effect.opengl;

import android.graphics.Bitmap;

import com.telbenex.launcher.theme.base.R;
import com.render.engine.graphics.model.Texture;
import com.render.engine.util.BitmapLoader;

class EffectTextureLoader extends Texture {
    final BaseEffect effect;

    public EffectTextureLoader(BaseEffect effect) {
        super(0, true);
        this.effect = effect;
    }

    // 纹理尚未创建时加载边框图片
    public void ensureLoaded() {
        if (textureId == 0) {
            Bitmap bitmap = BitmapLoader.load(effect.item, R.drawable.desktop_frame);
            effect.item.getTextureManager().upload(this, bitmap);
        }
    }
}
