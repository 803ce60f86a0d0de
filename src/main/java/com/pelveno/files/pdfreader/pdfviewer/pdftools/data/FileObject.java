/*
 * A mutable record for one file entry: its path, a type label, a display name, favourite and
 * recent flags, size in bytes and last-modified time. FileQuery fills it with type "pdf" and both
 * flags false.
 */
package com.pelveno.files.pdfreader.pdfviewer.pdftools.data;

public class FileObject {
    private String path;
    private String type;
    private String nameFile;
    private boolean isFavorite;
    private boolean isRecent;
    /**
     * The byte length from File.length(), which is 0 when the file can't be read.
     */
    private long sizeFile;
    /**
     * Milliseconds since the epoch from File.lastModified(), which is 0 when the time is unknown.
     */
    private long lastModify;

    public FileObject(String path, String type, String nameFile, boolean isFavorite, boolean isRecent, long sizeFile, long lastModify) {
        this.path = path;
        this.type = type;
        this.nameFile = nameFile;
        this.isFavorite = isFavorite;
        this.isRecent = isRecent;
        this.sizeFile = sizeFile;
        this.lastModify = lastModify;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNameFile() {
        return nameFile;
    }

    public void setNameFile(String nameFile) {
        this.nameFile = nameFile;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isRecent() {
        return isRecent;
    }

    public void setRecent(boolean recent) {
        isRecent = recent;
    }

    public long getSizeFile() {
        return sizeFile;
    }

    public void setSizeFile(long sizeFile) {
        this.sizeFile = sizeFile;
    }

    public long getLastModify() {
        return lastModify;
    }

    public void setLastModify(long lastModify) {
        this.lastModify = lastModify;
    }
}
