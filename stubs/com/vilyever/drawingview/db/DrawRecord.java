// Stand-in for the maker's saved-drawing record (added by the maker beside the drawing view library): name, image
// path and the drawing's steps.
package com.vilyever.drawingview.db;

import com.vilyever.drawingview.model.DrawingData;

public class DrawRecord {

    /** Row id; 0 until inserted. */
    long id;
    public String name;
    private String imgFilePath;
    private DrawingData drawingData;

    public String getImgFilePath() {
        return imgFilePath;
    }

    public void setImgFilePath(String imgFilePath) {
        this.imgFilePath = imgFilePath;
    }

    public DrawingData getDrawingData() {
        return drawingData;
    }

    public void setDrawingData(DrawingData drawingData) {
        this.drawingData = drawingData;
    }
}
