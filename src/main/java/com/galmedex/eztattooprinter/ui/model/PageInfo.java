package com.galmedex.eztattooprinter.ui.model;

/**
 * The page a paged list asks for next; pages are numbered from 1.
 */
public class PageInfo {

    private static final int FIRST_PAGE = 1;

    private int page = FIRST_PAGE;

    public int getPage() {
        return page;
    }

    public boolean isFirstPage() {
        return page == FIRST_PAGE;
    }

    public void incrementPage() {
        page++;
    }

    public void resetPage() {
        page = FIRST_PAGE;
    }
}
