package com.valtaza.colorpicker.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Constants of the colour picker.
 */
public class CpConst {

    /**
     * Preset colours ("#RRGGBB") of the picker's colour row; mutable, the row shows this very list.
     */
    public static List<String> sColorStrs = new ArrayList<>(Arrays.asList(
            "#000000", "#FFFFFF", "#9E9E9E", "#F44336", "#E91E63", "#9C27B0", "#3F51B5",
            "#2196F3", "#00BCD4", "#4CAF50", "#8BC34A", "#FFEB3B", "#FF9800", "#795548"));
}
