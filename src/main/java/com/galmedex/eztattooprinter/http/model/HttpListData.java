/*
 * Types a paged list reply as HttpData whose payload is a ListBean holding page size, page index,
 * total count and the current page's items.
 */
package com.galmedex.eztattooprinter.http.model;

import java.util.List;

/**
 * 列表请求封装类
 */
public class HttpListData<T> extends HttpData<HttpListData.ListBean<T>> {

    public static class ListBean<T> {

        /** 每页大小 */
        private int pageSize;

        /** 当前页码 */
        private int pageIndex;

        /** 总条目数 */
        private int totalNumber;

        /** 当前页数据 */
        private List<T> items;

        public int getPageSize() {
            return pageSize;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        public List<T> getItems() {
            return items;
        }

        /**
         * Treats pageIndex as 1-based: with 45 items and pageSize 10, ceil(4.5) = 5, so page 5 is
         * the last page and page 4 is not.
         */
        public boolean isLastPage() {
            return Math.ceil(totalNumber / (float) pageSize) <= pageIndex ;
        }
    }
}
