/*
 * Mutable holder for document properties (title, author, counts, indices, zoom and rotation) plus
 * three lists of paths, names and AdConfig items. The accessors only store and return values;
 * nothing checks ranges or ties the counts to each other. The only behaviour is in the
 * constructor: while the static initialized flag is true, each new instance increments
 * DebugLog.initCount, which AppStartup.initialize then reads to decide whether to flip that flag.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.core;

import com.pelveno.files.pdfreader.pdfviewer.pdftools.ads2.DebugLog;
import com.pelveno.files.pdfreader.pdfviewer.pdftools.adview.AdConfig;

import java.util.ArrayList;

public class DocumentInfo {
    /**
     * Static and shared by all instances. AppStartup.initialize can flip it, which changes whether
     * later constructor calls are counted.
     */
    public static boolean initialized;
    private String title;
    private String author;
    private int pageCount;
    private int wordCount;
    private int lineCount;
    private int columnCount;
    private int rowCount;
    private int totalCount;
    private int selectedIndex;
    private int pageIndex;
    private int startIndex = 0;
    private ArrayList<AdConfig> items = new ArrayList<>();
    private ArrayList<String> paths = new ArrayList<>();
    private ArrayList<String> names = new ArrayList<>();
    /**
     * zoomLevel starts at 1, while the other numeric fields start at 0. title and author stay null
     * until they are set. No setter rejects zero or negative values.
     */
    private int zoomLevel = 1;
    private int rotation = 0;

    public DocumentInfo() {
        if (initialized) {
            DebugLog.initCount++;
        }
    }

    /**
     * Returns the stored list itself, so changes made by the caller are seen by this object.
     */
    public ArrayList<String> getPaths() {
        return paths;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the caller's list without copying and replaces the empty default. Passing null makes
     * getPaths return null; setNames and setItems behave the same way for their lists.
     */
    public void setPaths(ArrayList<String> paths) {
        this.paths = paths;
    }

    public String getTitle() {
        return title;
    }

    public void setZoomLevel(int zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setNames(ArrayList<String> names) {
        this.names = names;
    }

    public String getAuthor() {
        return author;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setItems(ArrayList<AdConfig> items) {
        this.items = items;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public ArrayList<String> getNames() {
        return names;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public int getRotation() {
        return rotation;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public int getLineCount() {
        return lineCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public ArrayList<AdConfig> getItems() {
        return items;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
