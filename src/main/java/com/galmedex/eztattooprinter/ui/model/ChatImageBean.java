/*
 * Response holder for an image request: a creation time, an optional error object and a list of
 * result entries, each with a URL and a revised prompt. The snake_case field revised_prompt
 * matches its JSON key for a field-name-based mapper such as Gson, while getRevisedPrompt is
 * camelCase for Java callers.
 */
package com.galmedex.eztattooprinter.ui.model;

import java.util.List;

public class ChatImageBean {

    private int created;
    /**
     * Null when the response has no error key; data is likewise null, not an empty list, when its
     * key is missing.
     */
    private ErrorDTO error;
    private List<DataDTO> data;

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public ErrorDTO getError() {
        return error;
    }

    public void setError(ErrorDTO error) {
        this.error = error;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class ErrorDTO {

        private String message;
        private String type;
        /**
         * Typed as Object because its JSON value can be of any kind; Gson fills it with a string,
         * number, map or list, or leaves it null, as the JSON dictates.
         */
        private Object param;
        private String code;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getParam() {
            return param;
        }

        public void setParam(Object param) {
            this.param = param;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    public static class DataDTO {

        private String revised_prompt;
        private String url;

        public String getRevisedPrompt() {
            return revised_prompt;
        }

        public void setRevisedPrompt(String revised_prompt) {
            this.revised_prompt = revised_prompt;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
