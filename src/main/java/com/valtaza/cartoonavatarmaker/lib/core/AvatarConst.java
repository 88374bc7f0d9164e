/*
 * Holds the fixed colour palettes and part titles used by the avatar maker. Three public static
 * lists of ARGB colour ints are filled once in a static initializer when the class is first
 * loaded. getColorsByType picks one of them by AvatarColorType and hands back the shared list
 * itself. getAvatarPartTitle maps an AvatarPartType to a string resource id and resolves it
 * through ResUtil, returning null when no id was chosen.
 */
package com.valtaza.cartoonavatarmaker.lib.core;

import android.graphics.Color;

import androidx.annotation.Keep;

import com.fclfdm.qiushuo.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.ResUtil;

@Keep
public class AvatarConst {

    /**
     * Returns the live static list, not a copy, so an add or remove by one caller changes the
     * palette for every later caller. Only HAIR, SKIN and EYE_BALL have a list. A constant not
     * named in the switch falls out of it to null, and a null type throws NullPointerException at
     * the switch.
     */
    public static List<Integer> getColorsByType(AvatarColorType type){
        switch (type){
            case HAIR:
                return sHairColors;
            case SKIN:
                return sSkinColors;
            case EYE_BALL:
                return sEyeColors;
        }
        return null;
    }

    /**
     * Declared before the static block, so static initialisers, which run in source order, create
     * these empty lists before the block fills them.
     */
    public static List<Integer> sHairColors = new ArrayList<>();
    public static List<Integer> sSkinColors = new ArrayList<>();
    public static List<Integer> sEyeColors = new ArrayList<>();

