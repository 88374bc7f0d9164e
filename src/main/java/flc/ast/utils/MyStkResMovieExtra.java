package flc.ast.utils;

import java.util.List;

/**
 * Extra data of a drama resource: its intro images.
 */
public class MyStkResMovieExtra {
    /**
     * Not set by this class, so it is null until filled.
     */
    public List<String> imageList;
}
