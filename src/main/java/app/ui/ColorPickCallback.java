/*
 * Adapts one object to two interfaces: a color-picker listener that forwards the picked color to
 * one of four screens selected by targetType, and an audio source loader that treats target as a
 * path string. The target must be of the type cast to by the entry point used, or that cast fails.
 */
package app.ui;

import android.media.MediaPlayer;

import com.valtaza.cartoonavatarmaker.lib.ui.AvatarColorListFragment;

import flc.ast.activity.DrawActivity;
import flc.ast.activity.HeadMakeActivity;
import flc.ast.tab.ColorListFragment;

import stark.common.basic.media.audio.AudioPlayerImpl;

public final class ColorPickCallback implements S.ColorPickerListener, AudioPlayerImpl.ISourceLoader {
    public final int targetType;
    public final Object target;

    public ColorPickCallback(Object target, int targetType) {
        this.targetType = targetType;
        this.target = target;
    }

    @Override
    public void onColorSelected(int color) {
        switch (this.targetType) {
            case 0: {
                AvatarColorListFragment.onColorPicked((AvatarColorListFragment)this.target, color);
                return;
            }
            case 1: {
                DrawActivity.onColorPicked((DrawActivity)this.target, color);
                return;
            }
            case 2: {
                HeadMakeActivity.invokeColorPicked((HeadMakeActivity)this.target, color);
                return;
            }
        }
        // Codes other than 0, 1 and 2 go to the color list fragment.
        ColorListFragment.invokeSelColor((ColorListFragment)this.target, color);
    }

    @Override
    public void onLoadSource(MediaPlayer mp) {
        AudioPlayerImpl.applyDataSource((String)this.target, mp);
    }
}