    static {
        //头发颜色
        sHairColors.add(Color.parseColor("#508B6E"));
        // Color.parseColor turns each "#RRGGBB" string into an int with alpha 0xFF, so "#000000"
        // becomes 0xFF000000. A malformed string would throw IllegalArgumentException during class
        // initialisation. The hair list ends with 25 entries in insertion order, so index 0 holds
        // the int for "#508B6E".
        sHairColors.add(Color.parseColor("#4A797F"));
        sHairColors.add(Color.parseColor("#8F7F97"));
        sHairColors.add(Color.parseColor("#E8CC5C"));
        sHairColors.add(Color.parseColor("#F7E988"));
        sHairColors.add(Color.parseColor("#282828"));
        sHairColors.add(Color.parseColor("#290302"));
        sHairColors.add(Color.parseColor("#000000"));
        sHairColors.add(Color.parseColor("#3B3332"));
        sHairColors.add(Color.parseColor("#AB7230"));
        sHairColors.add(Color.parseColor("#8C3333"));
        sHairColors.add(Color.parseColor("#7F501F"));
        sHairColors.add(Color.parseColor("#455917"));
        sHairColors.add(Color.parseColor("#FFFFFF"));
        sHairColors.add(Color.parseColor("#538654"));
        sHairColors.add(Color.parseColor("#83C74C"));
        sHairColors.add(Color.parseColor("#C4DF48"));
        sHairColors.add(Color.parseColor("#A780B2"));
        sHairColors.add(Color.parseColor("#7DC6DE"));
        sHairColors.add(Color.parseColor("#C8F5EE"));
        sHairColors.add(Color.parseColor("#D27134"));
        sHairColors.add(Color.parseColor("#E29096"));
        sHairColors.add(Color.parseColor("#DE5B5D"));
        sHairColors.add(Color.parseColor("#CD5B4F"));
        sHairColors.add(Color.parseColor("#CD4443"));


        //肤色
        sSkinColors.add(Color.parseColor("#FAEFDF"));
        // The skin list ends with 39 entries. "#F4D5BF" is added twice in a row, so one value sits
        // at two neighbouring indices and a position is identified by index, not by value.
        sSkinColors.add(Color.parseColor("#F2E1C4"));
        sSkinColors.add(Color.parseColor("#FEFBEF"));
        sSkinColors.add(Color.parseColor("#FAEEE2"));
        sSkinColors.add(Color.parseColor("#F9EDE8"));
        sSkinColors.add(Color.parseColor("#F6EEDB"));
        sSkinColors.add(Color.parseColor("#DDB9A7"));
        sSkinColors.add(Color.parseColor("#F4DECA"));
        sSkinColors.add(Color.parseColor("#F3ECDA"));
        sSkinColors.add(Color.parseColor("#F1DCD3"));
        sSkinColors.add(Color.parseColor("#F9F2E6"));
        sSkinColors.add(Color.parseColor("#DDF380"));
        sSkinColors.add(Color.parseColor("#F8E9DF"));
        sSkinColors.add(Color.parseColor("#F7E4D2"));
        sSkinColors.add(Color.parseColor("#E7CBAC"));
        sSkinColors.add(Color.parseColor("#D6AF92"));
        sSkinColors.add(Color.parseColor("#E8CFBF"));
        sSkinColors.add(Color.parseColor("#FDFAF5"));
        sSkinColors.add(Color.parseColor("#FCF5F0"));
        sSkinColors.add(Color.parseColor("#FAEFE1"));
        sSkinColors.add(Color.parseColor("#F8EACE"));
        sSkinColors.add(Color.parseColor("#F8E2C5"));
        sSkinColors.add(Color.parseColor("#F4DBBB"));
        sSkinColors.add(Color.parseColor("#F4D5BF"));
        sSkinColors.add(Color.parseColor("#F4D5BF"));
        sSkinColors.add(Color.parseColor("#E0BFA2"));
        sSkinColors.add(Color.parseColor("#D4AD8C"));
        sSkinColors.add(Color.parseColor("#C49C7E"));
        sSkinColors.add(Color.parseColor("#B78D72"));
        sSkinColors.add(Color.parseColor("#AA8470"));
        sSkinColors.add(Color.parseColor("#9E7E6D"));
        sSkinColors.add(Color.parseColor("#95574F"));
        sSkinColors.add(Color.parseColor("#87714B"));
        sSkinColors.add(Color.parseColor("#7D6C3F"));
        sSkinColors.add(Color.parseColor("#829460"));
        sSkinColors.add(Color.parseColor("#514B37"));
        sSkinColors.add(Color.parseColor("#F8E2DE"));
        sSkinColors.add(Color.parseColor("#F5D6D2"));
        sSkinColors.add(Color.parseColor("#F1CFCF"));

        // 眼球颜色
        sEyeColors.add(Color.parseColor("#282828"));
        // The eye list ends with 46 entries. Lowercase hex parses the same as uppercase, so
        // "#cd4443" here yields the same int as "#CD4443" in the hair list.
        sEyeColors.add(Color.parseColor("#290302"));
        sEyeColors.add(Color.parseColor("#000000"));
        sEyeColors.add(Color.parseColor("#3b3332"));
        sEyeColors.add(Color.parseColor("#ab7230"));
        sEyeColors.add(Color.parseColor("#8c3333"));
        sEyeColors.add(Color.parseColor("#7f501f"));
        sEyeColors.add(Color.parseColor("#455917"));
        sEyeColors.add(Color.parseColor("#508b6e"));
        sEyeColors.add(Color.parseColor("#4a797f"));
        sEyeColors.add(Color.parseColor("#8f7f97"));
        sEyeColors.add(Color.parseColor("#e8cc5c"));
        sEyeColors.add(Color.parseColor("#f7e989"));
        sEyeColors.add(Color.parseColor("#ffffff"));
        sEyeColors.add(Color.parseColor("#538654"));
        sEyeColors.add(Color.parseColor("#83c74c"));
        sEyeColors.add(Color.parseColor("#c4df48"));
        sEyeColors.add(Color.parseColor("#a780b2"));
        sEyeColors.add(Color.parseColor("#7dc6de"));
        sEyeColors.add(Color.parseColor("#c8f5ee"));
        sEyeColors.add(Color.parseColor("#d27134"));
        sEyeColors.add(Color.parseColor("#e29096"));
        sEyeColors.add(Color.parseColor("#de5b5d"));
        sEyeColors.add(Color.parseColor("#cd5b4f"));
        sEyeColors.add(Color.parseColor("#cd4443"));
        sEyeColors.add(Color.parseColor("#fdfaf5"));
        sEyeColors.add(Color.parseColor("#fcf5f0"));
        sEyeColors.add(Color.parseColor("#faefe1"));
        sEyeColors.add(Color.parseColor("#f8eace"));
        sEyeColors.add(Color.parseColor("#f8e2c5"));
        sEyeColors.add(Color.parseColor("#f4dbbb"));
        sEyeColors.add(Color.parseColor("#f4d4bf"));
        sEyeColors.add(Color.parseColor("#e0bfa2"));
        sEyeColors.add(Color.parseColor("#d4ad8c"));
        sEyeColors.add(Color.parseColor("#c49c7e"));
        sEyeColors.add(Color.parseColor("#b78d73"));
        sEyeColors.add(Color.parseColor("#aa8570"));
        sEyeColors.add(Color.parseColor("#9e7e6d"));
        sEyeColors.add(Color.parseColor("#95574e"));
        sEyeColors.add(Color.parseColor("#87714b"));
        sEyeColors.add(Color.parseColor("#7d6c3f"));
        sEyeColors.add(Color.parseColor("#829460"));
        sEyeColors.add(Color.parseColor("#514b37"));
        sEyeColors.add(Color.parseColor("#f8e2de"));
        sEyeColors.add(Color.parseColor("#f5d6d0"));
        sEyeColors.add(Color.parseColor("#f1cfcf"));
    }


    /**
     * Picks one string resource id per listed part type and resolves it through ResUtil.getStr
     * only once the switch has chosen one. A part type not named in the switch leaves strId at 0,
     * and the method returns null. A null type throws NullPointerException at the switch.
     */
    public static String getAvatarPartTitle(AvatarPartType type) {
        // 0 marks "no title". Generated R resource ids are nonzero, so 0 cannot clash with a real
        // id.
        int strId = 0;
        switch (type) {
            case background:
                strId = R.string.cam_background;
                break;
            case body:
                strId = R.string.cam_body;
                break;
            case clothes:
                strId = R.string.cam_clothes;
                break;
            case ear:
                strId = R.string.cam_hair_decoration;
                break;
            case face:
                strId = R.string.cam_face;
                break;
            case feature:
                strId = R.string.cam_feature;
                break;
            case eyeFrame:
                strId = R.string.cam_eye_frame;
                break;
            case eyeball:
                strId = R.string.cam_eye_ball;
                break;
            case eyebrow:
                strId = R.string.cam_eyebrow;
                break;
            case mouth:
                strId = R.string.cam_mouth;
                break;
            case nose:
                strId = R.string.cam_nose;
                break;
            case glasses:
                strId = R.string.cam_glasses;
                break;
            case hair:
                strId = R.string.cam_hair;
                break;
        }
        // The check keeps ResUtil.getStr from being called with 0 for unmapped types.
        if (strId != 0) {
            return ResUtil.getStr(strId);
        }
        return null;
    }

}
