/*
 * A plain holder for a version record: a numeric id plus new version, download URL, content,
 * package size and enforce values. Every field except id is a String, so package size and the
 * enforce value stay as text that callers must parse or compare themselves. The accessors do no
 * checking, so unset strings are null and id is 0.
 */
package com.galmedex.eztattooprinter.ui.model;

public class Version600Model {

    private int id;
    private String newversion;
    private String downloadurl;
    private String content;
    private String packagesize;
    private String enforce;

    public String getContent() {
        return content;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public String getEnforce() {
        return enforce;
    }

    public int getId() {
        return id;
    }

    public String getNewversion() {
        return newversion;
    }

    public String getPackagesize() {
        return packagesize;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public void setEnforce(String enforce) {
        this.enforce = enforce;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewversion(String newversion) {
        this.newversion = newversion;
    }

    public void setPackagesize(String packagesize) {
        this.packagesize = packagesize;
    }

}
