/*
 * Describes a JSON request path with no host of its own, plus a category Bean that holds an id and
 * two names and can be sorted by id. The Bean is a plain holder, and its only logic is the
 * ordering.
 */
package com.galmedex.eztattooprinter.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.RequestBodyType;

import androidx.annotation.NonNull;

public final class CategoryApi implements IRequestApi , IRequestType{

    @Override
    public String getApi() {
        return "/api/slide/lists";
    }

    @NonNull
    @Override
    public IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }



    /**
     * Sorting a list of these puts the smallest categoryId first, because compareTo returns a
     * negative value when this id is lower.
     */
    public final static class Bean implements Comparable<Bean>{
        private Integer categoryId;
        private String name;
        private String nameEn;

        public Integer getCategoryId() {
            return categoryId;
        }

        public String getName() {
            return name;
        }

        public String getNameEn() {
            return nameEn;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameEn(String nameEn) {
            this.nameEn = nameEn;
        }

        @Override
        public int compareTo(Bean o) {
            // Both Integer ids are unboxed, so neither may be null; for ids 3 and 5 this gives 3 -
            // 5 = -2, placing 3 before 5.
            return this.categoryId-o.categoryId;
        }
    }
}
